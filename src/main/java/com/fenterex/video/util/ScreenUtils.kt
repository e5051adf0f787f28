/*
 * Screen width and pixel-to-dp conversion from the display metrics.
 */
package com.fenterex.video.util

import android.content.Context

object ScreenUtils {
    /** Screen width in pixels. */
    fun getScreenW(context: Context?): Int = context!!.resources.displayMetrics.widthPixels

    /**
     * Adds 0.5 before truncating, so 5 px at density 2 gives 3.
     */
    fun px2dip(context: Context?, px: Int): Int = (px / context!!.resources.displayMetrics.density + 0.5f).toInt()
}
