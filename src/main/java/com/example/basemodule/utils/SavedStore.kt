/*
 * Reads and writes ints in a private preferences file that is looked up through appContext on each
 * access, so appContext must be set first; saveInt writes with apply, which returns before the
 * disk write finishes.
 */
package com.example.basemodule.utils

import android.content.Context
import com.example.basemodule.appContext

object SavedStore {
    private val prefs get() = appContext.getSharedPreferences("saved_store", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun saveInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }
}
