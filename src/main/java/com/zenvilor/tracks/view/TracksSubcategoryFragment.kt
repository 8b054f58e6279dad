/*
 * Shows a category's subcategories and their tracks in a list, with free/premium filter tabs for
 * guest users. onCreate logs the visit, asks the presenter for the subcategories and wires the
 * adapter's clicks to open detail or list screens in the shared tracks container. The toolbar and
 * progress indicator come from the host activity, which must implement the provider interfaces or
 * the casts throw. The presenter reports back through onProgress, onError and
 * onSubcategoriesLoaded, and the loaded list is kept in subcategories so that tab selection can
 * filter it locally without a new request.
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
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.recyclerview.SpaceItemDecoration
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.tracks.model.Category
import com.zenvilor.tracks.model.Subcategory
import com.zenvilor.tracks.presenter.TracksSubcategoryPresenter
import com.zenvilor.tracks.widget.SubcategoryAdapter
import com.zenvilor.tracks.widget.SubcategoryItem
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.TrackingUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TracksSubcategoryFragment : TracksSubcategoryView, Hilt_TracksSubcategoryFragment<TracksSubcategoryView, TracksSubcategoryPresenter>() {

    @BindView(R.id.tracks_subcategory_recyclerview)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.tracks_subcategory_tabs)
    lateinit var filterTabs: TabLayout
    @BindView(R.id.tracks_subcategory_tabs_shadow)
    lateinit var filterTabsShadow: View
    @BindView(R.id.tracks_subcategory_empty_message)
    lateinit var emptyMessage: TextView
    lateinit var toolbar: Toolbar
    lateinit var progressIndicator: ProgressIndicator
    @Arg
    var categoryId: String? = null
    @Arg
    var categoryName: String? = null
    /**
     * Position of the last tab picked by the user; -1 means none has been picked yet.
     */
    var curTab = -1
    /**
     * Unfiltered result of the last load; each tab selection rebuilds the adapter's list from
     * this.
     */
    var subcategories: List<Subcategory> = emptyList()
    private val adapter = SubcategoryAdapter()

    override fun getLayoutRes(): Int = R.layout.tracks_subcategory_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Logged only on first creation, so recreating the fragment from saved state doesn't
            // count the visit twice.
            TrackingUtil.trackEvent("explore_tracks_category", mapOf("category" to categoryId))
        }
        // With no categoryId nothing is requested, so the list stays empty.
        categoryId?.let { presenter.getSubcategories(it) }
        adapter.onTrackClickListener = object : SubcategoryAdapter.OnTrackClickListener {
            override fun onTrackClick(trackId: Int) {
                // Added to the back stack so Back returns to this subcategory screen.
                fragmentManager?.beginTransaction()?.replace(R.id.tracks_fragment_container, TracksDetailFragmentBuilder(trackId).build())?.addToBackStack(null)?.commit()
            }
        }
        adapter.onSubcategoryClickListener = object : SubcategoryAdapter.OnSubcategoryClickListener {
            override fun onSubcategoryClick(subcategory: SubcategoryItem) {
                fragmentManager?.beginTransaction()?.replace(R.id.tracks_fragment_container, TracksListFragmentBuilder().subcategoryId(subcategory.id).subcategoryName(subcategory.name).build())?.addToBackStack(null)?.commit()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Looked up here rather than in onCreate because the view and toolbar are only configured
        // from onCreateView onward.
        toolbar = (activity as ToolbarProvider).toolbar
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()
        toolbar.title = categoryName
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_search) {
                fragmentManager?.beginTransaction()?.replace(R.id.tracks_fragment_container, TracksSearchFragment())?.addToBackStack(null)?.commit()
            }
            // Returns true, meaning handled, only for the search item; other menu items fall
            // through to other handlers.
            it.itemId == R.id.action_search
        }
        (activity as DrawerProvider).drawer.setLocked(true)

        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.all_default_margin), 1))
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop(true)
        HYMessageHandler().showErrorSomethingWentWrong(activity)
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onSubcategoriesLoaded(user: User, category: Category, subcategories: List<Subcategory>) {
        progressIndicator.stop()
        toolbar.title = category.name
        this.subcategories = subcategories
        // Tabs are shown only to guests; other members see every track, so they get no filter.
        if (user.membership() != Membership.GUEST) {
            filterTabs.visibility = View.GONE
            filterTabsShadow.visibility = View.GONE
        } else {
            filterTabs.visibility = View.VISIBLE
            filterTabsShadow.visibility = View.VISIBLE
        }
        // Any membership other than GUEST counts as premium for the adapter.
        adapter.premiumUser = user.membership() != Membership.GUEST
        adapter.hideTrackCreator = user.hideTrackCreator() == true
        // Always submits the unfiltered list, whatever tab is currently selected.
        adapter.submitList(subcategories.map { SubcategoryItem(it.id, it.name, it.tracks) })
    }

    private fun setupTabs() {
        // The saved tab is selected before the listener below is attached, so this selection
        // doesn't itself run the filter.
        if (curTab != -1) {
            filterTabs.getTabAt(curTab)?.select()
        }
        // Tab 0 shows all tracks, tab 1 only free tracks, any other tab only premium tracks
        val selectFun: (Int) -> Unit = {
            curTab = it
            val filtered = when (it) {
                // In the filtering branches below, a subcategory with tracks [free A, premium B]
                // becomes [A] under tab 1 and [B] under the other tab; one left with no tracks is
                // dropped entirely.
                0 -> subcategories.map { SubcategoryItem(it.id, it.name, it.tracks) }
                1 -> subcategories.map { SubcategoryItem(it.id, it.name, it.tracks.filter { !it.premium }) }.filter { it.tracks.isNotEmpty() }
                else -> subcategories.map { SubcategoryItem(it.id, it.name, it.tracks.filter { it.premium }) }.filter { it.tracks.isNotEmpty() }
            }
            adapter.submitList(filtered)
            recyclerView.postDelayed({ recyclerView.scrollToPosition(0) }, 250)

            if (it == 1) {
                // Tab 0 never yields an empty list unless no subcategories were loaded, so its
                // text is only shown in that case.
                emptyMessage.text = getString(R.string.tracks_empty_free_filter_message)
            } else {
                emptyMessage.text = getString(R.string.tracks_empty_premium_filter_message)
            }
            emptyMessage.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
            recyclerView.visibility = if (filtered.isEmpty()) View.GONE else View.VISIBLE
        }
        filterTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting a tab reruns the same filter, which also scrolls the list back to the
            // top.
            override fun onTabSelected(tab: TabLayout.Tab) = selectFun(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) = selectFun(tab.position)

        })
    }

}
