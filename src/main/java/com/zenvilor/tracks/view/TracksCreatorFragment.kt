/*
 * Shows one creator's tracks as a list inside a host activity that supplies a shared toolbar, a
 * search app bar and a progress indicator. onCreate asks the presenter for the creator when
 * creatorId is set and builds a header view. onCreateView takes the host's views, onViewCreated
 * hides this view and the main toolbar and puts the header into the search toolbar, and
 * onDestroyView undoes those changes. The presenter then drives onProgress, onError and
 * onCreatorLoaded, and only onCreatorLoaded makes the view visible and fills the list. Tapping a
 * track swaps the tracks container for a detail fragment on the back stack.
 */
package com.zenvilor.tracks.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ZenvilorToolbar
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.recyclerview.SpaceItemDecoration
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.tracks.model.TrackCreator
import com.zenvilor.tracks.presenter.TracksCreatorPresenter
import com.zenvilor.tracks.widget.TrackAdapter
import com.zenvilor.tracks.widget.TrackCreatorHeader
import com.zenvilor.tracks.widget.TrackItem
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.ViewUtil
import com.squareup.phrase.Phrase

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TracksCreatorFragment : Hilt_TracksCreatorFragment<TracksCreatorView, TracksCreatorPresenter>(),
    TracksCreatorView {
    lateinit var toolbar: Toolbar
    lateinit var searchAppBar: ViewGroup
    lateinit var searchToolbar: ZenvilorToolbar
    lateinit var progressIndicator: ProgressIndicator
    lateinit var toolbarView: TrackCreatorHeader
    private val tracksAdapter = TrackAdapter()

    @BindView(R.id.tracks_creator_tracks_heading) lateinit var tracksHeading: TextView
    @BindView(R.id.tracks_creator_tracks_counter) lateinit var tracksCounter: TextView
    @BindView(R.id.tracks_creator_tracks_list) lateinit var tracksRecyclerView: RecyclerView

    /**
     * Must be set before onCreate runs; if it is still null, no creator is requested and the view
     * stays hidden.
     */
    var creatorId: Int? = null

    override fun getLayoutRes(): Int {
        return R.layout.tracks_creator_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        creatorId?.let { presenter.getCreator(it) }
        // The header is built once per fragment instance, so it outlives view recreation; each new
        // view adds it to the search toolbar and onDestroyView takes it off again.
        toolbarView = TrackCreatorHeader(requireContext())

        tracksAdapter.onItemClickListener = object : TrackAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: TrackItem) {
                // Replaces the shared container rather than adding to it, and the back stack entry
                // lets Back return to this list; with no fragment manager the safe calls make the
                // tap do nothing.
                fragmentManager?.beginTransaction()?.replace(
                    R.id.tracks_fragment_container,
                    TracksDetailFragmentBuilder(item.id).build()
                )?.addToBackStack(null)?.commit()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host activity must implement ToolbarProvider and ProgressIndicatorProvider and hold
        // both search views, or these casts and lookups fail before the view is built.
        toolbar = (activity as ToolbarProvider).toolbar
        searchAppBar = (activity as Activity).findViewById(R.id.tracks_search_appbar)
        searchToolbar = (activity as Activity).findViewById(R.id.tracks_search_toolbar)
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept hidden until onCreatorLoaded, so an empty list is never shown while the creator
        // loads.
        view.visibility = View.GONE
        toolbar.visibility = View.GONE
        // The posted block runs only once the header is attached, which happens a few lines below,
        // and it keeps the header hidden until the creator arrives.
        toolbarView.post {
            toolbarView.visibility = View.GONE
            searchAppBar.visibility = View.VISIBLE
        }

        searchToolbar.addView(toolbarView)
        searchToolbar.menu.findItem(R.id.action_search)?.apply {
            isVisible = false
            setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    return true
                }
            })
            // The search action is hidden and collapsed, and both listeners return true so
            // expanding and collapsing are never vetoed.
            collapseActionView()

        }

        tracksRecyclerView.apply {
            adapter = tracksAdapter
            isNestedScrollingEnabled = false
            val space = resources.getDimensionPixelSize(R.dimen.all_default_margin)
            val cardPadding = ViewUtil.getCardVerticalPadding(
                resources.getDimensionPixelSize(R.dimen.all_card_radius),
                resources.getDimensionPixelSize(R.dimen.all_card_max_elevation)
            )
            // Card vertical padding comes from the card radius and maximum elevation; for example,
            // a 16px margin with 4px of padding gives 12px for this spacing.
            val spaceWithoutPadding = space - cardPadding
            addItemDecoration(SpaceItemDecoration(space, spaceWithoutPadding, space, 1))
        }
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so it is detached before the RecyclerView
        // is destroyed.
        tracksRecyclerView.adapter = null
        super.onDestroyView()
        // Restores the host bars to the state they had before onViewCreated changed them.
        toolbar.visibility = View.VISIBLE
        searchToolbar.removeView(toolbarView)
        searchAppBar.visibility = View.GONE
    }

    override fun onError(error: Throwable) {
        // The view stays hidden after an error, because only onCreatorLoaded reveals it.
        progressIndicator.stop()
        HYMessageHandler()
            .showErrorSomethingWentWrong(activity)
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onCreatorLoaded(user: User, creator: TrackCreator) {
        progressIndicator.stop()
        view?.visibility = View.VISIBLE
        // Every membership except GUEST counts as premium.
        tracksAdapter.premiumUser = user.membership() != Membership.GUEST
        // When tracks is null, the counter, list and heading keep whatever they showed before.
        creator.tracks?.let {
            tracksCounter.text = it.size.toString()
            tracksAdapter.submitList(it.map {
                TrackItem(it)
            })
            // The plural string must hold a count placeholder for Phrase to fill; with 3 tracks,
            // the plural for 3 is chosen and 3 is put in.
            tracksHeading.contentDescription = Phrase.from(
                resources.getQuantityString(
                    R.plurals.track_search_tracks_heading_content_description,
                    it.size
                )
            ).put("count", it.size).format()
            A11YUtil.markAsHeading(tracksHeading)
        }
        // Above three children the header is taken off the search toolbar instead of being given
        // the creator.
        if (searchToolbar.childCount > 3) {
            searchToolbar.removeView(toolbarView)
        } else {
            toolbarView.setCreator(creator)
        }
        toolbarView.visibility = View.VISIBLE
    }
}
