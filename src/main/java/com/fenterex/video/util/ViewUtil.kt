/*
 * Converts dp to pixels through AppCache, so App.onCreate must have run first.
 */
package com.fenterex.video.util

object ViewUtil {
    fun dip2px(dp: Float): Int = (dp * AppCache.getContext().resources.displayMetrics.density + 0.5f).toInt()
}
