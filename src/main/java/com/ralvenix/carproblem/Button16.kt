/*
 * Shows the topic16_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button16 : TextActivity(R.string.topic16_text)
