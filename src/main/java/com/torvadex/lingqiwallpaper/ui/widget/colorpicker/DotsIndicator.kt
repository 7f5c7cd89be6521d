package com.torvadex.lingqiwallpaper.ui.widget.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/** One dot per page of a ViewPager, the current page's dot dark. */
class DotsIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = resources.displayMetrics.density * 6
    private var pager: ViewPager? = null

    fun setViewPager(viewPager: ViewPager) {
        pager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val viewPager = pager ?: return
        val count = viewPager.adapter?.count ?: 0
        val start = (width - (count * 2 - 1) * dot) / 2
        for (i in 0 until count) {
            paint.color = if (i == viewPager.currentItem) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + i * 2 * dot + dot / 2, height / 2f, dot / 2, paint)
        }
    }
}
