package com.zenvilor.howitworks.widget

import android.content.Context
import android.util.AttributeSet
import com.viewpagerindicator.CirclePageIndicator

/**
 * The dots under the how-it-works slides.
 */
class HowItWorksPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CirclePageIndicator(context, attrs)
