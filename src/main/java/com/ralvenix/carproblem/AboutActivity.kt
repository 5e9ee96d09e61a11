package com.ralvenix.carproblem

// The privacy policy screen, opened by the options menu's Policy item.
class AboutActivity : TextActivity(R.string.policy_text)
