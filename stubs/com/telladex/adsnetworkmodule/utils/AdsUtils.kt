// Stand-in for the ads module's utilities.
package com.telladex.adsnetworkmodule.utils

import android.os.Build

object AdsUtils {
    val isAndroid8AndLarger: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
