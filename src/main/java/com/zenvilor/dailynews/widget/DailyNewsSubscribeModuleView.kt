/*
 * Wraps an inflated subscribe layout in a FrameLayout. Click listeners are routed to its button,
 * and one call switches that button to a completed look.
 */
package com.zenvilor.dailynews.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.DailyNewsSubscribeModuleViewBinding

class DailyNewsSubscribeModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = DailyNewsSubscribeModuleViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Overridden so the listener lands on the button rather than the frame; passing null clears
     * it.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.dailyNewsSubscribeButton.setOnClickListener(l)
    }

    /**
     * Text and background change together, and nothing here switches them back.
     */
    fun changeDailyNewsSignUpButtonToDone() {
        binding.dailyNewsSubscribeButton.apply {
            setText(R.string.all_done)
            setBackgroundResource(R.drawable.button_subscribe_done_background)
        }
    }
}
