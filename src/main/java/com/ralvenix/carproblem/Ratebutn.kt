/*
 * Shows a rating bar and a button; each click toasts the bar's current value as text.
 */
package com.ralvenix.carproblem

import android.os.Bundle
import android.widget.Button
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class Ratebutn : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rate_butn)
        val ratingBar = findViewById<RatingBar>(R.id.ratingBar)
        // If the layout has no ratingBar, no listener is attached and the button does nothing.
        if (ratingBar != null) {
            val button = findViewById<Button>(R.id.button)
            button.setOnClickListener {
                val rating: Float = ratingBar.rating
                // Float text keeps the fraction, e.g. three and a half stars shows "3.5".
                Toast.makeText(this, rating.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
