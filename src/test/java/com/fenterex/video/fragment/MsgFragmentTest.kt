/*
 * Checks that the Msg page fills flAd2 and flAd1 with banners sized to the 360 dp screen width.
 */
package com.fenterex.video.fragment

import android.view.ViewGroup
import android.widget.TextView
import com.fenterex.video.AppTest
import com.fenterex.video.R
import com.fenterex.video.base.EnvironmentConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class MsgFragmentTest : AppTest() {
    private fun assertSlot(containerId: Int, codeId: String, widthDp: Int, heightDp: Int) {
        // Expects the banner as the container's first child, holding the code id as its text.
        val slot = activity.findViewById<ViewGroup>(containerId).getChildAt(0) as TextView
        val density = activity.resources.displayMetrics.density
        assertEquals(codeId, slot.text.toString())
        // At the xhdpi density of 2, 360 by 180 dp gives 720 by 360 px, and 360 by 60 dp gives 720
        // by 120 px.
        assertEquals((widthDp * density).toInt(), slot.layoutParams.width)
        assertEquals((heightDp * density).toInt(), slot.layoutParams.height)
    }

    @Test
    fun bannersFillTheirSlotsAtTheScreenWidth() {
        tab(R.id.tabMsg)
        assertSlot(R.id.flAd2, EnvironmentConfig.TT_AD_BANBER1, 360, 180)
        assertSlot(R.id.flAd1, EnvironmentConfig.TT_AD_BANBER4, 360, 60)
    }
}
