/*
 * Displays one search suggestion row with an icon and a line of text; the layout is inflated and
 * bound once in the constructor, and setSuggestion sets the text each time the row is bound.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.common.text.CustomTextAppearanceSpan
import com.zenvilor.happifyinc.R

class SuggestionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    @BindView(R.id.tracks_search_suggestion_image)
    lateinit var suggestionImageView: ImageView
    @BindView(R.id.tracks_search_suggestion_text)
    lateinit var suggestionTextView: TextView

    init {
        inflate(context, R.layout.tracks_search_suggestion_item, this)
        ButterKnife.bind(this)
    }

    // Shows the suggestion with the part matching the query in bold.
    fun setSuggestion(query: String?, text: String) {
        val spannableString = SpannableString(text)
        // A null query leaves the text without any styling.
        query?.let {
            // The search ignores case, and only the first match is bolded, e.g. query "yo" in
            // "Yoga for You" bolds "Yo" at positions 0 to 2.
            val start = text.indexOf(it, 0, true)
            if (start >= 0) {
                val end = start + query.length
                val boldSpan = CustomTextAppearanceSpan(context, R.style.AppTheme_TextAppearance_Bold)
                spannableString.setSpan(boldSpan, start, end, 0)
            }
        }
        suggestionTextView.text = spannableString
    }
}
