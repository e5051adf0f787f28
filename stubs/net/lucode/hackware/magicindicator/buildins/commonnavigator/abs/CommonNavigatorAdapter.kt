// Stand-ins for MagicIndicator's navigator parts, which no registry here serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.view.View

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    abstract fun getIndicator(context: Context): IPagerIndicator?
}

/** A title view that follows the selection. */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)
}

/** A view drawn over the titles that marks the selected one. */
interface IPagerIndicator {
    fun onPageSelected(title: View)
}
