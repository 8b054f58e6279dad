/*
 * Wraps an inflated ImageView as a send button, forwarding enabled state and click listeners to
 * that inner image and tinting its background by skill. Inflation and binding in init must finish
 * before anything touches sendButton.
 */
package com.zenvilor.posts.activities.compass.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.ViewCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.common.entities.SkillId
import com.zenvilor.happifyinc.R
import com.zenvilor.util.SkillUtil

class SendButton constructor(context: Context,
                             attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Filled by ButterKnife.bind; reading it earlier throws because it is lateinit.
     */
    @BindView(R.id.poster_conversation_send_button)
    lateinit var sendButton: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_conversation_send_button, this)
        ButterKnife.bind(this)

        // This goes through the overridden setEnabled, which works only because bind has already
        // run.
        isEnabled = false
    }

    fun setSkill(skill: SkillId) {
        // MULTIPLY blends the tint with the background's own pixels rather than replacing them.
        ViewCompat.setBackgroundTintMode(sendButton, PorterDuff.Mode.MULTIPLY)
        ViewCompat.setBackgroundTintList(sendButton, ColorStateList.valueOf(SkillUtil.colorIntBySkillId(context, skill)))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        sendButton.isEnabled = enabled
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Taps on the frame outside the inner image do not reach this listener.
        sendButton.setOnClickListener(listener)
    }
}
