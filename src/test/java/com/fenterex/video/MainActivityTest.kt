/*
 * Checks that the app opens on the home page and that each bottom-bar tab puts its own page in
 * flContent.
 */
package com.fenterex.video

import com.fenterex.video.fragment.FriendFragment
import com.fenterex.video.fragment.HomeFragmentSub
import com.fenterex.video.fragment.LocalMineFragment
import com.fenterex.video.fragment.MsgFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {
    @Test
    fun opensOnHomeAndEachTabShowsItsPage() {
        assertTrue(page() is HomeFragmentSub)
        // Home comes last, so the test also covers going back to home after leaving it; mapOf
        // keeps this insertion order.
        mapOf(
            R.id.tabFriend to FriendFragment::class.java,
            R.id.tabMsg to MsgFragment::class.java,
            R.id.tabMine to LocalMineFragment::class.java,
            R.id.tabHome to HomeFragmentSub::class.java
        ).forEach { (id, page) ->
            tab(id)
            assertTrue(page.isInstance(page()))
        }
    }
}
