/*
 * Shows the signed-in user's profile screen inside a host activity, which must supply the toolbar,
 * navigation drawer and progress indicator through ToolbarProvider, DrawerProvider and
 * ProgressIndicatorProvider. onCreateView takes these shared objects and sets up the toolbar menu;
 * the ProfilePersonalView callbacks onProgress, onUserLoaded, onUserRewardsLoaded and onError then
 * drive the indicator and fill the bound views. onUserLoaded stores userId, which the follower and
 * following handlers later pass to the community screen, so those clicks carry 0 until a user has
 * loaded. Menu item visibility depends on the user's roles, the partner space and accessibility
 * modes. Menu actions start activities, open URLs, or swap fragments into
 * profile_fragment_container with a back stack entry.
 */
package com.zenvilor.profile.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.OnClick
import com.binaryfork.spanny.Spanny
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.controls.HYDataHolder
import com.zenvilor.disclaimer.view.DisclaimerActivity
import com.zenvilor.drawer.NavigationDrawer
import com.zenvilor.environment.model.Environment
import com.zenvilor.faq.view.FAQActivity
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.happinessassessment.view.HappinessAssessmentActivity
import com.zenvilor.howitworks.view.HowItWorksActivity
import com.zenvilor.instructions.view.InstructionsForUseActivity
import com.zenvilor.invites.view.InviteActivity
import com.zenvilor.main.view.MainActivity
import com.zenvilor.notification.view.NotificationActivity
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.posts.activities.compass.view.TestDialogsActivity
import com.zenvilor.prizes.PrizeZenvilor
import com.zenvilor.profile.model.FollowMode
import com.zenvilor.profile.model.TrackingSource
import com.zenvilor.profile.presenter.ProfilePersonalPresenter
import com.zenvilor.rewards.model.RewardPage
import com.zenvilor.rewards.model.RewardSession
import com.zenvilor.settings.view.SettingsA11YInfoFragment
import com.zenvilor.settings.view.SettingsActivity
import com.zenvilor.user.model.Role
import com.zenvilor.user.model.User
import com.zenvilor.user.view.HappinessScoreViewGroup
import com.zenvilor.user.view.MedalViewGroup
import com.zenvilor.user.view.UserAvatarView
import com.zenvilor.user.view.UserPostListViewGroup
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.UrlUtil
import com.zenvilor.util.resolveColorAttribute
import com.zenvilor.workassessment.view.WorkAssessmentActivity2
import com.squareup.phrase.Phrase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

