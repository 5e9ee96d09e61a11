// Stand-in for the ad service's initialization types (see ../Ads.kt): no ad service runs here.
package com.google.android.gms.ads.initialization

interface InitializationStatus

interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus?)
}
