/*
 * Draws a fixed-size rounded bar along the bottom edge, centered under the title view last passed
 * to onPageSelected; nothing is drawn until a title has been passed. The title's left and right
 * are in its parent's coordinates, so the bar lines up only if this view shares that origin.
 */
package com.fenterex.video.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.fenterex.video.R
import com.fenterex.video.util.ViewUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/** A short rounded bar under the selected tab title. */
class QiliaoIndicator(context: Context) : View(context), IPagerIndicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.color_dark) }
    private val barWidth = ViewUtil.dip2px(16f).toFloat()
    private val barHeight = ViewUtil.dip2px(3f).toFloat()
    private var selectedTitle: View? = null

    override fun onPageSelected(title: View) {
        selectedTitle = title
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val title = selectedTitle ?: return
        // Example at density 2: a title from 100 to 200 px gives a center of 150 and a 32 px bar
        // from 134 to 166. The bar is 6 px tall, since 6.5 truncates to 6, with a corner radius of
        // 3.
        val centerX = (title.left + title.right) / 2f
        canvas.drawRoundRect(centerX - barWidth / 2, height - barHeight, centerX + barWidth / 2, height.toFloat(),
            barHeight / 2, barHeight / 2, paint)
    }
}
