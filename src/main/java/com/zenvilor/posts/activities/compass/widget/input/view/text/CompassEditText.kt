/*
 * Draws dashed rules under the text lines of a multi-line edit field and turns a released back key
 * into a close request for the answer input. The dash pattern scales with the view width and is
 * rebuilt in onSizeChanged. onDraw applies it to the paint on every pass, before the text is drawn
 * on top. The back-key path needs setOnActionListener to have been called; with no listener the
 * key falls through to the normal handling.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.core.content.ContextCompat

import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.view.general.EditTextImeAction

class CompassEditText : EditTextImeAction {

    constructor(context: Context, attrs: AttributeSet? = null)
            : super(context, attrs)

    private var pathEffect:PathEffect? = null
    private var actionListener: OnAnswerAction? = null
    private var dashedLinePaint = Paint()
    private var reuseableRect = Rect()

    init {
        dashedLinePaint.style = Paint.Style.STROKE
        dashedLinePaint.color = ContextCompat.getColor(context, R.color.all_divider)
        pathEffect = DashPathEffect(floatArrayOf(DASHED_LINE_ON_SCALE_FACTOR * width, DASHED_LINE_OFF_SCALE_FACTOR * width), 0F)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Dash and gap lengths scale with the width: at 1000 px wide the pattern is 8 px drawn and
        // 12.5 px skipped.
        pathEffect = DashPathEffect(floatArrayOf(DASHED_LINE_ON_SCALE_FACTOR * w, DASHED_LINE_OFF_SCALE_FACTOR * w), 0F)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only non-down events of the back key (its release) are caught, and only when a listener
        // is set; returning true keeps the key from going on to the IME.
        if (event.action != KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            actionListener?.run {
                onAnswerAction(AnswerAction.Close())
                return true
            }
        }

        return super.onKeyPreIme(keyCode, event)
    }

    override fun onDraw(canvas: Canvas) {
        dashedLinePaint.pathEffect = pathEffect
        val lineHeight = lineHeight
        val verticalOffset = (lineHeight * VERTICAL_OFFSET_SCALING_FACTOR).toInt()
        val count = lineCount
        var baseLine = getLineBounds(0, reuseableRect)
        if (count > 1) {
            for (i in 0 until count) {
                val startX = reuseableRect.left.toFloat()
                val startY = (baseLine + verticalOffset).toFloat()
                val stopX = reuseableRect.right.toFloat()
                val stopY = (baseLine + verticalOffset).toFloat()
                canvas.drawLine(startX, startY, stopX, stopY, dashedLinePaint)
                baseLine += lineHeight
            }
        }

        super.onDraw(canvas)
    }

    fun setOnActionListener(actionListener: OnAnswerAction) {
        this.actionListener = actionListener
    }

    companion object {
        private const val VERTICAL_OFFSET_SCALING_FACTOR = 0.3f
        private const val DASHED_LINE_ON_SCALE_FACTOR = 0.008f
        private const val DASHED_LINE_OFF_SCALE_FACTOR = 0.0125f
    }

}
