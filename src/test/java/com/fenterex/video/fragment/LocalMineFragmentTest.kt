/*
 * Checks the mine page. Each included row shows its own label, the header keeps its default name
 * while no user is stored, and a user written to user_info appears after the next resume.
 */
package com.fenterex.video.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenterex.video.AppTest
import com.fenterex.video.R
import com.qizhou.base.helper.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalMineFragmentTest : AppTest() {
    /**
     * Looks up the id under root, so rows that reuse the tvContent id are told apart by searching
     * inside each include.
     */
    private fun text(id: Int, root: View = activity.window.decorView) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun rowsShowTheirStrings() {
        tab(R.id.tabMine)
        mapOf(
            R.id.inclSafe to "安全中心",
            R.id.inclNoble to "贵族",
            R.id.inclService to "客服",
            R.id.inclFans to "粉丝",
            R.id.inclSettings to "设置"
        ).forEach { (row, content) -> assertEquals(content, text(R.id.tvContent, activity.findViewById(row))) }
    }

    @Test
    fun eachResumeShowsTheStoredUserAndNoneKeepsTheHeader() {
        tab(R.id.tabMine)
        assertEquals("未登录", text(R.id.tvName))
        activity.getSharedPreferences(UserInfoManager.PREFS, Context.MODE_PRIVATE).edit()
            .putString("userId", "1024").putString("nickName", "小鱼").commit()
        // The page is expected to reread the user on resume; commit writes the values before this
        // resume.
        controller.pause().resume()
        idle()
        assertEquals("小鱼", text(R.id.tvName))
        assertEquals("ID：1024", text(R.id.tvUserId))
    }
}
