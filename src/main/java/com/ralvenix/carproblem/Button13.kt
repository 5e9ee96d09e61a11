/*
 * Shows the topic13_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button13 : TextActivity(R.string.topic13_text)
