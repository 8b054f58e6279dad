/*
 * Shows a track creator's avatar, name and title in a toolbar header; the views are inflated and
 * bound in the constructor and then filled by setCreator.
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
import com.zenvilor.tracks.model.TrackCreator

class TrackCreatorHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    @BindView(R.id.tracks_creator_toolbar_avatar)
    lateinit var avatar: AvatarView
    @BindView(R.id.tracks_creator_toolbar_name)
    lateinit var name: TextView
    @BindView(R.id.tracks_creator_toolbar_title)
    lateinit var title: TextView

    init {
        inflate(context, R.layout.tracks_creator_toolbar_header, this)
        // Binding must come after inflate, because the annotated views exist only once the layout
        // has been added.
        ButterKnife.bind(this)
    }

    fun setCreator(creator: TrackCreator) {
        name.text = creator.name
        title.text = creator.title
        // The avatar is requested in the PLAIN style.
        avatar.setAvatarUrl(creator.avatarUrl, AvatarView.Type.PLAIN)
    }
}
