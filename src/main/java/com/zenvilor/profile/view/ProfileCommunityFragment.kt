/*
 * Shows one user's followers or followed users as a paged list, inside a host activity that must
 * supply a toolbar, a drawer and a progress indicator. onCreate requests the first page from
 * userId and mode. The presenter then answers through onProgress, onError and onUsersLoaded, which
 * fill the adapter or show the empty message. Scrolling near the end asks for the next page.
 * Tapping a row opens a profile in the shared container, and tapping the follow button hands that
 * user's current status to the presenter.
 */
package com.zenvilor.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import butterknife.BindView
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.LoadMoreScrollListener
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.recyclerview.DividerItemDecoration
import com.zenvilor.happifyinc.R
import com.zenvilor.profile.model.FollowMode
import com.zenvilor.profile.model.UserFollowStatus
import com.zenvilor.profile.presenter.ProfileCommunityPresenter
import com.zenvilor.profile.widget.ProfileCommunityAdapter
import com.zenvilor.profile.widget.ProfileCommunityItem
import com.zenvilor.util.A11YUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileCommunityFragment :
    Hilt_ProfileCommunityFragment<ProfileCommunityView, ProfileCommunityPresenter>(),
    ProfileCommunityView {

    @BindView(R.id.profile_community_recyclerview)
    lateinit var communityRecyclerView: RecyclerView

    @BindView(R.id.profile_community_empty_message)
    lateinit var emptyMessage: TextView

    val communityAdapter: ProfileCommunityAdapter = ProfileCommunityAdapter()

    lateinit var progressIndicator: ProgressIndicator
    lateinit var scrollListener: LoadMoreScrollListener
    lateinit var toolbar: Toolbar
    /**
     * Zero until onUsersLoaded stores the viewer's own id, which row clicks compare against to
     * pick the profile screen.
     */
    var ownUserId: Int = 0
    /**
     * userId and mode are read in onCreate, so they must be set before the fragment is created;
     * otherwise the request goes out for user 0 in FOLLOWING mode.
     */
    var userId: Int = 0
    var mode: FollowMode = FollowMode.FOLLOWING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.getFollowStatuses(userId, mode)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Each cast throws if the host activity lacks that provider interface; the host's drawer
        // is locked here and not unlocked anywhere in this class.
        toolbar = (activity as ToolbarProvider).toolbar
        (activity as DrawerProvider).drawer.isLocked = true
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.profile_community_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears menu items left on the shared toolbar by other screens; a mode other than the two
        // handled leaves the title and empty text as they were.
        toolbar.menu.clear()
        when (mode) {
            FollowMode.FOLLOWERS -> {
                toolbar.title = getString(R.string.profile_followers)
                emptyMessage.text = getString(R.string.profile_followers_empty_message)
            }
            FollowMode.FOLLOWING -> {
                toolbar.title = getString(R.string.profile_following)
                emptyMessage.text = getString(R.string.profile_following_empty_message)
            }
            else -> {
            }
        }
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)

        communityRecyclerView.adapter = communityAdapter
        // The cast assumes the RecyclerView already has a LinearLayoutManager; each load-more
        // signal from the listener asks the presenter for the following page.
        scrollListener = LoadMoreScrollListener(communityRecyclerView.layoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener {
            presenter.getNextPage()
        }
        // Change animations are then turned off, so rows updated in place, such as after a follow
        // toggle, rebind without a cross-fade.
        communityRecyclerView.addOnScrollListener(scrollListener)
        (communityRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // The divider decoration is added only while a context is attached; otherwise the list has
        // no dividers.
        context?.let { context ->
            val dividerColor = ContextCompat.getColor(context, R.color.all_divider)
            val dividerMarginStart = resources.getDimensionPixelSize(
                R.dimen.profile_community_divider_left_inset
            )
            val dividerHeight =
                resources.getDimensionPixelSize(R.dimen.all_divider_height)
            communityRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    dividerColor, dividerHeight, dividerMarginStart, 0
                )
            )
        }

        communityAdapter.setOnItemClickListener(object : ProfileCommunityAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: ProfileCommunityItem) {
                // Your own row opens the personal profile, any other row opens that user's
                // profile, and the back stack entry lets Back return to this list.
                val fragment: Fragment = if (ownUserId == item.user.id()) {
                    ProfilePersonalFragmentBuilder(true).build()
                } else {
                    ProfileOtherFragmentBuilder(item.user.id()).build()
                }
                requireFragmentManager()
                    .beginTransaction()
                    .replace(R.id.profile_fragment_container, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        })
        communityAdapter.setOnFollowClickListener(object : ProfileCommunityAdapter.OnFollowClickListener {
            override fun onFollowClick(position: Int, item: ProfileCommunityItem) {
                // Sends the row's current status, not the desired one; the presenter works out the
                // toggle.
                presenter.toggleFollowStatus(item.user.id(), item.followStatus)
            }
        })

    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop(true)
    }

    override fun onUsersLoaded(ownUserId: Int, userFollowStatuses: List<UserFollowStatus>) {
        progressIndicator.stop()
        this.ownUserId = ownUserId

        // An empty result shows the message and hides the list but does not clear the adapter, so
        // earlier rows stay in it while hidden.
        if (userFollowStatuses.isEmpty()) {
            emptyMessage.visibility = View.VISIBLE
            communityRecyclerView.visibility = View.GONE
        } else {
            emptyMessage.visibility = View.GONE
            communityRecyclerView.visibility = View.VISIBLE
            communityAdapter.submitList(userFollowStatuses.map {
                ProfileCommunityItem(
                    it.user,
                    it.status
                )
            })
        }

        val isTalkBackEnabled =
            A11YUtil.isTouchExplorationEnabled(requireContext())
        // With touch exploration on, the progress indicator is taken out of the accessibility tree
        // after a load; this class never restores it.
        if (isTalkBackEnabled) {
            progressIndicator.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
