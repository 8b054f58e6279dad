/*
 * Shows the outcome of a finished assessment. The fragment's view stays hidden until
 * onResultsLoaded, which fills in the score, sub-scores, headings, graph, texts and buttons and
 * then fades them in. onProgress, onError and onResultsLoaded share one progress indicator, which
 * onCreateView takes from the host activity. setupResults must run before animateResults, because
 * every view's content and visibility must be final before each view's alpha is reset to 0 for the
 * fade sequence. GUEST membership picks the unlock path and locked sub-scores, and "PHQ9 + GAD7"
 * HCP results swap the smiley score for a temperature graph.
 */
package com.zenvilor.happinessassessment.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.allViews

import butterknife.BindView
import butterknife.OnClick

import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.dialog.MessageDialogFragmentBuilder
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.textview.LeadingDrawableTextView
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.happinessassessment.model.HcpResults
import com.zenvilor.happinessassessment.model.Results
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentResultPresenter
import com.zenvilor.happinessassessment.widget.TemperatureGraphGroup
import com.zenvilor.happinessassessment.widget.TemperatureGraphTitle
import com.zenvilor.happinessassessment.widget.TemperatureGraphValue
import com.zenvilor.profile.model.TrackingSource
import com.zenvilor.profile.view.HelpResourcesActivity
import com.zenvilor.span.SpanUtil
import com.zenvilor.stats.view.StatsActivity
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.subscription.view.SubscriptionSource
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.AnimUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SmileUtil
import com.zenvilor.util.TextUtil
import com.zenvilor.util.TextViewUtil
import com.zenvilor.util.TrackingUtil
import com.squareup.phrase.Phrase

import dagger.hilt.android.AndroidEntryPoint

import org.threeten.bp.format.DateTimeFormatter

/**
 * Hilt entry point that acts as the result view for HappinessAssessmentResultPresenter; the
 * generic base class is given this view type and that presenter type.
 */
@AndroidEntryPoint
class HappinessAssessmentResultFragment : Hilt_HappinessAssessmentResultFragment<HappinessAssessmentResultView, HappinessAssessmentResultPresenter>(), HappinessAssessmentResultView {

    /**
     * Only visible for GUEST members; setupResults toggles it together with the unlock and
     * continue buttons.
     */
    @BindView(R.id.happiness_assessment_result_guest_info) lateinit var guestInfoViewGroup: ViewGroup

    @BindView(R.id.moreStatsTextView) lateinit var header: TextView

    @BindView(R.id.linearStats) lateinit var linearStats: View

    @BindView(R.id.happiness_assessment_result_smile_back) lateinit var smileBackground: ImageView

    @BindView(R.id.happiness_assessment_result_smile_image) lateinit var smileImage: ImageView

    @BindView(R.id.happiness_assessment_result_heading1) lateinit var heading1: TextView

    @BindView(R.id.happiness_assessment_result_heading2) lateinit var heading2: TextView

    @BindView(R.id.happiness_assessment_result_score_label) lateinit var scoreLabel: TextView

    @BindView(R.id.happiness_assessment_result_score_value) lateinit var scoreValue: TextView

    /**
     * The overlay views only carry content descriptions for screen readers; the locked overlay
     * stands in for the positive and satisfaction overlays when a guest sees lock icons.
     */
    @BindView(R.id.happiness_assessment_result_score_a11y_overlay) lateinit var scoreContentDescription: View

    @BindView(R.id.happiness_assessment_result_locked_score_a11y_overlay) lateinit var lockedScoreContentDescription: View

    @BindView(R.id.happiness_assessment_result_positive_score_a11y_overlay) lateinit var positiveScoreContentDescription: View

    @BindView(R.id.happiness_assessment_result_satisfaction_score_a11y_overlay) lateinit var satisfactionScoreContentDescription: View

    @BindView(R.id.happiness_assessment_result_positive_score_label) lateinit var positiveScoreLabel: TextView

    @BindView(R.id.happiness_assessment_result_positive_score_value) lateinit var positiveScoreValue: TextView

    @BindView(R.id.happiness_assessment_result_positive_score_icon_locked) lateinit var positiveScoreIcon: ImageView

    @BindView(R.id.happiness_assessment_result_satisfaction_score_label) lateinit var satisfactionScoreLabel: TextView

