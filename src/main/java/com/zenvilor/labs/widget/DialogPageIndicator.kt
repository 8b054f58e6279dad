package com.zenvilor.labs.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.DialogData
import com.zenvilor.util.resolveColorAttribute

/**
 * A view that supports two type of indicators: overall and bullet-type indicator.
 * The overall part of the indicator is required and contain information relative to the entire dialog sequence.
 * The bullet part is optional for indicating the progress within a step.
 *
 * The progress is passed as [DialogData.Progress] to [setProgress].
 */
class DialogPageIndicator constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    // region Widget Dimen Data
    private val radiusOverall: Int = context.resources.getDimensionPixelSize(R.dimen.dialog_indicator_overall_radius)
    private val radiusBullet: Int = context.resources.getDimensionPixelSize(R.dimen.dialog_indicator_bullet_radius)
    private val radiusStrokeBullet: Int = context.resources.getDimensionPixelSize(R.dimen.dialog_indicator_bullet_stroke_width)
    private var stepBullet: Float = context.resources.getDimensionPixelSize(R.dimen.dialog_indicator_bullet_step).toFloat()
    private var stepOverall: Float = 0f
    // endregion

    // region Widget Colors and Paints
    private val blueColor: Int
    private val whiteColor: Int
    private val grayColor: Int
    private val fillPaintOverall: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaintBullet: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaintBullet: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaintOverall: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()

    private val grayLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val blueLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // endregion

    private var progress: DialogData.Progress? = null

    init {
        // Hidden until setProgress gets a non-zero overall total.
        visibility = GONE
        blueColor = ResourcesCompat.getColor(context.resources, R.color.blue, null)
        whiteColor = context.resolveColorAttribute(android.R.attr.textColorPrimaryInverse)
        grayColor = ResourcesCompat.getColor(context.resources, R.color.gray, null)

        fillPaintOverall.style = Paint.Style.FILL

        strokePaintOverall.style = Paint.Style.STROKE
        strokePaintOverall.color = whiteColor
        strokePaintOverall.strokeWidth = context.resources.getDimension(
            R.dimen.dialog_indicator_overall_stroke_width
        )

        blueLinePaint.style = Paint.Style.STROKE
        blueLinePaint.color = blueColor
        blueLinePaint.strokeWidth =
            context.resources.getDimension(R.dimen.dialog_indicator_stroke_width)

        grayLinePaint.style = Paint.Style.STROKE
        grayLinePaint.color = grayColor
        grayLinePaint.strokeWidth =
            context.resources.getDimension(R.dimen.dialog_indicator_stroke_width)

        fillPaintBullet.style = Paint.Style.FILL
        strokePaintBullet.style = Paint.Style.FILL
        strokePaintBullet.color = whiteColor

        // The text size equals the overall radius, so the step numbers are about half a circle's
        // diameter.
        textPaint.textSize = radiusOverall.toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = whiteColor
    }

    fun setProgress(progress: DialogData.Progress) {
        this.progress = progress
        // A zero overall total hides the view. onDraw also skips drawing in that case.
        visibility = if (progress.overall.total == 0) GONE else VISIBLE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (progress == null || progress!!.overall.total == 0) return
        if (canvas == null) return


        // Reset on every draw, because the wide-gap branch below overwrites stepBullet. Without
        // the reset, the previous draw's value would feed into widthBulletSpecial.
        stepBullet = context.resources.getDimensionPixelSize(R.dimen.dialog_indicator_bullet_step).toFloat()
        var lastCurrent = progress!!.overall.current
        val currentBullet = progress!!.bullet.current
        val lastOfAll = progress!!.overall.total
        // Clamped so that a current step past the total still marks the last point as current.
        if (lastCurrent > lastOfAll) {
            lastCurrent = lastOfAll
        }
        val totalBullet = progress!!.bullet.total

        // width needed for the bullet section
        val widthBulletSpecial =
            (totalBullet * radiusBullet * 2).toFloat() + stepBullet * (totalBullet + 1)

        // overall width needed for all overall points plus the bullet section
        val totalRequiredWidth = widthBulletSpecial + radiusOverall * 2 * lastOfAll

        // is it big enough for full paint
        val fullPaint = totalRequiredWidth <= measuredWidth
        // This is the number subtracted from lastOfAll in the step divisors. It is 2 when a bullet
        // section exists.
        var stepCounts = if (totalBullet > 0) 2 else 1

        if (!fullPaint) {
            // The view is too small for the points to spread evenly, so the
            // step is what remains after the bullet section and the circles.
            stepOverall = (measuredWidth - widthBulletSpecial - radiusOverall * stepCounts * 2) / (lastOfAll - stepCounts)
        } else {
            // There is space to paint evenly. Thus we need to figure out the
            // width of the regular space in the view excluding the circles
            stepOverall = (measuredWidth - totalRequiredWidth) / (lastOfAll - stepCounts) + radiusOverall * 2
            // if the gap between two overall points is wider than the bullet
            // section, the bullets are spread over one overall step and the
            // overall step is recalculated accordingly
            if (totalBullet > 0 && stepOverall - radiusOverall * 2 > widthBulletSpecial) {
                // space between two overall points
                val stepWidth = (measuredWidth - radiusOverall * 2 * lastOfAll).toFloat() / (lastOfAll - --stepCounts)

                // calculate the optimal step for our bullet.
                stepBullet = (stepWidth - radiusBullet * 2 * totalBullet) / (totalBullet + 1).toFloat()

                stepOverall = stepWidth + radiusOverall * 2
            }
        }

        val startY = height / 2f
        var lastX = radiusOverall.toFloat()
        // The gray baseline is drawn first so the blue segments and circles paint over it.
        canvas.drawLine(lastX / 2, startY, measuredWidth - lastX, startY, grayLinePaint)

        for (i in 1..lastOfAll) {
            // Blue connectors run only between points before the current one, and only in the
            // evenly spread layout.
            if (i < lastCurrent && fullPaint) {
                canvas.drawLine(lastX, startY, lastX + stepOverall - radiusOverall, startY, blueLinePaint)
            }

            // points after the current one are gray
            fillPaintOverall.color = if (i > lastCurrent) grayColor else blueColor
            canvas.drawCircle(lastX, startY, radiusOverall.toFloat(), fillPaintOverall)

            // The white outline is drawn only in the compressed layout.
            if (!fullPaint) {
                canvas.drawCircle(lastX, startY, radiusOverall.toFloat(), strokePaintOverall)
            }

            val text = "$i"
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            // The baseline is shifted down by half the text height so the number sits vertically
            // centred in the circle.
            canvas.drawText(text, lastX, startY + textBounds.height() / 2, textPaint)

            if (i == lastCurrent && totalBullet > 0) {
                // draw the points for the current section (bullet)
                lastX += radiusOverall + stepBullet + radiusBullet
                for (y in 1..totalBullet) {
                    fillPaintBullet.color = if (y > currentBullet) grayColor else blueColor
                    if (y <= currentBullet) {
                        // Reached bullets get a blue segment from the previous element up to their
                        // centre.
                        canvas.drawLine(lastX - radiusBullet - stepBullet, startY, lastX, startY, blueLinePaint)
                        canvas.drawCircle(lastX, startY, radiusBullet.toFloat(), fillPaintBullet)
                    } else {
                        canvas.drawCircle(lastX, startY, radiusBullet.toFloat(), fillPaintBullet)
                        // Unreached bullets get a white inner circle of radiusStrokeBullet over
                        // the gray fill. This shows as a ring when that radius is smaller than
                        // radiusBullet.
                        canvas.drawCircle(lastX, startY, radiusStrokeBullet.toFloat(), strokePaintBullet)
                    }
                    lastX += radiusBullet + stepBullet + radiusBullet
                }
                // Puts the next overall centre radiusOverall + stepBullet past the last bullet's
                // centre.
                lastX += -radiusBullet + radiusOverall
            } else {
                lastX += stepOverall
            }
        }
    }
}
