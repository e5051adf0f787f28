// Stand-in for MagicIndicator's CommonNavigator, which no registry here serves: the adapter's titles in a
// scrolling row with its indicator over them; the selected title is scrolled to the scroll pivot.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context?) : HorizontalScrollView(context) {
    private val titles = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var scrollPivotX = 0.5f
    private var selected = 0

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            titles.removeAllViews()
            val row = FrameLayout(context)
            row.addView(titles, MATCH_PARENT, MATCH_PARENT)
            for (index in 0 until (value?.getCount() ?: 0)) {
                titles.addView(value!!.getTitleView(context, index) as View, WRAP_CONTENT, MATCH_PARENT)
            }
            indicator = value?.getIndicator(context)
            (indicator as? View)?.let { row.addView(it, MATCH_PARENT, MATCH_PARENT) }
            addView(row, WRAP_CONTENT, MATCH_PARENT)
            onPageSelected(selected)
        }

    fun setScrollPivotX(pivotX: Float) {
        scrollPivotX = pivotX
    }

    /**
     * Titles and the indicator change only here, on selection; the library's navigator also moves
     * them with scroll offsets, which this stub never receives.
     */
    fun onPageSelected(position: Int) {
        selected = position
        for (index in 0 until titles.childCount) {
            val title = titles.getChildAt(index) as IPagerTitleView
            if (index == position) title.onSelected(index, titles.childCount) else title.onDeselected(index, titles.childCount)
        }
        val title = titles.getChildAt(position) ?: return
        indicator?.onPageSelected(title)
        post { smoothScrollTo((title.left + title.width / 2 - width * scrollPivotX).toInt(), 0) }
    }
}
