/*
 * Debug logging under one tag; AppTest counts requests by filtering on that tag.
 */
package com.fenterex.video.util

import android.util.Log

object LogUtil {
    const val TAG = "fenterex"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
