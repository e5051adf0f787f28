/*
 * Checks DownDialog's two buttons. The get button tells the listener, queues one download of
 * DOWN_APK_URL and closes the dialog. The close button requests one interstitial and closes the
 * dialog.
 */
package com.fenterex.video.dialog

import android.app.DownloadManager
import android.view.View
import androidx.fragment.app.DialogFragment
import com.fenterex.video.AppTest
import com.fenterex.video.R
import com.fenterex.video.base.EnvironmentConfig
import com.fenterex.video.lifecycledialog.BaseDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DownDialogTest : AppTest() {
    @Test
    fun getTellsTheListenerStartsTheDownloadAndCloses() {
        val told = mutableListOf<Any>()
        val dialog = DownDialog.newInstance()
        dialog.mDefaultListener = object : BaseDialogFragment.DialogListener {
            override fun onDialogPositiveClick(dialog: DialogFragment, value: Any) {
                told += value
            }
        }
        dialog.show(activity.supportFragmentManager)
        // Showing commits a transaction that runs later; idling runs it so the dialog's view
        // exists.
        idle()
        dialog.requireView().findViewById<View>(R.id.llGet).performClick()
        idle()
        assertEquals(listOf(""), told)
        // Robolectric's DownloadManager keeps the enqueued requests, so this query returns exactly
        // what the dialog queued.
        val downloads = activity.getSystemService(DownloadManager::class.java).query(DownloadManager.Query())
        assertEquals(1, downloads.count)
        downloads.moveToFirst()
        assertEquals(EnvironmentConfig.DOWN_APK_URL, downloads.getString(downloads.getColumnIndex(DownloadManager.COLUMN_URI)))
        // shown looks in the activity's manager, so an empty result means the dialog was removed.
        assertTrue(shown<DownDialog>().isEmpty())
    }

    @Test
    fun closeRequestsTheInterstitialAndCloses() {
        DownDialog.newInstance().show(activity.supportFragmentManager)
        idle()
        shown<DownDialog>().single().requireView().findViewById<View>(R.id.ivClose).performClick()
        idle()
        // Counted from the log lines that the interstitial helper writes under LogUtil's tag.
        assertEquals(1, interstitials())
        assertTrue(shown<DownDialog>().isEmpty())
    }
}
