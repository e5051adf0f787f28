/*
 * Checks the home page's title row and its ChargeDialog. Selecting a page, by tapping its title or
 * by setting the pager, is expected to open one ChargeDialog. Both a tap on the dialog's root and
 * its close button are expected to request an interstitial.
 */
package com.fenterex.video.fragment

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.fenterex.video.AppTest
import com.fenterex.video.R
import com.fenterex.video.dialog.ChargeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeFragmentSubTest : AppTest() {
    @Test
    fun tappingATitleSelectsItsPageAndOpensOneChargeDialog() {
        assertTrue(shown<ChargeDialog>().isEmpty())
        textView("聊天")!!.performClick()
        idle()
        // The tapped title belongs to the third page, index 2.
        assertEquals(2, activity.findViewById<ViewPager>(R.id.vpHomePages).currentItem)
        assertEquals(1, shown<ChargeDialog>().size)
    }

    @Test
    fun tappingTheRootAndClosingTheChargeDialogRequestTheInterstitial() {
        activity.findViewById<ViewPager>(R.id.vpHomePages).currentItem = 1
        idle()
        val dialog = shown<ChargeDialog>().single()
        dialog.requireView().findViewById<View>(R.id.clRoot).performClick()
        // No idle happens before this check, so the root tap is expected to log its request at
        // once, while the dialog is still shown.
        assertEquals(1, interstitials())
        dialog.requireView().findViewById<View>(R.id.ivClose).performClick()
        idle()
        assertEquals(2, interstitials())
        assertTrue(shown<ChargeDialog>().isEmpty())
    }
}
