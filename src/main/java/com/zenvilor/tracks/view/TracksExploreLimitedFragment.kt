/*
 * Shows one list of tracks and an optional "help me pick" button, filled by a presenter through
 * onProgress, onDataLoaded and onError. The toolbar, progress indicator and drawer belong to the
 * host activity, which must implement ToolbarProvider, ProgressIndicatorProvider and
 * DrawerProvider or the casts throw. Unless restoredFromBackStack is set, the root view stays
 * hidden until onDataLoaded shows it. Tapping a track or the search item replaces
 * tracks_fragment_container and pushes onto the back stack. A finished recommender assessment with
 * RESULT_OK makes the presenter reload and the list scroll to its top.
 */
package com.zenvilor.tracks.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindDimen
import butterknife.BindView
import butterknife.OnClick

import com.zenvilor.accessibility.VARecyclerViewAccessibilityDelegate
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.recyclerview.SpaceItemDecoration
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.tracks.model.Dialog
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.presenter.TracksExploreLimitedPresenter
import com.zenvilor.tracks.widget.TrackAdapter
import com.zenvilor.tracks.widget.TrackItem
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.ViewUtil

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class TracksExploreLimitedFragment : Hilt_TracksExploreLimitedFragment<TracksExploreLimitedView, TracksExploreLimitedPresenter>(), TracksExploreLimitedView {
    companion object {
        /**
         * Adapter position the list jumps to after a successful assessment.
         */
        private const val TOP_POSITION = 0
    }

    @BindView(R.id.tracks_explore_limited_recyclerview)
    lateinit var limitedRecyclerView: RecyclerView

    @BindView(R.id.tracks_explore_limited_help_me_pick_one)
    lateinit var helpMePick: Button

    @JvmField
    @BindDimen(R.dimen.all_default_margin)
    var defaultMargin = 0

    /**
     * Both are taken from the host activity in onCreateView; reading them earlier throws because
     * they are lateinit.
     */
    lateinit var progressIndicator: ProgressIndicator
    lateinit var toolbar: Toolbar

    /**
     * Created once per fragment instance, so it outlives view recreation; onDataLoaded replaces
     * its items.
     */
    private val limitedAdapter = TrackAdapter()
    /**
     * Last dialog from onDataLoaded; while null, the help-me-pick click does nothing.
     */
    private var dialog: Dialog? = null

    override fun getLayoutRes() = R.layout.tracks_explore_limited_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the fragment is being recreated, so the event is tracked only on
        // first creation.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("explore_tracks_limited")
        }

        // Set here rather than in onViewCreated because the adapter lives as long as the fragment.
        limitedAdapter.onItemClickListener = object : TrackAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: TrackItem) {
                // The back-stack entry is named after this class, so pressing back returns to this
                // list.
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.tracks_fragment_container,
                        TracksDetailFragmentBuilder(item.id).build())
                    ?.addToBackStack(TracksExploreLimitedFragment::class.java.simpleName)
                    ?.commit()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before super.onCreateView so they are ready when onViewCreated configures them.
        toolbar = (activity as ToolbarProvider).toolbar
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps an unfilled screen from showing until the first data arrives.
        if (!restoredFromBackStack) view.visibility = View.GONE

        toolbar.title = getString(R.string.navigation_tracks_explore)
        toolbar.inflateMenu(R.menu.search_menu)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_search) {
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.tracks_fragment_container, TracksSearchFragment())
                    ?.addToBackStack(TracksExploreLimitedFragment::class.java.simpleName)
                    ?.commit()
            }
            // Returns true only for search, marking that click as handled; other items report
            // unhandled.
            it.itemId == R.id.action_search
        }

        (activity as DrawerProvider).drawer.setLocked(false)
        // Uses the button's own label, lowercased with the default locale, as its spoken
        // description.
        helpMePick.contentDescription = helpMePick.text.toString().lowercase(Locale.getDefault())

        limitedRecyclerView.adapter = limitedAdapter
        limitedRecyclerView.isNestedScrollingEnabled = false
        val maxItemHorizontalMargin = resources.getDimensionPixelSize(R.dimen.all_default_margin)
        // Subtracts the card's vertical padding, computed from corner radius and max elevation, so
        // the visible gap matches the horizontal one; e.g. a margin of 16 px and padding of 6 px
        // give 10 px.
        val maxItemVerticalMargin = maxItemHorizontalMargin -
                ViewUtil.getCardVerticalPadding(
                    resources.getDimensionPixelSize(R.dimen.all_card_radius),
                    resources.getDimensionPixelSize(R.dimen.all_card_max_elevation))

        limitedRecyclerView.addItemDecoration(
            SpaceItemDecoration(maxItemHorizontalMargin, maxItemVerticalMargin, maxItemHorizontalMargin, RecyclerView.VERTICAL)
        )

        // The custom accessibility delegate is installed only while a voice assistant is on.
        if (A11YUtil.isVoiceAssistantEnabled(requireContext())) {
            limitedRecyclerView.setAccessibilityDelegateCompat(
                VARecyclerViewAccessibilityDelegate(limitedRecyclerView)
            )
        }
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onDataLoaded(user: User, dialog: Dialog?, limited: List<TrackData>) {
        progressIndicator.stop()

        this.dialog = dialog

        // Shown even for an empty list, so the button rule below still applies.
        view?.visibility = View.VISIBLE

        if (limited.isEmpty()) {
            limitedRecyclerView.visibility = View.GONE
        } else {
            limitedRecyclerView.visibility = View.VISIBLE
            // Any membership other than GUEST counts as premium.
            limitedAdapter.premiumUser = user.membership() != Membership.GUEST
            // Comparing with true treats a null setting as false.
            limitedAdapter.hideTrackCreator = user.hideTrackCreator() == true
            limitedAdapter.submitList(limited.map { TrackItem(it) })
        }

        // A null flag hides the button, as with false.
        helpMePick.visibility = if (user.showTrackRecommenderButton() == true) View.VISIBLE else View.GONE
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
        // The root view stays hidden if this was the first load.
        HYMessageHandler().showErrorSomethingWentWrong(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The indicator belongs to the activity, so it would keep running after this view is gone.
        progressIndicator.stop()
    }

    @OnClick(R.id.tracks_explore_limited_help_me_pick_one)
    fun onHelpMePickClick() {
        dialog?.let {
            // Request code 0 is the one onActivityResult matches.
            startActivityForResult(
                DialogActivity.trackAssessment(requireContext(), it, DialogMode.TRACK_RECOMMENDER_ASSESSMENT),
                0
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and other request codes are ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            presenter.refresh()
            // Runs right after refresh starts, so the old items are still shown until onDataLoaded
            // replaces them.
            limitedRecyclerView.scrollToPosition(TOP_POSITION)
        }
    }
}
