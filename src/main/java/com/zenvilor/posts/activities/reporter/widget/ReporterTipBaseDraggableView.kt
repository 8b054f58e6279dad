/*
 * Decides, for each drag, whether vertical moves go to a ReporterScrollView supplied by the
 * subclass or to the parent view. On each down it records which directions the scroll view can
 * still scroll. On each move it either lets the scroll view scroll and blocks parent interception,
 * or turns scrolling off and lets the parent intercept. Up and cancel always turn scrolling back
 * on.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

abstract class ReporterTipBaseDraggableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    abstract fun getReporterScrollView(): ReporterScrollView

    private var dY = 0F
    private var canScrollToTop = true
    private var canScrollToBottom = true
    private var blockDrag = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Children get the event first; the routing below only changes flags and the return value.
        val value = super.dispatchTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                canScrollToBottom = getReporterScrollView().canScrollVertically(-1)
                canScrollToTop = getReporterScrollView().canScrollVertically(1)

                parent.requestDisallowInterceptTouchEvent(true)
                dY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // A negative value means the finger is below its down point; for example, down at
                // 500 and now at 540 gives -40.
                if ((dY - ev.rawY) < 0) {
                    if (canScrollToBottom || blockDrag) {
                        // Once the scroll view keeps a downward drag, a reversal within the same
                        // gesture stays with the scroll view too.
                        canScrollToTop = true
                        getReporterScrollView().scrollable = true
                        parent.requestDisallowInterceptTouchEvent(true)
                        return value
                    } else {
                        canScrollToTop = false
                        getReporterScrollView().scrollable = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    if (canScrollToTop || blockDrag) {
                        canScrollToBottom = true
                        getReporterScrollView().scrollable = true
                        parent.requestDisallowInterceptTouchEvent(true)
                        return value
                    } else {
                        canScrollToBottom = false
                        getReporterScrollView().scrollable = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Reached only when the move is handed to the parent.
                return true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> { getReporterScrollView().scrollable = true }
        }

        return value
    }

    val blockOnTouchListener: View.OnTouchListener = View.OnTouchListener { _, event ->
        when (event.actionMasked) {
            // While a view carrying this listener is pressed, blockDrag sends every move to the
            // scroll view.
            MotionEvent.ACTION_DOWN -> blockDrag = true
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> blockDrag = false
        }
        super.onTouchEvent(event)
    }
}
