/*
 * Builds a labelled vertical list of benefit rows. setBenefits turns each text into a BenefitItem,
 * renders it through a BenefitItemView added to linearBenefits, and assembles one accessibility
 * description for the whole list. setLabel and setLabelTextAppearance configure the label
 * separately and touch only the label view.
 */
package com.zenvilor.common.widget.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.ActivityBenefitsViewgroupBinding
import com.zenvilor.util.AttrUtil
import com.squareup.phrase.Phrase

class BenefitViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ActivityBenefitsViewgroupBinding =
        ActivityBenefitsViewgroupBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLabel(label: CharSequence) {
        binding.activityBenefitsLabel.text = label
    }

    /**
     * style is a Typeface style constant applied to the current typeface. The text size is
     * resolved to pixels and set in px units, so it is not scaled again.
     */
    fun setLabelTextAppearance(style: Int, @DimenRes textSizeRes: Int, @ColorRes textColorRes: Int) {
        binding.activityBenefitsLabel.setTypeface(null, style)
        binding.activityBenefitsLabel.setTextColor(AppCompatResources.getColorStateList(context, textColorRes))
        binding.activityBenefitsLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(textSizeRes).toFloat())
    }

    /**
     * Each call appends rows to linearBenefits and replaces its content description. The defaults
     * give a blue-tinted checkmark icon and a text color resolved from the theme's
     * textColorSecondary.
     */
    @JvmOverloads
    fun setBenefits(
        benefits: List<CharSequence>,
        @DrawableRes iconRes: Int = R.drawable.icon_checkmark_vector,
        @ColorRes iconTintRes: Int = R.color.blue,
        @DimenRes textSizeRes: Int = R.dimen.all_default_font_size,
        @ColorRes textColorRes: Int = AttrUtil.resolveResourceAttribute(context,
            android.R.attr.textColorSecondary),
    ) {
        // Spoken summary of the whole list, read instead of the single items
        val sbContentDescription = StringBuilder()
        // Every row shares this one LayoutParams instance, with a top margin of
        // all_default_margin.
        val topMargin = resources.getDimensionPixelSize(R.dimen.all_default_margin)
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(0, topMargin, 0, 0)

        // The description opens with the item count, so three benefits format the count phrase
        // with count 3.
        sbContentDescription.append(Phrase.from(context, R.string.poster_benefits_list_count)
            .put("count", benefits.size)
            .format()
            .toString())
        sbContentDescription.append(".\n")

        benefits.forEachIndexed { pos, benefit ->
            val item = BenefitItem(
                benefit, textSizeRes, textColorRes, iconRes,
                iconTintRes, pos, benefits.size
            )

            val benefitItemView = BenefitItemView(context)
            benefitItemView.setItem(item)
            benefitItemView.layoutParams = params
            sbContentDescription.append(context.getString(R.string.poster_benefits_list_bullet))
            sbContentDescription.append("\n")
            // pos is zero-based, so the first of three rows formats with number 1 and count 3.
            sbContentDescription.append(Phrase
                .from(context, R.string.all_number_of_count)
                .put("number", pos.plus(1))
                .put("count", benefits.size)
                .format())
            sbContentDescription.append("\n")
            sbContentDescription.append(benefit)
            sbContentDescription.append(".\n")
            binding.linearBenefits.addView(benefitItemView)
        }
        // A closing phrase follows the last row, so an empty list yields only the count phrase and
        // this closing phrase.
        sbContentDescription.append(context.getString(R.string.poster_benefits_list_out))
        binding.linearBenefits.contentDescription = sbContentDescription.toString()
    }
}
