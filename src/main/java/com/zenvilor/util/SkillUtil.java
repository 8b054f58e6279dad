/*
 * Maps skill ids and skill types to colour, text colour, icon and name resources, and picks the
 * user's score for a skill. The private and Res methods return resource ids. The Int, Drawable and
 * name methods resolve those ids against a context. The colour methods check high contrast before
 * the skill. Type-based methods go through toSkillId first, so they share every rule of the
 * id-based ones.
 */
package com.zenvilor.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zenvilor.common.entities.SkillId;
import com.zenvilor.common.entities.SkillType;
import com.zenvilor.happifyinc.R;
import com.zenvilor.user.model.Score;
import com.zenvilor.user.model.Skills;

/**
 * The colours, icons and names of the skills. Ids without a skill of their own (OT, NOT) take
 * the "other" look. In high contrast mode skill colours give way to black, so text stays readable.
 */
public final class SkillUtil {
    private SkillUtil() {
    }

    /**
     * This returns a raw resource id, so callers who resolve it themselves get the skill colour
     * even in high contrast mode.
     */
    @ColorRes
    public static int colorResBySkillId(SkillId skillId) {
        // Switching on an enum reads its ordinal, so a null skillId throws NullPointerException
        // here and in the other switches.
        switch (skillId) {
            case SA:
                return R.color.savor;
            case TH:
                return R.color.thank;
            case AS:
                return R.color.aspire;
            case GI:
                return R.color.give;
            case EM:
                return R.color.empathize;
            case RE:
                return R.color.revive;
            default:
                return R.color.other;
        }
    }

    /**
     * The darker text shades, used by textColorIntBySkillId.
     */
    @ColorRes
    private static int textColorResBySkillId(SkillId skillId) {
        switch (skillId) {
            case SA:
                return R.color.savor_text;
            case TH:
                return R.color.thank_text;
            case AS:
                return R.color.aspire_text;
            case GI:
                return R.color.give_text;
            case EM:
                return R.color.empathize_text;
            case RE:
                return R.color.revive_text;
            default:
                return R.color.other_text;
        }
    }

    /**
     * The skill's colour, for backgrounds and tints.
     */
    @ColorInt
    public static int colorIntBySkillId(Context context, SkillId skillId) {
        // High contrast wins over the skill: every skill, including the "other" look, resolves to
        // the same black.
        if (A11YUtil.isAppHighContrastModeEnabled(context)) {
            return ContextCompat.getColor(context, R.color.black);
        }
        return ContextCompat.getColor(context, colorResBySkillId(skillId));
    }

    @ColorInt
    public static int colorIntBySkillType(Context context, SkillType skillType) {
        // Because it converts to an id first, the high contrast check and the default colour apply
        // here just as for ids.
        return colorIntBySkillId(context, toSkillId(skillType));
    }

    /**
     * The skill's colour for text on light backgrounds (darker than its own colour).
     */
    @ColorInt
    public static int textColorIntBySkillId(Context context, SkillId skillId) {
        // Same override as colorIntBySkillId, so in high contrast the text and background colours
        // of a skill are both black.
        if (A11YUtil.isAppHighContrastModeEnabled(context)) {
            return ContextCompat.getColor(context, R.color.black);
        }
        return ContextCompat.getColor(context, textColorResBySkillId(skillId));
    }

    /**
     * The colour of text on the skill's colour.
     */
    @ColorInt
    public static int textOnColorIntBySkillId(Context context, SkillId skillId) {
        // White for every skill. In high contrast mode that puts white text on the black skill
        // colour.
        return ContextCompat.getColor(context, R.color.white);
    }

    @DrawableRes
    public static int iconBySkillId(SkillId skillId) {
        switch (skillId) {
            case SA:
                return R.drawable.icon_savor;
            case TH:
                return R.drawable.icon_thank;
            case AS:
                return R.drawable.icon_aspire;
            case GI:
                return R.drawable.icon_give;
            case EM:
                return R.drawable.icon_empathize;
            case RE:
                return R.drawable.icon_revive;
            default:
                return R.drawable.icon_other;
        }
    }

    public static Drawable iconDrawableBySkillId(Context context, SkillId skillId) {
        // AppCompatResources can also inflate vector drawables on platform versions where the
        // framework loader cannot.
        return AppCompatResources.getDrawable(context, iconBySkillId(skillId));
    }

    /**
     * The skill's icon tinted with the skill's colour.
     */
    public static Drawable coloredIconDrawableBySkillId(Context context, SkillId skillId) {
        // mutate after wrap gives this drawable its own state. Without it, the tint could spread
        // to other drawables loaded from the same resource. The tint comes from colorIntBySkillId,
        // so it is black in high contrast mode.
        Drawable drawable = DrawableCompat.wrap(iconDrawableBySkillId(context, skillId)).mutate();
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorIntBySkillId(context, skillId)));
        return drawable;
    }

    public static String nameBySkillId(Context context, SkillId skillId) {
        return context.getString(nameResBySkillId(skillId));
    }

    @StringRes
    private static int nameResBySkillId(SkillId skillId) {
        switch (skillId) {
            case SA:
                return R.string.skill_savor;
            case TH:
                return R.string.skill_thank;
            case AS:
                return R.string.skill_aspire;
            case GI:
                return R.string.skill_give;
            case EM:
                return R.string.skill_empathize;
            case RE:
                return R.string.skill_revive;
            default:
                return R.string.skill_other;
        }
    }

    /**
     * The user's score in the skill, or null for ids without a score or when there are no skills.
     */
    public static Score scoreBySkillId(SkillId skillId, Skills skills) {
        // Checked before the switch, so null skills give null for any id.
        if (skills == null) {
            return null;
        }
        switch (skillId) {
            case SA:
                return skills.savor();
            case TH:
                return skills.thank();
            case AS:
                return skills.aspire();
            case GI:
                return skills.give();
            case EM:
                return skills.empathy();
            case RE:
                return skills.revive();
            default:
                return null;
        }
    }

    /**
     * The default branch returns RE. REVIVE, and any type not listed above, therefore maps to the
     * revive skill rather than to the "other" look.
     */
    private static SkillId toSkillId(SkillType skillType) {
        switch (skillType) {
            case SAVOR:
                return SkillId.SA;
            case THANK:
                return SkillId.TH;
            case ASPIRE:
                return SkillId.AS;
            case GIVE:
                return SkillId.GI;
            case EMPATHIZE:
                return SkillId.EM;
            default:
                return SkillId.RE;
        }
    }
}
