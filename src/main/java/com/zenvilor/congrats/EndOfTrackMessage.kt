/*
 * Shows a full-screen congratulations overlay that fades in, greets the user by name, and on a
 * button press opens the lockout treatment dialog and fades itself out of its parent. The binding
 * is inflated into this view at construction. show() expects the view to already be a child of the
 * ViewGroup it is given, since the fade-out removes it from there.
 */
package com.zenvilor.congrats

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.CongratsPositiveMsgBinding
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.showLockoutTreatmentDialog
import com.squareup.phrase.Phrase

class EndOfTrackMessage @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CongratsPositiveMsgBinding = CongratsPositiveMsgBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Consume all touches so they don't reach the views underneath
        setOnTouchListener { _, _ -> true }
    }

    /**
     * Does nothing when the user has no treatment. Otherwise the overlay is raised above its
     * siblings and becomes interactive only after the fade-in ends.
     */
    fun show(user: User, viewGroup: ViewGroup) {
        if (user.treatment() == null) return
        bringToFront()
        binding.congratsPositiveRoot.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.congratsPositiveRoot.visibility = View.VISIBLE

        val context = context
        // The fade uses the resource duration only when isAnimationsModeEnabled returns false;
        // otherwise both fades take zero milliseconds and end at once.
        val animDuration = if (!A11YUtil.isAnimationsModeEnabled(context)) {
            resources.getInteger(R.integer.congrats_fade_animation_duration)
        } else {
            0
        }
        // Alpha is reset to zero first so the fade always starts from fully transparent.
        alpha = 0.0f
        visibility = View.VISIBLE
        animate()
                .alpha(1.0f)
                .setDuration(animDuration.toLong())
                .withEndAction {
                    binding.congratsPositivePositiveButton.isClickable = true

                    binding.congratsPositivePositiveButton.setOnClickListener {
                        showLockoutTreatmentDialog(context, user)
                        animate()
                                .alpha(0.0f)
                                .setDuration(animDuration.toLong())
                                .withEndAction {
                                    viewGroup.removeView(this)
                                }
                    }

                    binding.congratsPositiveCongratsText.movementMethod = LinkMovementMethod.getInstance()
                    binding.congratsPositiveCongratsText.text = Phrase.from(context, R.string.congrats_congratulations)
                            .put("username", user.username())
                            .format()
                }
    }
}
