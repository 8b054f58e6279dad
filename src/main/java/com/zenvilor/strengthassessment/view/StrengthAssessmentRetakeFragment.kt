/*
 * Shows a signed-in user's ranked strengths and offers a retake, download or share, driven by
 * presenter callbacks: onProgress starts the host's progress indicator, and onUserLoaded, onError
 * and onReportShared stop it. The toolbar and progress indicator are taken from the host activity
 * in onCreateView, so they are set before onViewCreated and the callbacks use them. On a first
 * display the content stays hidden until onUserLoaded reveals it. Membership then decides between
 * an unlock prompt and the download and share controls. Retake and download swap this fragment out
 * of the shared container and push it onto the back stack.
 */
package com.zenvilor.strengthassessment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.social.model.Share
import com.zenvilor.social.model.ShareResult
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentRetakePresenter
import com.zenvilor.strengthassessment.widget.StrengthAdapter
import com.zenvilor.strengthassessment.widget.StrengthItem
import com.zenvilor.strengthassessment.widget.StrengthShareView
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class StrengthAssessmentRetakeFragment :
    Hilt_StrengthAssessmentRetakeFragment<StrengthAssessmentRetakeView, StrengthAssessmentRetakePresenter>(),
    StrengthAssessmentRetakeView {
    override fun getLayoutRes(): Int = R.layout.strength_assessment_retake_fragment

    @BindView(R.id.strength_assessment_retake_heading)
    lateinit var retakeHeading: TextView

    @BindView(R.id.strength_assessment_retake_strengths_list)
    lateinit var strengthRecyclerView: RecyclerView

    @BindView(R.id.strength_assessment_retake_retake_text)
    lateinit var retakeText: TextView

    @BindView(R.id.strength_assessment_retake_download_button)
    lateinit var downloadButton: Button

    @BindView(R.id.strength_assessment_retake_share_view)
    lateinit var strengthShareView: StrengthShareView

    @BindView(R.id.strength_assessment_retake_content_container)
    lateinit var contentContainer: ViewGroup

    @BindView(R.id.strength_assessment_retake_unlock_message)
    lateinit var unlockMessage: TextView

    @BindView(R.id.strength_assessment_retake_unlock_button)
    lateinit var unlockButton: Button

    /**
     * Created once per fragment instance and attached to each new RecyclerView in onViewCreated.
     */
    private val strengthAdapter = StrengthAdapter()

    lateinit var toolbar: Toolbar

    lateinit var progressIndicator: ProgressIndicator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both casts throw ClassCastException if the host activity lacks the matching interface;
        // they run before super so the fields are ready for onViewCreated.
        toolbar = (activity as ToolbarProvider).toolbar
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = getString(R.string.work_assessment_assessment)
        // Uses the lowercased button text with the device locale as its spoken label, e.g.
        // "UNLOCK" becomes "unlock".
        unlockButton.contentDescription = unlockButton.text.toString().lowercase(Locale.getDefault())
        // Newlines become spaces so the message is read as one sentence, e.g. "Line one\nLine two"
        // becomes "Line one Line two".
        unlockMessage.contentDescription =
            unlockMessage.text.toString().replace(Regex("\n"), " ")
        strengthRecyclerView.adapter = strengthAdapter

        // Only on a first display is the content hidden. Returning from the back stack keeps
        // whatever visibility the view already has.
        if (!restoredFromBackStack) {
            contentContainer.visibility = View.GONE
        }

        strengthRecyclerView.isNestedScrollingEnabled = false
        // Each share button reports its own source to the presenter, and the outcome comes back
        // through onReportShared.
        strengthShareView.setTwitterOnClickListener { presenter.share(Share.Source.TWITTER) }
        strengthShareView.setFacebookOnClickListener { presenter.share(Share.Source.FACEBOOK) }
        strengthShareView.setPinterestOnClickListener { presenter.share(Share.Source.PINTEREST) }
        // Stays false when there is no activity, no intent, or no true "extra_from_track" extra.
        var isFromTrack = false
        activity?.intent?.let { intent ->
            if (intent.getBooleanExtra("extra_from_track", false)) {
                isFromTrack = true
            }
        }
        // The referrer string depends only on isFromTrack.
        strengthAdapter.setPurchaseReferrer(
            if (isFromTrack) "cs_act_reporter" else "cs_my_strengths_tab"
        )
    }

    /**
     * Reached both through this binding and through the listener onUserLoaded sets for guests. It
     * throws if the host is not a StrengthAssessmentActivity.
     */
    @OnClick(R.id.strength_assessment_retake_unlock_button)
    fun onUnlockClick() {
        (activity as StrengthAssessmentActivity).launchSubscriptionScreen()
    }

    /**
     * Has no binding annotation and is wired only by onUserLoaded for non-guest users. Safe calls
     * make it do nothing when fragmentManager is null.
     */
    fun onDownloadClick() {
        fragmentManager?.beginTransaction()
            ?.replace(
                R.id.strength_assessment_fragment_container, StrengthAssessmentReportFragment()
            )
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Only stops the indicator, so content that never loaded stays hidden.
     */
    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onUserLoaded(user: User) {
        progressIndicator.stop()
        contentContainer.visibility = View.VISIBLE
        // Guests get the unlock prompt and lose download and sharing. Every other membership gets
        // the reverse.
        if (user.membership() == Membership.GUEST) {
            unlockButton.visibility = View.VISIBLE
            unlockButton.setOnClickListener { onUnlockClick() }
            unlockMessage.visibility = View.VISIBLE
            downloadButton.visibility = View.GONE
            strengthShareView.visibility = View.GONE
        } else {
            unlockButton.visibility = View.GONE
            unlockMessage.visibility = View.GONE
            downloadButton.visibility = View.VISIBLE
            downloadButton.setOnClickListener { onDownloadClick() }
            // Only an explicit true hides sharing. Both false and null show it.
            strengthShareView.visibility =
                if (user.hideSocialButtons() != true) View.VISIBLE else View.GONE
        }

        // Numbers are 1-based positions, so the third strength gets number 3. When strengths() is
        // null, the list passed to the adapter is null too.
        val strengthItems = user.strengths()?.mapIndexed { index, strength ->
            StrengthItem.builder()
                .id(strength.hashCode())
                .name(strength.name())
                .number(index + 1)
                .score(strength.score())
                .strength(strength.strength())
                .description(strength.description())
                .build()
        }
        strengthAdapter.submitList(strengthItems)
    }

    override fun onReportShared(result: ShareResult) {
        progressIndicator.stop()
        strengthShareView.handleShareResult(result)
    }

    /**
     * Passes true to the quiz builder, whereas the take screen passes false.
     */
    @OnClick(R.id.strength_assessment_retake_retake_button)
    fun onRetakeClick() {
        fragmentManager?.beginTransaction()
            ?.replace(
                R.id.strength_assessment_fragment_container,
                StrengthAssessmentQuizFragmentBuilder(true).build()
            )
            ?.addToBackStack(null)
            ?.commit()
    }
}
