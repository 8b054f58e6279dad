/*
 * Image view that keeps its aspect ratio through adjustViewBounds; after setBanner it shows the
 * given drawable and hands clickUrl to IntentUtil.openBrowser on every tap.
 */
package com.zenvilor.ads.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenvilor.util.IntentUtil

class AdBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        adjustViewBounds = true
    }

    fun setBanner(drawable: Drawable, clickUrl: String) {
        setImageDrawable(drawable)
        setOnClickListener { IntentUtil.openBrowser(context, clickUrl) }
    }
}
