/*
 * Shows one track's details and lets the user start, continue, redo or unlock it. onCreate asks
 * the presenter for the track by numeric id or, failing that, by slug. The view stays invisible
 * until onTrackDetailLoaded stores the user, detail and current challenge and then fills each
 * section. The click handlers later read those same fields. Starting a part goes through
 * startNextPartOrShowDialog, which leads either to a screening activity or to
 * presenter.startTrack. A screening result comes back through onActivityResult, and a successful
 * start through onTrackStarted, which finishes the host activity and leaves flags in HYDataHolder.
 * The injected ExoPlayer plays a 30-second preview; it is paused in onStop and released when the
 * fragment is destroyed or closes its activity.
 */
package com.zenvilor.tracks.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.transition.TransitionManager
import butterknife.BindView
import butterknife.OnClick
import com.binaryfork.spanny.Spanny
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.dialog.MessageDialogFragmentBuilder
import com.zenvilor.common.media.MediaSourceFactory
import com.zenvilor.common.media.widget.ExoPlayerControl
import com.zenvilor.common.widget.AvatarView
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.textview.LeadingDrawableTextView
import com.zenvilor.congrats.HYCongratsMedal
import com.zenvilor.congrats.HYFloater
import com.zenvilor.controls.HYDataHolder
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.happifyinc.utils.Skill
import com.zenvilor.home.view.HomeFragment
import com.zenvilor.labs.view.CompassActivity
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.logging.LogUtil
import com.zenvilor.main.view.MainActivity
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.tracks.model.ChallengeStatus
import com.zenvilor.tracks.model.CurrentTrack
import com.zenvilor.tracks.model.Discipline
import com.zenvilor.tracks.model.TrackDetail
import com.zenvilor.tracks.presenter.TracksDetailPresenter
import com.zenvilor.tracks.widget.CashRewardView
import com.zenvilor.tracks.widget.DisciplinesPopup
import com.zenvilor.tracks.widget.DisciplinesView
import com.zenvilor.tracks.widget.TrackDetailAudioPlayer
import com.zenvilor.tracks.widget.TrackStatusView
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.BuildUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.TextViewUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.isAppHighContrastModeEnabled
import com.zenvilor.util.isTouchExplorationEnabled
import com.zenvilor.util.markAsHeading
import com.zenvilor.util.requestAccessibilityFocus
import com.zenvilor.util.resolveColorAttribute
import com.zenvilor.util.setAccessibilityRole
import com.zenvilor.util.setMaxTextLength
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Fragment class for the Track Detail screen.
 */
@AndroidEntryPoint
class TracksDetailFragment : Hilt_TracksDetailFragment<TracksDetailView, TracksDetailPresenter>(), TracksDetailView {

  /**
   * Single player behind the preview widget. setupAudioPlayer prepares it, onStop pauses it, and
   * releaseAudioPlayer releases it.
   */
  @Inject
  lateinit var exoPlayer: ExoPlayer

  /**
   * Builds the clipped media source that setupAudioPlayer hands to the player.
   */
  @Inject
  lateinit var mediaSourceFactory: MediaSourceFactory

  @BindView(R.id.tracks_detail_benefit_heading)
  lateinit var benefitHeading: TextView

  /**
   * The three benefit rows are filled by setupRecycler, which hides each row whose text is null or
   * blank.
   */
  @BindView(R.id.tracks_detail_benefit1)
  lateinit var benefit1: LeadingDrawableTextView

  @BindView(R.id.tracks_detail_benefit2)
  lateinit var benefit2: LeadingDrawableTextView

  @BindView(R.id.tracks_detail_benefit3)
  lateinit var benefit3: LeadingDrawableTextView

  /**
   * Its contentDescription is the spoken summary of the visible benefits that setupRecycler
   * builds.
   */
  @BindView(R.id.linearBenefits)
  lateinit var linearBenefits: LinearLayout

  @BindView(R.id.tracks_detail_audio_player)
  lateinit var audioPlayerView: TrackDetailAudioPlayer

  /**
   * setupButtons shows either this start button alone, or the unlock and see-free buttons for
   * guests viewing a premium track.
   */
  @BindView(R.id.tracks_detail_start_button)
  lateinit var startButton: Button

  @BindView(R.id.tracks_detail_unlock_button)
  lateinit var unlockButton: Button

  @BindView(R.id.tracks_detail_see_free_button)
  lateinit var seeFreeButton: Button

  @BindView(R.id.tracks_detail_disciplines_label)
  lateinit var disciplinesLabel: TextView

  @BindView(R.id.tracks_detail_disciplines_divider1)
  lateinit var disciplinesDivider1: View

  @BindView(R.id.tracks_detail_disciplines_divider2)
  lateinit var disciplinesDivider2: View

  @BindView(R.id.tracks_detail_disciplines_view)
  lateinit var disciplinesView: DisciplinesView

  @BindView(R.id.tracks_detail_disciplines_help)
  lateinit var disciplinesHelp: View

  /**
   * Positioned over disciplinesView each time a discipline is tapped; tapping the scroll container
   * hides it.
   */
  @BindView(R.id.tracks_detail_disciplines_popup)
  lateinit var disciplinesPopup: DisciplinesPopup

