/*
 * Shows a full-cover lockout message once the user's treatment is completed or expired, and hides
 * itself otherwise. setUser decides visibility, builds the message from a bold end date and a
 * clickable "here" link, and logs one tracking event for the case shown. Touches are swallowed so
 * nothing behind the overlay can be used while it shows.
 */
package com.zenvilor.home.widget

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.binaryfork.spanny.Spanny
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.HomeLockoutTreatmentViewBinding
import com.zenvilor.user.model.User
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.resolveColorAttribute
import com.squareup.phrase.Phrase

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LockoutTreatmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout is added to this frame during construction.
     */
    private val binding = HomeLockoutTreatmentViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Together with bringToFront below, this keeps taps from reaching sibling views underneath
        // while the overlay is visible.
        setOnTouchListener { _, _ -> true } // Consume all touch events
    }

    fun setUser(user: User) {
        val treatment = user.treatment()
        // With no treatment the date falls back to today, though the view is then hidden and no
        // text is set.
        val endDate = treatment?.endDate ?: LocalDate.now()
        // Full month name, two-digit day with a leading zero and a four-digit year; English month
        // names whatever the device locale.
        val formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US)

        // A null treatment counts as neither completed nor expired, so the view is hidden.
        visibility = if (treatment?.isCompleted == true || treatment?.isExpired == true) {
            VISIBLE
        } else {
            GONE
        }
        if (visibility == VISIBLE) {
            // Raises the overlay above its siblings so it covers them.
            bringToFront()
        }

        val accentColor = context.resolveColorAttribute(R.attr.textColorAccent)
        // The "here" text is bold, accent-coloured and opens the additional-resources URL in a
        // browser when tapped.
        val here = Spanny(context.getString(R.string.home_treatment_expired_here),
                StyleSpan(Typeface.BOLD),
                ForegroundColorSpan(accentColor),
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        IntentUtil.openBrowser(context, context.getString(R.string.ensemble_additional_resources_url))
                    }
                })

        val date = Spanny(endDate.format(formatter), StyleSpan(Typeface.BOLD))
        // Without this movement method the clickable span would not receive taps.
        binding.lockoutText.movementMethod = LinkMovementMethod.getInstance()

        // Tracking gets an empty string when the user has no partner space.
        val psId = user.partnerSpace()?.id() ?: ""
        // Completed wins if both flags are set. With neither, no event is logged and the text
        // stays unchanged. Each call on a locked-out user logs the event again.
        if (treatment?.isCompleted == true) {
            TrackingUtil.trackEvent("PV_product_completed", mapOf("ps_id" to psId))
            // Phrase requires the string resource to contain both the date and here keys; a
            // missing key makes put throw.
            binding.lockoutText.text = Phrase.from(context, R.string.home_treatment_completed)
                .put("date", date)
                .put("here", here)
                .format()
        } else if (treatment?.isExpired == true) {
            TrackingUtil.trackEvent("PV_product_expired", mapOf("ps_id" to psId))
            binding.lockoutText.text = Phrase.from(context, R.string.home_treatment_expired)
                .put("date", date)
                .put("here", here)
                .format()
        }
    }
}
