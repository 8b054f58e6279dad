/*
 * Shows one smiley row. The view inflates its own layout once, at construction. Then bind colours
 * the message container by skill and sets the smiley's text and icon from one smiley id. It also
 * sets the avatar when the item has a user.
 */
package com.zenvilor.posts.activities.compass.adapter.smiley

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.common.widget.AvatarView
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.adapter.CompassListView
import com.zenvilor.posts.activities.compass.widget.CompassMaskViewGroup
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.SmileUtil

class SmileyItemView(context: Context, attrs: AttributeSet? = null) :
    CompassListView(context, attrs) {

  @BindView(R.id.compass_smiley_message_container)
  lateinit var mask: CompassMaskViewGroup
  @BindView(R.id.compass_smiley_message)
  lateinit var message: TextView
  @BindView(R.id.compass_message_smileys_icon)
  lateinit var smiley: ImageView
  @BindView(R.id.compass_smiley_avatar)
  lateinit var avatar: AvatarView

  /**
   * Binding must come after inflation because ButterKnife finds the ids among the inflated
   * children; reading a lateinit field before this throws UninitializedPropertyAccessException.
   */
  init {
    LayoutInflater.from(context)
        .inflate(R.layout.poster_compass_smiley_view, this)
    ButterKnife.bind(this)
  }

  fun bind(item: SmileyItem) {
    mask.setColorFill(SkillUtil.textColorIntBySkillId(context, item.skillId))
    message.setText(SmileUtil.getSmileyTextById(item.smileyId))
    smiley.setImageResource(SmileUtil.getSmileyById(item.smileyId))
    if (item.user != null) {
      avatar.setUser(item.user)
    }
  }
}
