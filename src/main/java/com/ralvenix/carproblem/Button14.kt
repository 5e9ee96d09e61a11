/*
 * Shows the topic14_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button14 : TextActivity(R.string.topic14_text)
