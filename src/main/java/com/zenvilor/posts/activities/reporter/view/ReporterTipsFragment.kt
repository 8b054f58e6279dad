/*
 * Shows the tip list for one activity, styled with the skill's colour and icon, and routes
 * tip-list events to detail fragments, the why-it-works screen or fullscreen video. activityStatus
 * must be assigned before onViewCreated, which reads it right away; after that, selectTip replaces
 * it with a rebuilt copy, and that copy is what later fragments, intents and presenter calls
 * receive. Two paths report media completion to presenter.listenCompleted: a local media-end
 * broadcast and the fullscreen video result. The presenter answers through the ReporterTipsView
 * callbacks, and some of them forward to the parent through ReporterView. The selected tip id is
 * saved under STATE_TIPS and reapplied when the view is recreated.
 */
package com.zenvilor.posts.activities.reporter.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import butterknife.BindView
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.entities.ActivityTip
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.logging.LogUtil
import com.zenvilor.posts.activities.reporter.model.ReporterTipItem
import com.zenvilor.posts.activities.reporter.model.TemplateId
import com.zenvilor.posts.activities.reporter.presenter.ReporterTipsPresenter
import com.zenvilor.posts.activities.reporter.widget.ReporterTipsGroup
import com.zenvilor.posts.view.PosterLauncherActivity
import com.zenvilor.posts.view.PosterMediaActivity
import com.zenvilor.posts.view.ReporterVideoPlayerActivity
import com.zenvilor.posts.view.WhyItWorksPosterActivity
import com.zenvilor.strengthassessment.view.StrengthAssessmentInfoViewGroup
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.SkillUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ReporterTipsFragment :
    Hilt_ReporterTipsFragment<ReporterTipsView, ReporterTipsPresenter>(),
    ReporterTipsView {

    @BindView(R.id.reporter_tips_title)
    lateinit var titleView: TextView

    @BindView(R.id.reporter_tips_title_icon)
    lateinit var titleIconView: ImageView

    @BindView(R.id.reporter_tips_group)
    lateinit var tipsGroup: ReporterTipsGroup

    @BindView(R.id.reporter_tips_character_strengths)
    lateinit var characterStrengthsButton: Button

    @BindView(R.id.reporter_tips_character_strengths_info)
    lateinit var characterStrengthsInfo: StrengthAssessmentInfoViewGroup

    /**
     * Read without a null check throughout onViewCreated, so reaching that method before
     * assignment throws; changing the selected tip rebuilds this object instead of mutating it.
     */
    lateinit var activityStatus: ActivityStatus

    /**
     * Filled in onCreate, which runs before onViewCreated registers the receiver with it.
     */
    private val mediaIntentFilter = IntentFilter()
    private var toolbar: Toolbar? = null

    private val mediaBroadcastReceiver = object : BroadcastReceiver() {
        // The media_id extra may be absent, and then null is passed on together with the current
        // activityStatus.
        override fun onReceive(context: Context, intent: Intent) {
            val mediaId = intent.getStringExtra("media_id")
            presenter.listenCompleted(activityStatus, mediaId)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.poster_reporter_tips_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaIntentFilter.addAction("com.zenvilor.common.widget.media.end")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered each time a view is created; the back handler, onActivityCompleted and
        // onDestroy each unregister it.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mediaBroadcastReceiver, mediaIntentFilter)

        // Applied before anything else reads activityStatus, so a saved "t2" makes the matching
        // tip selected, or null if no tip has that id.
        savedInstanceState?.takeIf { it.containsKey(STATE_TIPS) }?.let {
            selectTip(it.getString(STATE_TIPS))
        }

        // One colour drives the title text, the icon tint and the tips group.
        val textColor: Int = SkillUtil.textColorIntBySkillId(context, activityStatus.detail().skillId())

        titleView.setTextColor(textColor)
        titleView.text = HtmlUtil.htmlWithLinksToText(activityStatus.detail().name(), Html.FROM_HTML_MODE_LEGACY)

        val iconDrawable = SkillUtil.iconDrawableBySkillId(context, activityStatus.detail().skillId())
        titleIconView.setImageDrawable(iconDrawable)
        ImageViewCompat.setImageTintList(titleIconView, ColorStateList.valueOf(textColor))

        // The unchecked cast needs a parent fragment that implements ToolbarProvider; a missing or
        // different parent makes it throw.
        toolbar = (parentFragment as ToolbarProvider).toolbar

        // Closing the strengths panel moves accessibility focus back to the toolbar.
        characterStrengthsInfo.setOnCloseClickListener {
            A11YUtil.requestAccessibilityFocus(toolbar)
        }

        tipsGroup.activityTitleView = titleView

        val lastSelectedTipId = if (activityStatus.selectedTip() != null) {
            activityStatus.selectedTip()!!.id()
        } else {
            null
        }
        tipsGroup.selectedTipId = lastSelectedTipId
        tipsGroup.setTextColor(textColor)
        // Order matters: media from the previous tip is stopped and the selection is recorded
        // before the detail fragment is built from activityStatus, so that fragment sees the new
        // tip.
        tipsGroup.openTipListener = (object : ReporterTipsGroup.OnOpenTipListener {
            override fun openTip(tip: ReporterTipItem) {
                // stop media from the previous tip
                (requireActivity() as PosterMediaActivity).stopMediaService()
                selectTip(tip.tipId)

                // Both plan-do templates, with or without a target, get the target screen; every
                // other template gets the image screen.
                val fragment: Fragment = when (activityStatus.detail().templateId()) {
                    TemplateId.PLAN_DO_NO_TARGET, TemplateId.PLAN_DO_WITH_TARGET ->
                        ReporterTargetFragmentBuilder(activityStatus)
                            .build()

                    else -> ReporterImageFragmentBuilder(activityStatus).build()
                }

                // The detail fragment replaces this one in the reporter container with slide
                // animations; no back-stack entry is added here.
                requireFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_left_in,
                        R.anim.slide_left_out,
                        R.anim.slide_right_in,
                        R.anim.slide_right_out
                    )
                    .replace(R.id.poster_reporter_fragment, fragment)
                    .commit()
            }
        })
        // The skill is passed as its enum name, and the why-it-works text may be null.
        tipsGroup.openWhyItWorksListener = (object : ReporterTipsGroup.OnOpenWhyItWorksListener {
            override fun openWhyItWorks(whyItWorks: String?) {
                val whyItWorksIntent = Intent(activity, WhyItWorksPosterActivity::class.java)
                whyItWorksIntent.putExtra("activityName", activityStatus.detail().name())
                whyItWorksIntent.putExtra("skillId", activityStatus.detail().skillId().name)
                whyItWorksIntent.putExtra("whyItWorks", whyItWorks)
                startActivity(whyItWorksIntent)
            }
        })
        tipsGroup.openFullscreenVideoListener = (object : ReporterTipsGroup.OnOpenFullscreenVideoListener {
            override fun openFullscreenVideo(videoUrl: String, tipId: String) {
                val intent = ReporterVideoPlayerActivity.openLandscapeVideo(requireContext(), videoUrl)
                // The tip id goes out with the video so onActivityResult can tell which tip the
                // result belongs to.
                intent.putExtra(TIP_ID, tipId)
                startActivityForResult(intent, RC_FULLSCREEN_MODE)
            }
        })

        // The prepared list comes back through onPreparedTipsList.
        presenter.prepareTipsList(activityStatus)

        // Bound to the view lifecycle, so the callback goes away with the view; back stops media
        // listening and closes the whole host activity with a right slide.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(mediaBroadcastReceiver)
                requireActivity().finish()
                requireActivity().overridePendingTransition(
                    R.anim.slide_right_in,
                    R.anim.slide_right_out
                )
            }
        })
    }

    override fun onPreparedTipsList(tipsList: List<ReporterTipItem>) {
        tipsGroup.setTipsList(tipsList)
    }

    /**
     * The info panel stays hidden until the button is tapped.
     */
    override fun characterStrengthFlow() {
        characterStrengthsButton.visibility = View.VISIBLE
        characterStrengthsButton.setOnClickListener {
            characterStrengthsInfo.visibility = View.VISIBLE
        }
    }

    private fun selectTip(id: String?) {
        // selectedTip is the first tip whose id matches, or null when none matches or tips is
        // null, while selectedTipId keeps the raw id even when nothing matched.
        activityStatus =
            activityStatus
                .toBuilder()
                .selectedTip(activityStatus.tips()?.firstOrNull { it.id() == id })
                .selectedTipId(id)
                .build()
    }

    override fun favoriteTips(favoriteTips: List<ActivityTip>) {
        tipsGroup.favoriteTips(favoriteTips)
    }

    override fun onActivityCompleted(response: ActivityStatusResponse) {
        // Listening stops before the congrats modal, so a late media-end broadcast cannot report
        // completion again; the safe cast makes this a no-op under a parent that is not a
        // ReporterView.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mediaBroadcastReceiver)
        (parentFragment as? ReporterView)?.showCongratsModal(response, activityStatus, true)
    }

    override fun onActivitySaved(status: ActivityStatus) {
        // The host activity returns the given status as a RESULT_OK result and then closes.
        val data = Intent()
        data.putExtra(PosterLauncherActivity.ACTIVITY_STATUS, status as Serializable)
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
        activity?.overridePendingTransition(
            R.anim.slide_right_in,
            R.anim.slide_right_out
        )
    }

    override fun startPostAssessment(available: Boolean) {
        if (available) {
            // The !! requires a post-activity assessment on the detail whenever the presenter
            // reports one available.
            val assessmentIntent = DialogActivity.dialog(
                requireActivity(),
                activityStatus.detail().postActivityAssessment()!!.id,
                DialogMode.POST_ACTIVITY_ASSESSMENT
            )
            startActivity(assessmentIntent)
        }
        // Runs in both branches, so the activity finishes and returns its status even when the
        // assessment dialog has just been started.
        onActivitySaved(activityStatus)
    }

    override fun onProgress() {
        (parentFragment as? ReporterView)?.onProgress()
    }

    override fun onError(error: Throwable) {
        // Every error gets the same generic dialog; details go only to the log.
        LogUtil.e(error)
        HYMessageHandler.Builder(requireActivity())
            .setTitle(getString(R.string.all_common_error_title))
            .setMessage(getString(R.string.all_common_error_message))
            .setPositiveButtonText(R.string.all_ok)
            .create()
            .show()
    }

    override fun hideAddFavorites(hide: Boolean) {
        tipsGroup.hideAddFavorites(hide)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when no tip is selected, and then the restore step in onViewCreated is
        // skipped.
        activityStatus.selectedTip()?.id()?.let {
            outState.putString(STATE_TIPS, it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_FULLSCREEN_MODE) {
            // Results without a tip id are ignored; a completed video is reported to the
            // presenter, otherwise only that tip's inline player is refreshed.
            data?.takeIf { it.hasExtra(TIP_ID) }?.let {
                val tipId = it.getStringExtra(TIP_ID)

                if (it.getBooleanExtra("completed", false)) {
                    presenter.listenCompleted(activityStatus, tipId)
                } else if (tipId != null) {
                    tipsGroup.updatePlayerView(tipId)
                }
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mediaBroadcastReceiver)
        super.onDestroy()
    }

    companion object {
        /**
         * Computed once, when the companion object is initialised, and matched against in
         * onActivityResult.
         */
        val RC_FULLSCREEN_MODE = IntentUtil.generateRequestCode()

        const val TIP_ID = "tip_id"
        const val STATE_TIPS = "state_tips"
    }
}
