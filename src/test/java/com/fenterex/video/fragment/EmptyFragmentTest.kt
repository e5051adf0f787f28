/*
 * Checks the first EmptyFragment inside the home page. After start, its empty view is visible and
 * no DownDialog is open, and a later refresh opens exactly one.
 */
package com.fenterex.video.fragment

import android.view.View
import com.fenterex.video.AppTest
import com.fenterex.video.R
import com.fenterex.video.dialog.DownDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EmptyFragmentTest : AppTest() {
    @Test
    fun theOpeningRefreshShowsTheEmptyViewAndTheNextOneOpensDownDialog() {
        val list = (page() as HomeFragmentSub).childFragmentManager.fragments.filterIsInstance<EmptyFragment>().first()
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.mkEmptyView).visibility)
        assertTrue(shown<DownDialog>().isEmpty())
        // Starts a refresh through the layout, as a pull would; idle() runs the looper before the
        // dialogs are counted.
        list.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        idle()
        assertEquals(1, shown<DownDialog>().size)
    }
}
