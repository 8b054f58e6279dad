/*
 * Non-scrolling list of a post's comments. The init block links an ItemProvider, the
 * PosterCommentAdapter and a delegate manager to each other. The manager's one delegate is
 * PosterCommentViewHolderDelegate, and init then attaches the adapter to the recycler. After that,
 * setCommentList only replaces the items held by the provider.
 */
package com.zenvilor.posts.completed.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alapshin.genericrecyclerview.DefaultItemProvider
import com.alapshin.genericrecyclerview.ItemProvider
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager
import com.zenvilor.common.entities.Comment
import com.zenvilor.happifyinc.R

class PosterCommentViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @BindView(R.id.poster_comment_group_recycler)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.poster_comment_group_divider)
    lateinit var divider: View

    private val itemProvider: ItemProvider<PosterCommentItem> = DefaultItemProvider()
    private val viewHolderManager: ViewHolderDelegateManager<PosterCommentItem, PosterCommentViewHolder> =
        ViewHolderDelegateManager()
    private val adapter: PosterCommentAdapter = PosterCommentAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_comment_view_group, this)
        ButterKnife.bind(this)

        itemProvider.setAdapter(adapter)

        adapter.setItemProvider(itemProvider)
        adapter.setViewHolderDelegateManager(viewHolderManager)

        viewHolderManager.addDelegate(PosterCommentViewHolderDelegate())

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The recycler does not scroll on its own; with nested scrolling off, the enclosing
        // scrolling parent moves it.
        recyclerView.isNestedScrollingEnabled = false
    }

    fun setCommentList(comments: List<Comment>?) {
        // Old rows are always cleared first, so a null list leaves the group empty with its
        // divider hidden.
        itemProvider.removeItems()
        divider.visibility = if (comments != null && comments.isNotEmpty()) VISIBLE else GONE
        if (comments == null) return
        // Only the final comment gets lastItem set to true: for three comments, only index 2
        // equals 3 - 1, so only that row hides its divider.
        comments.forEachIndexed { index, comment ->
            itemProvider.addItem(
                PosterCommentItem.create(
                    comment, index == comments.size - 1
                )
            )
        }
    }
}
