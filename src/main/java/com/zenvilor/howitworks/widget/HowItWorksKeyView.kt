/*
 * Inflates an icon and two text lines into a horizontal row and finds them with findViewById
 * during init. The three setters pass an icon resource and two texts straight to those views.
 */
package com.zenvilor.howitworks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zenvilor.happifyinc.R

/**
 * One key of a slide: an icon beside a title and a message.
 */
class HowItWorksKeyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val icon: ImageView
    private val title: TextView
    private val message: TextView

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.howitworks_key_view, this)
        // Looked up only after inflate, because the children exist only once the layout is
        // attached to this row.
        icon = findViewById(R.id.howitworks_key_icon)
        title = findViewById(R.id.howitworks_key_title)
        message = findViewById(R.id.howitworks_key_message)
    }

    fun setIcon(@DrawableRes resId: Int) {
        icon.setImageResource(resId)
    }

    fun setTitle(text: CharSequence) {
        title.text = text
    }

    fun setMessage(text: CharSequence) {
        message.text = text
    }
}