  @BindView(R.id.tracks_detail_medal_heading)
  lateinit var medalHeading: TextView

  @BindView(R.id.tracks_detail_silver_medal_image)
  lateinit var silverMedalImage: ImageView

  @BindView(R.id.tracks_detail_gold_medal_image)
  lateinit var goldMedalImage: ImageView

  @BindView(R.id.tracks_detail_silver_medal_text)
  lateinit var silverMedalText: TextView

  @BindView(R.id.tracks_detail_gold_medal_text)
  lateinit var goldMedalText: TextView

  @BindView(R.id.tracks_detail_joined_icon)
  lateinit var joinedIcon: ImageView

  @BindView(R.id.tracks_detail_joined_text)
  lateinit var joinedCount: TextView

  @BindView(R.id.tracks_detail_recommended_label)
  lateinit var recommendedLabel: TextView

  @BindView(R.id.tracks_detail_recommended_sidebar)
  lateinit var recommendedSidebar: View

  /**
   * Screen readers get the creator's visible name, title and coach label from this view as one
   * description.
   */
  @BindView(R.id.tracks_detail_creator_overlay)
  lateinit var creatorA11YOverlay: View

  @BindView(R.id.tracks_detail_creator_avatar)
  lateinit var creatorAvatar: AvatarView

  @BindView(R.id.tracks_detail_creator_avatar_badge)
  lateinit var creatorAvatarBadge: ImageView

  @BindView(R.id.tracks_detail_creator_name)
  lateinit var creatorName: TextView

  @BindView(R.id.tracks_detail_creator_title)
  lateinit var creatorTitle: TextView

  @BindView(R.id.tracks_detail_creator_digital_coach)
  lateinit var creatorDigitalCoachLabel: TextView

  @BindView(R.id.tracks_detail_creator_bio)
  lateinit var creatorBio: TextView

  /**
   * The show and hide toggles swap places: only one is visible at a time while the bio is expanded
   * or collapsed.
   */
  @BindView(R.id.tracks_detail_creator_bio_show)
  lateinit var creatorBioShow: TextView

  @BindView(R.id.tracks_detail_creator_bio_hide)
  lateinit var creatorBioHide: TextView


  @BindView(R.id.tracks_detail_cash_reward)
  lateinit var cashRewardView: CashRewardView

  /**
   * Its background is forced to white when the app's high contrast mode is on.
   */
  @BindView(R.id.tracks_detail_scrim)
  lateinit var scrimView: View

  @BindView(R.id.tracks_detail_scroll_container)
  lateinit var scrollContainer: ConstraintLayout

  /**
   * onTrackCompleted plays the floater first; the floater's callback then starts this dialog.
   */
  @BindView(R.id.tracks_detail_medal_dialog)
  lateinit var medalDialog: HYCongratsMedal

  @BindView(R.id.tracks_detail_medal_floater)
  lateinit var medalFloater: HYFloater

  @BindView(R.id.tracks_detail_scrollview)
  lateinit var scrollView: ScrollView

  @BindView(R.id.tracks_detail_premium_sidebar)
  lateinit var premiumSidebar: View

  @BindView(R.id.tracks_detail_premium_label)
  lateinit var premiumLabel: TextView

  @BindView(R.id.tracks_detail_creator_digital_coach_help)
  lateinit var helpButton: ImageView

  @BindView(R.id.tracks_detail_digital_coach_label)
  lateinit var digitalCoachLabel: TextView

  @BindView(R.id.tracks_detail_image)
  lateinit var trackImage: ImageView

  @BindView(R.id.tracks_detail_name)
  lateinit var trackName: TextView

  @BindView(R.id.tracks_detail_status)
  lateinit var trackStatusView: TrackStatusView

  @BindView(R.id.tracks_detail_description)
  lateinit var trackDescription: TextView

  /**
   * The toolbar belongs to the host activity and is taken in onCreateView. While this fragment
   * lives, its title is cleared and its search item is hidden.
   */
  lateinit var toolbar: Toolbar

  /**
   * 0 means unset, in which case trackSlug is used for loading. startNextPartOrShowDialog later
   * fills it from the loaded detail so the dialogs and presenter always get a numeric id.
   */
  var trackId: Int = 0
  /**
   * Used for loading only when trackId is 0; when both are unset no request is made.
   */
  var trackSlug: String = ""
  lateinit var progressIndicator: ProgressIndicator
  /**
   * Last loaded detail. It is written to the instance state bundle and restored in onCreate.
   */
  var trackDetail: TrackDetail? = null
  /**
   * The user's ongoing challenge. onStartButtonClick compares it with the track's next part, and
   * onTrackCompleted uses it for the medal.
   */
  var currentTrack: CurrentTrack? = null
  var user: User? = null
  /**
   * Kept so releaseAudioPlayer can detach the listener it added.
   */
  var playerListener: Player.EventListener? = null

  override fun getLayoutRes(): Int = R.layout.tracks_detail_fragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Get tracks.
    if (trackId != 0) {
      // The id wins over the slug when both are set. With neither set, nothing loads and the view
      // is never made visible.
      presenter.getTrack(trackId)
    } else if (trackSlug.isNotEmpty()) {
      presenter.getTrack(trackSlug)
    }

