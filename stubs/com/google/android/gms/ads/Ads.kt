// Stand-in for the ad service (com.google.android.gms:play-services-ads is not served here): no
// ad is fetched or shown. Only the members that MainActivity calls.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {}

    @JvmStatic
    fun initialize(context: Context, appId: String) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdListener {
    open fun onAdClosed() {}
}

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var isLoaded = false
        private set

    // The load "finishes" at once.
    fun loadAd(request: AdRequest) {
        isLoaded = true
    }

    // Shows nothing: the ad is used up and closed straight away.
    fun show() {
        isLoaded = false
        adListener?.onAdClosed()
    }
}
