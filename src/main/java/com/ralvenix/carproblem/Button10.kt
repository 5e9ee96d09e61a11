/*
 * Shows the topic10_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button10 : TextActivity(R.string.topic10_text)