    // Track event.
    if (savedInstanceState == null) {
      // Logged only on first creation, not when the fragment is recreated from saved state.
      TrackingUtil.trackEvent("track_details")
    }

    // Get saved track detail.
    if (savedInstanceState != null && savedInstanceState.containsKey(OUT_TRACK_DETAIL)) {
      // Restores the detail saved in onSaveInstanceState, so trackDetail is set again before the
      // new request above returns.
      trackDetail = savedInstanceState.getSerializable(OUT_TRACK_DETAIL) as TrackDetail
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // These casts require the host activity to implement ToolbarProvider, DrawerProvider and
    // ProgressIndicatorProvider; otherwise they throw ClassCastException.
    toolbar = (activity as ToolbarProvider).toolbar
    toolbar.title = null
    activity?.title = null

    // Disable searching.
    @Suppress("DEPRECATION")
    toolbar.menu.findItem(R.id.action_search)?.isVisible = false
    (activity as DrawerProvider).drawer.setLocked(true)

    // Get the progress indicator.
    progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Hidden before the views are bound, so the layout's placeholder content is never shown;
    // onTrackDetailLoaded makes it visible.
    view.visibility = View.INVISIBLE
    super.onViewCreated(view, savedInstanceState)

    val context = requireContext()
    if (isAppHighContrastModeEnabled(context)) {
      scrimView.setBackgroundColor(Color.WHITE)
    }

    setAccessibilityRole(creatorBioShow, resources.getString(R.string.a11y_role_button))
    setAccessibilityRole(creatorBioHide, resources.getString(R.string.a11y_role_button))
    setMaxTextLength(creatorBio)
  }

  override fun onStop() {
    super.onStop()
    // Only pauses playback; the player stays prepared, so the control can play again after the
    // fragment returns.
    exoPlayer.playWhenReady = false
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Saved only once loaded; otherwise the bundle lacks the key and onCreate leaves trackDetail
    // null.
    trackDetail?.let { outState.putSerializable(OUT_TRACK_DETAIL, it) }
  }

  override fun onDestroy() {
    super.onDestroy()
    releaseAudioPlayer()

    // Enable searching again.
    @Suppress("DEPRECATION")
    toolbar.menu.findItem(R.id.action_search)?.isVisible = true
  }

  /**
   * Two request codes matter here. DIALOG_RESULT_CODE with RESULT_OK comes from a finished
   * screening or onboarding dialog and starts the next part. The subscription request code reloads
   * the screen.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // This handles the result of the screening/onboarding dialogs.
    if (requestCode == DIALOG_RESULT_CODE && resultCode == Activity.RESULT_OK) {
      // Start the next track part.
      trackDetail?.let { presenter.startTrack(trackId, it.findNextPartNumber()) }
    }

    // This handles the result of the subscription activity.
    if (requestCode == SubscriptionActivity.REQUEST_CODE) {
      val context = requireContext()
      val mode = TracksActivity.Mode.DETAIL
      // This runs for every result code of the subscription request, including cancel. The current
      // activity finishes and a new TracksActivity opens in DETAIL mode for the loaded track's id,
      // or a null id if nothing had loaded.
      val intent = TracksActivity.newIntent(context, mode, trackId = trackDetail?.id)

      closeParentActivity()
      startActivity(intent)
    }
  }

  private fun releaseAudioPlayer() {
    // After release, the injected player is not prepared again here, so no preview can play once
    // this runs.
    exoPlayer.release()
    playerListener?.let { exoPlayer.removeListener(it) }
  }

  private fun closeParentActivity() {
    releaseAudioPlayer()
    activity?.finish()
  }

  /**
   * Stops the shared progress indicator and shows the generic error message for every kind of
   * failure.
   */
  override fun onError(error: Throwable) {
    progressIndicator.stop(true)
    HYMessageHandler().showErrorSomethingWentWrong(activity)
  }

  override fun onProgress() {
    progressIndicator.start()
  }

  override fun onTrackStarted() {
    closeParentActivity()
    // Leaves a track_changed flag for HomeFragment in the shared HYDataHolder. nav_item_id 0 is
    // also stored for MainActivity unless the activity's extra_mode is RECOMMENDED. A missing mode
    // is null, which is not RECOMMENDED, so the flag is still stored.
    HYDataHolder.get_Instance().ADDData(HomeFragment::class.java, "track_changed", true)

    val extras = requireActivity().intent.extras
    val mode: TracksActivity.Mode? = extras?.getSerializable("extra_mode") as TracksActivity.Mode?
    if (mode != TracksActivity.Mode.RECOMMENDED) {
      HYDataHolder.get_Instance().ADDData(MainActivity::class.java, "nav_item_id", 0)
    }
  }

