/*
 * Runs a block on the main thread after a delay in milliseconds.
 */
package com.fenterex.video.util

import android.os.Handler
import android.os.Looper

object MainThreadHelper {
    fun postDelayed(block: () -> Unit, delayMs: Long) {
        Handler(Looper.getMainLooper()).postDelayed(block, delayMs)
    }
}
