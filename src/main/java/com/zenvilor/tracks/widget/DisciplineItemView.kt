/*
 * Inflates one row layout into this frame and binds its name text with ButterKnife. setItem fills
 * the text from a string resource and tints the text's compound drawable with the discipline's
 * colour.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.tracks.model.Discipline

/**
 * One row of the discipline help list: the discipline's name after a dot of its colour.
 */
class DisciplineItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.tracks_detail_discipline_item_name)
    lateinit var name: TextView

    init {
        // Inflation must come before ButterKnife.bind, which looks up the name view inside the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.tracks_detail_discipline_item, this)
        ButterKnife.bind(this)
        // Full width and wrap height, since the adapter creates the view without a parent.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setItem(discipline: Discipline) {
        // The string resource formats the abbreviation and the name together.
        name.text = context.getString(R.string.track_detail_discipline_item, discipline.abbreviation, discipline.name)
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse, and
        // the tint covers only the compound drawables.
        TextViewCompat.setCompoundDrawableTintList(name, ColorStateList.valueOf(Color.parseColor(discipline.color)))
    }
}
