/*
 * Shows the activity_headerddd layout, waits three seconds, bounces the momhader image, then half
 * a second later opens MainActivity and closes itself, all through one handler.
 */
package com.ralvenix.carproblem

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

class Header : AppCompatActivity() {
    // Runs the bounce and the move to MainActivity; onDestroy drops both if the user leaves first.
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_headerddd)
        handler.postDelayed({
            val imageView: ImageView = findViewById(R.id.momhader)
            val animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
            imageView.startAnimation(animation)
            // This delay is queued only when the outer one runs, so the switch to MainActivity
            // lands about 3500 ms after onCreate.
            handler.postDelayed({
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, 500)
        }, 3000)
    }

    override fun onDestroy() {
        // A null token clears every pending callback, whichever delay is still waiting.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
