/*
 * Shows the tracks of one category or subcategory, using the toolbar and progress indicator of the
 * hosting activity. onCreate starts the presenter's fetch, and results come back through the
 * TracksListView callbacks: onProgress, onError or onTracksLoaded, which stores the full list and
 * fills the adapter. Guest members also get filter tabs, which re-filter that stored list each
 * time a tab is tapped. Tapping a track or the search action replaces the fragment container and
 * adds the change to the back stack.
 */
package com.zenvilor.tracks.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.android.material.tabs.TabLayout
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.recyclerview.SpaceItemDecoration
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.presenter.TracksListPresenter
import com.zenvilor.tracks.widget.TrackAdapter
import com.zenvilor.tracks.widget.TrackItem
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.ViewUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TracksListFragment : Hilt_TracksListFragment<TracksListView, TracksListPresenter>(), TracksListView {

    @BindView(R.id.tracks_list_tabs)
    lateinit var filterTabs: TabLayout

    @BindView(R.id.tracks_list_tabs_shadow)
    lateinit var filterTabsShadow: View

    @BindView(R.id.tracks_list_track_recyclerview)
    lateinit var tracksRecyclerView: RecyclerView

    @BindView(R.id.tracks_list_empty_message)
    lateinit var emptyMessage: TextView

    /**
     * Not bound from the layout: onCreateView takes it, and progressIndicator, from the activity,
     * which must implement ToolbarProvider and ProgressIndicatorProvider or the cast throws.
     */
    lateinit var toolbar: Toolbar

    lateinit var progressIndicator: ProgressIndicator

    var categoryId: String? = null

    var categoryName: String? = null

    var subcategoryId: String? = null

    var subcategoryName: String? = null

    /**
     * -1 means no tab has been chosen yet; otherwise setupTabs re-selects this index when the view
     * is rebuilt for the same fragment instance.
     */
    var curTab = -1

    /**
     * The last full, unfiltered list; every tab filter starts from it, so switching tabs never
     * narrows an already filtered list.
     */
    var tracks: List<TrackData> = emptyList()

    override fun getLayoutRes(): Int = R.layout.tracks_list_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        toolbar = (activity as ToolbarProvider).toolbar
        // Falls back to subcategoryName when categoryName is null; onViewCreated then sets
        // subcategoryName whenever it is non-null, so a subcategory name wins when both are set.
        toolbar.title = categoryName ?: subcategoryName
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()

        subcategoryName?.also {
            toolbar.title = it
        }
        // Returns true only for the search item, marking just that click as handled.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_search -> {
                    fragmentManager
                        ?.beginTransaction()
                        ?.replace(R.id.tracks_fragment_container, TracksSearchFragment())
                        ?.addToBackStack(null)
                        ?.commit()
                }
            }
            it.itemId == R.id.action_search
        }

        tracksRecyclerView.adapter = tracksAdapter
        val spacingDefault = resources.getDimensionPixelSize(R.dimen.all_default_margin)
        // Subtracts the card padding derived from radius and max elevation: with a 16 px margin
        // and 4 px padding, cards get 12 px vertical gaps and 16 px elsewhere.
        val spacingVerticalReduced = spacingDefault - ViewUtil.getCardVerticalPadding(
            resources.getDimensionPixelSize(R.dimen.all_card_radius),
            resources.getDimensionPixelSize(R.dimen.all_card_max_elevation))
        tracksRecyclerView.addItemDecoration(SpaceItemDecoration(spacingDefault, spacingVerticalReduced,
            spacingDefault, RecyclerView.VERTICAL))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not per view, so returning from the back stack rebuilds
        // the view with the stored tracks and tab.
        presenter.getTracks(categoryId, subcategoryId)
        // Set here because the adapter belongs to the fragment and outlives each view.
        tracksAdapter.onItemClickListener = object : TrackAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: TrackItem) {
                fragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.tracks_fragment_container, TracksDetailFragmentBuilder(item.id).build())
                    ?.addToBackStack(null)
                    ?.commit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the activity's shared indicator so it does not keep spinning after this screen's
        // view is gone.
        progressIndicator.stop()
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
        HYMessageHandler().showErrorSomethingWentWrong(activity)
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onTracksLoaded(user: User, tracks: List<TrackData>) {
        this.tracks = tracks
        progressIndicator.stop()

        // Only GUEST members see the free/premium tabs; every other membership gets the full list
        // with no filter.
        if (user.membership() != Membership.GUEST) {
            filterTabs.visibility = View.GONE
            filterTabsShadow.visibility = View.GONE
        } else {
            filterTabs.visibility = View.VISIBLE
            filterTabsShadow.visibility = View.VISIBLE
        }

        tracksAdapter.premiumUser = user.membership() != Membership.GUEST
        tracksAdapter.submitList(tracks.map { trackData -> TrackItem(trackData) })
    }

    /**
     * A property initializer, so it exists from construction, before onCreate and onViewCreated
     * use it.
     */
    private val tracksAdapter = TrackAdapter()

    private fun setupTabs() {
        // Runs before the listener is attached, so it only moves the tab selection and does not
        // re-filter the list.
        if (curTab != -1) {
            filterTabs.getTabAt(curTab)?.select()
        }
        val selectFun: (Int) -> Unit = { tab ->
            curTab = tab

            // Tab 0 shows all tracks, tab 1 the free ones, any other tab the premium ones
            val filteredTracks = when (tab) {
                // With 5 tracks of which 2 are premium, tab 0 gives 5 items, tab 1 gives 3 and tab
                // 2 gives 2.
                0 -> tracks.map { TrackItem(it) }
                1 -> tracks.filter { !it.premium }.map { TrackItem(it) }
                else -> tracks.filter { it.premium }.map { TrackItem(it) }
            }

            tracksAdapter.submitList(filteredTracks)
            tracksRecyclerView.postDelayed({
                // Delayed by 250 ms after submitList so the scroll to the top follows the new
                // list.
                tracksRecyclerView.scrollToPosition(0)
            }, 250)

            if (tab == 1) {
                // Only tab 1 gets the free message; tab 0 and every other tab use the premium one.
                emptyMessage.text = getString(R.string.tracks_empty_free_filter_message)
            } else {
                emptyMessage.text = getString(R.string.tracks_empty_premium_filter_message)
            }

            emptyMessage.visibility = if (filteredTracks.isEmpty()) View.VISIBLE else View.GONE
            tracksRecyclerView.visibility = if (filteredTracks.isEmpty()) View.GONE else View.VISIBLE
        }

        filterTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectFun(tab.position)
            }

            // Re-tapping the current tab reapplies its filter and scrolls back to the top.
            override fun onTabReselected(tab: TabLayout.Tab) {
                selectFun(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }
}
