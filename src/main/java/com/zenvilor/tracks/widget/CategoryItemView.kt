/*
 * Displays one category row with a name, which is bold for aggregate entries, and an optional
 * pluralized track count. The init block inflates and binds the layout, marks the view as a button
 * for accessibility, gives it a selectable background and makes it fill the parent's width.
 * setItem then sets the text, weight and visibility for each item.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.appsflyer.R as AppsFlyerR
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.AttrUtil
import com.squareup.phrase.Phrase

class CategoryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.tracks_category_item_name)
    lateinit var nameTextView: TextView

    @BindView(R.id.tracks_category_item_count)
    lateinit var countTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.tracks_category_item, this)
        ButterKnife.bind(this)
        A11YUtil.markAsButton(this)
        setBackgroundResource(
            AttrUtil.resolveResourceAttribute(
                context, AppsFlyerR.attr.selectableItemBackground
            )
        )
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setItem(item: CategoryItem) {
        nameTextView.text = item.name

        // Both branches are needed because setItem can run again on the same view. Without the
        // reset to NORMAL, a row that once showed an aggregate item would stay bold.
        if (item.aggregate) {
            nameTextView.setTypeface(nameTextView.typeface, Typeface.BOLD)
        } else {
            nameTextView.typeface = Typeface.create(nameTextView.typeface, Typeface.NORMAL)
        }

        // A null count hides the count text. Otherwise the plural form is picked by count (for
        // example, 1 selects the singular form), and its "count" placeholder is filled with the
        // same number.
        countTextView.visibility = if (item.count == null) View.GONE else View.VISIBLE

        if (item.count != null) {
            val formatString = resources.getQuantityString(
                R.plurals.track_explore_number_of_tracks,
                item.count!!
            )
            countTextView.text =
                Phrase.from(formatString).put("count", item.count!!).format()
        }
    }
}
