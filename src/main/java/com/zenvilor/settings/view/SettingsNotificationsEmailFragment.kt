/*
 * Shows the email notification switches and a reminder control, fills them from settings the
 * presenter loads, and sends the edited values back when the user leaves the screen. The presenter
 * calls onSettingsLoaded, which sets each control's visibility, its checked state and the
 * toggle-all label. A back press or a tap on the toolbar navigation calls saveSettings, which
 * builds an EmailNotificationSettings from the widgets and passes it to presenter.save. The
 * presenter then reports onProgress, onError or onSettingsSaved, and the last of these pops this
 * screen. The host activity must implement both ToolbarProvider and ProgressIndicatorProvider.
 */
package com.zenvilor.settings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.Switch
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.settings.model.EmailNotificationSettings
import com.zenvilor.settings.model.NotificationsReminderSettings
import com.zenvilor.settings.presenter.SettingsNotificationsEmailPresenter
import com.zenvilor.settings.widget.SettingsReminderSwitch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsNotificationsEmailFragment :
    Hilt_SettingsNotificationsEmailFragment<SettingsNotificationsEmailView, SettingsNotificationsEmailPresenter>(),
    SettingsNotificationsEmailView {
    override fun getLayoutRes(): Int = R.layout.settings_email_notification_fragment

    @BindView(R.id.settings_email_comments_switch)
    lateinit var commentsSwitch: Switch

    @BindView(R.id.settings_email_likes_follows_switch)
    lateinit var likesSwitch: Switch
    @BindView(R.id.settings_email_track_switch)
    lateinit var trackSwitch                       : Switch
    @BindView(R.id.settings_email_upside_switch)
    lateinit var upsideSwitch                      : Switch
    @BindView(R.id.settings_email_notifications_reminder)
    lateinit var notificationsReminder             : SettingsReminderSwitch
    @BindView(R.id.settings_email_toggle_all_button)
    lateinit var toggleAllButton                   : Button
    /**
     * Whether the toggle-all button is in its disable-all state. onSettingsLoaded sets it, and
     * each button click flips it.
     */
    var allEnabled                                  : Boolean = false
    lateinit var toolbar    : Toolbar
    lateinit var progressIndicator: ProgressIndicator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle. It disables itself after the first
        // save, so a second back press goes to the default handling instead of saving again.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    saveSettings()
                    isEnabled = false
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity: FragmentActivity? = activity
        // Both casts throw ClassCastException if the host activity lacks the provider interface.
        // The toolbar and indicator are fetched before super.onCreateView inflates the layout.
        toolbar = (activity as ToolbarProvider).toolbar
        toolbar.title = getString(R.string.settings_notifications_email_title)
        toolbar.menu.clear()
        // The listener removes itself after the first tap, so repeated taps while saving don't
        // call save more than once.
        toolbar.setNavigationOnClickListener {
            saveSettings()
            toolbar.setNavigationOnClickListener(null)
        }
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each click flips allEnabled and copies it to the three switches and the reminder. For
        // example, false becomes true, all four are checked, and the label changes to disable-all.
        // The upside switch is not changed by this button.
        toggleAllButton.setOnClickListener(View.OnClickListener {
            allEnabled = !allEnabled
            commentsSwitch.setChecked(allEnabled)
            likesSwitch.setChecked(allEnabled)
            trackSwitch.setChecked(allEnabled)
            notificationsReminder.isChecked = allEnabled
            if (!allEnabled) {
                toggleAllButton.text =
                    getString(R.string.settings_notifications_push_enable_all)
                toggleAllButton.contentDescription =
                    getString(R.string.settings_notifications_push_disabled_all)
            } else {
                toggleAllButton.text =
                    getString(R.string.settings_notifications_push_disable_all)
                toggleAllButton.contentDescription =
                    getString(R.string.settings_notifications_push_enabled_all)
            }
            // Announces the new content description so screen-reader users hear the change.
            toggleAllButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        })

        notificationsReminder.setOpenTimePickerListener(SettingsReminderSwitch.OpenTimePickerListener {
            // The !! throws if the reminder has no time, so a time must be set before the picker
            // is opened.
            val sheet = SettingsTimePickerBottomSheet.newInstance(
                notificationsReminder.time!!
            )
            sheet.setOnDoneClickListener = SettingsTimePickerBottomSheet.OnDoneClickListener { time ->
                notificationsReminder.time = time
            }
            sheet.show(requireFragmentManager(), null)
        })

    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onSettingsSaved() {
        progressIndicator.stop()
        // When the fragment is no longer attached, fragmentManager is null and nothing is popped.
        val fragmentManager: FragmentManager? = fragmentManager ?: return
        fragmentManager!!.popBackStack()
    }

    fun saveSettings() {
        val track = trackSwitch.isChecked()
        val likesFollows = likesSwitch.isChecked()
        val comments = commentsSwitch.isChecked()
        val shSubscribed = upsideSwitch.isChecked()

        // Whether the reminder is enabled is read back from its visibility, which onSettingsLoaded
        // sets from that same flag.
        val reminderSettings = NotificationsReminderSettings(
            notificationsReminder.visibility == View.VISIBLE,
            notificationsReminder.isChecked,
            notificationsReminder.time
        )

        // The positional order is track, comments, likesFollows. This differs from the order in
        // which the switches are read above, so it must match the constructor exactly.
        val updateSettings = EmailNotificationSettings(
            track,
            comments,
            likesFollows,
            reminderSettings,
            isShSubscribed = shSubscribed
        )
        presenter.save(updateSettings)
    }

    override fun onSettingsLoaded(settings: EmailNotificationSettings) {
        progressIndicator.stop()
        // Hidden switches still have their checked state read and saved by saveSettings.
        commentsSwitch.setVisibility(if (!settings.disableCommunityFeed) View.VISIBLE else View.GONE)
        likesSwitch.setVisibility(if (!settings.disableCommunityFeed) View.VISIBLE else View.GONE)
        // Also shown when already subscribed, even if signup is not offered, so a subscriber can
        // still turn it off.
        upsideSwitch.setVisibility(if (settings.showZenvilorDailySignup || settings.isShSubscribed) View.VISIBLE else View.GONE)
        commentsSwitch.setChecked(settings.comments)
        likesSwitch.setChecked(settings.likesFollows)
        trackSwitch.setChecked(settings.track)
        upsideSwitch.setChecked(settings.isShSubscribed)
        notificationsReminder.visibility =
            if (!settings.reminder.isActivityReminderEnabled) View.GONE else View.VISIBLE
        notificationsReminder.isChecked = settings.reminder.isSetActivityReminder
        notificationsReminder.time = settings.reminder.timeActivityReminder
        // The upside switch is not counted. The reminder counts only when that feature is enabled.
        // For example, comments, likes and track all true with the reminder feature disabled gives
        // allEnabled true and the disable-all label. Unlike the click handler, this does not set
        // the content description.
        if (settings.comments && settings.likesFollows &&
            settings.track && (!settings.reminder.isActivityReminderEnabled ||
                    settings.reminder.isSetActivityReminder)
        ) {
            allEnabled = true
            toggleAllButton.text = getString(R.string.settings_notifications_push_disable_all)
        } else {
            allEnabled = false
            toggleAllButton.text = getString(R.string.settings_notifications_push_enable_all)
        }
    }
}