    @BindView(R.id.happiness_assessment_result_satisfaction_score_value) lateinit var satisfactionScoreValue: TextView

    @BindView(R.id.happiness_assessment_result_satisfaction_score_icon_locked) lateinit var satisfactionScoreIcon: ImageView

    @BindView(R.id.happiness_assessment_result_previous_score) lateinit var previousScore: TextView

    @BindView(R.id.happiness_assessment_result_availability) lateinit var availabilityMessage: TextView

    /**
     * The graph title, graph, spacer and description are made visible only when HCP results are
     * shown.
     */
    @BindView(R.id.happiness_assessment_result_graph_title) lateinit var resultGraphTitle: TemperatureGraphTitle

    @BindView(R.id.happiness_assessment_result_graph) lateinit var resultGraph: TemperatureGraphGroup

    @BindView(R.id.happiness_assessment_result_graph_space) lateinit var resultGraphSpace: View

    @BindView(R.id.happiness_assessment_result_graph_description) lateinit var resultGraphDescription: TextView

    @BindView(R.id.happiness_assessment_result_description) lateinit var descriptionMessage: TextView

    @BindView(R.id.happiness_assessment_result_blurb) lateinit var blurbMessage: TextView

    @BindView(R.id.happiness_assessment_result_earned_cash) lateinit var earnedCashMessage: TextView

    @BindView(R.id.happiness_assessment_buttons_container) lateinit var buttonsContainer: ViewGroup

    @BindView(R.id.happiness_assessment_result_see_stats) lateinit var seeStatsButton: Button

    @BindView(R.id.happiness_assessment_result_continue) lateinit var continueButton: Button

    @BindView(R.id.happiness_assessment_result_unlock) lateinit var unlockButton: Button

    /**
     * Taken from the host activity in onCreateView, so the activity must implement
     * ProgressIndicatorProvider or the cast throws; onProgress or onError before onCreateView
     * would hit an uninitialized lateinit.
     */
    lateinit var progressIndicator: ProgressIndicator

