/*
 * Shows the list of community forums. Each onResume starts the progress indicator and asks the
 * presenter for the forums. onForumsLoaded stops the progress, replaces the adapter's list and
 * shows the empty text only when no forum came back, and onError stops the progress and shows a
 * generic error. Tapping a row opens ForumActivity with that forum's id, theme and follow state.
 */
package com.zenvilor.communityForums.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.communityForums.presenter.NavCommunityForumsPresenter
import com.zenvilor.communityForums.widget.ForumItem
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import dagger.hilt.android.AndroidEntryPoint

/** The community's forums page: the list of forums; one opens its discussions (ForumActivity). */
@AndroidEntryPoint
class NavCommunityForums : Hilt_NavCommunityForums<NavCommunityForumsView, NavCommunityForumsPresenter>(),
    NavCommunityForumsView {

    /**
     * The three view fields are assigned in onViewCreated; using one before that throws.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyText: TextView
    private lateinit var progress: ProgressIndicator
    /**
     * Created with the fragment rather than with its view, so the last list stays in it when the
     * view is rebuilt, until the next load replaces it.
     */
    private val adapter = ForumAdapter()

    override fun getLayoutRes(): Int = R.layout.community_forums_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.community_forums_recycler)
        emptyText = view.findViewById(R.id.community_forums_empty_text)
        progress = view.findViewById(R.id.community_forums_progress)
        // The layout manager is set before the adapter, so the list can lay out as soon as items
        // arrive.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    /**
     * Loading here rather than in onViewCreated means the list is fetched again on every return to
     * the page.
     */
    override fun onResume() {
        super.onResume()
        progress.start()
        presenter.getForums()
    }

    override fun onForumsLoaded(forums: List<ForumItem>) {
        progress.stop()
        adapter.forums = forums
        // An empty list leaves the recycler blank and shows the message; any forum hides the
        // message.
        emptyText.visibility = if (forums.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The error itself is not shown; the user sees a generic message instead.
     */
    override fun onError(error: Throwable) {
        progress.stop()
        HYMessageHandler().showErrorSomethingWentWrong(activity)
    }

    /**
     * The extras carry what ForumActivity needs in order to show the forum's theme and follow
     * state.
     */
    private fun open(forum: ForumItem) {
        startActivity(Intent(context, ForumActivity::class.java)
            .putExtra(ForumActivity.EXTRA_FORUM_ID, forum.id())
            .putExtra(ForumActivity.EXTRA_FORUM_NAME, forum.theme())
            .putExtra(ForumActivity.EXTRA_FORUM_FOLLOWED, forum.followedByMe()))
    }

    /**
     * An inner class, so onBindViewHolder can use the fragment's resources and open.
     */
    private inner class ForumAdapter : RecyclerView.Adapter<ForumHolder>() {
        var forums: List<ForumItem> = emptyList()
            set(value) {
                field = value
                // Every assignment redraws the whole list.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = forums.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForumHolder =
            ForumHolder(LayoutInflater.from(parent.context).inflate(R.layout.community_forum_item, parent, false))

        override fun onBindViewHolder(holder: ForumHolder, position: Int) {
            val forum = forums[position]
            holder.theme.text = forum.theme()
            holder.description.text = forum.description()
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. For example, 1 picks the singular form and 3 the plural form.
            holder.count.text = resources.getQuantityString(R.plurals.community_forum_discussions,
                forum.numDiscussions(), forum.numDiscussions())
            // The listener captures this row's forum, so a tap opens the forum bound at that time.
            holder.itemView.setOnClickListener { open(forum) }
        }
    }

    /**
     * Looks up the three text views once per row, so a rebind only sets their text.
     */
    private class ForumHolder(view: View) : RecyclerView.ViewHolder(view) {
        val theme: TextView = view.findViewById(R.id.community_forum_item_theme)
        val description: TextView = view.findViewById(R.id.community_forum_item_description)
        val count: TextView = view.findViewById(R.id.community_forum_item_count)
    }
}
