/*
 * Builds one benefit row, an icon with a line of text, from its own layout. The icon is tinted
 * with the skill colour from SkillUtil. The view takes only a Context, so it is meant to be
 * created in code, as the description toolbar does for each benefit.
 */
package com.zenvilor.posts.activities.compass.widget.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.common.entities.SkillId
import com.zenvilor.happifyinc.R
import com.zenvilor.util.SkillUtil

class CompassBenefit(context: Context) : FrameLayout(context) {

    @BindView(R.id.poster_compass_description_benefit_icon)
    lateinit var benefitIcon: ImageView

    @BindView(R.id.poster_compass_description_benefit_text)
    lateinit var benefitTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_compass_description_benefit, this)
        ButterKnife.bind(this)
    }

    fun setSkill(skillId: SkillId) {
        // A single-colour ColorStateList tints the icon the same in every state.
        ImageViewCompat.setImageTintList(
            benefitIcon,
            ColorStateList.valueOf(SkillUtil.colorIntBySkillId(context, skillId))
        )
    }

    fun setText(text: String?) {
        // A null text leaves the row's text empty.
        benefitTextView.text = text
    }
}
