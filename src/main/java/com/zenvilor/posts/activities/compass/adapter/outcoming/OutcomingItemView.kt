/*
 * Shows one outgoing compass message. The layout is inflated and its children bound once, at
 * construction. bind then sets the bubble colour from the item's skill id, the text and, when
 * present, the user's avatar. When touch exploration is on, bind also starts a coroutine on the
 * main thread that pushes accessibility focus onto the message.
 */
package com.zenvilor.posts.activities.compass.adapter.outcoming

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.common.widget.AvatarView
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.adapter.CompassListView
import com.zenvilor.posts.activities.compass.widget.CompassMaskViewGroup
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.SkillUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OutcomingItemView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null) : CompassListView(context, attrs) {
    @BindView(R.id.compass_outcoming_message)
    lateinit var textView: TextView

    @BindView(R.id.compass_outcoming_avatar)
    lateinit var avatar: AvatarView

    @BindView(R.id.compass_outcoming_message_container)
    lateinit var mask: CompassMaskViewGroup

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_compass_outcoming_view, this)
        ButterKnife.bind(this)
    }

    fun bind(item: OutcomingItem) {
        mask.colorFill = SkillUtil.colorIntBySkillId(context, item.skillId)
        textView.text = item.text
        textView.isFocusable = true
        textView.isFocusableInTouchMode = true
        textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // A null user leaves in place whatever avatar an earlier bind set on this view.
        if (item.user != null) {
            avatar.setUser(item.user)
        }

        if (A11YUtil.isTouchExplorationEnabled(context)) {
            // Keep requesting accessibility focus on the message, up to 10 attempts
            MainScope().launch(Dispatchers.Main) {
                var counter = 0
                // The loop stops as soon as the text has accessibility focus, and if the text
                // already has focus no event is sent. Otherwise each pass sends a focus event and
                // waits 100 ms. The loop therefore ends after at most 10 events, about one second.
                while (true) {
                    if (!textView.isAccessibilityFocused) {
                        counter++
                        textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        delay(100)
                        if (counter == 10) break
                    } else {
                        break
                    }
                }
            }
        }
    }
}
