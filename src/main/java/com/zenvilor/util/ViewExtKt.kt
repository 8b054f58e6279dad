/*
 * Android view helpers. One sets up a chat status icon and its tap behaviour from settings, two
 * switch view visibility, and one builds and may show a non-cancelable lockout dialog for a user's
 * treatment. The dialog's message depends on the treatment state. The function returns whether the
 * dialog was shown, so the caller can react.
 */
@file:JvmName("ViewExtKt")

package com.zenvilor.util

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.zenvilor.happifyinc.R
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.user.model.User
import com.zenvilor.view.general.DelayedButton
import com.zenvilor.whosOnChat.view.WhosOnChatActivity
import com.squareup.phrase.Phrase
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Visibility and the icon are set once, when this is called, but the click listener calls
 * whosOnChatPrivacy() on each tap rather than at bind time.
 */
fun ImageView.setWhosOnChatState(context: Context, settingsModel: SettingsModel, host: String) {
    if (settingsModel.isWhosOnChatEnabled) {
        show()
        // A status of 0 shows the offline icon; any other value shows the online icon.
        if (settingsModel.whosOnStatus == 0) {
            setImageResource(R.drawable.ic_offline_chat_status)
        } else {
            setImageResource(R.drawable.ic_online_chat_status)
        }
        setOnClickListener {
            TrackingUtil.trackEvent("bc_coach")
            if (settingsModel.whosOnChatPrivacy()) {
                context.startActivity(WhosOnChatActivity.newIntent(context, settingsModel.whosOnCurrentUrl))
            } else {
                TrackingUtil.trackEvent("pv_coach_privacy")
                DialogUtil.showWhosOnPrivacyNoticeDialog(context, settingsModel, settingsModel.whosOnCurrentUrl, host)
            }
        }
    } else {
        hide()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE, unlike INVISIBLE, also frees the view's space in the layout.
    visibility = View.GONE
}

fun showLockoutTreatmentDialog(context: Context, user: User?): Boolean {

    val dialog = Dialog(context)
    dialog.setContentView(R.layout.home_lockout_treatment_view)
    val params = WindowManager.LayoutParams()

    // Starts from the window's current attributes, so only the width, height and gravity set below
    // are overridden; they are written back to the window near the end.
    dialog.window!!.run { params.copyFrom(attributes) }
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    params.gravity = Gravity.CENTER
    val treatment = user?.treatment()
    // With no treatment the date falls back to today, though no message uses it in that case.
    val endDate = treatment?.endDate ?: LocalDate.now()
    // Fixed to US English, so the month name and day order do not follow the device locale.
    val formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US)
    val color = context.resolveColorAttribute(R.attr.textColorAccent)
    // The here link is bold, tinted with the theme accent colour, and opens the additional
    // resources page in a browser.
    val lockoutExpiredDate = Spanny(
        context.getString(R.string.home_treatment_expired_here),
        StyleSpan(Typeface.BOLD),
        ForegroundColorSpan(color),
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtil.openBrowser(context, context.getString(R.string.ensemble_additional_resources_url))
            }
        }
    )
    val date = endDate.format(formatter)
    val spanny = Spanny(date, StyleSpan(Typeface.BOLD))
    val lockoutText = dialog.findViewById<TextView>(R.id.lockout_text)
    val lockoutSupport = dialog.findViewById<DelayedButton>(R.id.lockout_btn_email_support)
    // Without LinkMovementMethod, the ClickableSpan in the here text would not receive taps.
    lockoutText.movementMethod = LinkMovementMethod.getInstance()
    // Falls back to an empty id when the user or partner space is missing, so the tracking event
    // still fires.
    val psId = user?.partnerSpace()?.id() ?: ""
    // Branches are checked in order, so a treatment that is both completed and expired shows the
    // completed text; when no branch matches, the layout's own text stays.
    when {
        (treatment != null && treatment.isCompleted) -> {
            TrackingUtil.trackEvent("PV_product_completed",
                mapOf("ps_id" to psId)
            )
            lockoutText.text = Phrase.from(context, R.string.home_treatment_completed)
                    .put("date", spanny).put("here", lockoutExpiredDate)
                    .format()
        }
        (treatment != null && treatment.isExpired) -> {
            TrackingUtil.trackEvent("PV_product_expired",
                mapOf("ps_id" to psId)
            )
            lockoutText.text = Phrase.from(context, R.string.home_treatment_expired)
                    .put("date", spanny).put("here", lockoutExpiredDate)
                    .format()
        }
        (treatment != null && treatment.isBlockingApp) -> {
            lockoutText.text = context.getString(R.string.home_treatment_access_changed_body)
        }
    }
    lockoutSupport.setOnClickListener {
        IntentUtil.openEmailClient(
            context,
            arrayOf(context.getString(R.string.all_support_email_address)),
            context.getString(R.string.all_support_email_subject_support), null
        )
    }

    // Repeats the when conditions, so the dialog is shown exactly when one branch set a message.
    val showLockoutTreatmentView = (treatment != null
        && (treatment.isCompleted || treatment.isExpired || treatment.isBlockingApp))
    if (showLockoutTreatmentView) {
        dialog.show()
    } else {
        dialog.hide()
    }
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Writes back the copied parameters together with the full-width, centred overrides.
    dialog.window?.attributes = params
    dialog.window?.setWindowAnimations(R.style.DialogSlidingAnimation)
    return showLockoutTreatmentView
}
