/*
 * Draws one dot per ViewPager page, blue for pages up to and including the current one and gray
 * after it. setViewPager registers listeners that redraw on page or adapter changes. onDraw reads
 * the adapter count and current item fresh on each pass, subtracting one when the first page is
 * skipped.
 */
package com.zenvilor.happinessassessment.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.zenvilor.happifyinc.R

/**
 * One dot per question of the pager, those up to the current one filled; an introduction page
 * before the questions gets no dot when skipFirstPage is set.
 */
open class HappinessAssessmentPageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = resources.getDimension(R.dimen.assessment_page_indicator_radius)
    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(resources, R.color.blue, null)
    }
    private val todoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(resources, R.color.gray, null)
    }
    private var viewPager: ViewPager? = null
    private var skipFirstPage = false

    fun setSkipFirstPage(skip: Boolean) {
        skipFirstPage = skip
        invalidate()
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                invalidate()
            }
        })
        viewPager.addOnAdapterChangeListener { _, _, _ -> invalidate() }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pager = viewPager ?: return
        // Example: 6 pages with the skip set give 5 dots. On page 0, the intro, current is -1, so
        // no dot is filled; on page 3, dots 0 to 2 are filled.
        val skip = if (skipFirstPage) 1 else 0
        val count = (pager.adapter?.count ?: 0) - skip
        if (count <= 0) return
        val current = pager.currentItem - skip
        // Spreads the dots so the first and last centers sit one radius in from the edges. For
        // example, width 100, radius 5 and 4 dots give a step of 30 and centers at 5, 35, 65 and
        // 95. A single dot is centered instead.
        val step = if (count > 1) (width - 2 * radius) / (count - 1) else 0f
        val y = height / 2f
        for (i in 0 until count) {
            val x = if (count > 1) radius + i * step else width / 2f
            canvas.drawCircle(x, y, radius, if (i <= current) donePaint else todoPaint)
        }
    }
}
