package com.fenterex.video.util

import android.content.Context

/** The application context, given by App at start. */
object AppCache {
    private lateinit var context: Context

    fun setContext(context: Context) {
        this.context = context
    }

    fun getContext(): Context = context
}
