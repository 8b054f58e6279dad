/*
 * Shows one text entry from a list and builds a spoken description for accessibility. The
 * description gives the item text and then its place in the list, formatted from a string
 * resource. The layout is inflated and attached once at construction, and `setItem` may be called
 * again to reuse the view.
 */
package com.zenvilor.settings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.SettingsA11yInfoItemViewBinding
import com.squareup.phrase.Phrase

class SettingsA11YInfoItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private val binding: SettingsA11yInfoItemViewBinding

    init {
        binding = SettingsA11yInfoItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setItem(item: String, itemsCount: Int, itemPosition: Int) {
        binding.settingsA11yInfoItemText.text = item
        // The content description is the item, a newline, then "number of count" with the
        // zero-based position shifted by one. For example, position 0 with 3 items fills number=1
        // and count=3.
        binding.settingsA11yInfoItemText.contentDescription = StringBuilder().apply {
            append(item)
            append("\n")
            append(
                Phrase.from(
                    context,
                    R.string.all_number_of_count
                ).put("number", itemPosition + 1).put("count", itemsCount).format()
            )
            append("\n")
        }
    }
}