@AndroidEntryPoint
class ProfilePersonalFragment :
    Hilt_ProfilePersonalFragment<ProfilePersonalView, ProfilePersonalPresenter>(), ProfilePersonalView {

    /**
     * Read in onCreateView to lock the host's drawer, so it must be set before the view is
     * created; changing it later has no effect until the view is rebuilt.
     */
    var fromOther = false

    @BindView(R.id.profile_personal_avatar)
    lateinit var avatarView: UserAvatarView

    @BindView(R.id.profile_personal_username)
    lateinit var usernameTextView: TextView

    @BindView(R.id.profile_personal_rewards_points)
    lateinit var rewardsPointsTextView: TextView

    @BindView(R.id.profile_personal_lifetime_points)
    lateinit var lifetimePointsTextView: TextView

    @BindView(R.id.profile_personal_incentives_points)
    lateinit var incentivesPointsTextView: TextView

    @BindView(R.id.profile_personal_followers)
    lateinit var followersButton: Button

    @BindView(R.id.profile_personal_following)
    lateinit var followingButton: Button

    @BindView(R.id.profile_personal_happiness_score)
    lateinit var happinessScoreView: HappinessScoreViewGroup

    @BindView(R.id.profile_personal_medals)
    lateinit var medalViewGroup: MedalViewGroup

    @BindView(R.id.profile_personal_posts)
    lateinit var postsList: UserPostListViewGroup

    @BindView(R.id.profile_personal_points_header)
    lateinit var pointsHeader: TextView

    @BindView(R.id.constraintProfilePersonal)
    lateinit var constraintProfilePersonal: ConstraintLayout

    @Inject
    lateinit var environment: Environment

    /**
     * Owned by the host activity, not this fragment; the cast in onCreateView throws
     * ClassCastException if the activity does not implement ToolbarProvider.
     */
    lateinit var toolbar: Toolbar

    lateinit var progressIndicator: ProgressIndicator

    /**
     * Stays 0 until onUserLoaded runs, and is used as the target of the follower and following
     * screens.
     */
    var userId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the fragment is being recreated, for example after rotation, so
        // the event is tracked only on the first creation.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("my_profile")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        toolbar = (activity as ToolbarProvider).toolbar
        toolbar.title = getString(R.string.navigation_profile)
        toolbar.inflateMenu(R.menu.profile_menu)
        toolbar.setOnMenuItemClickListener { item ->
            onMenuItemClick(item)
            // Returning true marks every menu click as handled, including ids that onMenuItemClick
            // does not match.
            true
        }

        (activity as DrawerProvider).drawer.setLocked(fromOther)

        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The indicator belongs to the activity and outlives this view, so it is stopped here so
        // it does not keep running once the profile view is gone.
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onError(error: Throwable) {
        // Errors stop the indicator with the true flag, unlike the plain stop used after a
        // successful load.
        progressIndicator.stop(true)
    }

    override fun onUserLoaded(user: User, partnerSpace: PartnerSpace?) {
        progressIndicator.stop()

        userId = user.id()

        setupMenu(user, partnerSpace)
        setupButtons(user)

        postsList.setUserId(user.id())

        // In single-game mode the posts list is removed from the layout entirely; a null partner
        // space keeps it. The removal lasts until the view is inflated again.
        if (partnerSpace?.singleGameMode == true) {
            constraintProfilePersonal.apply {
                removeView(postsList)
            }
        }

        // Writes into the injected shared Environment; a missing partner space sets the URL to
        // null rather than leaving an older value in place.
        environment.partnerSpaceUrl = partnerSpace?.homeUrl

        medalViewGroup.setUserId(user.id())

        // The happiness score view receives the user id only when the assessment name is not
        // exactly this string, so for that assessment it is never given a user.
        if (user.assessmentName() != "PHQ9 + GAD7")
            happinessScoreView.setUserId(user.id())

        usernameTextView.text = user.username()
    }

    private fun setupMenu(user: User, partnerSpace: PartnerSpace?) {
        val menu = toolbar.menu
        val workAction = menu.findItem(R.id.profile_action_work)
        val happinessAction = menu.findItem(R.id.profile_action_happiness)
        val compassAction = menu.findItem(R.id.profile_action_compass)
        val dialogsAction = menu.findItem(R.id.profile_action_dialogs)
        val instructionsAction = menu.findItem(R.id.profile_action_instructions)
        val inviteAction = menu.findItem(R.id.profile_action_invite)

        // A null role list counts as non-admin, so all four admin-only items are hidden.
        if (user.roles()?.contains(Role.ADMIN) == true) {
            workAction.isVisible = true
            happinessAction.isVisible = true
            compassAction.isVisible = true
            dialogsAction.isVisible = true
        } else {
            workAction.isVisible = false
            happinessAction.isVisible = false
            compassAction.isVisible = false
            dialogsAction.isVisible = false
        }

        // Shown only when a partner space exists and its instructionForUse is non-empty.
        instructionsAction.isVisible = !partnerSpace?.instructionForUse.isNullOrEmpty()
        // Hidden only when hideInvites is explicitly true; a missing partner space or a null flag
        // both show the invite item.
        inviteAction.isVisible = partnerSpace?.hideInvites == false || partnerSpace?.hideInvites == null

        // A null showResourcesPage is treated as false and hides the item.
        menu.findItem(R.id.profile_action_resources).isVisible = user.showResourcesPage() == true

        // Shown only when no accessibility warnings or accessibility modes are active
        menu.findItem(R.id.profile_action_howitworks).isVisible =
            user.a11ySettings()?.warnings != true
                    && !A11YUtil.isAnimationsModeEnabled(requireContext())
                    && !A11YUtil.isAppHighContrastModeEnabled(requireContext())
                    && !A11YUtil.isFontScalingEnabled(requireContext())
    }

    private fun setupButtons(user: User) {

        // Null counts become 0, which selects the plain label with no number.
        val numFollowers = user.numActiveFollowerIds() ?: 0
        val numFollowing = user.numActiveFollowingIds() ?: 0
        val disableCommunity = user.disableCommunityFeed()

        if (numFollowers == 0) {
            followersButton.text = getString(R.string.profile_followers)
        } else {
            // The followers text uses a plural resource, so the count picks the grammatical form;
            // for 3 followers the quantity form for 3 is chosen and {num} is filled with a bold
            // "3". The following text below uses a single string with no plural form.
            followersButton.text = Phrase.from(resources.getQuantityString(R.plurals.profile_followers_count, numFollowers))
                    .put("num", Spanny(numFollowers.toString(), StyleSpan(Typeface.BOLD)))
                    .format()
        }

        if (numFollowing == 0) {
            followingButton.text = getString(R.string.profile_following)
        } else {
            followingButton.text = Phrase.from(context, R.string.profile_following_count)
                    .put("num", Spanny(numFollowing.toString(), StyleSpan(Typeface.BOLD)))
                    .format()
        }

        // A null flag counts as community enabled: both buttons are shown and likes and comments
        // stay on.
        if (disableCommunity == true) {
            followersButton.visibility = View.GONE
            followingButton.visibility = View.GONE
            postsList.disableLikeAndComments()
        } else {
            followersButton.visibility = View.VISIBLE
            followingButton.visibility = View.VISIBLE
            postsList.enableLikeAndComments()
        }
    }

    @OnClick(R.id.profile_personal_avatar)
    fun onAvatarClick() {
        startActivity(Intent(activity, NotificationActivity::class.java))
    }

    @OnClick(R.id.profile_personal_rewards_points)
    fun onRewardsPointsClick() {
        startActivity(Intent(activity, PrizeZenvilor::class.java))
    }

    @OnClick(R.id.profile_personal_followers)
    fun onFollowersClick() {
        // fragmentManager is null when the fragment is detached, in which case the safe-call chain
        // does nothing; the back stack entry lets Back return to this profile.
        fragmentManager?.beginTransaction()
                ?.replace(R.id.profile_fragment_container,
                        ProfileCommunityFragmentBuilder(FollowMode.FOLLOWERS, userId).build())
                ?.addToBackStack(null)
                ?.commit()
    }

    @OnClick(R.id.profile_personal_following)
    fun onFollowingClick() {
        fragmentManager?.beginTransaction()
                ?.replace(R.id.profile_fragment_container,
                        ProfileCommunityFragmentBuilder(FollowMode.FOLLOWING, userId).build())
                ?.addToBackStack(null)
                ?.commit()
    }

    override fun onUserRewardsLoaded(user: User, rewards: RewardPage?, rewardsSession: RewardSession?) {
        val incentive = user.partnerIncentive()
        // Requires a page that is both non-null and non-empty.
        val hasRewards = rewards != null && !rewards.isEmpty()
        // The session's credits value; it is null when there is no session.
        val monthlyPointsBalance = rewardsSession?.credits()

        // Lifetime points are shown when there is no incentive or no rewards. With an incentive
        // but an empty reward page, lifetime points and the incentive line are both visible.
        val noIncentive = incentive == null || !hasRewards

        if (noIncentive) {
            val lifetimePoints = user.lifetimePoints() ?: 0
            lifetimePointsTextView.text = Phrase.from(context, R.string.profile_lifetime_points)
                    .put("points", Spanny(lifetimePoints.toString(), StyleSpan(Typeface.BOLD)))
                    .format()
        }

        lifetimePointsTextView.visibility = if (noIncentive) View.VISIBLE else View.GONE

        // The monthly text is only rewritten when a balance exists; with rewards but a null
        // session the view is still made visible and keeps the text it already had.
        if (hasRewards && monthlyPointsBalance != null) {
            // Month name in full form for the device locale, taken from the system clock and time
            // zone.
            val currentMonth = ZonedDateTime.now().month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            // Built in two stages: the sweepstakes sentence is formatted with the month and
            // flattened to a plain string, then wrapped in a link-colored span and placed into the
            // points sentence next to the bold balance.
            rewardsPointsTextView.text = Phrase.from(requireContext(), R.string.profile_monthly_rewards_month_sweepstakes)
                    .put("month", currentMonth)
                    .format()
                    .toString()
                    .let { sweepstakesText ->
                        Phrase.from(context, R.string.profile_monthly_rewards_points)
                                .put("month", Spanny(sweepstakesText, ForegroundColorSpan(requireContext().resolveColorAttribute(android.R.attr.textColorLink))))
                                .put("points", Spanny(monthlyPointsBalance.toString(), StyleSpan(Typeface.BOLD)))
                                .format()
                    }
        }

        rewardsPointsTextView.visibility = if (hasRewards) View.VISIBLE else View.GONE

        // The incentive line is visible whenever an incentive exists, regardless of whether
        // rewards loaded.
        if (incentive == null) {
            incentivesPointsTextView.visibility = View.GONE
        } else {
            incentivesPointsTextView.visibility = View.VISIBLE
        }

        incentive?.let {
            // A browser click handler is attached only when a rules URL is present.
            if (!it.rulesUrl().isNullOrEmpty()) {
                incentivesPointsTextView.setOnClickListener { view ->
                    IntentUtil.openBrowser(requireContext(), incentive.rulesUrl())
                }
            }

            // The incentive name is link-colored when it is clickable and bold otherwise, so its
            // styling matches whether tapping does anything.
            val nameSpan = if (it.rulesUrl().isNullOrEmpty()) {
                StyleSpan(Typeface.BOLD)
            } else {
                ForegroundColorSpan(requireContext().resolveColorAttribute(android.R.attr.textColorLink))
            }

            val name = Spanny(it.label(), nameSpan)

            // Earned below goal shows progress; for example, 40 earned of 100 shows goal 100, a
            // bold 40, the name and the end date as "MMMM dd". At 100 of 100 or above, the
            // completed text is used instead.
            incentivesPointsTextView.text = if (it.skillPointsEarned() < it.skillPointsGoal()) {
                Phrase.from(context, R.string.profile_partner_incentive_points)
                        .put("goal", it.skillPointsGoal())
                        .put("earned", Spanny(it.skillPointsEarned().toString(), StyleSpan(Typeface.BOLD)))
                        .put("incentive", name)
                        .put("date", it.end().format(DateTimeFormatter.ofPattern("MMMM dd", Locale.getDefault())))
                        .format()
            } else {
                Phrase.from(context, R.string.profile_partner_incentive_completed)
                        .put("label", name)
                        .put("earned", it.skillPointsEarned())
                        .format()
            }
        }
    }

    /**
     * Dispatches toolbar menu ids; unknown ids fall through without any action.
     */
    private fun onMenuItemClick(item: MenuItem) {
        when (item.itemId) {
            R.id.profile_action_notifications -> startActivity(Intent(context, NotificationActivity::class.java))
            R.id.profile_action_blocklist -> {
                // requireFragmentManager throws IllegalStateException if the fragment is not
                // attached, unlike the null-safe chain used for the follower buttons.
                requireFragmentManager()
                    .beginTransaction()
                    .replace(R.id.profile_fragment_container, ProfileBlocklistFragment())
                    .addToBackStack(null)
                    .commit()
            }
            R.id.profile_action_resources -> startActivity(HelpResourcesActivity.newIntent(
                requireActivity(),
                TrackingSource.PROFILE
            ))
            R.id.profile_action_faq -> startActivity(Intent(context, FAQActivity::class.java))
            R.id.profile_action_instructions -> startActivity(Intent(context, InstructionsForUseActivity::class.java))
            R.id.profile_action_disclaimer -> startActivity(Intent(context, DisclaimerActivity::class.java))
            R.id.profile_action_feedback -> {
                // Shadows the property so the null check holds for the call; openEmailClient
                // returning false means no email app handled the request, which triggers the error
                // dialog. With no context nothing happens.
                val context = context
                if (context != null && !IntentUtil.openEmailClient(context,
                            arrayOf(getString(R.string.all_support_email_address)),
                            getString(R.string.all_support_email_subject_support), null)) {
                    HYMessageHandler.Builder(requireActivity())
                            .setTitle(R.string.all_common_error_title)
                            .setMessage(R.string.all_common_email_app_not_found_error_message)
                            .setPositiveButtonText(R.string.all_ok)
                            .create()
                            .show()
                }
            }

            R.id.profile_action_invite -> startActivity(Intent(context, InviteActivity::class.java))
            // Terms and privacy URLs are built from the injected Environment, so they follow its
            // current settings.
            R.id.profile_action_terms -> IntentUtil.openBrowser(requireContext(), UrlUtil.getTosUrl(environment))
            R.id.profile_action_privacy -> IntentUtil.openBrowser(requireContext(), UrlUtil.getPrivacyPolicyUrl(environment))
            R.id.profile_action_accessibility -> {
                requireFragmentManager().beginTransaction()
                        .replace(R.id.profile_fragment_container, SettingsA11YInfoFragment())
                        .addToBackStack(null)
                        .commit()
            }
            R.id.profile_action_settings -> {
                startActivity(Intent(context, SettingsActivity::class.java))
            }
            R.id.profile_action_logout -> {
                // Asks for confirmation first; only the positive button runs the callback, and
                // cancelling passes null so nothing happens.
                val messageService = HYMessageHandler()
                messageService.showMessage(requireActivity(),
                        getString(R.string.all_logout), getString(R.string.all_logout_message),
                        getString(R.string.all_log_out),
                        getString(com.zenvilor.games.R.string.all_cancel), {
                            val activity = activity
                            if (activity != null) {
                                // The host receives RESULT_NAVIGATE and finishes, and LOGOUT is
                                // stored under "nav_item_id" for MainActivity in HYDataHolder; a
                                // detached fragment skips all three steps.
                                activity.setResult(NavigationDrawer.RESULT_NAVIGATE)
                                activity.finish()
                                HYDataHolder.get_Instance().ADDData(MainActivity::class.java, "nav_item_id", NavigationDrawer.LOGOUT)
                            }
                        }, null)
            }
            R.id.profile_action_work -> {
                startActivity(Intent(context, WorkAssessmentActivity2::class.java))
            }
            R.id.profile_action_happiness -> startActivity(Intent(context, HappinessAssessmentActivity::class.java))
            R.id.profile_action_compass ->
                startActivity(TestDialogsActivity.compass(requireContext()))
            R.id.profile_action_dialogs ->
                startActivity(TestDialogsActivity.dialog(requireContext()))
            R.id.profile_action_howitworks -> {
                startActivity(Intent(context, HowItWorksActivity::class.java))
            }
        }
    }

    /**
     * Layout resource for this fragment's profile view.
     */
    override fun getLayoutRes(): Int {
        return R.layout.profile_personal_fragment
    }
}
