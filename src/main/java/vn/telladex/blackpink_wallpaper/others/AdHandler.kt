/*
 * Decides when to request an ad from a count of user actions kept in SavedStore, and builds the ad
 * network objects. onlyUseForAndroid8AndAbove forwards to the counter when AdsManager allows ads
 * on all Android versions or the device runs Android 8 or newer, and otherwise does nothing. Each
 * counted action compares the stored count with AdsManager.prefsNumberOfActionsToShowAd and either
 * invokes ShowAdAction or saves the incremented count.
 */
package vn.telladex.blackpink_wallpaper.others

import com.example.basemodule.getString
import com.example.basemodule.logI
import com.example.basemodule.utils.SavedStore
import com.telladex.adsnetworkmodule.AdsApplovin
import com.telladex.adsnetworkmodule.AdsFacebook
import com.telladex.adsnetworkmodule.AdsGoogle
import com.telladex.adsnetworkmodule.AdsManager
import com.telladex.adsnetworkmodule.AdsMintegral
import com.telladex.adsnetworkmodule.AdsMoPub
import com.telladex.adsnetworkmodule.AdsStartApp
import com.telladex.adsnetworkmodule.AdsVungle
import com.telladex.adsnetworkmodule.BaseAdsNetwork
import com.telladex.adsnetworkmodule.utils.AdsUtils
import vn.telladex.blackpink_wallpaper.R

object AdHandler {
    private val TAG = AdHandler::class.java.simpleName
    /**
     * SavedStore key for the action count; a missing entry reads as 0.
     */
    const val PREF_CURRENT_NUMBER_OF_ACTIONS = "PREF_CURRENT_NUMBER_OF_ACTIONS"

    // Counts an ad-triggering action; below Android 8 only when ads are enabled for all versions.
    fun onlyUseForAndroid8AndAbove() {
        if (AdsManager.isShowAdInAllAndroidVersions) {
            countAndCheckNumberActionToShowAd()
        } else if (AdsUtils.isAndroid8AndLarger) {
            countAndCheckNumberActionToShowAd()
        }
    }

    private fun countAndCheckNumberActionToShowAd() {
        val prefCurrentNumber = SavedStore.getInt(PREF_CURRENT_NUMBER_OF_ACTIONS, 0)
        val prefNumberToShowAd = AdsManager.prefsNumberOfActionsToShowAd
        logI(
            TAG,
            "countAndCheckNumberActionToShowAd: prefCurrentNumber= " + prefCurrentNumber
                    + ", prefNumberToShowAd= " + prefNumberToShowAd
        )
        // The count is already at or past the threshold, for example stored 5 with threshold 3:
        // the ad is requested and nothing is written.
        if (prefCurrentNumber >= prefNumberToShowAd) {
            ShowAdAction.invoke()
            return
        }
        // Otherwise the current action is counted first. With threshold 3, stored 1 gives 2, which
        // is saved; stored 2 gives 3, which triggers the ad without saving.
        val nextValue = prefCurrentNumber + 1
        if (nextValue >= prefNumberToShowAd) {
            ShowAdAction.invoke()
        } else {
            SavedStore.saveInt(PREF_CURRENT_NUMBER_OF_ACTIONS, nextValue)
        }
    }

    /**
     * Builds a new list on each call, in the order Google, AppLovin, Facebook, MoPub, Mintegral,
     * StartApp, Vungle; only Google reads its app id from string resources.
     */
    fun initAdNetworks(): List<BaseAdsNetwork> {
        val adsNetworksList: MutableList<BaseAdsNetwork> = ArrayList()
        adsNetworksList.add(
            AdsGoogle(
                getString(R.string.google_ads_app_id),
                "YOUR_ADMOB_AD_UNIT_ID"
            )
        )
        adsNetworksList.add(AdsApplovin())
        adsNetworksList.add(AdsFacebook("YOUR_FACEBOOK_PLACEMENT_ID"))
        adsNetworksList.add(AdsMoPub("YOUR_MOPUB_AD_UNIT_ID"))
        adsNetworksList.add(
            AdsMintegral(
                "YOUR_MINTEGRAL_APP_KEY",
                "YOUR_MINTEGRAL_APP_ID",
                "YOUR_MINTEGRAL_UNIT_ID"
            )
        )
        adsNetworksList.add(
            AdsStartApp(
                "YOUR_STARTAPP_DEV_ID",
                "YOUR_STARTAPP_APP_ID"
            )
        )
        adsNetworksList.add(
            AdsVungle(
                "YOUR_VUNGLE_APP_ID",
                "YOUR_VUNGLE_PLACEMENT_ID"
            )
        )
        return adsNetworksList
    }
}
