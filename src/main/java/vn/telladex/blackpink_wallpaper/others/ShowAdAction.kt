package vn.telladex.blackpink_wallpaper.others

import com.example.basemodule.utils.SavedStore
import com.telladex.adsnetworkmodule.AdsManager

/**
 * Shows an interstitial and starts the count of ad-triggering actions over.
 */
object ShowAdAction {
    fun invoke() {
        AdsManager.showInterstitialAd()
        SavedStore.saveInt(AdHandler.PREF_CURRENT_NUMBER_OF_ACTIONS, 0)
    }
}
