/*
 * Maps the server's short skill ids to the title, icon and color resources the legacy screens
 * show. Each constant holds its id and three resource ids. The getters resolve these against a
 * context at call time, and getSkillByID looks up a constant by id, ignoring case.
 */
package com.zenvilor.happifyinc.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.zenvilor.happifyinc.R;

/**
 * The skills of the legacy game screens, by the ids the server uses (SA, TH ...).
 */
public enum Skill {
    SAVOR("SA", R.string.skill_savor, R.drawable.icon_savor, R.color.savor),
    THANK("TH", R.string.skill_thank, R.drawable.icon_thank, R.color.thank),
    ASPIRE("AS", R.string.skill_aspire, R.drawable.icon_aspire, R.color.aspire),
    GIVE("GI", R.string.skill_give, R.drawable.icon_give, R.color.give),
    EMPATHIZE("EM", R.string.skill_empathize, R.drawable.icon_empathize, R.color.empathize),
    REVIVE("RE", R.string.skill_revive, R.drawable.icon_revive, R.color.revive),
    OTHER("OT", R.string.skill_other, R.drawable.icon_other, R.color.other),
    /**
     * NOTHING reuses OTHER's title, icon and color, but has its own id, "NOT".
     */
    NOTHING("NOT", R.string.skill_other, R.drawable.icon_other, R.color.other);

    private final String skillId;
    @StringRes
    private final int title;
    @DrawableRes
    private final int icon;
    @ColorRes
    private final int color;

    Skill(String skillId, int title, int icon, int color) {
        this.skillId = skillId;
        this.title = title;
        this.icon = icon;
        this.color = color;
    }

    public String getSkillId() {
        return skillId;
    }

    /**
     * The title is resolved at call time, so it follows the context's current language.
     */
    public String skillTitle(Context context) {
        return context.getString(title);
    }

    public Drawable skillIconVector(Context context) {
        // AppCompatResources is used so the icon can be a vector drawable.
        return AppCompatResources.getDrawable(context, icon);
    }

    public int skillColor(Context context) {
        return ContextCompat.getColor(context, color);
    }

    /**
     * The skill with the id; OTHER for an id no skill has.
     */
    public static Skill getSkillByID(String skillId) {
        for (Skill skill : values()) {
            // A lookup of "sa" finds SAVOR. A null id matches no constant and falls through to
            // OTHER.
            if (skill.skillId.equalsIgnoreCase(skillId)) {
                return skill;
            }
        }
        // Ids not in the list fall back to OTHER, never NOTHING.
        return OTHER;
    }
}
