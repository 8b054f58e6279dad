/*
 * Renders one selectable choice as an icon with a label, marked as a button for accessibility and
 * given a borderless ripple foreground. The adapter's setItem adds the position to the spoken
 * description, and setSelected swaps label and icon colours.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat

import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.PosterSmileItemViewBinding
import com.zenvilor.recyclerview.ItemView
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.AttrUtil
import com.zenvilor.util.resolveColorAttribute
import com.squareup.phrase.Phrase

class SmileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ItemView<SmileItem> {

    /**
     * Label colour when selected; iconColor colours both label and icon when unselected, and
     * selectedColor tints the icon when selected.
     */
    private val textColor: Int = resolveColorAttribute(context, R.attr.textColorAccent)
    private val iconColor: Int = resolveColorAttribute(context, android.R.attr.textColorTertiary)
    private val selectedColor: Int = ResourcesCompat.getColor(resources, R.color.orange, null)
    private val binding: PosterSmileItemViewBinding

    init {

        // attachToParent is true, so the inflated layout becomes this view's child.
        binding = PosterSmileItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        A11YUtil.markAsButton(this)

        foreground = ContextCompat.getDrawable(context, AttrUtil.resolveResourceAttribute(context, androidx.appcompat.R.attr.selectableItemBackgroundBorderless))
        // Wraps its content so the item is sized by icon and label.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setItem(item: SmileItem) {
        // This interface version speaks as "Button <label>, " with no position.
        binding.posterSmileItemText.setText(item.textRes)
        binding.root.contentDescription = "Button " + binding.posterSmileItemText.text + ", "
        binding.posterSmileItemIcon.setImageResource(item.iconRes)

        // A single-word label is limited to one line, while labels with spaces keep the layout's
        // line limit.
        if (!context.getString(item.textRes).contains(" "))
            binding.posterSmileItemText.maxLines = 1
    }

    fun setItem(item: SmileItem, pos: Int, size: Int) {
        binding.posterSmileItemText.setText(item.textRes)
        // Position is 1-based: pos 0 with size 5 puts number 1 and count 5 into the phrase.
        binding.root.contentDescription = (binding.posterSmileItemText.text.toString() + ", " +
                Phrase.from(context, R.string.all_number_of_count).put("number", pos + 1).put("count", size).format())
        binding.posterSmileItemIcon.setImageResource(item.iconRes)

        if (!context.getString(item.textRes).contains(" "))
            binding.posterSmileItemText.maxLines = 1
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Unselected items are all grey; selected items get an accent label and an orange icon.
        if (!selected) {
            binding.posterSmileItemText.setTextColor(iconColor)
            ImageViewCompat.setImageTintList(binding.posterSmileItemIcon, ColorStateList.valueOf(iconColor))
        } else {
            binding.posterSmileItemText.setTextColor(textColor)
            ImageViewCompat.setImageTintList(binding.posterSmileItemIcon, ColorStateList.valueOf(selectedColor))
        }
    }
}
