/*
 * Checks the count of actions that leads to an interstitial. Each interstitial is detected through
 * the log line that AdsManager writes under its own tag.
 */
package vn.telladex.blackpink_wallpaper.others

import android.os.Build
import com.example.basemodule.utils.SavedStore
import com.telladex.adsnetworkmodule.AdsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AdHandlerTest {
    private fun adsShown() = ShadowLog.getLogsForTag("AdsManager").size

    @Test
    fun everyThirdActionShowsAnAd() {
        // With the threshold of three, calls 1 to 6 give running ad counts of 0, 0, 1, 1, 1, 2.
        val shown = (1..6).map { AdHandler.onlyUseForAndroid8AndAbove(); adsShown() }
        assertEquals(listOf(0, 0, 1, 1, 1, 2), shown)
    }

    @Test
    fun storedCountAtThresholdShowsAdAtOnce() {
        // A stored count of 5, already past the threshold, makes the very next call show an ad and
        // store 0.
        SavedStore.saveInt(AdHandler.PREF_CURRENT_NUMBER_OF_ACTIONS, 5)
        AdHandler.onlyUseForAndroid8AndAbove()
        assertEquals(1, adsShown())
        assertEquals(0, SavedStore.getInt(AdHandler.PREF_CURRENT_NUMBER_OF_ACTIONS, -1))
    }

    @Test
    fun belowAndroid8CountsOnlyWhenAdsShowInAllVersions() {
        val sdk = Build.VERSION.SDK_INT
        // Sets SDK_INT to 25 through reflection; the finally block restores it and the shared
        // AdsManager flag so later tests are not affected.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
        try {
            repeat(3) { AdHandler.onlyUseForAndroid8AndAbove() }
            // The sum is 0 only if the three calls neither stored a count nor showed an ad.
            assertEquals(0, SavedStore.getInt(AdHandler.PREF_CURRENT_NUMBER_OF_ACTIONS, 0) + adsShown())
            AdsManager.isShowAdInAllAndroidVersions = true
            repeat(3) { AdHandler.onlyUseForAndroid8AndAbove() }
            assertEquals(1, adsShown())
        } finally {
            AdsManager.isShowAdInAllAndroidVersions = false
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
