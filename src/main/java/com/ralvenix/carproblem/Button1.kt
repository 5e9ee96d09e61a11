/*
 * Shows the topic1_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button1 : TextActivity(R.string.topic1_text)
