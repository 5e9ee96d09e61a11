/*
 * Full-screen splash that starts entrance animations on the text and the icon together, then after
 * three seconds bounces the icon and half a second later opens MainActivity and closes itself.
 * Both delayed steps share one handler, which onDestroy empties.
 */
package com.ralvenix.carproblem

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    // Runs the bounce and the move to MainActivity; onDestroy drops both if the user leaves first.
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status bar for this window only.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
        setContentView(R.layout.activity_splash)

        val textslash = findViewById<TextView>(R.id.momtextslash)
        val animtext = AnimationUtils.loadAnimation(this, R.anim.textsplash)
        textslash.startAnimation(animtext)

        val imageView = findViewById<ImageView>(R.id.momslashicon)
        val animation = AnimationUtils.loadAnimation(this, R.anim.animcvs)
        // Started in the same pass as the text animation, so both play side by side.
        imageView.startAnimation(animation)

        handler.postDelayed({
            // Same view as above; starting the bounce replaces the entrance animation if that is
            // still running.
            val imageView: ImageView = findViewById(R.id.momslashicon)
            val animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
            imageView.startAnimation(animation)
            // Queued only once the bounce starts, so MainActivity opens about 3500 ms after
            // onCreate.
            handler.postDelayed({
                startActivity(
                    Intent(this, MainActivity::class.java),
                )
                finish()
            }, 500)
        }, 3000)
    }

    override fun onDestroy() {
        // A null token removes both pending steps, whichever is still waiting.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
