/*
 * Shows a screen for exploring tracks: a category list and free, featured and recommended track
 * rows, plus a button that starts a track recommender assessment. The host activity must supply
 * the toolbar, the progress indicator and the drawer, and they are fetched when the view is
 * created. The presenter reports back through onProgress, onError and onDataLoaded. onDataLoaded
 * reveals the view, which onViewCreated hid, and fills each section. The dialog it stores later
 * drives the button click, and a successful assessment result asks the presenter to refresh.
 */
package com.zenvilor.tracks.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindDimen
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.accessibility.VARecyclerViewAccessibilityDelegate
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.recyclerview.DividerItemDecoration
import com.zenvilor.common.widget.recyclerview.SpaceItemDecoration
import com.zenvilor.congrats.EndOfTrackMessage
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.tracks.model.Category
import com.zenvilor.tracks.model.Dialog
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.presenter.TracksExplorePresenter
import com.zenvilor.tracks.widget.CategoryAdapter
import com.zenvilor.tracks.widget.CategoryItem
import com.zenvilor.tracks.widget.TrackExploreAdapter
import com.zenvilor.tracks.widget.TrackExploreItem
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.TrackingUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Implements TracksExploreView so the presenter can push progress, errors and loaded data back to
 * this fragment.
 */
@AndroidEntryPoint
class TracksExploreFragment: Hilt_TracksExploreFragment<TracksExploreView, TracksExplorePresenter>(), TracksExploreView {

    /**
     * The adapters are built once per fragment instance, so they keep their lists and listeners
     * when the view is destroyed and recreated from the back stack.
     */
    private val categoryAdapter = CategoryAdapter()
    private val freeAdapter = TrackExploreAdapter()
    private val featuredAdapter = TrackExploreAdapter()
    private val recommendedAdapter = TrackExploreAdapter()

    @BindView(R.id.tracks_explore_free_recyclerview)
    lateinit var freeRecyclerView: RecyclerView
    @BindView(R.id.tracks_explore_recommended_recyclerview)
    lateinit var recommendedRecyclerView: RecyclerView
    @BindView(R.id.tracks_explore_featured_recyclerview)
    lateinit var featuredRecyclerView: RecyclerView
    @BindView(R.id.tracks_explore_categories_recyclerview)
    lateinit var categoriesRecyclerView: RecyclerView
    @BindView(R.id.tracks_explore_scrollview)
    lateinit var scrollView: NestedScrollView

    @BindView(R.id.tracks_explore_recommended_heading)
    lateinit var recommendedHeading: TextView
    @BindView(R.id.tracks_explore_featured_heading)
    lateinit var featuredHeading: TextView
    @BindView(R.id.tracks_explore_free_heading)
    lateinit var freeHeading: TextView
    @BindView(R.id.tracks_explore_categories_heading)
    lateinit var categoriesHeading: TextView

    @BindView(R.id.tracks_explore_help_me_pick_one)
    lateinit var helpMePick: Button

    @BindView(R.id.tracks_explore_end_of_track_msg)
    lateinit var endOfTrackMessage: EndOfTrackMessage

    @BindDimen(R.dimen.all_default_margin) @JvmField
    var defaultMargin = 0

    /**
     * Holds the dialog from the most recent onDataLoaded; while it is null, clicking the
     * help-me-pick button does nothing.
     */
    private var dialog: Dialog? = null

