/*
 * Shows the topic3_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button3 : TextActivity(R.string.topic3_text)
