/*
 * Base for Robolectric tests that drive MainActivity. Before each test, the activity is set up and
 * its main looper is advanced two seconds. The helpers then read state back from the fragment
 * manager, from the view tree and from the log captured under LogUtil's tag.
 */
package com.fenterex.video

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenterex.video.base.EnvironmentConfig
import com.fenterex.video.util.LogUtil
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Starts the app as a user would, on a 360 dp wide screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
abstract class AppTest {
    lateinit var controller: ActivityController<MainActivity>
    lateinit var activity: MainActivity

    @Before
    fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
    }

    /**
     * Runs the main-looper tasks that fall due within the next two seconds of paused-looper time,
     * so delayed posts, such as MainThreadHelper's, fire.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    fun tab(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** How many TT_AD_CHA interstitials the ad helper was asked for. */
    fun interstitials() = ShadowLog.getLogsForTag(LogUtil.TAG).count { it.msg.endsWith(EnvironmentConfig.TT_AD_CHA) }

    fun page() = activity.supportFragmentManager.findFragmentById(R.id.flContent)

    /**
     * Looks only at fragments added directly to the activity's manager, not at child fragments.
     */
    inline fun <reified T> shown() = activity.supportFragmentManager.fragments.filterIsInstance<T>()

    /**
     * Searches depth first in child order and returns the first TextView whose text equals the
     * given text exactly; returns null if none matches.
     */
    fun textView(text: String, root: View = activity.window.decorView): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(text, root.getChildAt(it)) }
        else -> null
    }
}
