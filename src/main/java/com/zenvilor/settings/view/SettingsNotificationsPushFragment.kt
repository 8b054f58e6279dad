/*
 * Shows the push-notification settings screen as a set of switches plus a reminder row, filled in
 * from the presenter's callbacks and sent back to it on exit. onSettingsLoaded copies a
 * PushNotificationSettings into switch states, row visibility and the toggle-all label, and
 * saveSettings reads the same widgets back into a new PushNotificationSettings for presenter.save.
 * Saving starts only from a back press or the toolbar navigation icon, and the screen is popped
 * only once onSettingsSaved arrives. The allEnabled flag is shared by onSettingsLoaded and the
 * toggle-all click handler. The toolbar and progress indicator are taken from the host activity in
 * onCreateView, before any presenter callback can use them.
 */
package com.zenvilor.settings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.settings.model.NotificationsReminderSettings
import com.zenvilor.settings.model.PushNotificationSettings
import com.zenvilor.settings.presenter.SettingsNotificationsPushPresenter
import com.zenvilor.settings.widget.SettingsReminderSwitch
import com.zenvilor.user.model.User
import com.zenvilor.util.BuildUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsNotificationsPushFragment
    : Hilt_SettingsNotificationsPushFragment<SettingsNotificationsPushView, SettingsNotificationsPushPresenter>(),
    SettingsNotificationsPushView {

    // True when the toggle-all button currently means "disable all". It is set from loaded
    // settings and flipped by each button click, but it is not recomputed when a single switch is
    // changed by hand.
    var allEnabled = false

    @BindView(R.id.settings_pn_notifications_reminder)
    lateinit var notificationsReminder: SettingsReminderSwitch

    @BindView(R.id.settings_pn_comments_switch)
    lateinit var commentsSwitch: Switch

    @BindView(R.id.settigns_pn_track_switch)
    lateinit var trackSwitch: Switch

    @BindView(R.id.settings_pn_assessment_switch)
    lateinit var assessmentSwitch: Switch

    @BindView(R.id.settings_pn_coaching_switch)
    lateinit var coachingSwitch: Switch

    @BindView(R.id.settings_pn_likes_follows_switch)
    lateinit var likesFollowsSwitch: Switch

    @BindView(R.id.settings_pn_toggle_all_button)
    lateinit var toggleAllButton: Button

    @BindView(R.id.settings_pn_all_notifications_container)
    lateinit var allNotificationsContainer: LinearLayout

    // Owned by the host activity, which must implement ToolbarProvider; otherwise the cast in
    // onCreateView throws ClassCastException.
    lateinit var toolbar: Toolbar

    // Taken from the host activity, which must implement ProgressIndicatorProvider.
    lateinit var progressIndicator: ProgressIndicator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle. The callback saves and then disables itself, so a
        // second back press falls through to the next handler instead of starting another save.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveSettings()
                this.isEnabled = false
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbar = (activity as ToolbarProvider).toolbar
        toolbar.title = getString(R.string.settings_notifications_push_title)
        toolbar.menu.clear()
        // The listener removes itself after the first tap, so repeated taps do not queue more
        // saves while one is in progress.
        toolbar.setNavigationOnClickListener {
            saveSettings()
            toolbar.setNavigationOnClickListener(null)
        }
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ensemble builds hide both the track and assessment rows, which also lowers the visible
        // count checked in hideAllNotificationsIfSingleToggle.
        if (BuildUtil.isEnsemble()) {
            trackSwitch.text = resources.getString(R.string.settings_notifications_my_track)
            trackSwitch.visibility = View.GONE
            assessmentSwitch.visibility = View.GONE
        }
        // The picker opens at the reminder's current time. The !! requires that time is already
        // set, for example by onSettingsLoaded.
        notificationsReminder.setOpenTimePickerListener { _ ->
            SettingsTimePickerBottomSheet
                .newInstance(notificationsReminder.time!!)
                .apply {
                    setOnDoneClickListener = object : SettingsTimePickerBottomSheet.OnDoneClickListener {
                        override fun onDone(timeSeconds: Int) {
                            // The new time is kept only on the widget; it is persisted later when
                            // saveSettings runs.
                            notificationsReminder.time = timeSeconds
                        }
                    }
                }
                .show(requireFragmentManager(), null)
        }
        // Each click sets all six toggles, hidden ones included, and saveSettings reads hidden
        // switches too, so their new state is saved as well.
        toggleAllButton.setOnClickListener {
            allEnabled = !allEnabled
            commentsSwitch.isChecked = allEnabled
            trackSwitch.isChecked = allEnabled
            assessmentSwitch.isChecked = allEnabled
            coachingSwitch.isChecked = allEnabled
            likesFollowsSwitch.isChecked = allEnabled
            notificationsReminder.isChecked = allEnabled
            // The button text names the next action, while the content description states the
            // resulting state, which the announcement event then reports to accessibility
            // services.
            if (!allEnabled) {
                toggleAllButton.text = getString(R.string.settings_notifications_push_enable_all)
                toggleAllButton.contentDescription = getString(R.string.settings_notifications_push_disabled_all)
            } else {
                toggleAllButton.text = getString(R.string.settings_notifications_push_disable_all)
                toggleAllButton.contentDescription = getString(R.string.settings_notifications_push_enabled_all)
            }
            toggleAllButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        }
    }

    // Counts visible toggles and, when fewer than two remain, hides the toggle-all container. For
    // example, with the community feed disabled and an ensemble build, only coaching and the
    // reminder are left; if the reminder is also unavailable the count is 1. Nothing re-shows the
    // container later.
    private fun hideAllNotificationsIfSingleToggle() {
        var visibleButtonsCount = 0
        if (coachingSwitch.visibility == View.VISIBLE) {
            visibleButtonsCount++
        }
        if (assessmentSwitch.visibility == View.VISIBLE) {
            visibleButtonsCount++
        }
        if (trackSwitch.visibility == View.VISIBLE) {
            visibleButtonsCount++
        }
        if (likesFollowsSwitch.visibility == View.VISIBLE) {
            visibleButtonsCount++
        }
        if (commentsSwitch.visibility == View.VISIBLE) {
            visibleButtonsCount++
        }
        if (notificationsReminder.visibility == View.VISIBLE) {
            visibleButtonsCount++
        }
        if (visibleButtonsCount < 2) {
            allNotificationsContainer.visibility = View.GONE
            toggleAllButton.isClickable = false
        }
    }

    // Only stops the indicator; the screen stays open.
    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    // This is the only place the screen is popped, so leaving waits for a successful save.
    override fun onSettingsSaved() {
        progressIndicator.stop()
        fragmentManager?.popBackStack()
    }

    // Reads every switch whatever its visibility. The reminder's first argument is derived from
    // row visibility, which onSettingsLoaded set from isActivityReminderEnabled.
    fun saveSettings() {
        val comments = commentsSwitch.isChecked
        val track = trackSwitch.isChecked
        val coaching = coachingSwitch.isChecked
        val assessment = assessmentSwitch.isChecked
        val likesFollows = likesFollowsSwitch.isChecked
        val reminder = NotificationsReminderSettings(notificationsReminder.visibility == View.VISIBLE,
                                                     notificationsReminder.isChecked, notificationsReminder.time)
        // The constructor takes assessment before coaching, unlike the order the values are read
        // above.
        presenter.save(PushNotificationSettings(comments, track, assessment, coaching, likesFollows, reminder))
    }

    override fun onUserLoad(user: User) {
        // The assessment label changes only on an exact match with this name; any other value
        // keeps the layout's label.
        if (user.assessmentName() == "PHQ9 + GAD7") {
            val assessmentLabel = context?.getString(R.string.settings_notifications_mental_helath)
            assessmentSwitch.text = assessmentLabel
        }
    }

    override fun onSettingsLoaded(settings: PushNotificationSettings) {
        progressIndicator.stop()
        // Rows hidden when the community feed is disabled still get their checked state restored
        // below.
        commentsSwitch.visibility = if (!settings.disableCommunityFeed) View.VISIBLE else View.GONE
        likesFollowsSwitch.visibility = if (!settings.disableCommunityFeed) View.VISIBLE else View.GONE
        commentsSwitch.isChecked = settings.comments
        trackSwitch.isChecked = settings.track
        coachingSwitch.isChecked = settings.coaching
        assessmentSwitch.isChecked = settings.assessment
        likesFollowsSwitch.isChecked = settings.likesFollows

        notificationsReminder.visibility = if (settings.reminder.isActivityReminderEnabled) View.VISIBLE else View.GONE
        notificationsReminder.isChecked = settings.reminder.isSetActivityReminder
        notificationsReminder.time = settings.reminder.timeActivityReminder

        // The flag is true only when all five switches are on and the reminder is either
        // unavailable or on. For example, all five true with the reminder unavailable gives
        // "disable all"; any single false gives "enable all". Only the text is set here, not the
        // content description.
        if (settings.comments && settings.likesFollows && settings.track
            && settings.assessment && settings.coaching
            && (!settings.reminder.isActivityReminderEnabled || settings.reminder.isSetActivityReminder)
        ) {
            allEnabled = true
            toggleAllButton.text = getString(R.string.settings_notifications_push_disable_all)
        } else {
            allEnabled = false
            toggleAllButton.text = getString(R.string.settings_notifications_push_enable_all)
        }
        // Must run after the visibilities above are applied, since it counts visible rows.
        hideAllNotificationsIfSingleToggle()
    }

    // Inflated by the base class in super.onCreateView.
    override fun getLayoutRes(): Int {
        return R.layout.settings_push_notifications_fragment
    }

}
