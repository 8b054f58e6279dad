package com.zenvilor.tracks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.tracks.model.Discipline

/**
 * The bubble that explains a tapped discipline, with an arrow pointing up at its circle.
 */
class DisciplinesPopup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.tracks_detail_discipline_popup_name)
    lateinit var name: TextView

    @BindView(R.id.tracks_detail_discipline_popup_arrow)
    lateinit var arrow: View

    @BindView(R.id.tracks_detail_discipline_popup_description)
    lateinit var description: TextView

    /**
     * The discipline shown; setting it fills the name and the description.
     */
    var discipline: Discipline? = null
        set(value) {
            field = value
            name.text = value?.name
            description.text = value?.description
            description.visibility = if (value?.description.isNullOrBlank()) View.GONE else View.VISIBLE
            contentDescription = listOfNotNull(value?.name, value?.description).joinToString("\n")
        }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.tracks_detail_discipline_popup, this)
        ButterKnife.bind(this)
    }

    /**
     * Moves the arrow sideways from the popup's centre by offset pixels, so it points at the
     * tapped circle.
     */
    fun setTipOffset(offset: Int) {
        arrow.translationX = offset.toFloat()
    }
}
