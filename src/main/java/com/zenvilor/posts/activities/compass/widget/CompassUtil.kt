/*
 * Maps each SkillId to a stroke-background drawable resource and to a background color resource,
 * and resolves those ids through ResourcesCompat against the caller's Context. Both drawable
 * lookups go through buttonBySkillId, and colorBySkillId reads a separate map. The two immutable
 * maps are built once, when the object is first initialized.
 */
package com.zenvilor.posts.activities.compass.widget

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.google.common.collect.ImmutableMap
import com.zenvilor.common.entities.SkillId
import com.zenvilor.happifyinc.R

object CompassUtil {

    /**
     * Holds eight entries, one per listed SkillId. The !! in buttonBySkillId makes any id missing
     * from this map fail instead of returning a default.
     */
    private val BUTTON_ID_ICON_MAP = ImmutableMap.builder<SkillId, Int>()
            .put(SkillId.AS, R.drawable.button_aspire_stroke_background)
            .put(SkillId.EM, R.drawable.button_empathize_stroke_background)
            .put(SkillId.GI, R.drawable.button_give_stroke_background)
            .put(SkillId.RE, R.drawable.button_revive_stroke_background)
            .put(SkillId.SA, R.drawable.button_savor_stroke_background)
            .put(SkillId.TH, R.drawable.button_thank_stroke_background)
            .put(SkillId.OT, R.drawable.button_other_stroke_background)
            .put(SkillId.NOT, R.drawable.all_button_background)
            .build()

    /**
     * OT and NOT reuse the thank color, so those three ids give the same background.
     */
    private val SKILL_TYPE_BACKGROUND_MAP: ImmutableMap<SkillId, Int> = ImmutableMap.builder<SkillId, Int>()
            .put(SkillId.AS, R.color.compass_background_aspire)
            .put(SkillId.EM, R.color.compass_background_empathize)
            .put(SkillId.GI, R.color.compass_background_give)
            .put(SkillId.RE, R.color.compass_background_revive)
            .put(SkillId.SA, R.color.compass_background_savor)
            .put(SkillId.TH, R.color.compass_background_thank)
            .put(SkillId.OT, R.color.compass_background_thank)
            .put(SkillId.NOT, R.color.compass_background_thank)
            .build()

    @DrawableRes
    fun buttonBySkillId(id: SkillId): Int {
        // An id that is not a key here makes the !! throw a NullPointerException.
        return BUTTON_ID_ICON_MAP[id]!!
    }

    fun buttonDrawableBySkillId(context: Context, id: SkillId): Drawable? {
        // Passing a null theme means the drawable is loaded without a Theme to resolve theme
        // attributes against.
        return ResourcesCompat.getDrawable(context.resources, buttonBySkillId(id), null)
    }

    @ColorInt
    fun colorBySkillId(context: Context, id: SkillId): Int {
        // Turns the color resource id into a packed ARGB int, with no theme applied.
        return ResourcesCompat.getColor(context.resources, SKILL_TYPE_BACKGROUND_MAP[id]!!, null)
    }
}
