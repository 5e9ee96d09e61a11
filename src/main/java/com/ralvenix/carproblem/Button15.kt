/*
 * Shows the topic15_text string on one padded text screen through TextActivity.
 */
package com.ralvenix.carproblem

class Button15 : TextActivity(R.string.topic15_text)
