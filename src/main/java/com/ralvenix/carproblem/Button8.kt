/*
 * Shows the topic8_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button8 : TextActivity(R.string.topic8_text)
