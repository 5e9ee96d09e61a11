/*
 * Shows the topic9_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button9 : TextActivity(R.string.topic9_text)
