/*
 * Fills one list row from a UserBlock, showing its user's avatar and display name with the follow
 * button in its unblock state and the location line hidden. The layout is inflated and its
 * children bound in init, so setItem works only after construction. A click on the button runs the
 * caller's listener, then attaches a text watcher that moves accessibility focus to the button
 * once its label changes.
 */
package com.zenvilor.profile.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.common.widget.AvatarView
import com.zenvilor.happifyinc.R
import com.zenvilor.user.model.UserBlock

class ProfileUserItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
  @BindView(R.id.profile_community_item_avatar) internal lateinit var avatar: AvatarView
  @BindView(R.id.profile_community_item_username) internal lateinit var username: TextView
  @BindView(R.id.profile_community_item_action) internal lateinit var action: FollowButton
  @BindView(R.id.profile_community_item_location) internal lateinit var locationTextView: TextView

  /**
   * Reacts only after the label text changes, posting the focus event 250 ms later on the button.
   * It is never removed once attached, so any later label change also moves focus.
   */
  private val focusWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      action.button.postDelayed({ action.button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) }, 250L)
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
  }

  init {
    LayoutInflater.from(context).inflate(R.layout.profile_community_item, this)
    ButterKnife.bind(this)

    // Set in code because the adapter builds this view without a parent, so each row spans the
    // list width and wraps its content height.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  fun setItem(item: UserBlock) {
    avatar.setAvatarUrl(item.user.avatarUrl)
    username.text = item.user.displayName
    // Every row gets the unblock state whatever the item holds, and the location is always hidden.
    action.setUnblock()
    locationTextView.visibility = View.GONE
  }

  fun setOnFollowClickListener(listener: View.OnClickListener) {
    action.setOnClickListener {
      listener.onClick(it)
      // Move accessibility focus to the button once its label changes
      action.button.removeTextChangedListener(focusWatcher)
      action.button.addTextChangedListener(focusWatcher)
    }
  }
}
