package com.zenvilor.tracks.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.zenvilor.happifyinc.R
import com.zenvilor.tracks.model.Discipline
import com.zenvilor.tracks.packing.Packer
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.resolveColorAttribute

/**
 * Draws packed circles, one per discipline, and exposes each circle to accessibility services as a
 * virtual view whose id is its index in the packing.
 */
class DisciplinesView
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var onDisciplineClickListener: OnDisciplineClickListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private var width: Double = 0.0
    private var height: Double = 0.0
    private var offset: Double = 0.0

    private var packing: Packer.Result = Packer.Result()
    private var disciplines: List<Discipline> = emptyList()
    private var virtualChildren: List<VirtualChildView> = emptyList()

    // One packing unit is 10dp times the user's font scale, so the whole layout grows with the
    // font size.
    private val scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            10f * A11YUtil.getFontScale(context), context.resources.displayMetrics)
    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            4f * A11YUtil.getFontScale(context), context.resources.displayMetrics)
    private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            8f * A11YUtil.getFontScale(context), context.resources.displayMetrics)

    private var accessibilityTouchHelper = AccessibilityTouchHelper()

    init {
        paint.style = Paint.Style.FILL

        textPaint.color = context.resolveColorAttribute(android.R.attr.textColorPrimaryInverse)
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        ViewCompat.setAccessibilityDelegate(this, accessibilityTouchHelper)
    }

    // disciplines[i] is paired with the i-th placed circle, so disciplines needs at least as many
    // entries as the packing places.
    fun setDisciplines(disciplines: List<Discipline>, weights: List<Double>) {
        packing = Packer.solve(weights)
        this.disciplines = disciplines
        // This must run before createVirtualHierarchy, which reads the offset computed here.
        calculateRectAndOffset()
        createVirtualHierarchy()
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (virtualChild in virtualChildren) {
            val discipline = virtualChild.discipline

            paint.color = Color.parseColor(discipline.color)
            canvas.drawCircle(virtualChild.x, virtualChild.y, virtualChild.r, paint)

            val text = discipline.abbreviation
            textPaint.textSize = virtualChild.textSize
            // The text bounds are relative to the baseline, so the next lines centre the glyphs on
            // the circle. For example, top -10, bottom 0 and y 50 put the baseline at 55, and the
            // glyphs span 45 to 55.
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            canvas.drawText(text,
                    virtualChild.x - textBounds.width() / 2 - textBounds.left,
                    virtualChild.y + textBounds.height() / 2 - textBounds.bottom,
                    textPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The desired size is the packing extent in pixels. Before setDisciplines, width and
        // height are 0.
        val width = resolveSize((width * scale).toInt(), widthMeasureSpec)
        val height = resolveSize((height * scale).toInt(), heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            // Claiming the down event is what lets this view receive the matching ACTION_UP.
            MotionEvent.ACTION_DOWN -> {
                true
            }
            MotionEvent.ACTION_UP -> {
                getVirtualChildUnder(event.x, event.y)?.let {
                    // The popup is anchored half a text size below the circle's centre.
                    val popupOffset = it.textSize / 2
                    onDisciplineClickListener?.onDisciplineClick(it.discipline,
                            it.x.toInt(), (it.y + popupOffset).toInt())
                }
                true
            }
            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        // Route hover events to the AccessibilityTouchHelper
        return if (accessibilityTouchHelper.dispatchHoverEvent(event)) {
            onDisciplineClickListener?.hideDisciplinePopup()
            true
        } else {
            super.dispatchHoverEvent(event)
        }
    }

    private fun getVirtualChildUnder(x: Float, y: Float): VirtualChildView? {
        // The hit test uses the square around each circle, so its corners also count. Where
        // squares overlap, the lower index wins.
        return virtualChildren.firstOrNull { it.bounds.contains(x, y) }
    }

    /**
     *  Calculates width and height of the area covered by the packed circles
     */
    private fun calculateRectAndOffset() {
        val circles = packing.placement
        val bottom = circles.map { it.c.y + it.r }.maxOrNull()
        val left = circles.map { it.c.x - it.r }.minOrNull()
        val right = circles.map { it.c.x + it.r }.maxOrNull()
        val top = circles.map { it.c.y - it.r }.minOrNull()

        // An empty placement gives all nulls and leaves the previous size and offset unchanged.
        if (bottom != null && left != null && right != null && top != null) {
            width = right - left
            height = bottom - top
            // Distance between the packing radius and the lowest circle edge
            offset = packing.radius - bottom
        }
    }

    private fun createVirtualHierarchy() {
        val radius = packing.radius
        virtualChildren = packing.placement
                .mapIndexed { i, circle ->
                    val x = (scale * (circle.c.x + radius)).toFloat()
                    // Packing y grows upward and screen y grows downward, hence the negation.
                    val y = (scale * (- circle.c.y + radius - offset)).toFloat()
                    // Shrinking each radius by padding leaves a gap between neighbouring circles.
                    val r = (scale * circle.r - padding).toFloat()
                    val bounds = RectF(
                            x - r, y - r,
                            x + r, y + r)
                    return@mapIndexed VirtualChildView(
                            i, x, y, r,
                            bounds, (textSize * circle.r - padding).toFloat(), disciplines[i])
                }
    }

    fun setFocusOnVirtualView(virtualViewIndex: Int) {
        accessibilityTouchHelper.apply {
            // Invalidate first so the node is rebuilt before the focus event is sent.
            invalidateVirtualView(virtualViewIndex)
            sendEventForVirtualView(virtualViewIndex, AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    fun getVirtualView(discipline: Discipline) : Int? {
        // Matches by Discipline equality and returns null when the discipline is not shown.
        return virtualChildren.firstOrNull { it.discipline == discipline }?.id
    }

    // Coordinates are view-local pixels. bounds is the square enclosing the circle.
    private data class VirtualChildView(val id: Int,
                                        val x: Float,
                                        val y: Float,
                                        val r: Float,
                                        val bounds: RectF,
                                        val textSize: Float,
                                        val discipline: Discipline)


    interface OnDisciplineClickListener {
        /**
         * x and y are view-local pixels: the circle centre, shifted down by half its text size.
         */
        fun onDisciplineClick(discipline: Discipline, x: Int, y: Int)
        fun hideDisciplinePopup()
    }

    private inner class AccessibilityTouchHelper : ExploreByTouchHelper(this@DisciplinesView) {

        /**
         * Returns the ID of the virtual view whose logical bounds contain the provided
         * `(x,y)` coordinate.
         *
         * @param x the x coordinate of the point to map to a view ID
         * @param y the y coordinate of the point to map to a view ID
         * @return the ID of the virtual view under the specified point or
         * [.INVALID_ID] if there is no virtual view under the
         * point
         */
        override fun getVirtualViewAt(x: Float, y: Float): Int {
            return getVirtualChildUnder(x, y)?.id ?: ExploreByTouchHelper.INVALID_ID
        }

        /**
         * Populates a list with the IDs of all virtual views in the order they should
         * be traversed for accessibility focus.
         *
         * @param virtualViewIds the list to populate with IDs
         */
        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            virtualChildren.forEach { virtualViewIds.add(it.id) }
        }

        /**
         * Called when accessibility focus changes to provide feedback for a view.
         *
         * @param virtualViewId the ID of the virtual view to populate
         * @param node the node to populate
         * @see AccessibilityNodeInfoCompat.setBoundsInParent
         * @see AccessibilityNodeInfoCompat.setBoundsInScreen
         * @see AccessibilityNodeInfoCompat.setCheckable
         * @see AccessibilityNodeInfoCompat.setChecked
         * @see AccessibilityNodeInfoCompat.setClassName
         * @see AccessibilityNodeInfoCompat.setContentDescription
         * @see AccessibilityNodeInfoCompat.setEnabled
         * @see AccessibilityNodeInfoCompat.setFocusable
         * @see AccessibilityNodeInfoCompat.setFocused
         * @see AccessibilityNodeInfoCompat.setPackageName
         * @see AccessibilityNodeInfoCompat.setParent
         * @see AccessibilityNodeInfoCompat.setParent
         * @see AccessibilityNodeInfoCompat.setSelected
         * @see AccessibilityNodeInfoCompat.setSource
         * @see AccessibilityNodeInfoCompat.setSource
         * @see AccessibilityNodeInfoCompat.setVisibleToUser
         * @see .INVALID_ID
         */
        override fun onPopulateNodeForVirtualView(virtualViewId: Int,
                                                  node: AccessibilityNodeInfoCompat) {
            val virtualView = findVirtualViewById(virtualViewId) ?: return
            node.apply {
                // ExploreByTouchHelper requires each populated node to have text or a content
                // description, and bounds in parent.
                text = virtualView.discipline.abbreviation + "\n" + resources.getString(R.string.a11y_role_button)
                // roundOut takes the smallest integer rect that encloses the float bounds.
                setBoundsInParent(Rect().also { r -> virtualView.bounds.roundOut(r) })
                addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
            }
        }

        /**
         * Performs the specified accessibility action on the view associated with the
         * provided `virtualViewId`.
         *
         *
         * When invoked, the host should perform the action and update the internal
         * state of the virtual view, if necessary.
         *
         * For example, if the virtual view represents a checkbox, a click action
         * should update its checked state.
         *
         * **Implementation Note:** The helper cannot automatically update
         * the internal state because the host may choose to transform the provided
         * action into a direct call to perform the action on the real view. If the
         * host does not perform the action (or the action fails) the virtual view's
         * internal state can become inaccurate.
         *
         * @param virtualViewId the ID of the virtual view on which to perform the
         * action
         * @param action the accessibility action identifier
         * @param arguments the original argument bundle passed to
         * [View.performAccessibilityAction]
         * @return `true` if the action was performed
         * @see View.performAccessibilityAction
         */
        override fun onPerformActionForVirtualView(virtualViewId: Int,
                                                   action: Int,
                                                   arguments: Bundle?): Boolean {
            findVirtualViewById(virtualViewId)?.let { virtualView ->
                if (virtualView.discipline != null) {
                    findVirtualViewById(virtualViewId)?.let {
                        val popupOffset = it.textSize / 2
                        onDisciplineClickListener?.onDisciplineClick(it.discipline,
                                it.x.toInt(), (it.y + popupOffset).toInt())
                    }
                }
            }
            // Reports success for every action and id. Any action on a known id fires the click
            // callback.
            return true
        }

        private fun findVirtualViewById(virtualViewId: Int) =
                virtualChildren.firstOrNull { it.id == virtualViewId }
    }

}
