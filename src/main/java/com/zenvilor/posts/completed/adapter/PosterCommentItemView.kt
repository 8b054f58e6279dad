/*
 * Row view for one comment. setItem fills in the username, text and avatar, hides the divider on
 * the final row, and makes both the avatar and the username open the author's profile. Click
 * listeners are set again on each setItem call, so a recycled row always opens the profile for its
 * current comment.
 */
package com.zenvilor.posts.completed.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.common.widget.AvatarView
import com.zenvilor.happifyinc.R
import com.zenvilor.profile.view.ProfileActivity
import com.zenvilor.user.model.Membership
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.NetworkUtil
import com.zenvilor.util.ViewUtil

class PosterCommentItemView(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    @BindView(R.id.poster_comment_item_avatar)
    lateinit var avatarView: AvatarView

    @BindView(R.id.poster_comment_item_username)
    lateinit var usernameView: TextView

    @BindView(R.id.poster_comment_item_text)
    lateinit var textView: TextView

    @BindView(R.id.poster_comment_item_divider)
    lateinit var divider: View


    init {
        LayoutInflater.from(context).inflate(R.layout.poster_comment_item_view, this)
        ButterKnife.bind(this)
        // The username is made clickable in setItem, so it is announced as a button.
        A11YUtil.markAsButton(usernameView)
    }

    fun setItem(item: PosterCommentItem) {
        divider.visibility = if (!item.lastItem) VISIBLE else GONE
        usernameView.text = item.username
        textView.text = item.text
        // The author's picture, marked as AvatarView.setUser marks a user's.
        val comment = item.comment
        // Falls back to the tiny URL when the full one is null. The badge goes to the first match,
        // so a coach who is also an expert shows as COACH; comparing with == true treats a null
        // flag as false.
        avatarView.setAvatarUrl(comment.userAvatarUrl() ?: comment.userAvatarUrlTiny(), when {
            comment.isCoach() == true -> AvatarView.Type.COACH
            comment.isExpert() == true -> AvatarView.Type.EXPERT
            comment.membership() == Membership.GUEST -> AvatarView.Type.GUEST
            else -> AvatarView.Type.PLAIN
        })
        // A missing userId is passed on as 0.
        avatarView.setOnClickListener { openProfile(comment.userId() ?: 0) }
        usernameView.setOnClickListener { openProfile(comment.userId() ?: 0) }
    }

    private fun openProfile(userId: Int) {
        // The profile opens only when NetworkUtil.isPingConnection returns true for the hosting
        // activity; otherwise the tap does nothing here.
        if (NetworkUtil.isPingConnection(true, ViewUtil.getActivity(this))) {
            context.startActivity(ProfileActivity.newIntent(context, userId))
        }
    }
}
