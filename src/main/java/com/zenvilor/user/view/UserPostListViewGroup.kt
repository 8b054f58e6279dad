/*
 * Lists a user's posts in a RecyclerView fed by an item provider, and keeps the rows in step with
 * presenter callbacks. setUserId hands the user to the presenter. Each load replaces the whole
 * list with every post so far, and the more button asks for the next page. Like, dislike and
 * comment results come back by post id and rewrite matching rows in place. The empty message and
 * more button are recomputed whenever posts or the follow status change, since either may arrive
 * first.
 */
package com.zenvilor.user.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alapshin.genericrecyclerview.DefaultItemProvider
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager
import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.happifyinc.R
import com.zenvilor.navigation.HYAddComment
import com.zenvilor.posts.completed.view.PosterActivityCompleted
import com.zenvilor.user.presenter.UserPostListPresenter
import com.zenvilor.user.widget.PostAdapter
import com.zenvilor.user.widget.PostItem
import com.zenvilor.user.widget.PostViewHolder
import com.zenvilor.user.widget.PostViewHolderDelegate
import dagger.hilt.android.AndroidEntryPoint

/**
 * A user's posts on their profile: a post opens the completed activity, like and comment act on it
 * in place, and "more" loads the next page.
 */
@AndroidEntryPoint
class UserPostListViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_UserPostListViewGroup<UserPostListView, UserPostListPresenter>(context, attrs), UserPostListView {

    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.user_post_list_recycler) }

    private val emptyText: TextView by lazy { findViewById<TextView>(R.id.user_post_list_empty) }

    private val moreButton: TextView by lazy { findViewById<TextView>(R.id.user_post_list_more) }

    private val adapter = PostAdapter()
    private val itemProvider = DefaultItemProvider<PostItem>()
    /**
     * Null until setFollowStatus is called. A null status shows the plain empty message.
     */
    private var followStatus: FollowStatus? = null

    init {
        val manager = ViewHolderDelegateManager<PostItem, PostViewHolder>()
        manager.addDelegate(PostViewHolderDelegate())
        // Provider and adapter are wired to each other: the adapter reads its rows from the
        // provider, and the provider holds the adapter.
        itemProvider.setAdapter(adapter)
        adapter.setItemProvider(itemProvider)
        adapter.setViewHolderDelegateManager(manager)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Scrolling is left to an enclosing scroll container instead of being nested inside this
        // list.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, item ->
            context.startActivity(Intent(context, PosterActivityCompleted::class.java)
                .putExtra(PosterActivityCompleted.ACTIVITY_STATUS_ID, item.id()))
        }
        // Chooses the action from the row's current liked flag. The row itself changes only when
        // onPostLiked or onPostDisliked reports back.
        adapter.setOnLikeClickListener { _, item ->
            if (item.liked()) presenter.dislikePost(item.id()) else presenter.likePost(item.id())
        }
        adapter.setOnCommentClickListener { _, item ->
            context.startActivity(Intent(context, HYAddComment::class.java).putExtra("EXTRA_POST_ID", item.id()))
        }
        // Each tap requests one more page. The result arrives as the full list in onPostsLoaded,
        // which replaces every row.
        moreButton.setOnClickListener { presenter.getPage() }
    }

    override fun getLayoutRes(): Int = R.layout.user_post_list_view_group

    override fun injectDependencies() {
    }

    fun setUserId(userId: Int) {
        presenter.setUser(userId)
    }

    /** How the signed-in user follows the one whose posts these are; says why a list is empty. */
    fun setFollowStatus(status: FollowStatus) {
        followStatus = status
        updateEmptyText()
    }

    fun disableLikeAndComments() {
        adapter.setLikesAndCommentsDisabled(true)
    }

    fun enableLikeAndComments() {
        adapter.setLikesAndCommentsDisabled(false)
    }

    override fun onPostsLoaded(posts: List<PostItem>) {
        itemProvider.setItems(posts)
        updateEmptyText()
    }

    private fun updateEmptyText() {
        // An empty list shows the message and hides the more button. Any rows show the button and
        // hide the message.
        val empty = itemProvider.itemCount == 0
        emptyText.visibility = if (empty) View.VISIBLE else View.GONE
        moreButton.visibility = if (empty) View.GONE else View.VISIBLE
        // NONE or PENDING gives the follow-to-see text. Any other status, or none set yet, gives
        // the plain empty text.
        emptyText.setText(
            if (followStatus == FollowStatus.NONE || followStatus == FollowStatus.PENDING) R.string.user_post_list_follow_to_see
            else R.string.user_post_list_empty
        )
    }

    override fun onPostCommentCountChanged(postId: Int) {
        // Adds one per report, so 2 comments become 3.
        update(postId) { it.toBuilder().commentCount(it.commentCount() + 1).build() }
    }

    override fun onPostLiked(postId: Int?) {
        // A post at 4 likes becomes liked with 5. onPostDisliked reverses this, taking 5 back to 4
        // and clearing liked.
        update(postId) { it.toBuilder().liked(true).likeCount(it.likeCount() + 1).build() }
    }

    override fun onPostDisliked(postId: Int?) {
        update(postId) { it.toBuilder().liked(false).likeCount(it.likeCount() - 1).build() }
    }

    private fun update(postId: Int?, change: (PostItem) -> PostItem) {
        // Scans every row and replaces each one whose id matches. A null postId matches nothing,
        // so the list stays unchanged.
        for (position in 0 until itemProvider.itemCount) {
            val item = itemProvider.getItem(position)
            if (postId != null && item.id() == postId) {
                itemProvider.setItem(position, change(item))
            }
        }
    }
}
