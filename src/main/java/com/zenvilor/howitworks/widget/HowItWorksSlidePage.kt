package com.zenvilor.howitworks.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zenvilor.happifyinc.R

/**
 * A slide showing one picture; the activity's header above the pager tells its text.
 */
class HowItWorksSlidePage(context: Context, @DrawableRes image: Int) : FrameLayout(context), HowItWorksPage {

    init {
        LayoutInflater.from(context).inflate(R.layout.howitworks_slide_page, this)
        findViewById<ImageView>(R.id.howitworks_slide_image).setImageResource(image)
    }

    override fun start(cashEnabled: Boolean, rewardsEnabled: Boolean) {
    }
}
