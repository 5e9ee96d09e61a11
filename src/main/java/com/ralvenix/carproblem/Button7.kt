/*
 * Shows the topic7_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button7 : TextActivity(R.string.topic7_text)
