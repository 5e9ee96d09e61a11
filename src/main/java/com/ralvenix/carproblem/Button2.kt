/*
 * Shows the topic2_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button2 : TextActivity(R.string.topic2_text)