    /**
     * Registered in onCreateView, which runs before the fragment is started, as
     * registerForActivityResult requires; onUnlockClick launches through it.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutRes(): Int {
        return R.layout.happiness_assessment_result_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracks completion only on first creation, not when the fragment is recreated from saved
        // state, for example after rotation.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("LI_HA_Comp")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator

        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // A successful subscription closes the whole host activity rather than returning
                // to this result screen.
                requireActivity().finish()
            }
        }

        // The view comes from the superclass, and onViewCreated then works on the bound fields.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden so that the unfilled layout never shows; onResultsLoaded makes it visible again.
        view.visibility = View.GONE

        // Newlines become spaces so the screen reader reads the text as one phrase, e.g.
        // "two\nlines" becomes "two lines".
        availabilityMessage.contentDescription = availabilityMessage.text.toString().replace('\n', ' ')

        // Collects each stat title in order for the group-level description built below.
        val titles = ArrayList<String>()

        // allViews yields linearStats itself and then every descendant. Only the matching text views
        // are counted by index. The count is fixed at 4.
        for ((index, item) in linearStats.allViews.filterIsInstance<LeadingDrawableTextView>().withIndex()) {
            if (item is LeadingDrawableTextView) {
                titles.add(item.text.toString())
                // Each item is read as its text, then a position phrase; the third item, for
                // example, gets number 3 and count 4.
                item.contentDescription = StringBuilder(item.text ?: "")
                        .append("\n")
                        .append((Phrase.from(context, R.string.all_number_of_count))
                                .put("number", index + 1)
                                .put("count", 4)
                                .format())
            }
        }

        // Builds one description for the whole stats group: a count header, one line per title
        // such as "<bullet> - A, 1 of 2. ", and a closing phrase.
        val stringBuilder = StringBuilder()

        stringBuilder.append(Phrase.from(context, R.string.poster_benefits_list_count)
                .put("count", titles.size)
                .format())

        stringBuilder.append("\n")

        for ((index, item) in titles.withIndex()) {
            stringBuilder.append(requireContext().getString(R.string.poster_benefits_list_bullet) + " - " + item)
            stringBuilder.append(", " + (index + 1) + " of " + titles.size)
            stringBuilder.append(". ")
            stringBuilder.append("\n")
        }

        stringBuilder.append(requireContext().getString(R.string.poster_benefits_list_out))

        linearStats.contentDescription = stringBuilder.toString()

        // Marks the header as a heading so screen-reader users can jump to it.
        A11YUtil.markAsHeading(header)
    }

    /**
     * Stops the spinner before the generic error dialog; confirming the dialog finishes the host
     * activity if the fragment is still attached.
     */
    override fun onError(error: Throwable) {
        progressIndicator.stop()
        HYMessageHandler().showErrorSomethingWentWrong(activity) { activity?.finish() }
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    /**
     * Order matters: the view is made visible and populated before animateResults zeroes the
     * alphas and fades them back in.
     */
    override fun onResultsLoaded(user: User, currentResults: Results?, pastResults: Results?, hcpResults: List<HcpResults>?) {
        progressIndicator.stop()
        view?.visibility = View.VISIBLE
        setupResults(user, currentResults, pastResults, hcpResults)
        animateResults(currentResults)
    }

    /**
     * Sets content and visibility in passes, and later passes override earlier ones: the HCP block
     * hides the headings set above, and the insomnia block at the end hides sub-scores whatever
     * the membership.
     */
    private fun setupResults(user: User, currentResults: Results?, pastResults: Results?, hcpResults: List<HcpResults>?) {
        if (user.membership() == Membership.GUEST) {
            unlockButton.visibility = View.VISIBLE
            continueButton.visibility = View.GONE
            seeStatsButton.visibility = View.GONE
            guestInfoViewGroup.visibility = View.VISIBLE
        } else {
            unlockButton.visibility = View.GONE
            continueButton.visibility = View.VISIBLE
            seeStatsButton.visibility = View.VISIBLE
            guestInfoViewGroup.visibility = View.GONE
        }

        // Requires an exact match on the assessment name and a non-null list; an empty list still
        // counts.
        val hasHcpResults = user.assessmentName() == "PHQ9 + GAD7" && hcpResults != null

        // Sub-scores appear only for HAPPINESS or SLEEP results without HCP data. Guests get lock
        // icons and one locked overlay, members get values with per-score overlays, and any other
        // type hides labels as well.
        if (((currentResults?.type == Results.Type.HAPPINESS) || (currentResults?.type == Results.Type.SLEEP)) && !hasHcpResults) {
            if (user.membership() == Membership.GUEST) {
                positiveScoreValue.visibility = View.GONE
                positiveScoreIcon.visibility = View.VISIBLE
                positiveScoreContentDescription.visibility = View.GONE

                satisfactionScoreValue.visibility = View.GONE
                satisfactionScoreIcon.visibility = View.VISIBLE
                satisfactionScoreContentDescription.visibility = View.GONE

                lockedScoreContentDescription.visibility = View.VISIBLE
            } else {
                positiveScoreIcon.visibility = View.GONE
                positiveScoreValue.visibility = View.VISIBLE
                positiveScoreContentDescription.visibility = View.VISIBLE

                satisfactionScoreIcon.visibility = View.GONE
                satisfactionScoreValue.visibility = View.VISIBLE
                satisfactionScoreContentDescription.visibility = View.VISIBLE

                lockedScoreContentDescription.visibility = View.GONE
            }
        } else {
            positiveScoreValue.visibility = View.GONE
            positiveScoreIcon.visibility = View.GONE
            positiveScoreLabel.visibility = View.GONE
            positiveScoreContentDescription.visibility = View.GONE

            satisfactionScoreValue.visibility = View.GONE
            satisfactionScoreIcon.visibility = View.GONE
            satisfactionScoreLabel.visibility = View.GONE
            satisfactionScoreContentDescription.visibility = View.GONE

            lockedScoreContentDescription.visibility = View.GONE
        }

        if (currentResults != null) {
            // The spoken descriptions use 0 when a sub-score is null.
            scoreValue.text = currentResults.score.toString()
            scoreContentDescription.contentDescription = Phrase.from(context, R.string.ha_result_happiness_score)
                    .put("score", currentResults.score)
                    .format()
            positiveScoreValue.text = currentResults.positiveScore.toString()
            positiveScoreContentDescription.contentDescription = Phrase.from(context, R.string.ha_result_positive_emotion_score)
                    .put("score", currentResults.positiveScore ?: 0)
                    .format()
            satisfactionScoreValue.text = currentResults.satisfactionScore.toString()
            satisfactionScoreContentDescription.contentDescription = Phrase.from(context, R.string.ha_result_life_satisfaction_score)
                    .put("score", currentResults.satisfactionScore ?: 0)
                    .format()
            smileImage.setImageResource(SmileUtil.getSmileyByScore(currentResults.score))
            // A missing past result counts as 0. Tracing: 5 after 7 gives the encouraging pair; 8
            // after 7 (difference 1) gives "keep it" alone with heading2 hidden; 10 after 7 gives
            // congratulations. With no past result, any score of 2 or more congratulates.
            val prevScore = pastResults?.score ?: 0
            heading1.text = if (currentResults.score < prevScore) {
                heading2.text = getString(R.string.ha_result_keep_it)
                getString(R.string.ha_result_do_not_discouraged)
            } else if (currentResults.score - prevScore < 2) {
                heading2.visibility = View.GONE
                getString(R.string.ha_result_keep_it)
            } else {
                heading2.text = getString(R.string.ha_result_happier)
                getString(R.string.ha_result_congratulations)
            }
            // Marks heading1 as a heading; this only runs when current results exist.
            A11YUtil.markAsHeading(heading1)
        }

        // The HCP path replaces the smiley, score, headings and previous-score text with the
        // temperature graph.
        if (hasHcpResults) {
            // it's phq9
            heading1.visibility = View.GONE
            heading2.visibility = View.GONE
            smileImage.visibility = View.GONE
            smileBackground.visibility = View.GONE
            scoreValue.visibility = View.GONE
            scoreLabel.visibility = View.GONE
            previousScore.visibility = View.GONE
            availabilityMessage.visibility = View.GONE
            resultGraph.visibility = View.VISIBLE
            resultGraphTitle.visibility = View.VISIBLE
            resultGraphDescription.visibility = View.VISIBLE
            resultGraphSpace.visibility = View.VISIBLE

            // The first HCP entry is the earlier value and the second, when present, the latest.
            // With a single entry the latest is null and only one value is passed to the title and
            // graph.
            val firstAssessment = hcpResults!![0]
            val latestAssessment: TemperatureGraphValue?
            val previousValue = TemperatureGraphValue.create(firstAssessment)

            latestAssessment = if (hcpResults.size > 1) {
                val latest = hcpResults[1]
                TemperatureGraphValue.create(latest)
            } else {
                null
            }

            // previousValue is asserted non-null, so TemperatureGraphValue.create must return a
            // value for the first entry.
            resultGraphTitle.setValues(previousValue!!, latestAssessment)
            resultGraph.setValues(previousValue, latestAssessment)
            resultGraph.setDrawLabelInfo(true)
            // The description comes from the last entry, which is the same as the latest graph
            // value when there are two entries.
            resultGraphDescription.text = hcpResults[hcpResults.size - 1].description   // show latest result description
        }

        // A null date is put into the phrase as an empty string. Without past results, the previous-score
        // text keeps its layout value.
        if (pastResults != null) {
            // The date pattern string is read from com.zenvilor.app.R, not from the happifyinc R
            // used elsewhere in this file.
            val dateFormatter = DateTimeFormatter.ofPattern(getString(com.zenvilor.app.R.string.all_date_full_pattern))
            val previousScoreText = Phrase.from(getString(R.string.ha_result_previous_score))
                    .put("date", pastResults.date?.format(dateFormatter) ?: "")
                    .put("score", pastResults.score)
                    .format()
            previousScore.text = previousScoreText
        }
        // Falls back to the last HCP entry only when currentResults is null; with neither, both
        // texts are empty.
        descriptionMessage.text = currentResults?.description ?: hcpResults?.lastOrNull()?.satisfactionDescription  // from phq9 satisfaction
        // Skipped when the fragment is detached. The blurb prefers the current results and falls
        // back to the first HCP entry, while the description above falls back to the last one.
        context?.let { ctx ->
            val blurb = HtmlUtil.htmlWithLinksToText(currentResults?.blurb ?: hcpResults?.firstOrNull()?.blurb)
            blurbMessage.text = blurb
            // Only blurbs that contain links get tap handling. When showResourcesPage is true, a
            // tap anywhere opens the help resources. When it is false or null, the text view is
            // marked clickable so its own links respond.
            if (TextUtil.hasUrlSpan(blurb as Spanned)) {
                if (user.showResourcesPage() == true) {
                    blurbMessage.setOnClickListener {
                        startActivity(HelpResourcesActivity.newIntent(ctx, TrackingSource.HAPPINESS_ASSESSMENT))
                    }
                } else {
                    TextViewUtil.markAsClickable(blurbMessage)
                }
            }
        }

        // A null earnings() counts as earning, since only an explicit false hides the message. The
        // message also needs either the launch flag or no earlier completion. Otherwise the text
        // keeps its layout visibility.
        user.cashReward()?.let { cashReward ->
            val hasEarnings = cashReward.earnings() != false
            if (hasEarnings && (user.happinessAssessmentLaunch() || user.happinessAssessmentCompletedAt() == null)) {
                earnedCashMessage.visibility = View.VISIBLE
                earnedCashMessage.text = Phrase.from(context, R.string.cash_reward_assessment_complete_message)
                        .put("dollar", cashReward.assessment())
                        .format()
            }
        }

        // Suicide guidance from the current results takes priority. If there is none, a
        // ResultsSuicide is built from the first HCP entry, and the modal opens each time results
        // load with such data.
        val suicide = hcpResults?.get(0)?.suicide
        if ((currentResults?.suicide != null) || (suicide != null)) {
            val resultsSuicide = if (currentResults?.suicide != null) {
                currentResults.suicide
            } else {
                Results.ResultsSuicide(description = suicide!!.description, blurb = suicide.blurb)
            }

            showSuicideModal(resultsSuicide!!)
        }

        // the insomnia assessment has no positive emotion or life satisfaction scores
        if (user.assessmentType() == "insomnia_sleep_assessment") {
            lockedScoreContentDescription.visibility = View.GONE
            positiveScoreContentDescription.visibility = View.GONE
            positiveScoreLabel.visibility = View.GONE
            positiveScoreValue.visibility = View.GONE
            positiveScoreIcon.visibility = View.GONE

            satisfactionScoreContentDescription.visibility = View.GONE
            satisfactionScoreLabel.visibility = View.GONE
            satisfactionScoreValue.visibility = View.GONE
            satisfactionScoreIcon.visibility = View.GONE
        }
    }

    /**
     * Converts the HTML blurb and sends every link tap to the help resources screen instead of the
     * link target. requireFragmentManager throws if the fragment is no longer attached.
     */
    private fun showSuicideModal(suicide: Results.ResultsSuicide) {
        val blurb: SpannableStringBuilder = SpanUtil.setOnLinkListener(HtmlUtil.htmlWithLinksToText(suicide.blurb)) {
            startActivity(HelpResourcesActivity.newIntent(requireContext(), TrackingSource.HAPPINESS_ASSESSMENT))
        }

        MessageDialogFragmentBuilder(blurb)
                .title(suicide.description)
                .positiveText(getString(R.string.all_ok))
                .build()
                .show(requireFragmentManager(), null)
    }

    /**
     * The score counts up from 0 to its value over 500 ms, or stays at 0 without current results.
     * Sub-score fades last 500 ms only for HAPPINESS; for every other type, SLEEP included, they
     * take 0 ms and are skipped over at once.
     */
    private fun animateResults(currentResults: Results?) {
        val durationBig: Long = 500
        val durationSmall = if (currentResults?.type == Results.Type.HAPPINESS) 500L else 0L
        AnimUtil.animChangeTextCount(scoreValue, 0, currentResults?.score ?: 0, durationBig.toInt())
        // Sets alpha to 0 at once, so each view stays invisible until its own animator starts,
        // including the delay before it.
        fun createAnimator(view: View, duration: Long, startDelay: Long): ObjectAnimator {
            view.alpha = 0f
            val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            animator.duration = duration
            animator.startDelay = startDelay
            return animator
        }

        val smileAnimator = createAnimator(smileImage, durationBig, 500)
        val smileBackAnimator = createAnimator(smileBackground, durationBig, 500)
        val positiveScoreLabelAnimator = createAnimator(positiveScoreLabel, durationSmall, 0)
        val satisfactionScoreLabelAnimator = createAnimator(satisfactionScoreLabel, durationSmall, 0)
        val positiveScoreLockedIconAnimator = createAnimator(positiveScoreIcon, durationSmall, 0)
        val positiveScoreValueAnimator = createAnimator(positiveScoreValue, durationSmall, 0)
        val satisfactionScoreLockedIconAnimator = createAnimator(satisfactionScoreIcon, durationSmall, 0)
        val satisfactionScoreValueAnimator = createAnimator(satisfactionScoreValue, durationSmall, 0)
        val guestInfoViewGroupAnimator = createAnimator(guestInfoViewGroup, durationBig, 0)
        val previousScoreAnimator = createAnimator(previousScore, durationBig, 0)
        val availabilityMessageAnimator = createAnimator(availabilityMessage, durationBig, 0)
        val resultGraphTitleAnimator = createAnimator(resultGraphTitle, durationBig, 0)
        val resultGraphAnimator = createAnimator(resultGraph, durationBig, 0)
        val resultGraphDescriptionAnimator = createAnimator(resultGraphDescription, durationBig, 0)
        val blurbMessageAnimator = createAnimator(blurbMessage, durationBig, 0)
        val descriptionMessageAnimator = createAnimator(descriptionMessage, durationBig, 0)
        val earnedCashMessageAnimator = createAnimator(earnedCashMessage, durationBig, 0)
        val buttonsContainerAnimator = createAnimator(buttonsContainer, durationBig, 0)

        // after(x) starts a step when x ends. For HAPPINESS: smile and background 500 to 1000 ms,
        // positive label 1000 to 1500, satisfaction label 1500 to 2000, positive icon and value
        // 2000 to 2500, satisfaction icon and value 2500 to 3000, and the rest 3000 to 3500. For
        // other types the rest runs 1000 to 1500. GONE views are animated too but stay unseen.
        val set = AnimatorSet()
        set.play(smileAnimator)
        set.play(smileBackAnimator)
        set.play(positiveScoreLabelAnimator).after(smileAnimator)
        set.play(satisfactionScoreLabelAnimator).after(positiveScoreLabelAnimator)
        set.play(positiveScoreLockedIconAnimator).after(satisfactionScoreLabelAnimator)
        set.play(positiveScoreValueAnimator).after(satisfactionScoreLabelAnimator)
        set.play(satisfactionScoreLockedIconAnimator).after(positiveScoreLockedIconAnimator)
        set.play(satisfactionScoreValueAnimator).after(positiveScoreValueAnimator)
        set.play(guestInfoViewGroupAnimator).after(satisfactionScoreValueAnimator)
        set.play(previousScoreAnimator).after(satisfactionScoreValueAnimator)
        set.play(availabilityMessageAnimator).after(satisfactionScoreValueAnimator)
        set.play(resultGraphTitleAnimator).after(satisfactionScoreValueAnimator)
        set.play(resultGraphAnimator).after(satisfactionScoreValueAnimator)
        set.play(resultGraphDescriptionAnimator).after(satisfactionScoreValueAnimator)
        set.play(blurbMessageAnimator).after(satisfactionScoreValueAnimator)
        set.play(descriptionMessageAnimator).after(satisfactionScoreValueAnimator)
        set.play(earnedCashMessageAnimator).after(satisfactionScoreValueAnimator)
        set.play(buttonsContainerAnimator).after(satisfactionScoreValueAnimator)
        set.start()
    }

    @OnClick(R.id.happiness_assessment_result_continue)
    fun onContinueClick() {
        // Members leave the screen by finishing the host activity.
        activity?.finish()
    }

    @OnClick(R.id.happiness_assessment_result_unlock)
    fun onUnlockClick() {
        // Opens the subscription screen through the launcher, whose OK result finishes this
        // activity.
        activityResultLauncher.launch(SubscriptionActivity.newIntent(context, "stats_happ_score", SubscriptionSource.STATS))
    }

    @OnClick(R.id.happiness_assessment_result_see_stats)
    fun onSeeStatsClick() {
        // finish() only schedules teardown, so the context is still available to start the stats
        // screen straight afterwards.
        activity?.finish()
        context?.let { ctx ->
            ctx.startActivity(Intent(ctx, StatsActivity::class.java))
        }
    }
}
