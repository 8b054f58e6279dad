/*
 * Shows one creator entry from CreatorAdapter: it inflates its layout into itself, binds the
 * avatar, name and title views, and fills them from an item's creator on each setItem call.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.common.widget.AvatarView
import com.zenvilor.happifyinc.R

class AuthorItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.tracks_author_item_avatar)
    internal lateinit var avatar: AvatarView

    @BindView(R.id.tracks_author_item_name)
    internal lateinit var name: TextView

    @BindView(R.id.tracks_author_item_title)
    internal lateinit var title: TextView

    init {
        inflate(context, R.layout.tracks_author_item, this)
        // Binding must follow inflation, because the bound children only exist once the layout has
        // been added to this view; before that the lateinit fields have nothing to bind to.
        ButterKnife.bind(this)
    }

    fun setItem(item: CreatorAdapter.Item) {
        name.text = item.creator.name
        title.text = item.creator.title
        avatar.setAvatarUrl(item.creator.avatarUrl, AvatarView.Type.PLAIN)
    }
}
