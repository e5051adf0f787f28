// Stand-in for the ad network's express banner, which cannot be reached here: it fills the container with
// one plain placeholder of widthDp x heightDp, marked with the code id.
package com.fenterex.video.adHelper

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

class BannerHelper(activity: Activity?, private val container: ViewGroup) {
    fun loadExpressAd(codeId: String, widthDp: Int, heightDp: Int) {
        val density = container.resources.displayMetrics.density
        val slot = TextView(container.context)
        slot.text = codeId
        slot.gravity = Gravity.CENTER
        slot.setBackgroundColor(Color.LTGRAY)
        container.removeAllViews()
        container.addView(slot, ViewGroup.LayoutParams((widthDp * density).toInt(), (heightDp * density).toInt()))
    }
}
