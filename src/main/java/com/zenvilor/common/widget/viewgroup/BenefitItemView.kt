/*
 * Renders one BenefitItem as an icon and a text row. setItem applies the item's icon, tint, text
 * size and color to the inflated views and sets a spoken label that includes the row's position.
 */
package com.zenvilor.common.widget.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat
import com.zenvilor.happifyinc.databinding.ActivityBenefitItemviewBinding
import com.zenvilor.recyclerview.BaseItemView
import com.zenvilor.util.HtmlUtil

class BenefitItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0,
) : BaseItemView<BenefitItem>(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with attachToRoot true, so its views become children of this view.
     */
    private val binding: ActivityBenefitItemviewBinding =
        ActivityBenefitItemviewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setItem(item: BenefitItem) {
        binding.activityBenefitIcon.setImageResource(item.iconRes)
        ImageViewCompat.setImageTintList(binding.activityBenefitIcon,
            AppCompatResources.getColorStateList(context, item.iconTintRes))
        binding.activityBenefitText.text = HtmlUtil.htmlWithLinksToText(item.text.toString())
        // The size is resolved to pixels and applied in px units, so it is not scaled a second
        // time as sp.
        binding.activityBenefitText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(item.textSizeRes).toFloat())
        binding.activityBenefitText.setTextColor(AppCompatResources.getColorStateList(context, item.textColorRes))
        // pos is zero-based, so pos 0 with size 3 reads as the text followed by "1 of 3".
        binding.activityBenefitText.contentDescription =
            "${binding.activityBenefitText.text}, ${item.pos + 1} of ${item.size}"
    }
}
