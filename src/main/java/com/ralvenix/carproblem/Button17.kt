/*
 * Shows the topic17_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button17 : TextActivity(R.string.topic17_text)
