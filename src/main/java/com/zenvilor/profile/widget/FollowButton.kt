/*
 * Wraps an inflated Button and progress indicator in a FrameLayout and restyles the button from a
 * follow status: orange-tinted for NONE, white for ACTIVE, PENDING and the unblock state, and
 * hidden for NOT_APPLICABLE. The layout is inflated and the views bound in init, so every method
 * below relies on button already being set. Click listeners attached to this view go to the inner
 * button.
 */
package com.zenvilor.profile.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.happifyinc.R
import com.zenvilor.logging.LogUtil
import com.zenvilor.util.resolveColorAttribute

class FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.profile_follow_button)
    internal lateinit var button: Button

    @BindView(R.id.profile_follow_progress_indicator)
    internal lateinit var progressIndicator: ProgressIndicator

    init {
        LayoutInflater.from(context).inflate(R.layout.profile_follow_view, this)
        // Binding must come after inflation, because the bound views only exist once the layout
        // has been added to this frame.
        ButterKnife.bind(this)
    }

    fun setStatus(status: FollowStatus): Unit {
        when (status) {
            FollowStatus.NONE -> {
                button.setText(R.string.profile_follow)
                button.setTextColor(resolveColorAttribute(context, android.R.attr.textColorPrimaryInverse))
                button.setBackgroundResource(R.drawable.all_button_background)
                // The tint is applied after the background resource is set, so it colours the
                // newly set drawable orange.
                ViewCompat.setBackgroundTintList(
                    button, ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources, R.color.orange, null
                        )
                    )
                )
            }
            FollowStatus.ACTIVE -> {
                button.setText(R.string.profile_unfollow)
                button.setTextColor(resolveColorAttribute(context, android.R.attr.textColorSecondary))
                // Clearing the tint first keeps an orange tint left over from NONE from colouring
                // the white background.
                ViewCompat.setBackgroundTintList(button, null)
                button.setBackgroundResource(R.drawable.all_button_background_white)
            }
            FollowStatus.PENDING -> {
                button.setText(R.string.profile_pending)
                button.setTextColor(resolveColorAttribute(context, android.R.attr.textColorSecondary))
                ViewCompat.setBackgroundTintList(button, null)
                button.setBackgroundResource(R.drawable.all_button_background_white)
            }
            else -> {
                LogUtil.e("Unsupported status $status")
            }
        }
        // This runs after every branch, so a button hidden by NOT_APPLICABLE shows again for any
        // other status, including unsupported ones.
        button.visibility = if (status === FollowStatus.NOT_APPLICABLE) View.GONE else View.VISIBLE
    }

    /**
     * Styled like ACTIVE and PENDING but with an unblock label; visibility is left as it was.
     */
    fun setUnblock() {
        button.setText(R.string.profile_unblock)
        button.setTextColor(resolveColorAttribute(context, android.R.attr.textColorSecondary))
        ViewCompat.setBackgroundTintList(button, null)
        button.setBackgroundResource(R.drawable.all_button_background_white)
    }

    /**
     * Listeners go to the inner button, so the View they receive is that Button rather than this
     * frame.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }
}
