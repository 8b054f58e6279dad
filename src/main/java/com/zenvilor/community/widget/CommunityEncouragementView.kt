/*
 * Inflates its layout into itself at construction, fills the private-profile text from a string
 * resource and marks the header as an accessibility heading.
 */
package com.zenvilor.community.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil

class CommunityEncouragementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.community_encouragement_view, this)

        val titleView: TextView = findViewById(R.id.encouragement_private_profile)
        val headerView: TextView = findViewById(R.id.headerTextView)
        titleView.text = context.getText(R.string.community_private_4)
        A11YUtil.markAsHeading(headerView)
    }

    /**
     * Passes the listener to the inner button instead of to the frame, so only taps on that button
     * reach it; passing null clears that button's listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<View>(R.id.community_encouragement_button).setOnClickListener(l)
    }
}
