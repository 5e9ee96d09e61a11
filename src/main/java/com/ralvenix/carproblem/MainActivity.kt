package com.ralvenix.carproblem

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.material.navigation.NavigationView
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {

    // Assigned in onCreate before any click listener is set, so the button handlers below always
    // see an initialized ad object; the same instance is reloaded and shown for the whole life of
    // the screen.
    lateinit var aInterstitialAd: InterstitialAd
    // onBackPressed shows the leave dialog only while this is false; nothing in the shown code
    // sets it to true.
    private var exit = false
    // Runs the low rating's follow-up; onDestroy drops it so it never shows on a gone screen.
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must follow setContentView: myToolbar and myDrawerLayout are looked up in the inflated
        // layout, and the toggle needs both.
        setToolbar()

        navigation_menu.setNavigationItemSelectedListener(
            object : NavigationView.OnNavigationItemSelectedListener {
                // Returning true tells NavigationView the item was handled, so it is shown as
                // selected; the else branch returns false for ids not listed here, leaving the
                // selection unchanged.
                override fun onNavigationItemSelected(it: MenuItem): Boolean {
                    return when (it.itemId) {
                        R.id.mom_home -> {
                            // Home is the current screen, so the only action needed is to slide
                            // the drawer shut.
                            myDrawerLayout.closeDrawer(Gravity.START)
                            true
                        }
                        R.id.mom_rate -> {

                            val builder = AlertDialog.Builder(this@MainActivity)
                            builder.setTitle(R.string.rate_title)
                            builder.setMessage(R.string.rate_masage)
                            // Adds the rate_butn layout as custom content between the message and
                            // the three buttons.
                            builder.setView(R.layout.rate_butn)
                            builder.setNeutralButton("5-Star",object :DialogInterface.OnClickListener{
                                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                                    Toast.makeText(this@MainActivity,"Please 5 star give me. Thanks!",Toast.LENGTH_SHORT).show()

                                    val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralvenix.carproblem"))
                                    startActivity(myIntent)
                                }
                            })
                            builder.setNegativeButton("3-Star",object :DialogInterface.OnClickListener{
                                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                                    val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralvenix.carproblem"))
                                    startActivity(myIntent)
                                    Toast.makeText(this@MainActivity,"Like your rating",Toast.LENGTH_SHORT).show()
                                }
                            })
                            // The low rating never reaches the store. It closes the drawer, shows
                            // a long toast, and queues the thank-you toast and dialog on the
                            // shared handler.
                            builder.setPositiveButton("2/1-Star",object :DialogInterface.OnClickListener{
                                override fun onClick(dialogInterface: DialogInterface, i: Int) {

                                    myDrawerLayout.closeDrawer(Gravity.START)
                                    Toast.makeText(this@MainActivity,"Processing your Rating",Toast.LENGTH_LONG).show()
                                    // The follow-up toast and dialog appear 5000 ms, i.e. 5 s,
                                    // after the tap, unless the screen is destroyed first.
                                    handler.postDelayed(object :Runnable{
                                        override fun run() {
                                            Toast.makeText(this@MainActivity,"Thanks for Rating",Toast.LENGTH_SHORT).show()
                                            // This builder shadows the outer rate-dialog builder;
                                            // it builds a separate message-only dialog that can be
                                            // dismissed by tapping outside or pressing back.
                                            val builder = AlertDialog.Builder(this@MainActivity)
                                            builder.setMessage("Congratulations your Rating?")
                                            builder.setTitle("Rating Massege")
                                            builder.setCancelable(true)
                                            builder.show()
                                        }
                                    },5000)


                                }
                            })

                            builder.show()
                            true
                        }
                        R.id.mom_appsshare -> {

                            // The same plain-text share intent is built again in
                            // onOptionsItemSelected for mom_share. createChooser makes the system
                            // show the app picker on every share instead of reusing a default app.
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.setType("text/plain")
                            val subject = "visit ExampleApps..."
                            val body =
                                "http://play.google.com/store/apps/details?id=com.ralvenix.carproblem"
                            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                            intent.putExtra(Intent.EXTRA_TEXT, body)
                            startActivity(Intent.createChooser(intent, "Share Via"))

                            true
                        }
                        R.id.mom_more -> {
                            // Has no buttons, so the user dismisses it with back or by tapping
                            // outside, since a dialog is cancelable by default.
                            val builder = AlertDialog.Builder(this@MainActivity)
                            builder.setTitle("More Apps Updating")
                            builder.setMessage("Comming Apps....")

                            builder.show()
                            true
                        }
                        else -> false
                    }
                }
            }
        )

        // Each loadAnimation call inflates a fresh Animation from animcvs. Because of that, all 17
        // buttons run the same effect without sharing one animation object.
        mombu1.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu2.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu3.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu5.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu6.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu7.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu8.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu9.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu10.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))

        mombu11.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu12.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu13.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu14.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu15.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu16.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))
        mombu17.startAnimation(AnimationUtils.loadAnimation(this,R.anim.animcvs))


        // The completion callback is empty, so the loadAd below does not wait for initialization
        // to finish.
        MobileAds.initialize(this,object:OnInitializationCompleteListener{
            override fun onInitializationComplete(status: InitializationStatus?) {

            }
        })
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")
        aInterstitialAd = InterstitialAd(this)
        aInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts before the listener is attached. The listener only reacts to closing,
        // which can happen only after a show, so attaching it after loadAd misses nothing it
        // handles.
        aInterstitialAd.loadAd(AdRequest.Builder().build())
        aInterstitialAd.adListener =  object :AdListener(){
            override fun onAdClosed() {
                // Reload the interstitial 30 seconds after it was closed
                Handler().postDelayed(object :Runnable{
                    override fun run() {
                        // An interstitial is shown once per load. Without this reload, isLoaded
                        // would stay false and button taps would keep opening activities without
                        // an ad.
                        aInterstitialAd.loadAd(AdRequest.Builder().build())
                    }
                },30000)
            }
        }

        mombu1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // The 17 handlers follow one pattern: start the matching ButtonN activity, then
                // show the interstitial only if a load has completed. If the ad is not ready, the
                // tap simply navigates, with no wait and no retry.
                startActivity(Intent(this@MainActivity, Button1::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }

            }
        })
        mombu2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button2::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button3::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button4::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button5::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu6.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button6::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }

            }
        })
        mombu7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button7::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button8::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu9.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button9::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu10.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button10::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu11.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button11::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu12.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button12::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu13.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(Intent(this@MainActivity, Button13::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu14.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button14::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu15.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button15::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu16.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button16::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })
        mombu17.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                startActivity(Intent(this@MainActivity, Button17::class.java))
                if (aInterstitialAd.isLoaded) {
                    aInterstitialAd.show()
                }
            }
        })


    }

    // Connects the toolbar to the drawer: the toggle puts the drawer icon in the toolbar and opens
    // or closes the drawer when it is tapped.
    private fun setToolbar() {
        setSupportActionBar(myToolbar)
        val toggle = ActionBarDrawerToggle(
            this, myDrawerLayout, myToolbar,
            R.string.open, R.string.close
        )
        // Registering the toggle as a drawer listener lets it animate the icon as the drawer
        // slides.
        myDrawerLayout.addDrawerListener(toggle)
        // syncState sets the icon to match the drawer's current open or closed state. Without it,
        // the icon would not be drawn correctly until the drawer first moves.
        toggle.syncState()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds the option_menu items (policy, exit, share) to the toolbar's overflow menu before
        // the framework builds it.
        menuInflater.inflate(R.menu.option_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    // Handles the options menu items, then returns the superclass result for every item, including
    // the three handled here.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.mom_Policy -> {
                // mom_Policy opens AboutActivity on top of this screen, so back returns here.
                startActivity(Intent(this, AboutActivity::class.java))
            }
            R.id.mom_exit -> {
                // Same leave dialog as in onBackPressed, differing only in one exclamation mark in
                // the toast. The neutral button opens the store, "No!" just dismisses, and "Yes!"
                // finishes the activity.
                val builder = AlertDialog.Builder(this)
                builder.setIcon(R.drawable.ic_warning_black_24dp)
                builder.setTitle("Do you want to leave now?")
                builder.setMessage("If You like our Apps , Please 5 star give me!")
                builder.setNeutralButton("RATE US",object :DialogInterface.OnClickListener{
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {

                        Toast.makeText(this@MainActivity,"If You like our Apps , Please 5 star rate give me!!!",Toast.LENGTH_SHORT).show()

                        val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralvenix.carproblem"))
                        startActivity(myIntent)
                    }
                })
                builder.setNegativeButton("No!",object :DialogInterface.OnClickListener{
                    // Left empty because AlertDialog buttons dismiss the dialog on their own;
                    // closing it is all "No!" needs to do.
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {

                    }
                })
                builder.setPositiveButton("Yes!",object :DialogInterface.OnClickListener{
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        // finish() closes only this activity. Anything started earlier from here,
                        // such as the About page or a ButtonN screen, has already been left by the
                        // time this dialog is visible.
                        finish()
                    }
                })
                builder.show()
            }
            R.id.mom_share -> {

                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                val subject = "visit ExampleApps..."
                val body = "http://play.google.com/store/apps/details?id=com.ralvenix.carproblem"
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, body)
                startActivity(Intent.createChooser(intent, "Share Via"))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Back first closes an open drawer. Otherwise, while exit is false, it asks for confirmation.
    // super.onBackPressed is never called, so the only way back leads out of this screen is the
    // dialog's "Yes!" button.
    override fun onBackPressed() {

        // Gravity.START matches the drawer's side in both left-to-right and right-to-left layouts.
        if (myDrawerLayout.isDrawerOpen(Gravity.START)) {
            myDrawerLayout.closeDrawer(Gravity.START)
        } else {
            if (exit==false) {
                val builder = AlertDialog.Builder(this)
                builder.setIcon(R.drawable.ic_warning_black_24dp)
                builder.setTitle("Do you want to leave now?")
                builder.setMessage("If You like our Apps , Please 5 star give me!")
                builder.setNeutralButton("RATE US",object :DialogInterface.OnClickListener{
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {

                        Toast.makeText(this@MainActivity,"If You like our Apps , Please 5 star rate give me!!",Toast.LENGTH_SHORT).show()

                        val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralvenix.carproblem"))
                        startActivity(myIntent)
                    }
                })
                // As with the options menu copy, an empty listener is enough because the button
                // dismisses the dialog itself.
                builder.setNegativeButton("No!",object :DialogInterface.OnClickListener{
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {

                    }
                })
                builder.setPositiveButton("Yes!",object :DialogInterface.OnClickListener{
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        finish()
                    }
                })
                builder.show()
            }
        }

    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, which clears a
        // rating follow-up still waiting out its delay. Clearing it before super.onDestroy means
        // the follow-up cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
