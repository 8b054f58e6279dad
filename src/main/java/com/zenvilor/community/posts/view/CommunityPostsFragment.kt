/*
 * Shows a scrolling, paged list of community posts of the kind picked by postsPageType, driven by
 * CommunityPostsPresenter. onCreate attaches itemProvider to the adapter and requests the first
 * page if the provider has no items, and scrolling near the end requests further pages. Each
 * loaded page arrives through onPostsLoaded, which appends it and shows or hides the empty
 * message. Every later change to a post replaces the matching row in itemProvider with a rebuilt
 * item that keeps the old user. The like button updates its row at once and also tells the
 * presenter, and the presenter's like, comment and edit callbacks patch rows by post id.
 */
package com.zenvilor.community.posts.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import butterknife.BindView
import com.alapshin.genericrecyclerview.DefaultItemProvider
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager
import com.zenvilor.common.widget.LoadMoreScrollListener
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.recyclerview.DividerItemDecoration
import com.zenvilor.community.posts.adapter.CommunityPostAdapter
import com.zenvilor.community.posts.adapter.CommunityPostItem
import com.zenvilor.community.posts.adapter.CommunityPostViewHolder
import com.zenvilor.community.posts.adapter.CommunityPostViewHolderDelegate
import com.zenvilor.community.posts.presenter.CommunityPostsPresenter
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.navigation.HYAddComment
import com.zenvilor.posts.completed.view.PosterActivityCompleted
import com.zenvilor.profile.view.ProfileActivity
import com.zenvilor.user.widget.PostItem
import com.zenvilor.util.IntentUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityPostsFragment : Hilt_CommunityPostsFragment<CommunityPostsView, CommunityPostsPresenter>(), CommunityPostsView {
    @BindView(R.id.community_posts_empty_text)
    lateinit var emptyTextView: TextView

    @BindView(R.id.community_posts_recycler)
    lateinit var postsRecyclerView: RecyclerView

    @BindView(R.id.community_posts_progress)
    lateinit var progressView: ProgressIndicator

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Chooses which list is fetched and which empty message is shown, and is matched against the
     * companion constants. The default 0 is COMMUNITY_POSTS_FEATURED. It must be set before
     * onCreate, since the first fetch reads it there.
     */
    var postsPageType = 0

    private val postsAdapter = CommunityPostAdapter()
    /**
     * Holds the post list that the adapter reads. Every row change goes through addItem or setItem
     * on this provider, which is given the adapter in onCreate.
     */
    private val itemProvider = DefaultItemProvider<CommunityPostItem>()
    private val viewHolderManager = ViewHolderDelegateManager<CommunityPostItem, CommunityPostViewHolder>()

    override fun onError(error: Throwable) {
        HYMessageHandler().showErrorSomethingWentWrong(activity)
    }

    override fun onProgress() {
        progressView.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postsRecyclerView.adapter = postsAdapter
        layoutManager = LinearLayoutManager(context)
        postsRecyclerView.layoutManager = layoutManager
        (postsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val listener = LoadMoreScrollListener(layoutManager)
        // Asks for the next page of the same type. The results are appended by onPostsLoaded.
        listener.setOnLoadMoreListener { presenter.getPostsList(postsPageType) }
        postsRecyclerView.addOnScrollListener(listener)
        val color = ContextCompat.getColor(requireContext(), R.color.all_divider)
        val size = resources.getDimensionPixelSize(R.dimen.all_divider_height)
        postsRecyclerView.addItemDecoration(DividerItemDecoration(color, size, 0, 0))
    }

    override fun getLayoutRes(): Int {
        return R.layout.community_posts_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetches only when the list is empty, so posts already held are not requested again.
        if (itemProvider.itemCount == 0) {
            presenter.getPostsList(postsPageType)
        }
        itemProvider.setAdapter(postsAdapter)
        postsAdapter.setItemProvider(itemProvider)
        postsAdapter.setViewHolderDelegateManager(viewHolderManager)
        viewHolderManager.addDelegate(CommunityPostViewHolderDelegate())
        setupAdapterListeners()
    }

    override fun onPostsLoaded(posts: List<CommunityPostItem>, userHasSomeTrack: Boolean) {
        progressView.stop()
        // Pages are appended, not swapped in, so the list grows with each load.
        for (item in posts) {
            itemProvider.addItem(item)
        }
        // The total after appending decides the empty state, so an empty later page does not hide
        // posts that are already shown.
        this.checkForEmptyList(itemProvider.itemCount, userHasSomeTrack)
    }

    private fun checkForEmptyList(listSize: Int, userHasSomeTrack: Boolean) {
        emptyTextView.visibility = if (listSize == 0) View.VISIBLE else View.GONE
        if (listSize == 0) {
            // Any type other than 0 or 1 falls to the track branch. For example, type 2 with
            // userHasSomeTrack false shows the no-track message.
            emptyTextView.text = when (postsPageType) {
                COMMUNITY_POSTS_FEATURED -> getString(R.string.community_posts_featured_empty_message)
                COMMUNITY_POSTS_FOLLOWING -> getString(R.string.community_posts_following_empty_message)
                else -> if (userHasSomeTrack) {
                    getString(R.string.community_posts_track_group_empty_message)
                } else {
                    getString(R.string.community_posts_no_track_empty_message)
                }
            }
        }
    }

    private fun setupAdapterListeners() {
        // Opens the post with COMPLETED_POST as the request code, so that onActivityResult can
        // refresh an edited post.
        postsAdapter.setItemClickListener { _, item ->
            val intent = Intent(context, PosterActivityCompleted::class.java)
            intent.putExtra("activityStatusId", item.id())
            startActivityForResult(intent, COMPLETED_POST)
        }
        postsAdapter.setCommentClickListener { position, item ->
            val intent = Intent(context, HYAddComment::class.java)
            intent.putExtra("EXTRA_POST_ID", item.id())
            requireContext().startActivity(intent)
        }
        postsAdapter.setUserClickListener(object : CommunityPostViewHolder.OnUserClickListener {
            override fun onUserClick(userId: Int) {
                startActivity(ProfileActivity.newIntent(requireContext(), userId))
            }
        })
        postsAdapter.setLikeClickListener { position, item ->
            val likeValue = if (item.liked()) -1 else 1
            if (!item.liked()) {
                presenter.likePost(item.id())
            } else {
                presenter.dislikePost(item.id())
            }
            val newPostItem = item.toBuilder()
                .liked(!item.liked())
                .likeCount(item.likeCount() + likeValue)
                .build()
            val oldCommunityPostItem = itemProvider.getItem(position) as CommunityPostItem
            itemProvider.setItem(position, getNewCommunityItem(newPostItem, oldCommunityPostItem))
        }
    }

    override fun updatePost(postItem: CommunityPostItem) {
        // Does not stop at the first match, so every row with the same id is replaced.
        for ((index, existingPost) in itemProvider.items.withIndex()) {
            if (postItem.id() == existingPost.id()) {
                itemProvider.setItem(index, postItem)
            }
        }
    }

    override fun showNotificationsReminder() {
        //do nothing
    }

    override fun onPostCommentCountChanged(postId: Int) {
        // Adds exactly one per call. For example, a comment count of 3 becomes 4 on each matching
        // row.
        for ((index, existingPost) in itemProvider.items.withIndex()) {
            if (existingPost.id() == postId) {
                val oldPostItem = existingPost.postItem
                val newPostItem = oldPostItem.toBuilder()
                    .commentCount(oldPostItem.commentCount() + 1)
                    .build()
                itemProvider.setItem(index, getNewCommunityItem(newPostItem, existingPost))
            }
        }
    }

    override fun onPostLiked(postId: Int?) {
        for ((index, existingPost) in itemProvider.items.withIndex()) {
            val existingPostId = existingPost.id()
            // A null postId matches no row, so the call changes nothing.
            if (postId != null && existingPostId == postId) {
                val oldPostItem = existingPost.postItem
                val newPostItem = oldPostItem.toBuilder()
                    .liked(true)
                    .likeCount(oldPostItem.likeCount() + 1)
                    .build()
                // Sets liked to true and adds one to the stored count, whatever the row showed
                // before.
                itemProvider.setItem(index, getNewCommunityItem(newPostItem, existingPost))
            }
        }
    }

    override fun onPostDisliked(postId: Int?) {
        for ((index, existingPost) in itemProvider.items.withIndex()) {
            val existingPostId = existingPost.id()
            if (postId != null && existingPostId == postId) {
                val oldPostItem = existingPost.postItem
                val newPostItem = oldPostItem.toBuilder()
                    .liked(false)
                    .likeCount(oldPostItem.likeCount() - 1)
                    .build()
                // Sets liked to false and subtracts one from the stored count.
                itemProvider.setItem(index, getNewCommunityItem(newPostItem, existingPost))
            }
        }
    }

    /**
     * Rebuilds the row from the new post data and keeps the user of the row it replaces.
     */
    private fun getNewCommunityItem(postItem: PostItem, oldCommunityPostItem: CommunityPostItem): CommunityPostItem {
        return CommunityPostItem(oldCommunityPostItem.user, postItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when the post screen opened from this fragment reports an edit. If the id
        // extra is missing, -1 is passed to the presenter.
        if (data != null && resultCode == PosterActivityCompleted.ACTIVITY_EDITED && requestCode == COMPLETED_POST) {
            val statusId = data.getIntExtra("activityStatusId", -1)
            //Post is updated
            presenter.updatePost(statusId)
        }
    }

    companion object {
        /**
         * These are the values postsPageType is compared against.
         */
        const val COMMUNITY_POSTS_FEATURED = 0
        const val COMMUNITY_POSTS_FOLLOWING = 1
        const val COMMUNITY_POSTS_TRACK_GROUP = 2
        /**
         * This is generated once when the class is set up. The same value is used to start the
         * post screen and to check the result.
         */
        val COMPLETED_POST = IntentUtil.generateRequestCode()
    }
}