  /**
   * Without a medal, goes straight to the next part. With a medal, plays the floater, then the
   * medal dialog, whose listener moves on to the next part. If currentTrack or its challengeStatus
   * is null, only the progress indicator stops.
   */
  override fun onTrackCompleted(medalTaken: Boolean) {
    progressIndicator.stop()

    if (!medalTaken) {
      trackDetail?.let { startNextPartOrShowDialog(it.findNextPartDialog(), it.isDigitalCoachForDialog()) }
    } else {
      currentTrack?.challengeStatus?.let {
        // A missing reward counts as 0 points; further down, a missing part number counts as part
        // 1.
        val points = it.detail?.reward ?: 0
        val isGoldWorthy = it.goldWorthy

        medalDialog
          .setTrackName(it.detail?.name)
          .setPartNumber(it.detail?.part ?: 1)
          .setMedalType(if (isGoldWorthy) HYCongratsMedal.Type.GOLD else HYCongratsMedal.Type.SILVER)
          .setListener {
            trackDetail?.let { startNextPartOrShowDialog(it.findNextPartDialog(), it.isDigitalCoachForDialog()) }
          }

        // The floater animates the points for Skill.OTHER, and its completion callback is what
        // starts the medal dialog.
        medalFloater.init(Skill.OTHER, points) {
          medalDialog.start()
        }

        medalFloater.start()
      }
    }
  }

  override fun onTrackDetailLoaded(user: User, detail: TrackDetail, currentTrack: CurrentTrack?) {
    // The fields are stored before the setup calls because setupTrackInfo and setupCreatorSection
    // read the user field rather than a parameter.
    this.user = user
    this.trackDetail = detail
    this.currentTrack = currentTrack
    progressIndicator.stop()

    // Setup ui elements.
    toolbar.title = HtmlUtil.htmlWithLinksToText(detail.name, 0)
    setupRecycler(detail)
    setupButtons(user, detail)
    // Any membership other than GUEST counts as premium here, so the premium badge is shown only
    // to guests.
    setupTrackInfo(detail, user.membership() != Membership.GUEST)
    setupCreatorSection(detail)
    setupMedalSection(detail)
    setupCashRewardSection(user)
    setupDisciplinesSection(detail)
    // A null or empty mp3 URL hides the player instead of preparing it.
    setupAudioPlayer(detail.audioSamples?.mp3)

    // Hide awards/joined section for Ensemble builds
    if (BuildUtil.isEnsemble()) {
      // The medal rows are hidden with GONE, which frees their space; the joined row uses
      // INVISIBLE, so its space stays.
      hideMedalSection()
      hideJoinedSection()
    }

    // The view stays hidden until the content is set up.
    view?.visibility = View.VISIBLE
    // Announces a window state change so screen readers pick up the content that just became
    // visible.
    requireActivity().window.decorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
  }

  @OnClick(R.id.tracks_detail_creator_bio_hide)
  fun onBioHideClick() {
    // Don't animate the change while touch exploration is enabled.
    creatorBioHide.isVisible = false
    // Collapses the bio and moves both input focus, on the next frame, and accessibility focus to
    // the show toggle, so the reader lands on the control that reopens it.
    val context = requireContext()
    if (!isTouchExplorationEnabled(context)) {
      // The delayed transition animates the visibility changes below within scrollContainer; it is
      // skipped while touch exploration is on.
      TransitionManager.beginDelayedTransition(scrollContainer)
    }

    creatorBio.maxLines = 0
    creatorBio.isVisible = false
    creatorBioShow.isVisible = true

    // Focus the view on the next frame.
    creatorBioShow.post {
      creatorBioShow.requestFocus()
    }

    // Force accessibility focus.
    requestAccessibilityFocus(creatorBioShow)
  }

  @OnClick(R.id.tracks_detail_creator_bio_show)
  fun onBioShowClick() {
    // Don't animate the change while touch exploration is enabled.
    creatorBioShow.isVisible = false
    val context = requireContext()
    if (!isTouchExplorationEnabled(context)) {
      TransitionManager.beginDelayedTransition(scrollContainer)
    }

    // Int.MAX_VALUE lifts any line limit so the whole bio shows; focus then moves to the bio text
    // itself.
    creatorBio.maxLines = Int.MAX_VALUE
    creatorBio.isVisible = true
    creatorBioHide.isVisible = true

    // Focus the view on the next frame.
    creatorBio.post {
      creatorBio.requestFocus()
    }

    // Force accessibility focus.
    requestAccessibilityFocus(creatorBio)
  }

  @OnClick(R.id.tracks_detail_unlock_button)
  fun onUnlockButtonClick() {
    // Identifies the referral source and the track id to SubscriptionActivity. The result code is
    // the one onActivityResult checks to reload this screen.
    val intent = Intent(context, SubscriptionActivity::class.java).apply {
      putExtra("extra_purchase_referrer", "explore-tracks")
      putExtra("extra_referring_track_id", trackId)
    }

    activity?.startActivityForResult(intent, SubscriptionActivity.REQUEST_CODE)
  }

