/*
 * Runs track search inside the host activity: it hides the activity's main toolbar, shows a search
 * app bar, sends each submitted query to the presenter and renders the results. Results come back
 * through the TracksSearchView callbacks. onSearchComplete stores the full track list, and
 * selecting a filter tab derives the visible tracks and counter from that list. The host activity
 * must implement ToolbarProvider, ProgressIndicatorProvider and DrawerProvider and contain the
 * search app bar views. onDestroyView puts the main toolbar back.
 */
package com.zenvilor.tracks.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindColor
import butterknife.BindView
import com.binaryfork.spanny.Spanny
import com.google.android.material.tabs.TabLayout
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.text.CustomTextAppearanceSpan
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.recyclerview.SpaceItemDecoration
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.tracks.model.SearchCompletion
import com.zenvilor.tracks.model.SearchResult
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.presenter.TracksSearchPresenter
import com.zenvilor.tracks.widget.CreatorAdapter
import com.zenvilor.tracks.widget.SuggestionAdapter
import com.zenvilor.tracks.widget.TrackAdapter
import com.zenvilor.tracks.widget.TrackItem
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.ViewUtil
import com.squareup.phrase.Phrase
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment implements TracksSearchView itself, so it is the object that receives the search
 * callbacks.
 */
@AndroidEntryPoint
class TracksSearchFragment :
    Hilt_TracksSearchFragment<TracksSearchView, TracksSearchPresenter>(), TracksSearchView {

    @BindView(R.id.tracks_search_scroll_view)
    lateinit var scrollView: NestedScrollView

    @BindView(R.id.tracks_search_tabs)
    lateinit var filterTabs: TabLayout

    @BindView(R.id.tracks_search_tabs_shadow)
    lateinit var filterTabsShadow: View

    @BindView(R.id.tracks_search_tracks_heading)
    lateinit var tracksHeading: TextView

    @BindView(R.id.tracks_search_tracks_counter)
    lateinit var tracksCounter: TextView

    @BindView(R.id.tracks_search_tracks_list)
    lateinit var tracksRecyclerView: RecyclerView

    @BindView(R.id.tracks_search_creators_group)
    lateinit var creatorsGroup: Group

    @BindView(R.id.tracks_search_creators_heading)
    lateinit var creatorsHeading: TextView

    @BindView(R.id.tracks_search_creators_counter)
    lateinit var creatorsCounter: TextView

    @BindView(R.id.tracks_search_creators_list)
    lateinit var creatorsRecyclerView: RecyclerView

    @BindView(R.id.tracks_search_empty_message)
    lateinit var emptyMessage: TextView

    @BindColor(R.color.green)
    @JvmField
    var greenColor: Int = 0

    @BindColor(R.color.orange)
    @JvmField
    var orangeColor: Int = 0

    /**
     * toolbar, searchAppBar, searchToolbar and progressIndicator belong to the host activity, not
     * this fragment's layout, so they outlive this fragment's view; onDestroyView restores their
     * visibility.
     */
    lateinit var toolbar: Toolbar
    lateinit var searchAppBar: ViewGroup
    lateinit var searchToolbar: Toolbar
    lateinit var progressIndicator: ProgressIndicator
    /**
     * -1 means no tab chosen yet. Each submitted query resets it to 0, and each tab selection
     * stores the tab's position.
     */
    var curTab: Int = -1
    /**
     * Null until the first submit; setupSearchMenu writes it back into the SearchView when the
     * view is recreated.
     */
    var curQuery: String? = null

    lateinit var searchSuggestionsAdapter: SuggestionAdapter

    /**
     * The unfiltered tracks from the latest result; every tab filter is recomputed from this list.
     */
    var tracks: List<TrackData> = listOf()

    private val tracksAdapter: TrackAdapter = TrackAdapter()
    private val creatorsAdapter: CreatorAdapter = CreatorAdapter()

    /**
     * The analytics event fires only on a fresh creation, so recreation from saved state is not
     * counted twice. Click listeners are set here because the adapters are fields that survive
     * view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("explore_tracks_search")
        }

        tracksAdapter.onItemClickListener = object : TrackAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: TrackItem) {
                // Adding to the back stack lets Back return to these results; if the fragment is
                // detached, fragmentManager is null and the click does nothing.
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.tracks_fragment_container, TracksDetailFragmentBuilder(item.id).build())
                    ?.addToBackStack(null)
                    ?.commit()
            }
        }

        creatorsAdapter.onItemClickListener = object : CreatorAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: CreatorAdapter.Item) {
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.tracks_fragment_container, TracksCreatorFragmentBuilder(item.creator.id).build())
                    ?.addToBackStack(null)
                    ?.commit()
            }
        }
    }

    /**
     * The casts and activity!! throw if the host does not implement the provider interfaces or the
     * fragment is not attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbar = (activity as ToolbarProvider).toolbar
        searchAppBar = activity!!.findViewById(R.id.tracks_search_appbar)
        searchToolbar = activity!!.findViewById(R.id.tracks_search_toolbar)

        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.tracks_search_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept invisible until the first onSearchComplete, so empty lists are never shown before a
        // search.
        view.visibility = View.INVISIBLE

        setupTabs()
        setupToolbar()
        setupSearchMenu()

        (activity as DrawerProvider).drawer.setLocked(true)

        tracksRecyclerView.adapter = tracksAdapter
        // Turned off so the list scrolls together with the enclosing NestedScrollView rather than
        // on its own.
        tracksRecyclerView.isNestedScrollingEnabled = false

        val hMargin = resources.getDimensionPixelSize(R.dimen.all_default_margin)
        // Vertical spacing is the default margin minus the value ViewUtil.getCardVerticalPadding
        // returns for the card radius and elevation; a 16px margin and a 4px result give 12px.
        val vMargin = hMargin - ViewUtil.getCardVerticalPadding(
            resources.getDimensionPixelSize(R.dimen.all_card_radius),
            resources.getDimensionPixelSize(R.dimen.all_card_max_elevation)
        )
        tracksRecyclerView.addItemDecoration(SpaceItemDecoration(hMargin, vMargin, hMargin, 1))

        creatorsRecyclerView.adapter = creatorsAdapter
        creatorsRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                resources.getDimensionPixelSize(R.dimen.all_default_margin),
                0
            )
        )
    }

    /**
     * Runs whenever the view is torn down, for example on Back, restoring the activity's normal
     * toolbar.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toolbar.visibility = View.VISIBLE
        searchAppBar.visibility = View.GONE
    }

    /**
     * Only stops the indicator and shows a generic error; the lists and visibility stay as they
     * were.
     */
    override fun onError(error: Throwable) {
        progressIndicator.stop()
        HYMessageHandler().showErrorSomethingWentWrong(activity)
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onSearchComplete(user: User, result: SearchResult) {
        progressIndicator.stop()
        view?.visibility = View.VISIBLE
        tracks = result.tracks

        // With no creators and no tracks, the lists and tabs are hidden and the empty message is
        // announced to accessibility services.
        if (result.creators.isEmpty() && result.tracks.isEmpty()) {
            scrollView.visibility = View.GONE
            filterTabs.visibility = View.GONE
            filterTabsShadow.visibility = View.GONE
            emptyMessage.visibility = View.VISIBLE
            emptyMessage.contentDescription = resources.getString(R.string.track_search_empty_message)
            emptyMessage.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        } else {
            // Tabs are not re-shown here; they become visible only in the GUEST branch below.
            scrollView.visibility = View.VISIBLE
            emptyMessage.visibility = View.GONE
        }

        // getTabAt returns null for -1, so this is skipped before any query. Otherwise the
        // listener fills the tracks list; reselecting the current tab also goes through selectFun.
        filterTabs.getTabAt(curTab)?.select()
        if (user.membership() == Membership.GUEST && (result.creators.isNotEmpty() || result.tracks.isNotEmpty())) {
            filterTabs.visibility = View.VISIBLE
            filterTabsShadow.visibility = View.VISIBLE
        }

        // Starts as the total; selectFun overwrites it with the filtered count. With 10 tracks of
        // which 3 are premium, tab 1 shows 7.
        tracksCounter.text = result.tracks.size.toString()

        if (curTab != -1) filterTabs.getTabAt(curTab)?.select()

        // Every membership except GUEST counts as premium for the adapter.
        tracksAdapter.premiumUser = user.membership() != Membership.GUEST
        // Comparing with true makes a null result count as false.
        tracksAdapter.hideTrackCreator = user.hideTrackCreator() == true

        // The plural form is chosen by the track count, and Phrase fills the count placeholder.
        tracksHeading.contentDescription = Phrase.from(resources.getQuantityString(R.plurals.track_search_tracks_heading_content_description, result.tracks.size))
            .put("count", result.tracks.size)
            .format()

        creatorsGroup.visibility = if (result.creators.isEmpty()) View.GONE else View.VISIBLE
        creatorsCounter.text = result.creators.size.toString()

        // Creators are never filtered by the tabs.
        creatorsAdapter.submitList(result.creators.map { creator -> CreatorAdapter.Item(creator) })

        creatorsHeading.contentDescription = Phrase.from(resources.getQuantityString(R.plurals.track_search_creators_heading_content_description, result.creators.size))
            .put("count", result.creators.size)
            .format()


        creatorsHeading.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        A11YUtil.markAsHeading(creatorsHeading)

        tracksHeading.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        A11YUtil.markAsHeading(tracksHeading)

    }

    /**
     * Suggestions are paired with curQuery, the last submitted query, because text changes do not
     * update it.
     */
    override fun onCompletionReady(completion: SearchCompletion) {
        searchSuggestionsAdapter.setSuggestions(curQuery, completion)
    }

    private fun setupTabs() {
        if (curTab != -1) filterTabs.getTabAt(curTab)?.select()
        // tab 0: all tracks, tab 1: free tracks, otherwise premium tracks
        val selectFun = fun(tab: Int) {
            curTab = tab
            // scroll to top
            scrollView.scrollTo(0, 0)

            val tracksCount = when (tab) {
                0 -> tracks.size
                1 -> tracks.count { !it.premium }
                else -> tracks.count { it.premium }
            }
            tracksCounter.text = tracksCount.toString()

            when (tab) {
                0 -> tracksAdapter.submitList(tracks.map { TrackItem(it) })
                1 -> tracksAdapter.submitList(tracks.filter { !it.premium }.map { TrackItem(it) })
                else -> tracksAdapter.submitList(tracks.filter { it.premium }.map { TrackItem(it) })
            }
        }

        filterTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectFun(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselection also refreshes, so selecting the already-current tab after new results
            // still rebuilds the list and counter.
            override fun onTabReselected(tab: TabLayout.Tab) {
                selectFun(tab.position)
            }
        })
    }

    private fun setupToolbar() {
        // Posting defers the swap until the app bar's queued work runs, then replaces the main
        // toolbar with the search bar.
        searchAppBar.post {
            toolbar.visibility = View.GONE
            searchAppBar.visibility = View.VISIBLE
        }
    }

    private fun setupSearchMenu() {
        searchToolbar.inflateMenu(R.menu.search_menu_full)

        val searchItem = searchToolbar.menu.findItem(R.id.action_search)
        // The search field opens expanded; collapsing it pops the back stack, which leaves this
        // fragment.
        searchItem.expandActionView()
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                fragmentManager?.popBackStack()
                return true
            }
        })

        val searchView = searchItem.actionView as SearchView
        searchView.setQuery(curQuery, false)
        // When a previous query is restored, focus is cleared so the field does not take focus
        // again.
        if (curQuery != null) searchView.clearFocus()
        searchView.queryHint = Spanny(
            getString(R.string.track_search_explore_hint),
            CustomTextAppearanceSpan(context, R.style.AppTheme_TextAppearance_Tracks_SearchHint)
        )
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null or empty submissions are ignored. Returning false lets SearchView also run
                // its default submit handling.
                if (query != null && query.isNotEmpty()) {
                    curTab = 0
                    curQuery = query
                    presenter.search(query)
                }
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Returning true consumes text changes without searching, so searches run only on
                // submit.
                return true
            }
        })
        // Announces the focused search field to accessibility services once the menu is set up.
        searchView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
