/*
 * A card that the user drags vertically between an opened position at startY plus cardPadding and
 * a closed position at endY, which setContainerHeight supplies. onInterceptTouchEvent makes the
 * card follow the finger with damped edges and notifies the listener once a drag passes the
 * threshold. On release, it snaps the card through changeStateByMoving. openCard, closeCard and
 * changeState move the card from code, and two flags keep the listener from hearing a change twice
 * and keep code-driven moves from fighting a drag.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator
import androidx.cardview.widget.CardView
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import kotlin.math.abs
import kotlin.math.sqrt

class ReporterTipCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs) {

    var onChangeStateListener: OnCardChangeStateListener? = null
    private var state: ReporterTipState
    /**
     * Last DOWN or MOVE seen; it starts as INVALID_ACTION, which matches neither.
     */
    private var lastAction: Int
    /**
     * dY and dX hold the card position minus the raw touch point at the down event, so a raw
     * coordinate plus its offset gives where the card would sit under the finger.
     */
    private var dY: Float = 0.toFloat()
    private var dX: Float = 0.toFloat()
    private var endY: Float = 0.toFloat()
    private val startY: Float
    private val startX: Float = 0F
    private var duration: Long
    private val cardPadding: Int
    private val overshootInterpolator: OvershootInterpolator
    /**
     * Set once the listener has been told of a change during the current drag, so moveToBottom and
     * moveToTop skip a second notice.
     */
    private var changedStateByMoving: Boolean = false
    /**
     * While true, openCard and closeCard only record the state and leave the card where the finger
     * puts it.
     */
    private var cardMovingByFinger: Boolean = false
    /**
     * True while the current drag is past the threshold for its state.
     */
    private var needToChangeState: Boolean = false

    init {
        duration = resources.getInteger(R.integer.poster_tips_animation_duration).toLong()
        cardPadding = resources.getDimensionPixelOffset(R.dimen.poster_tips_card_padding)
        overshootInterpolator = OvershootInterpolator(OVERSHOOT_TENSION)
        lastAction = INVALID_ACTION
        startY = resources.getDimensionPixelOffset(R.dimen.all_default_padding).toFloat()
        state = ReporterTipState.OPENED
        // When this check returns true, every move happens instantly.
        if (A11YUtil.isAnimationsModeEnabled(context)) {
            duration = 0L
        }
    }

    fun setContainerHeight(height: Int) {
        // The closed position; it is 0 until this is called.
        endY = height.toFloat()
    }

    private fun moveToBottom(withAnimation: Boolean = true) {
        // Notifies only when the state actually changes and no drag has already sent the notice.
        if (!changedStateByMoving && state != ReporterTipState.CLOSED) {
            onChangeStateListener?.onChangeState(ReporterTipState.CLOSED)
        }
        closeCard(withAnimation)
    }

    fun closeCard(withAnimation: Boolean) {
        state = ReporterTipState.CLOSED
        if (!cardMovingByFinger) {
            moveCard(endY, withAnimation)
        }
    }

    private fun moveToTop() {
        if (!changedStateByMoving && state != ReporterTipState.OPENED) {
            onChangeStateListener?.onChangeState(ReporterTipState.OPENED)
        }
        openCard(true)
    }

    fun openCard(withAnimation: Boolean) {
        state = ReporterTipState.OPENED
        if (!cardMovingByFinger) {
            moveCard(startY + cardPadding, withAnimation)
        }
    }

    private fun moveCard(endY: Float, withAnimation: Boolean = true) {
        val animDuration = if (withAnimation) duration else 0L
        // Also undoes any sideways drag by returning x to cardPadding.
        animate()
            .x(startX + cardPadding)
            .y(endY)
            .setDuration(animDuration)
            .setInterpolator(overshootInterpolator)
            .start()
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        var event = motionEvent
        var result = true

        // A second finger turns the event into a cancel, which ends the drag as if the finger were
        // released.
        if (event.pointerCount > 1) {
            event.action = MotionEvent.ACTION_CANCEL
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                cardMovingByFinger = false
                // A down followed directly by a release is a tap and runs performClick; a release
                // after moving snaps the card.
                when (lastAction) {
                    MotionEvent.ACTION_DOWN -> {
                        performClick()
                        result = super.onInterceptTouchEvent(event)
                    }
                    MotionEvent.ACTION_MOVE -> changeStateByMoving()
                }
                // Reset only after changeStateByMoving, which still needs the flag to skip a
                // repeat notice.
                changedStateByMoving = false
            }
            MotionEvent.ACTION_DOWN -> {
                changedStateByMoving = false
                cardMovingByFinger = true
                dX = x - event.rawX
                dY = y - event.rawY
                lastAction = MotionEvent.ACTION_DOWN
                result = super.onInterceptTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Because && binds tighter than ||, a move counts once dragging has begun, or when
                // the card would leave its resting place by more than 20 pixels, upward from
                // closed or downward from opened.
                result =
                        (lastAction == MotionEvent.ACTION_MOVE || state == ReporterTipState.CLOSED
                        && endY - event.rawY - dY > MINIMUM_OFFSET_VALUE
                        || state == ReporterTipState.OPENED && startY - event.rawY - dY < -MINIMUM_OFFSET_VALUE)
                if (result) {
                    x = getOffsetX(event.rawX + dX - cardPadding)
                    y = getOffsetY(event.rawY + dY - cardPadding - startY)
                    checkForChangeState(event.rawY + dY)
                    lastAction = MotionEvent.ACTION_MOVE
                }
                // The card follows the finger, but moves are never intercepted, so children still
                // receive them.
                result = false
            }
        }
        // cardMovingByFinger stays true after a down only when the base class intercepts that
        // down.
        if (!result && event.actionMasked == MotionEvent.ACTION_DOWN) {
            cardMovingByFinger = false
        }

        return result
    }

    private fun checkForChangeState(offset: Float) {
        // offset is the card's undamped y. Closed needs it more than 220 above endY, and opened
        // needs it above 220 in absolute terms; for example, opened with offset 250 notifies
        // CLOSED once.
        needToChangeState = state == ReporterTipState.CLOSED && -(offset - endY) > ALLOWABLE_OFFSET_VALUE ||
                state == ReporterTipState.OPENED && offset > ALLOWABLE_OFFSET_VALUE
        if (!changedStateByMoving && state == ReporterTipState.CLOSED && -(offset - endY) > ALLOWABLE_OFFSET_VALUE) {
            changedStateByMoving = true
            onChangeStateListener?.onChangeState(ReporterTipState.OPENED)
        } else if (!changedStateByMoving && state == ReporterTipState.OPENED && offset > ALLOWABLE_OFFSET_VALUE) {
            changedStateByMoving = true
            onChangeStateListener?.onChangeState(ReporterTipState.CLOSED)
        }
    }

    /**
     * Outside a drag changedStateByMoving is false, so this animated toggle notifies the listener.
     */
    fun changeState() {
        if (state == ReporterTipState.OPENED) {
            moveToBottom()
        } else {
            moveToTop()
        }
    }

    private fun changeStateByMoving() {
        // A drag past the threshold flips the state; otherwise the card returns to where it was.
        // Opened and past the threshold goes to the bottom, and closed and short of it goes to the
        // bottom again.
        val needToCloseCard = (changedStateByMoving || needToChangeState)
                && state == ReporterTipState.OPENED || (!changedStateByMoving
                && !needToChangeState && state == ReporterTipState.CLOSED)
        if (needToCloseCard) {
            moveToBottom()
        } else if ((changedStateByMoving || needToChangeState)
            && state == ReporterTipState.CLOSED
            || (!changedStateByMoving && !needToChangeState)
            && state == ReporterTipState.OPENED) {
            moveToTop()
        }

        // Cleared so the next drag starts without a pending change.
        needToChangeState = false
    }

    /**
     * offsetY is the finger-driven displacement from the opened position. In the middle range the
     * result equals raw y plus dY, so the card tracks the finger exactly.
     */
    private fun getOffsetY(offsetY: Float): Float {
        if (offsetY == 0f) {
            return startY + cardPadding
        }

        val isHeaderAnimation = state == ReporterTipState.OPENED && offsetY < 0 ||
                state == ReporterTipState.CLOSED && offsetY < 0
        val isBottomAnimation = state == ReporterTipState.CLOSED && offsetY > endY - startY - cardPadding ||
                state == ReporterTipState.OPENED && offsetY > endY

        val offset: Float
        val newY: Float

        when {
            // Above the opened position the card moves only by the damped amount; for example, -50
            // gives -5.
            isHeaderAnimation -> {
                offset = getSmoothOffset(offsetY) + cardPadding
                newY = startY
            }
            // Past the closed position, the overshoot beyond it is damped the same way.
            isBottomAnimation -> {
                offset = getSmoothOffset(offsetY - endY + startY + cardPadding)
                newY = endY
            }
            else -> {
                offset = offsetY
                newY = startY + cardPadding
            }
        }

        return newY + offset
    }

    /**
     * Example with cardPadding 16: a 200-pixel drag to the right adds 10, giving x of 26. x is
     * kept between 0 and twice cardPadding.
     */
    private fun getOffsetX(offsetX: Float): Float {
        if (offsetX == 0f) {
            return cardPadding.toFloat()
        }

        val offset = getSmoothOffset(offsetX)
        val newX = offset + cardPadding

        return when {
            newX < 0 -> 0f
            newX > cardPadding * 2 -> (cardPadding * 2).toFloat()
            else -> newX
        }
    }

    // Square-root damping that keeps the sign of the offset
    private fun getSmoothOffset(offset: Float): Float {
        // Example: 50 gives 5 and -50 gives -5. getOffsetX and getOffsetY return before calling
        // this when their input is 0.
        return (sqrt(abs(offset.toDouble() / 2)) * offset / abs(offset)).toFloat()
    }

    interface OnCardChangeStateListener {
        fun onChangeState(state: ReporterTipState)
    }

    companion object {
        private const val OVERSHOOT_TENSION = 0.5f
        private const val INVALID_ACTION = 255
        /**
         * Both values are pixel distances, compared against raw touch coordinates.
         */
        private const val ALLOWABLE_OFFSET_VALUE = 220
        private const val MINIMUM_OFFSET_VALUE = 20
    }
}
