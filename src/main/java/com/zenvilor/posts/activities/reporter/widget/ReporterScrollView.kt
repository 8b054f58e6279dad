/*
 * A ScrollView whose scrolling can be switched off through scrollable, which
 * ReporterTipBaseDraggableView does during drags.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class ReporterScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    var scrollable = true

    init {
        // Returning true while scrolling is off consumes every touch before onTouchEvent runs.
        setOnTouchListener { _, _ -> !scrollable }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = scrollable && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action == MotionEvent.ACTION_DOWN) scrollable && super.onTouchEvent(ev) else super.onTouchEvent(ev)
    }
}
