/*
 * Switches a centered TextView title between a selected look and a deselected look. Color and
 * scale are set at once, with no animation between them.
 */
package com.fenterex.video.view

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** A tab title in [selectedColor] and full size when selected, in [normalColor] and smaller otherwise. */
class ScaleTransitionPagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    var normalColor = 0
    var selectedColor = 0

    init {
        gravity = Gravity.CENTER
    }

    override fun onSelected(index: Int, totalCount: Int) = show(selectedColor, 1f)

    override fun onDeselected(index: Int, totalCount: Int) = show(normalColor, MIN_SCALE)

    private fun show(color: Int, scale: Float) {
        setTextColor(color)
        // Scales around the view's pivot, which is its center by default, so a deselected title
        // keeps its layout size but draws at 75%.
        scaleX = scale
        scaleY = scale
    }

    companion object {
        const val MIN_SCALE = 0.75f
    }
}
