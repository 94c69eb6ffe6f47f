package com.example.basemodule

import android.content.Context
import android.util.Log

/** The application context, set by the app when it starts. */
lateinit var appContext: Context

fun getString(resId: Int): String = appContext.getString(resId)

fun logI(tag: String, msg: String) {
    Log.i(tag, msg)
}
