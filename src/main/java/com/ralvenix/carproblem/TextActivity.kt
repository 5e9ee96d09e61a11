package com.ralvenix.carproblem

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

// A screen that shows one text; its title is the activity's label in the manifest, shown in the
// action bar.
open class TextActivity(private val text: Int) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = TextView(this)
        view.setText(text)
        view.setPadding(32, 32, 32, 32)
        setContentView(view)
    }
}
