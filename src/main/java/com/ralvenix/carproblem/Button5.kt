/*
 * Shows the topic5_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button5 : TextActivity(R.string.topic5_text)
