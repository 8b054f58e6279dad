/*
 * A bold, all-caps checkbox sized from a dimension resource, whose box is tinted by skill.
 * setSkill builds a two-state tint list: enabled boxes take the skill colour and disabled ones
 * take the theme's colorControlNormal. The option field is lateinit and must be set before it is
 * read.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.multi

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat

import com.zenvilor.common.entities.SkillId
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.DialogData
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.resolveColorAttribute

class CompassCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    lateinit var option: DialogData.Option

    /**
     * ColorStateList uses the first row that matches, and setSkill passes its colours in this same
     * order: the enabled row gets the active colour and the disabled row the inactive one.
     */
    private val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled)
    )

    init {
        isAllCaps = true
        typeface = Typeface.DEFAULT_BOLD
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.all_small_font_size))
    }

    fun setSkill(skillId: SkillId) {
        val activeColor = SkillUtil.colorIntBySkillId(context, skillId)
        val inactiveColor = context.resolveColorAttribute(com.appsflyer.R.attr.colorControlNormal)

        CompoundButtonCompat.setButtonTintList(
            this,
            ColorStateList(states, intArrayOf(activeColor, inactiveColor))
        )
    }
}