  @OnClick(R.id.tracks_detail_see_free_button)
  fun onSeeFreeButtonClick() {
    // Static flag on TracksExploreFragment, set before that fragment is shown again.
    TracksExploreFragment.scrollToFree = true

    fragmentManager?.let {
      @Suppress("DEPRECATION")
      val mode: TracksActivity.Mode? = activity?.intent?.extras?.getSerializable("extra_mode") as TracksActivity.Mode?
      when (mode) {
        TracksActivity.Mode.LIST -> {
          it.popBackStack(TracksExploreFragment::class.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        else -> {
          it.beginTransaction()
            .replace(R.id.tracks_fragment_container, TracksExploreFragment())
            .commit()
        }
      }
    }
  }

  @OnClick(R.id.tracks_detail_start_button)
  fun onStartButtonClick() {
    // Three cases follow. If the next part is already the current challenge, the screen simply
    // returns home. If an unfinished challenge exists, the user is asked before switching.
    // Otherwise the next part starts.
    val currentChallenge: ChallengeStatus? = currentTrack?.challengeStatus
    val trackDetailNextPartId: String? = trackDetail?.findNextPart()?.id
    val currentChallengePartId: String? = currentChallenge?.detail?.id

    // Both ids null also counts as equal, for example when there is no next part and no current
    // challenge. In that case the activity closes and the home flags are set.
    if (trackDetailNextPartId == currentChallengePartId) {
      closeParentActivity()

      HYDataHolder.get_Instance().ADDData(MainActivity::class.java, "nav_item_id", 0)
      HYDataHolder.get_Instance().ADDData(HomeFragment::class.java, "track_changed", true)
    }
    // SCENARIO 3: user is still in the middle of a track
    else if (currentChallenge != null && !currentChallenge.completed) {
      TrackingUtil.trackEvent("startpart")
      // Tracked before the dialog, so the event is logged even if the user declines.
      showConfirmationDialog(currentChallenge)
    }
    // SCENARIO 2: user has completed or moved on after a track
    else {
      TrackingUtil.trackEvent("startpart")
      trackDetail?.let { startNextPartOrShowDialog(it.findNextPartDialog(), it.isDigitalCoachForDialog()) }

      // If it will be the first track for this user, this is a qual
      if (user?.challengesCount() == 0) {
        TrackingUtil.trackEvent("Qual", mapOf("user_id" to user?.id()))
      }
    }
  }

  @OnClick(R.id.tracks_detail_creator_digital_coach_help)
  fun onHelpButtonClick() {
    // One-button info dialog shown with the fragment manager and no tag.
    MessageDialogFragmentBuilder(getString(R.string.track_detail_anna_info))
      .positiveText(getString(com.zenvilor.uplift.R.string.all_close))
      .build()
      .show(requireFragmentManager(), null)
  }

  /**
   * Fills the benefit rows and builds their spoken summary. For example, with benefits "A" and "C"
   * and a blank second one, the summary is the count line for 2, then "<bullet> - A, 1 of 2. " and
   * "<bullet> - C, 2 of 2. " on separate lines, then the closing text.
   */
  private fun setupRecycler(detail: TrackDetail) {
    val benefits = ArrayList<String>()
    detail.benefit1.also {
      if (!it.isNullOrBlank()) {
        benefit1.text = it
        benefit1.isVisible = true
        benefits.add(it)
      } else {
        benefit1.isVisible = false
      }
    }

    detail.benefit2.also {
      if (!it.isNullOrBlank()) {
        benefit2.text = it
        benefit2.isVisible = true
        benefits.add(it)
      } else {
        benefit2.isVisible = false
      }
    }

    detail.benefit3.also {
      if (!it.isNullOrBlank()) {
        benefit3.text = it
        benefit3.isVisible = true
        benefits.add(it)
      } else {
        benefit3.isVisible = false
      }
    }

    val benefitsString = StringBuilder().apply {
      append(Phrase.from(context, R.string.poster_benefits_list_count)
        .put("count", benefits.size)
        .format().toString())

      append("\n")

      // mapIndexed is used only for its side effect of appending; its result list is discarded.
      benefits.mapIndexed { index, s ->
        append("${requireContext().getString(R.string.poster_benefits_list_bullet)} - $s")
        append(", ${index + 1} of ${benefits.size}")
        append(". \n")
      }

      append(requireContext().getString(R.string.poster_benefits_list_out))
    }

    linearBenefits.contentDescription = benefitsString.toString()
  }

  private fun setupButtons(user: User, detail: TrackDetail) {
    // A guest viewing a premium track gets unlock and see-free. Everyone else gets the start
    // button, whose label depends on completion and the next part.
    if (user.membership() == Membership.GUEST && detail.premium) {
      startButton.visibility = View.GONE
      unlockButton.visibility = View.VISIBLE
      seeFreeButton.visibility = View.VISIBLE
    } else {
      startButton.visibility = View.VISIBLE
      unlockButton.visibility = View.GONE
      seeFreeButton.visibility = View.GONE

      // If the track is complete.
      if (detail.isCompleted) {
        // A completed track always offers a redo and returns before looking up the next part.
        startButton.text = this.getString(R.string.track_redo_track)
        return
      }

      // With no next part on an incomplete track, the start button keeps whatever text it already
      // had.
      val part = detail.findNextPart()
      if (part != null) {
        // A part that already has a challenge status is being continued, so the label names that
        // part number.
        if (part.challengeStatus != null) {
          startButton.text = Phrase.from(context, R.string.track_continue_track_part)
            .put("part", part.part)
            .format()
        } else {
          // Part 1 gets a start label, which for guests is the free-track wording. Later parts get
          // "start part N".
          if (part.part == 1) {
            startButton.text = if (user.membership() != Membership.GUEST) {
              this.getString(R.string.track_start_track)
            } else {
              this.getString(R.string.track_start_free_track)
            }
          } else {
            startButton.text = Phrase.from(context, R.string.track_start_track_part)
              .put("part", part.part)
              .format()
          }
        }
      }
    }
  }

  private fun setupTrackInfo(detail: TrackDetail, premiumUser: Boolean) {
    trackName.text = HtmlUtil.htmlWithLinksToText(detail.name, 0)
    markAsHeading(trackName)

    Picasso.get()
      .load(detail.largeImageUrl)
      .into(trackImage)

    // The meaning of the two boolean flags lies in TrackStatusView; they are passed as false and
    // true here.
    trackStatusView.setFromTrackDetail(detail, false, true)

    joinedCount.text = Phrase.from(context, R.string.track_detail_joined)
      .put("number", detail.peopleJoined)
      .format()

    // The description is set only when it is non-null and the fragment has a context; otherwise
    // the view keeps its current text.
    detail.description?.let { description ->
      context?.let {
        TextViewUtil.setText(trackDescription, HtmlUtil.htmlWithLinksToText(description, 0))
      }
    }

    // INVISIBLE keeps these badges' layout space, so hiding them does not shift the surrounding
    // views.
    premiumLabel.visibility = if (detail.premium && !premiumUser) View.VISIBLE else View.INVISIBLE
    premiumSidebar.visibility = if (detail.premium && !premiumUser) View.VISIBLE else View.INVISIBLE
    recommendedLabel.visibility = if (detail.recommended) View.VISIBLE else View.INVISIBLE
    recommendedSidebar.visibility = if (detail.recommended) View.VISIBLE else View.INVISIBLE
    digitalCoachLabel.visibility = if (detail.isCoach == true) View.VISIBLE else View.GONE
    // Reads the user field, which onTrackDetailLoaded assigns before calling this method.
    helpButton.visibility = if (user?.hideTrackCreator() != true && detail.isCoach == true) View.VISIBLE else View.GONE
  }

  private fun setupMedalSection(detail: TrackDetail) {
    // Without a next part, the medal texts are left as they are.
    val part = detail.findNextPart() ?: return
    val colorAccent = resolveColorAttribute(requireContext(), R.attr.textColorAccent2)

    medalHeading.text = Phrase.from(context, R.string.track_detail_earn_a_medal)
      .put("part", part.part)
      .format()

    // The count is wrapped in a Spanny with a ForegroundColorSpan, so only the number takes the
    // accent color. For example, with 5 activities for gold, only "5" is colored.
    goldMedalText.text = Phrase.from(context, R.string.track_detail_requirement_for_gold_medal)
      .put("count", Spanny(part.activitiesForGold.toString(), ForegroundColorSpan(colorAccent)))
      .format()
      .also {
        // Newlines become spaces in the spoken version of the text, so the requirement is read as
        // one sentence.
        goldMedalText.contentDescription = it.replace("\n".toRegex(), " ")
      }

    silverMedalText.text = Phrase.from(context, R.string.track_detail_requirement_for_silver_medal)
      .put("count", Spanny(part.activitiesForSilver.toString(), ForegroundColorSpan(colorAccent)))
      .format()
      .also {
        silverMedalText.contentDescription = it.replace("\n".toRegex(), " ")
      }
  }

  private fun hideMedalSection() {
    medalHeading.visibility = View.GONE
    silverMedalImage.visibility = View.GONE
    goldMedalImage.visibility = View.GONE
    silverMedalText.visibility = View.GONE
    goldMedalText.visibility = View.GONE
  }

  private fun hideJoinedSection() {
    joinedIcon.visibility = View.INVISIBLE
    joinedCount.visibility = View.INVISIBLE
  }

  private fun setupCreatorSection(detail: TrackDetail) {
    // Only an explicit true from hideTrackCreator hides the creator details; a null user still
    // shows them. The bio text is still set either way.
    val showCreator = user?.hideTrackCreator() != true
    val creatorName = detail.creatorName
    if (showCreator && creatorName != null) {
      this.creatorName.visibility = View.VISIBLE
      this.creatorName.text = Phrase.from(context, R.string.track_detail_created_by_styled)
        .put("author", creatorName)
        .format()
    } else {
      this.creatorName.visibility = View.GONE
    }

    val creatorTitle = detail.creatorTitle
    if (showCreator && creatorTitle != null) {
      this.creatorTitle.visibility = View.VISIBLE
      this.creatorTitle.text = HtmlCompat.fromHtml(creatorTitle, HtmlCompat.FROM_HTML_MODE_COMPACT)
    } else {
      this.creatorTitle.visibility = View.GONE
    }

    creatorDigitalCoachLabel.visibility = if (showCreator && detail.isCoach == true) View.VISIBLE else View.GONE

    // Built from whatever ended up visible. For example, with a visible name and coach label and a
    // hidden title, the result is the name and the label, each followed by a newline.
    val creatorSummaryText = buildString {
      if (this@TracksDetailFragment.creatorName.visibility == View.VISIBLE) {
        append(this@TracksDetailFragment.creatorName.text)
        append('\n')
      }

      if (this@TracksDetailFragment.creatorTitle.visibility == View.VISIBLE) {
        append(this@TracksDetailFragment.creatorTitle.text)
        append('\n')
      }

      if (this@TracksDetailFragment.creatorDigitalCoachLabel.visibility == View.VISIBLE) {
        append(this@TracksDetailFragment.creatorDigitalCoachLabel.text)
        append('\n')
      }
    }

    creatorA11YOverlay.contentDescription = creatorSummaryText

    val creatorAvatarUrl = detail.creatorAvatarUrl
    if (showCreator && !creatorAvatarUrl.isNullOrEmpty()) {
      creatorAvatar.visibility = View.VISIBLE
      creatorAvatar.setAvatarUrl(creatorAvatarUrl, AvatarView.Type.PLAIN)
      creatorAvatarBadge.visibility = View.VISIBLE
      // The avatar is shown whenever there is a URL, but the badge appears only when the creator
      // is a coach.
      creatorAvatarBadge.visibility = if (detail.isCoach == true) View.VISIBLE else View.GONE
    } else {
      creatorAvatar.visibility = View.GONE
      creatorAvatarBadge.visibility = View.GONE
    }

    val creatorBioText = detail.creatorBio
    // A null bio leaves the previous text in place; the show toggle below stays hidden in that
    // case.
    if (creatorBioText != null) {
      // Set the bio text.
      TextViewUtil.setText(creatorBio, HtmlUtil.htmlWithLinksToText(creatorBioText, 0))
    }

    // Initial state.
    creatorBio.visibility = View.GONE
    creatorBioHide.visibility = View.GONE
    // The bio always starts collapsed. The show toggle appears only when creator details are
    // allowed and the bio has non-blank text.
    creatorBioShow.visibility = if (showCreator && !creatorBioText.isNullOrBlank()) View.VISIBLE else View.GONE
  }

  private fun setupCashRewardSection(user: User) {
    val cashReward = user.cashReward()
    // Any earnings value other than false shows the section, including null.
    val showCashReward = cashReward != null && cashReward.earnings() != false
    if (cashReward != null && showCashReward) {
      cashRewardView.setData(cashReward)
    }

    cashRewardView.isVisible = showCashReward
    // The help listener is attached even when the section is hidden.
    cashRewardView.setOnHelpClickListener {
      CashRewardHelpDialog().show(requireFragmentManager(), null)
    }
  }

  private fun setupDisciplinesSection(detail: TrackDetail) {

    // A null list counts as empty. When all three are empty, the whole disciplines block is
    // hidden.
    val primary = detail.primaryDisciplines.orEmpty()
    val secondary = detail.secondaryDisciplines.orEmpty()
    val tertiary = detail.tertiaryDisciplines.orEmpty()

    if (primary.isEmpty() && secondary.isEmpty() && tertiary.isEmpty()) {
      disciplinesView.visibility = View.GONE
      disciplinesHelp.visibility = View.GONE
      disciplinesLabel.visibility = View.GONE
      disciplinesDivider1.visibility = View.GONE
      disciplinesDivider2.visibility = View.GONE
    } else {
      val disciplines = ArrayList<Discipline>()
      disciplines.addAll(primary)
      disciplines.addAll(secondary)
      disciplines.addAll(tertiary)

      // Weights line up index by index with the combined list. For example, 2 primary, 1 secondary
      // and 0 tertiary give [4.0, 4.0, 3.0].
      val weights = ArrayList<Double>().apply {
        repeat(primary.size) { add(4.0) }
        repeat(secondary.size) { add(3.0) }
        repeat(tertiary.size) { add(2.0) }
      }

      disciplinesView.setDisciplines(disciplines, weights)
      scrollContainer.setOnClickListener { disciplinesPopup.visibility = View.GONE }
      disciplinesView.onDisciplineClickListener = object : DisciplinesView.OnDisciplineClickListener {
        override fun onDisciplineClick(discipline: Discipline, x: Int, y: Int) {
          // A tap while the popup is visible only hides it, whichever discipline was tapped.
          if (disciplinesPopup.visibility == View.VISIBLE) {
            disciplinesPopup.visibility = View.INVISIBLE
          } else {
            disciplinesPopup.bringToFront()
            disciplinesPopup.discipline = discipline
            disciplinesPopup.visibility = View.VISIBLE

            val lp = disciplinesPopup.layoutParams as ViewGroup.MarginLayoutParams
            // The tap's y becomes the popup's top margin, which places it at the tapped row.
            lp.topMargin = y
            disciplinesPopup.layoutParams = lp

            // Points the tip at the tapped discipline. With x = 120 and disciplinesView.x = 16,
            // the center is 136. With the popup at x = 40 and 200 wide, the popup's middle is 140,
            // so the tip offset is -4.
            val center = x + disciplinesView.x
            val offset = disciplinesPopup.x + disciplinesPopup.measuredWidth / 2
            disciplinesPopup.setTipOffset((center - offset).toInt())

            // Setup accessibility focus
            val virtualView = disciplinesView.getVirtualView(discipline)
            requestAccessibilityFocus(disciplinesPopup)
            // When accessibility focus leaves the popup, it is hidden and focus goes back to the
            // tapped discipline's virtual view, if one was found.
            ViewCompat.setAccessibilityDelegate(disciplinesPopup, object : AccessibilityDelegateCompat() {
              override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onInitializeAccessibilityEvent(host, event)

                // Change focus back when the popup is dismissed
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                  disciplinesPopup.visibility = View.INVISIBLE
                  if (virtualView != null) {
                    disciplinesView.setFocusOnVirtualView(virtualView)
                  }
                }
              }
            })
          }
        }

        override fun hideDisciplinePopup() {
          if (disciplinesPopup.visibility == View.VISIBLE) {
            disciplinesPopup.visibility = View.INVISIBLE
          }
        }
      }
      // The help dialog gets the same combined list that was passed to the view.
      disciplinesHelp.setOnClickListener {
        val tracksDialog = TracksDisciplineHelpDialog()
        tracksDialog.setItems(disciplines)
        tracksDialog.show(requireFragmentManager(), null)
      }
    }
  }

