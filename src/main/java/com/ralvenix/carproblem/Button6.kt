/*
 * Shows the topic6_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button6 : TextActivity(R.string.topic6_text)
