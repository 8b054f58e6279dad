/*
 * Vertical header view: the constructors inflate its binding into it, and setTextAndSkill fills in
 * the text and icon and colours both for a skill.
 */
package com.zenvilor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.databinding.AllActivityHeaderBinding;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.SkillUtil;

import android.content.res.ColorStateList;

/**
 * The header of an activity's first page: the skill's icon and a text in the skill's colour.
 */
public class ActivityHeader extends LinearLayout {
    private final AllActivityHeaderBinding binding;

    public ActivityHeader(Context context) {
        this(context, null);
    }

    public ActivityHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Orientation is set before inflating so the inflated children stack vertically.
        setOrientation(VERTICAL);
        // Passing this as parent places the inflated views inside this layout.
        binding = AllActivityHeaderBinding.inflate(LayoutInflater.from(context), this);
        A11YUtil.markAsHeading(binding.allActivityHeaderText);
    }

    public void setTextAndSkill(String text, SkillId skillId) {
        // The text takes the skill's text colour, while the icon is tinted below from a separate
        // lookup, colorIntBySkillId, so the two colours may differ.
        int color = SkillUtil.textColorIntBySkillId(getContext(), skillId);
        binding.allActivityHeaderText.setText(text);
        binding.allActivityHeaderText.setTextColor(color);
        binding.allActivityHeaderIcon.setImageResource(SkillUtil.iconBySkillId(skillId));
        // ImageViewCompat applies the tint across API levels; it recolours the icon resource set
        // just above.
        ImageViewCompat.setImageTintList(binding.allActivityHeaderIcon,
                ColorStateList.valueOf(SkillUtil.colorIntBySkillId(getContext(), skillId)));
    }
}