  private fun setupAudioPlayer(audioUrl: String?) {
    if (audioUrl.isNullOrEmpty()) {
      audioPlayerView.visibility = View.GONE
    } else {
      val audioUri = Uri.parse(audioUrl)
      // Clips the preview to its first 30 seconds, which is 30,000,000 microseconds.
      val mediaSource = mediaSourceFactory.createClippingMediaSource(
        audioUri,
        0L,
        TimeUnit.SECONDS.toMicros(30)
      )

      // Rewinds before preparing so each new source starts from the beginning.
      exoPlayer.seekTo(0)
      exoPlayer.prepare(mediaSource)

      val listener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
          // When the clip ends, it is rewound and paused, so the next play starts at 0 instead of
          // replaying at once.
          if (playbackState == Player.STATE_ENDED) {
            exoPlayer.seekTo(0)
            exoPlayer.playWhenReady = false
          }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
          LogUtil.d("onPlayerError", error)
        }
      }

      playerListener = listener
      exoPlayer.addListener(listener)

      // The widget drives the player only through this control wrapper.
      val control = ExoPlayerControl(exoPlayer)
      audioPlayerView.setMediaPlayerControl(control)
    }
  }

  private fun showScreeningDialog(dialogId: String, digitalCoach: Boolean) {
    if (context == null) return

    // A coach track that is complete, or whose next part is 1, goes to the onboarding flow; every
    // other dialog goes to the screening activity. Both return through DIALOG_RESULT_CODE.
    if (digitalCoach && (trackDetail?.complete == true || trackDetail?.findNextPartNumber() == 1)) {
      val intent = CompassActivity.annaTrackOnboarding(requireContext(), dialogId, trackId)
      startActivityForResult(intent, DIALOG_RESULT_CODE)
    } else {
      val intent = DialogActivity.trackScreeningDialog(requireContext(), dialogId, trackId)
      startActivityForResult(intent, DIALOG_RESULT_CODE)
    }
  }

  private fun startNextPartOrShowDialog(dialogId: String?, digitalCoach: Boolean) {
    if (dialogId != null) {
      // A track loaded by slug has trackId 0, so the loaded id is copied in first.
      trackDetail?.let { if (trackId == 0) trackId = it.id }
      showScreeningDialog(dialogId, digitalCoach)
    } else {
      trackDetail?.let {
        if (trackId == 0) {
          trackId = it.id
        }
        // Without a dialog, the part is started directly; success comes back through
        // onTrackStarted.
        presenter.startTrack(trackId, it.findNextPartNumber())
      }
    }
  }

  private fun showConfirmationDialog(currentChallenge: ChallengeStatus) {
    if (context == null) return

    val isGoldWorthy = currentChallenge.goldWorthy
    val isSilverWorthy = currentChallenge.silverWorthy

    // Gold or silver eligibility selects the first title and button texts. The message has three
    // levels: gold, then silver, then neither.
    val dialogTitle: String = if (isGoldWorthy || isSilverWorthy) {
      getString(R.string.track_detail_change_track_title1)
    } else {
      getString(R.string.track_detail_change_track_title2)
    }

    val dialogMessage: String = if (isGoldWorthy) {
      getString(R.string.track_detail_change_track_message1)
    } else if (isSilverWorthy) {
      getString(R.string.track_detail_change_track_message2)
    } else {
      getString(R.string.track_detail_change_track_message3)
    }

    val negativeButtonText: String = if (isGoldWorthy || isSilverWorthy) {
      getString(R.string.track_detail_change_track_no_button1)
    } else {
      getString(R.string.track_detail_change_track_no_button2)
    }

    val positiveButtonText: String = if (isGoldWorthy || isSilverWorthy) {
      getString(R.string.track_detail_change_track_yes_button1)
    } else {
      getString(R.string.track_detail_change_track_yes_button2)
    }

    HYMessageHandler().showMessage(
      activity,
      dialogTitle,
      dialogMessage,
      positiveButtonText,
      negativeButtonText,
      {
        // Confirming completes the current part when a medal is already earned, and abandons it
        // otherwise.
        if (isGoldWorthy || isSilverWorthy) {
          presenter.completeTrackPart(currentChallenge.id)
        } else {
          presenter.abandonTrackPart(currentChallenge.id)
        }
      },
      {
        // Do nothing.
      }
    )
  }

  companion object {
    /**
     * Shared by both dialog launches in showScreeningDialog and checked in onActivityResult.
     */
    private const val DIALOG_RESULT_CODE = 101

    // Outstate Keys.
    private const val OUT_TRACK_DETAIL = "out_track_detail"
  }
}
