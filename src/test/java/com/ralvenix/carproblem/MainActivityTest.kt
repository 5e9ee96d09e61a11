/*
 * Drives MainActivity on the JVM with Robolectric and checks what each tile, drawer item, options
 * item and back press leads to: the next started intent, the latest dialog, the latest toast or
 * the drawer's state. Timed behaviour is reached by advancing the main looper's clock through
 * idle. Started intents come off a queue, so the assert helpers must be called in the order the
 * starts happened.
 */
package com.ralvenix.carproblem

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() takes MainActivity through create, start, resume and visible; JUnit makes a new test
     * instance for each test, so each test starts from a fresh screen.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val main = controller.get()

    /**
     * Runs every main-looper task due within the next millis of the simulated clock; idle(0) runs
     * only what is already due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // Robolectric draws nothing, and DrawerLayout only moves its drawer as it is drawn.
    private fun settleDrawer() = repeat(10) {
        // Ten rounds of 100 ms give the drawer one simulated second to finish moving.
        idle(100)
        main.myDrawerLayout.computeScroll()
    }

    private fun drawerItem(id: Int) = main.navigation_menu.menu.performIdentifierAction(id, 0)

    /**
     * Throws if no dialog has been shown yet or the last one is not an androidx AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun click(which: Int) {
        latestDialog().getButton(which).performClick()
        // The dialog hands a button click to its listener through the main looper, so this runs
        // that listener before the caller's next assertion.
        idle(0)
    }

    private fun dialogTitle() = latestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    private fun shownText(screen: Activity) =
        (screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.toString()

    private fun assertStarted(activity: Class<*>) =
        assertEquals(activity.name, shadowOf(main).nextStartedActivity.component?.className)

    private fun assertMarketIntent() {
        val market = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals(Uri.parse("market://details?id=com.ralvenix.carproblem"), market.data)
    }

    private fun assertShareChooser() {
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("http://play.google.com/store/apps/details?id=com.ralvenix.carproblem", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun mainScreenHasToolbarDrawerAndLabelledTiles() {
        assertNotNull(main.supportActionBar)
        assertEquals(4, main.navigation_menu.menu.size())
        assertEquals(main.getString(R.string.topic17), main.mombu17.text)
    }

    // The screen that main started last is `screen`, and it shows this title and text.
    private fun assertOpensTextScreen(screen: Class<out Activity>, title: Int, text: Int) {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        val opened = Robolectric.buildActivity(screen, intent).setup().get()
        assertEquals(main.getString(title), opened.title)
        assertEquals(main.getString(text), shownText(opened))
    }

    @Test
    fun tilesOpenTheirTopics() {
        main.mombu1.performClick()
        assertOpensTextScreen(Button1::class.java, R.string.topic1, R.string.topic1_text)
        main.mombu17.performClick()
        assertOpensTextScreen(Button17::class.java, R.string.topic17, R.string.topic17_text)
    }

    @Test
    fun interstitialShowsOnceLoadedAndReloadsThirtySecondsAfterClosing() {
        // loadAd in the ads package sets isLoaded straight away, so setup leaves the ad ready.
        assertTrue(main.aInterstitialAd.isLoaded)
        main.mombu2.performClick()
        assertStarted(Button2::class.java)
        // show() clears isLoaded and calls onAdClosed at once, and the tile still opens its
        // screen.
        assertFalse(main.aInterstitialAd.isLoaded)
        // In the gap a tap only opens the screen.
        main.mombu3.performClick()
        assertStarted(Button3::class.java)
        // Trace: the ad closed at time 0; at 29,000 ms the reload has not happened, and at 30,000
        // ms it has.
        idle(29_000)
        assertFalse(main.aInterstitialAd.isLoaded)
        idle(1_000)
        assertTrue(main.aInterstitialAd.isLoaded)
    }

    @Test
    fun homeClosesTheDrawer() {
        main.myDrawerLayout.openDrawer(Gravity.START, false)
        drawerItem(R.id.mom_home)
        // Closing is animated, so the drawer needs frames before isDrawerOpen turns false.
        settleDrawer()
        assertFalse(main.myDrawerLayout.isDrawerOpen(Gravity.START))
    }

    @Test
    fun lowRatingGivesTheFollowUpDialogAfterFiveSeconds() {
        drawerItem(R.id.mom_rate)
        assertEquals(main.getString(R.string.rate_title), dialogTitle())
        // The positive button is the low-rating choice: it toasts at once and leaves the follow-up
        // for five seconds later.
        click(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Processing your Rating", ShadowToast.getTextOfLatestToast())
        // After exactly 5,000 ms the second toast and the follow-up dialog must both have
        // appeared; titles are compared as exact strings.
        idle(5_000)
        assertEquals("Thanks for Rating", ShadowToast.getTextOfLatestToast())
        assertEquals("Rating Massege", dialogTitle())
    }

    @Test
    fun leavingWithinFiveSecondsOfALowRatingShowsNoFollowUp() {
        drawerItem(R.id.mom_rate)
        click(AlertDialog.BUTTON_POSITIVE)
        // Back with the drawer closed opens the leave dialog; its positive button is pressed, then
        // the activity is destroyed before the delay ends.
        main.onBackPressed()
        click(AlertDialog.BUTTON_POSITIVE)
        controller.destroy()
        // Had the follow-up still fired, it would be the latest dialog; the leave dialog staying
        // latest shows it did not.
        idle(5_000)
        assertEquals("Do you want to leave now?", dialogTitle())
    }

    @Test
    fun fiveStarsOpenTheStore() {
        drawerItem(R.id.mom_rate)
        click(AlertDialog.BUTTON_NEUTRAL)
        assertMarketIntent()
    }

    @Test
    fun shareFromDrawerAndOptionsMenu() {
        drawerItem(R.id.mom_appsshare)
        assertShareChooser()
        // The options menu's share item must build the same chooser as the drawer item.
        shadowOf(main).clickMenuItem(R.id.mom_share)
        assertShareChooser()
    }

    @Test
    fun moreAppsShowsItsDialog() {
        drawerItem(R.id.mom_more)
        assertEquals("More Apps Updating", dialogTitle())
    }

    @Test
    fun policyOpensAboutWithItsText() {
        shadowOf(main).clickMenuItem(R.id.mom_Policy)
        assertOpensTextScreen(AboutActivity::class.java, R.string.policy, R.string.policy_text)
    }

    @Test
    fun exitAsksFirstAndOnlyYesFinishes() {
        shadowOf(main).clickMenuItem(R.id.mom_exit)
        click(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(main.isFinishing)
        shadowOf(main).clickMenuItem(R.id.mom_exit)
        click(AlertDialog.BUTTON_POSITIVE)
        assertTrue(main.isFinishing)
    }

    @Test
    fun backClosesTheOpenDrawerElseAsksToLeave() {
        main.myDrawerLayout.openDrawer(Gravity.START, false)
        main.onBackPressed()
        settleDrawer()
        assertFalse(main.myDrawerLayout.isDrawerOpen(Gravity.START))
        // Robolectric clears shown dialogs between tests, so null here means the back press with
        // the drawer open showed no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog())
        main.onBackPressed()
        assertEquals("Do you want to leave now?", dialogTitle())
        // Neutral in the leave dialog asks for a rating by toast, opens the store and keeps main
        // open.
        click(AlertDialog.BUTTON_NEUTRAL)
        assertEquals("If You like our Apps , Please 5 star rate give me!!", ShadowToast.getTextOfLatestToast())
        assertMarketIntent()
        assertFalse(main.isFinishing)
    }
}
