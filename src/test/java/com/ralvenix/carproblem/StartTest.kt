/*
 * Checks with Robolectric that the splash and Header screens start MainActivity and finish within
 * 3.5 simulated seconds, and that the rate screen toasts the stars set when its button is clicked.
 */
package com.ralvenix.carproblem

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// The screens that come before, or beside, the main screen.
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun assertOpensMainAfterThreeAndAHalfSeconds(screen: Activity) {
        // Runs every main-looper task due within 3,500 ms, so a start delayed by up to that long
        // has happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun splashOpensMainActivityAndFinishes() {
        assertOpensMainAfterThreeAndAHalfSeconds(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
    }

    @Test
    fun headerOpensMainActivityAndFinishes() {
        assertOpensMainAfterThreeAndAHalfSeconds(Robolectric.buildActivity(Header::class.java).setup().get())
    }

    @Test
    fun rateScreenToastsTheStarsSet() {
        val rate = Robolectric.buildActivity(Ratebutn::class.java).setup().get()
        rate.findViewById<RatingBar>(R.id.ratingBar).rating = 3.5f
        rate.findViewById<Button>(R.id.button).performClick()
        // The toast is the rating as a float string: 3.5f shows as "3.5".
        assertEquals("3.5", ShadowToast.getTextOfLatestToast())
    }
}
