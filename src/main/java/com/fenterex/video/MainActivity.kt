/*
 * Shows one of four main pages in flContent at a time; a click on a bottom-bar button replaces the
 * shown page with a new one.
 */
package com.fenterex.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenterex.video.fragment.FriendFragment
import com.fenterex.video.fragment.HomeFragmentSub
import com.fenterex.video.fragment.LocalMineFragment
import com.fenterex.video.fragment.MsgFragment

/**
 * Opens on the home tab; the bottom bar switches between the four main pages.
 */
class MainActivity : FragmentActivity() {
    private val tabs = mapOf(
        R.id.tabHome to ::HomeFragmentSub,
        R.id.tabFriend to ::FriendFragment,
        R.id.tabMsg to ::MsgFragment,
        R.id.tabMine to ::LocalMineFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // These are constructor references, so every click builds a new page, even on the tab
        // already shown, and the old page's state is dropped.
        tabs.forEach { (id, page) -> findViewById<View>(id).setOnClickListener { showPage(page()) } }
        // Skipped on recreation, because the fragment manager restores the page that was shown.
        if (savedInstanceState == null) showPage(HomeFragmentSub())
    }

    private fun showPage(page: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.flContent, page).commit()
    }
}
