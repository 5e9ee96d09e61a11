/*
 * Shows the topic4_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button4 : TextActivity(R.string.topic4_text)
