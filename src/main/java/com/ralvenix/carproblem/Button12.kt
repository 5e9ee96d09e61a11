/*
 * Shows the topic12_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button12 : TextActivity(R.string.topic12_text)
