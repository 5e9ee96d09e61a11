/*
 * Shows the topic11_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button11 : TextActivity(R.string.topic11_text)
