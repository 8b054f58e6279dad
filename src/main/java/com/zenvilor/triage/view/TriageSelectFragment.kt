/*
 * Shows a choice between self, online and offline triage, built from an Evaluation delivered
 * through the TriageSelectView callbacks. onCreateView takes the toolbar and progress indicator
 * from the host activity, and onViewCreated hides the view and clears the toolbar.
 * onEvaluationLoaded then either jumps straight to the online or offline fragment or fills the
 * three panes via setupViews. adjustPanePlacement then reveals the view and sizes the panes. The
 * stored evaluation supplies the titles passed to the online and offline fragments.
 */
package com.zenvilor.triage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.registration.view.RegistrationPrivacyFragment
import com.zenvilor.tracks.view.TracksActivity
import com.zenvilor.triage.model.Evaluation
import com.zenvilor.triage.model.TriageType
import com.zenvilor.triage.presenter.TriageSelectPresenter
import com.zenvilor.triage.widget.TriagePane
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class TriageSelectFragment : Hilt_TriageSelectFragment<TriageSelectView, TriageSelectPresenter>(), TriageSelectView {

    @BindView(R.id.triage_select_content)
    lateinit var contentView: ConstraintLayout

    @BindView(R.id.triage_select_scrollview)
    lateinit var scrollView: ScrollView

    @BindView(R.id.triage_select_pane1)
    lateinit var topLeftPane: TriagePane

    @BindView(R.id.triage_select_pane2)
    lateinit var topRightPane: TriagePane

    @BindView(R.id.triage_select_pane3)
    lateinit var bottomFullPane: TriagePane

    /**
     * Taken from the host activity in onCreateView, so the activity must implement ToolbarProvider
     * or the cast throws ClassCastException.
     */
    lateinit var toolbar: Toolbar

    lateinit var progressIndicator: ProgressIndicator

    /**
     * Set in onEvaluationLoaded; while still null, openOnlineTriage and openOfflineTriage pass a
     * null title to the next fragment.
     */
    private var evaluation: Evaluation? = null

    override fun getLayoutRes() = R.layout.triage_select_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Assigned before super.onCreateView so both lateinit fields are ready by the time
        // onViewCreated uses the toolbar.
        toolbar = (activity as ToolbarProvider).toolbar
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept invisible until adjustPanePlacement runs, so the panes never appear without data;
        // after onError the view stays invisible.
        view.visibility = View.INVISIBLE

        // Removes the title, the navigation icon and the navigation click handling that another
        // screen may have left on the shared toolbar.
        toolbar.title = null
        toolbar.navigationIcon = null
        toolbar.setNavigationOnClickListener(null)
    }

    private fun openTracks() {
        requireContext().startActivity(
            TracksActivity.newIntent(
                requireContext(),
                TracksActivity.Mode.RECOMMENDED,
                congrats = true,
            )
        )
    }

    /**
     * Replaced without a back stack entry, so pressing back does not return to this selection
     * screen.
     */
    private fun openPrivacy() {
        val fragment = RegistrationPrivacyFragment()
        requireFragmentManager().beginTransaction()
            .replace(R.id.triage_fragment_container, fragment)
            .commit()
    }

    private fun openOnlineTriage(canReturn: Boolean) {
        val fragment = TriageOnlineFragment.newInstance(evaluation?.onlineTitle)
        val transaction = requireFragmentManager().beginTransaction().replace(
            R.id.triage_fragment_container,
            fragment
        )
        // True only when the user tapped a pane; an automatic redirect passes false so back skips
        // this screen.
        if (canReturn) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    private fun openOfflineTriage(canReturn: Boolean) {
        val fragment = TriageOfflineFragment.newInstance(evaluation?.offlineTitle)

        val transaction = requireFragmentManager().beginTransaction().replace(
            R.id.triage_fragment_container,
            fragment
        )
        if (canReturn) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Only stops the indicator; no panes are set up and the view is not revealed.
     */
    override fun onError(error: Throwable) {
        // ignore
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    /**
     * hasRecommended only decides what a tap on the SELF pane opens.
     */
    override fun onEvaluationLoaded(evaluation: Evaluation, hasRecommended: Boolean) {
        progressIndicator.stop()

        this.evaluation = evaluation
        // Keeps only types with a positive score; this filtered list is used solely to pick one of
        // the three layouts below.
        val results = listOf(
            TriageType.SELF to TriageResult(
                evaluation.selfScore,
                evaluation.selfTitle,
                evaluation.selfDescription
            ),
            TriageType.ONLINE to TriageResult(
                evaluation.onlineScore,
                evaluation.onlineTitle,
                evaluation.onlineDescription
            ),
            TriageType.OFFLINE to TriageResult(
                evaluation.offlineScore,
                evaluation.offlineTitle,
                evaluation.offlineDescription
            )
        ).filter { it.second.score > 0f }

        // Example: self 0, online 0.4, offline 0 leaves only ONLINE, so the online fragment opens
        // directly. A lone SELF result falls through to the sorted branch instead.
        if (results.size == 1 && results.first().first != TriageType.SELF) {
            if (results.first().first == TriageType.ONLINE) {
                openOnlineTriage(false)
            } else if (results.first().first == TriageType.OFFLINE) {
                openOfflineTriage(false)
            }
        } else if (results.size == 3) {
            setupViews(
                listOf(
                    TriageType.SELF to TriageResult(
                        evaluation.selfScore,
                        evaluation.selfTitle,
                        evaluation.selfDescription
                    ),
                    TriageType.ONLINE to TriageResult(
                        evaluation.onlineScore,
                        evaluation.onlineTitle,
                        evaluation.onlineDescription
                    ),
                    TriageType.OFFLINE to TriageResult(
                        evaluation.offlineScore,
                        evaluation.offlineTitle,
                        evaluation.offlineDescription
                    )
                ),
                hasRecommended
            )
        } else {
            // Passes all three entries, zero scores included, sorted by descending score with ties
            // broken by TriageType order. Example: self 0.2, online 0, offline 0.7 gives OFFLINE,
            // SELF, ONLINE, and ONLINE is hidden later. With every score at zero, all panes end up
            // GONE.
            setupViews(
                listOf(
                    TriageType.SELF to TriageResult(
                        evaluation.selfScore,
                        evaluation.selfTitle,
                        evaluation.selfDescription
                    ),
                    TriageType.ONLINE to TriageResult(
                        evaluation.onlineScore,
                        evaluation.onlineTitle,
                        evaluation.onlineDescription
                    ),
                    TriageType.OFFLINE to TriageResult(
                        evaluation.offlineScore,
                        evaluation.offlineTitle,
                        evaluation.offlineDescription
                    )
                ).sortedWith(
                    compareByDescending<Pair<TriageType, TriageResult>> { it.second.score }
                        .thenBy { it.first }
                ),
                hasRecommended
            )
        }
    }

    private fun setupViews(
        results: List<Pair<TriageType, TriageResult>>,
        hasRecommended: Boolean
    ) {
        // Counts positive scores again, because the list passed in may contain zero-score entries.
        val hasThreeItems = results.count { it.second.score > 0 } == 3
        // With fewer than three items, the second entry goes to the full-width bottom pane and the
        // last entry goes to the top-right pane. That last entry is the lowest score and gets
        // hidden.
        val panes =
            if (hasThreeItems) listOf(topLeftPane, topRightPane, bottomFullPane) else listOf(
                topLeftPane,
                bottomFullPane,
                topRightPane
            )
        val clickListeners = mapOf(
            TriageType.SELF to View.OnClickListener {
                // SELF opens the recommended tracks when recommendations exist, otherwise the
                // privacy step.
                if (hasRecommended) {
                    openTracks()
                } else {
                    openPrivacy()
                }
            },

            TriageType.ONLINE to View.OnClickListener {
                openOnlineTriage(true)
            },

            TriageType.OFFLINE to View.OnClickListener {
                openOfflineTriage(true)
            }
        )

        for (i in results.indices) {
            val type = results[i].first
            val result = results[i].second
            // The map covers every TriageType used in results, so every pane gets a listener.
            val clickListener = clickListeners[type]
            panes[i].setType(type, result.title, result.description)
            panes[i].setOnClickListener(clickListener)

            // A pane whose score is zero or below is GONE, so it takes no space in the layout.
            val visibility = if (result.score > 0f) View.VISIBLE else View.GONE
            panes[i].visibility = visibility
        }

        adjustPanePlacement()
    }

    // Sets minimum heights on the panes, and gives the headers and descriptions of the two top
    // panes the same minimum height so that their contents line up with each other.
    private fun adjustPanePlacement() {
        // Reveals the view that onViewCreated hid.
        this.view?.visibility = View.VISIBLE

        // Top-right is hidden in the two-item layout, so the remaining panes each take half the
        // scroll view. Example: a height of 1200 gives each a minimum of 600.
        if (topRightPane.visibility != View.VISIBLE) {
            topLeftPane.minimumHeight = scrollView.height / 2
            bottomFullPane.minimumHeight = scrollView.height / 2
        } else if (topLeftPane.visibility == View.VISIBLE && topRightPane.visibility == View.VISIBLE) {
            // Posted so the header and description heights are read after the panes have been laid
            // out with their new text.
            this.view?.post {
                val topLeftHeader = topLeftPane.findViewById<View>(R.id.triage_select_pane_header)
                val topRightHeader =
                    topRightPane.findViewById<View>(R.id.triage_select_pane_header)
                // Example: header heights of 120 and 150 give both headers a minimum height of
                // 150.
                topLeftHeader.minimumHeight =
                    (max(topLeftHeader.height, topRightHeader.height))
                topRightHeader.minimumHeight =
                    (max(topLeftHeader.height, topRightHeader.height))

                val topLeftDescription =
                    topLeftPane.findViewById<View>(R.id.triage_select_pane_description)
                val topRightDescription =
                    topRightPane.findViewById<View>(R.id.triage_select_pane_description)
                topLeftDescription.minimumHeight =
                    (max(topLeftDescription.height, topRightDescription.height))
                topRightDescription.minimumHeight =
                    (max(topLeftDescription.height, topRightDescription.height))

                // Example: content height 1600 and top-left pane height 700 give the bottom pane a
                // minimum height of 900, filling the space below the top row.
                bottomFullPane.minimumHeight = contentView.height - topLeftPane.height
            }
        }
    }
}
