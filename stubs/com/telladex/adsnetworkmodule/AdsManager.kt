// Stand-in for the ads module: no ad SDK is called, an interstitial is only logged.
package com.telladex.adsnetworkmodule

import android.util.Log

object AdsManager {
    var isShowAdInAllAndroidVersions = false
    const val prefsNumberOfActionsToShowAd = 3
    var networks: List<BaseAdsNetwork> = emptyList()
        private set

    fun init(networks: List<BaseAdsNetwork>) {
        this.networks = networks
    }

    fun showInterstitialAd() {
        Log.i("AdsManager", "showInterstitialAd: an ad is shown")
    }
}