    /**
     * Both belong to the host activity and are assigned in onCreateView; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var progressIndicator: ProgressIndicator
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracks the event only on first creation, not when the fragment is recreated with saved
        // state.
        if(savedInstanceState == null) {
            TrackingUtil.trackEvent("explore_tracks")
        }

        // One listener is shared by the three track adapters. It replaces the container with the
        // detail fragment for the tapped track and adds a back stack entry, so pressing back
        // returns here.
        val onItemClickListener = object : TrackExploreAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: TrackExploreItem) {
                fragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.tracks_fragment_container, TracksDetailFragmentBuilder(item.id).build())
                    ?.addToBackStack(TracksExploreFragment::class.simpleName)
                    ?.commit()
            }
        }

        freeAdapter.onItemClickListener = onItemClickListener
        featuredAdapter.onItemClickListener = onItemClickListener
        recommendedAdapter.onItemClickListener = onItemClickListener
    }

    private fun showEndOfTrackMessage(user: User) {
        // The message appears only when the activity's launching intent carries the extra "info"
        // equal to "withEndOfTrackInfo", and it is attached to this fragment's root view.
        if("withEndOfTrackInfo" == activity?.intent?.extras?.getString("info")) {
            endOfTrackMessage.show(user, view as ViewGroup)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These casts require the host activity to implement ToolbarProvider and
        // ProgressIndicatorProvider; any other host throws ClassCastException.
        toolbar = (activity as ToolbarProvider).toolbar
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The indicator is owned by the activity, so it is stopped here to keep it from spinning
        // after this view is gone.
        progressIndicator.stop()
    }

    override fun getLayoutRes(): Int {
        return R.layout.tracks_explore_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh view stays hidden until onDataLoaded makes it visible. A view restored from the
        // back stack is shown at once, since the adapters still hold their earlier lists.
        if(!restoredFromBackStack) {
            view.visibility = View.GONE
        }

        // The flag is consumed once. post defers the scroll until after layout, because
        // freeHeading.bottom is still 0 before the view has been laid out.
        if(scrollToFree) {
            scrollToFree = false
            freeHeading.post {
                scrollView.smoothScrollTo(0, freeHeading.bottom)
            }
        }

        toolbar.title = getString(R.string.navigation_tracks_explore)
        toolbar.inflateMenu(R.menu.search_menu)
        // Returning true only for the search item marks it as handled; any other item is reported
        // as not consumed.
        toolbar.setOnMenuItemClickListener {
            if(it.itemId == R.id.action_search) {
                fragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.tracks_fragment_container, TracksSearchFragment())
                    ?.addToBackStack(TracksExploreFragment::class.simpleName)
                    ?.commit()
            }

            return@setOnMenuItemClickListener it.itemId == R.id.action_search
        }

        (activity as DrawerProvider).drawer.isLocked = false

        A11YUtil.markAsHeading(freeHeading)
        A11YUtil.markAsHeading(featuredHeading)
        A11YUtil.markAsHeading(categoriesHeading)

        // Built from the button's label lowercased in the device locale, so a label "HELP ME PICK
        // ONE" is announced as "help me pick one".
        helpMePick.contentDescription = helpMePick.text.toString().lowercase(Locale.getDefault())

        // A tapped category opens its subcategory screen, which is given the category's id and
        // name, and is pushed onto the back stack.
        categoryAdapter.setOnItemClickListener( object : CategoryAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: CategoryItem) {
                fragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.tracks_fragment_container, TracksSubcategoryFragmentBuilder(item.id, item.name).build())
                    ?.addToBackStack(TracksExploreFragment::class.simpleName)
                    ?.commit()
            }
        })

        categoriesRecyclerView.adapter = categoryAdapter
        // Nested scrolling is turned off so the category list moves with the outer
        // NestedScrollView instead of scrolling on its own.
        categoriesRecyclerView.isNestedScrollingEnabled = false
        categoriesRecyclerView.addItemDecoration(
            DividerItemDecoration(
                ResourcesCompat.getColor(resources, R.color.all_divider, null),
                resources.getDimensionPixelSize(R.dimen.all_divider_height),
                defaultMargin,
                0
            )
        )

        freeRecyclerView.adapter = freeAdapter
        freeRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                defaultMargin,
                0
            )
        )
        // The voice assistant check runs once, when the view is created, so turning the assistant
        // on later has no effect until the view is rebuilt.
        if (A11YUtil.isVoiceAssistantEnabled(requireContext())) {
            freeRecyclerView.setAccessibilityDelegateCompat(
                VARecyclerViewAccessibilityDelegate(freeRecyclerView))
        }

        featuredRecyclerView.adapter = featuredAdapter
        featuredRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                defaultMargin,
                0
            )
        )
        if (A11YUtil.isVoiceAssistantEnabled(requireContext())) {
            featuredRecyclerView.setAccessibilityDelegateCompat(
                VARecyclerViewAccessibilityDelegate(featuredRecyclerView))
        }

        recommendedRecyclerView.adapter = recommendedAdapter
        recommendedRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                defaultMargin,
                0
            )
        )
        if (A11YUtil.isVoiceAssistantEnabled(requireContext())) {
            recommendedRecyclerView.setAccessibilityDelegateCompat(
                VARecyclerViewAccessibilityDelegate(recommendedRecyclerView))
        }
    }

    /**
     * Stops the progress indicator and shows a generic error; the view keeps whatever visibility
     * and content it already had.
     */
    override fun onError(error: Throwable) {
        progressIndicator.stop()
        HYMessageHandler().showErrorSomethingWentWrong(activity)
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onDataLoaded(
        user: User,
        dialog: Dialog?,
        categories: List<Category>,
        free: List<TrackData>,
        featured: List<TrackData>,
        recommended: List<TrackData>
    ) {
        // Stops the indicator that onProgress started.
        progressIndicator.stop()

        showEndOfTrackMessage(user)

        this.dialog = dialog

        // Reveals the root view that onViewCreated hid.
        view?.visibility = View.VISIBLE

        categoryAdapter.submitList(categories.map {
            CategoryItem(
                id = it.id,
                name = it.name,
                count = it.count
            )
        })

        // The free row appears only for guests with at least one free track. Inside this branch
        // the membership is GUEST, so premiumUser is always set to false.
        if(free.isNotEmpty() && user.membership() == Membership.GUEST) {
            freeHeading.visibility = View.VISIBLE
            freeRecyclerView.visibility = View.VISIBLE
            freeAdapter.premiumUser = user.membership() != Membership.GUEST
            // hideTrackCreator() is compared with true, so a null value counts as false and
            // creators are shown.
            freeAdapter.hideTrackCreator = user.hideTrackCreator() == true
            freeAdapter.submitList(free.map { TrackExploreItem(it) })
        } else {
            freeHeading.visibility = View.GONE
            freeRecyclerView.visibility = View.GONE
        }

        // With no featured tracks, the categories heading takes the featured heading's top margin,
        // so the spacing above categories stays the same as above the missing featured section.
        if(featured.isEmpty()) {
            featuredHeading.visibility = View.GONE
            featuredRecyclerView.visibility = View.GONE

            val categoriesLayoutParams = categoriesHeading.layoutParams as ViewGroup.MarginLayoutParams
            val featuredLayoutParams = featuredHeading.layoutParams as ViewGroup.MarginLayoutParams
            categoriesLayoutParams.topMargin = featuredLayoutParams.topMargin
        } else {
            featuredHeading.visibility = View.VISIBLE
            featuredRecyclerView.visibility = View.VISIBLE
            featuredAdapter.premiumUser = user.membership() != Membership.GUEST
            featuredAdapter.hideTrackCreator = user.hideTrackCreator() == true
            featuredAdapter.submitList(featured.map { TrackExploreItem(it) })
        }

        // Same pattern as featured. Each row's adapter gets the premium and creator flags before
        // its list is submitted, so the new items bind with the current user's settings.
        if(recommended.isEmpty()) {
            recommendedHeading.visibility = View.GONE
            recommendedRecyclerView.visibility = View.GONE
        } else {
            recommendedHeading.visibility = View.VISIBLE
            recommendedRecyclerView.visibility = View.VISIBLE
            recommendedAdapter.premiumUser = user.membership() != Membership.GUEST
            recommendedAdapter.hideTrackCreator = user.hideTrackCreator() == true
            recommendedAdapter.submitList(recommended.map { TrackExploreItem(it) })
        }

        // A null result from showTrackRecommenderButton() hides the button.
        helpMePick.visibility = if(user.showTrackRecommenderButton() == true) View.VISIBLE else View.GONE
    }

    @OnClick(R.id.tracks_explore_help_me_pick_one)
    fun onHelpMePickClick() {
        // Starts the assessment only when data loading supplied a dialog. Request code 0 is the
        // value that onActivityResult checks for.
        dialog?.let {
            startActivityForResult(
                DialogActivity.trackAssessment(requireContext(), it, DialogMode.TRACK_RECOMMENDER_ASSESSMENT),
                0
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful assessment refreshes the data and jumps back to the top; cancelled or
        // other request codes are ignored.
        if(requestCode == 0 && resultCode == Activity.RESULT_OK) {
            presenter.refresh()
            scrollView.scrollTo(0, 0)
        }
    }

    /**
     * The companion object holds static state shared by every instance, so the flag can be set
     * before this fragment exists and is read by the next view it creates.
     */
    companion object {
        // When set, the next created view scrolls down to the free tracks section.
        var scrollToFree = false
    }
}
