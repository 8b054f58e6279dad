/*
 * Renders one community row: an avatar, a display name, a city and state line, and a FollowButton.
 * setItem fills the row from an item and may run again when the view is recycled.
 * setOnFollowClickListener forwards follow taps and then, on the button's next label change, sends
 * an accessibility focus event to the button.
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

class ProfileCommunityItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.profile_community_item_avatar)
    internal lateinit var avatar: AvatarView

    @BindView(R.id.profile_community_item_action)
    internal lateinit var action: FollowButton

    @BindView(R.id.profile_community_item_location)
    internal lateinit var locationTextView: TextView

    @BindView(R.id.profile_community_item_username)
    internal lateinit var username: TextView

    /**
     * Holds the watcher that is waiting for the next label change, so a later tap can remove it
     * and at most one stays attached.
     */
    private var followTextWatcher: TextWatcher? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.profile_community_item, this)
        ButterKnife.bind(this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setItem(item: ProfileCommunityItem) {
        avatar.setUser(item.user)
        action.setStatus(item.followStatus)
        username.text = item.user.displayName()

        // Blank parts are dropped. A city of "Austin" with a null state gives "Austin", while both
        // blank gives an empty string, which hides the line.
        val trimedLocation = listOf(item.user.city(), item.user.state())
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")
        if (trimedLocation.isEmpty()) {
            locationTextView.visibility = View.GONE
        } else {
            locationTextView.text = trimedLocation
            locationTextView.visibility = View.VISIBLE
        }
    }

    fun setOnFollowClickListener(listener: View.OnClickListener) {

        action.setOnClickListener {
            listener.onClick(it)

            // Once the button label changes, move accessibility focus back to the button
            followTextWatcher?.let { action.button.removeTextChangedListener(it) }
            // The watcher is attached after the listener returns, so a label change made
            // synchronously inside the listener does not trigger it.
            action.button.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    action.button.removeTextChangedListener(this)
                    // Only clear the field if it still points at this watcher and not at one added
                    // by a newer tap.
                    if (followTextWatcher === this) followTextWatcher = null
                    // Posting with a 250 ms delay sends the focus event outside the text-change
                    // callback, after the new label is in place.
                    action.button.postDelayed({
                        action.button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }, 250)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }.also { followTextWatcher = it })
        }
    }
}
