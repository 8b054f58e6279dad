/*
 * Shows an explanation page for one of two activities, meditation or kindness chain. The caller
 * must set type before the view is created, and may also set whyItWorks. Type picks a skill
 * colour, header text and icon. When whyItWorks is not null, it is converted from HTML with links
 * into the description. The colour is applied to the header, subheader and icon tint, and the host
 * toolbar is retitled, has its menu cleared and gets a back arrow that pops the back stack.
 */
package com.zenvilor.freeplay.view;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;

import com.zenvilor.base.BaseFragment;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.SkillUtil;
import com.zenvilor.util.TextViewUtil;

public class FreePlayWhyItWorksFragment extends BaseFragment {

    @BindView(R.id.freeplay_whyitworks_icon) ImageView iconImageView;
    @BindView(R.id.freeplay_whyitworks_header) TextView titleTextView;
    @BindView(R.id.freeplay_whyitworks_subheader) TextView subtitleTextView;
    @BindView(R.id.freeplay_whyitworks_description) TextView whyItWorksTextView;

    public enum ActivityType {
        MEDITATION,
        KINDNESS_CHAIN
    }

    Toolbar toolbar;
    /**
     * Must be set before onViewCreated, because a null value makes the switch throw
     * NullPointerException.
     */
    ActivityType type;
    /**
     * Optional HTML; when it is null, the description keeps its layout text.
     */
    String whyItWorks;

    @Override
    public int getLayoutRes() {
        return R.layout.freeplay_whyitworks_fragment;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        toolbar.setTitle(R.string.all_why_it_works);
        // Removes any menu items that other screens left on the shared toolbar.
        toolbar.getMenu().clear();
        toolbar.setNavigationOnClickListener(v1 -> getFragmentManager().popBackStack());

        int textColor = 0;
        String title = null;
        Drawable icon = null;

        switch (type) {

            case MEDITATION:
                textColor = SkillUtil.textColorIntBySkillId(getContext(), SkillId.SA);
                title = getString(R.string.meditation_activity_why_it_works_header);
                icon = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_savor, null);
                break;
            case KINDNESS_CHAIN:
                textColor = SkillUtil.textColorIntBySkillId(getContext(), SkillId.GI);
                title = getString(R.string.kindness_chain);
                icon = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_give, null);
                break;
        }

        if (whyItWorks != null) {
            final CharSequence whyItWorksTrim = HtmlUtil.htmlWithLinksToText(whyItWorks);
            TextViewUtil.setText(whyItWorksTextView, whyItWorksTrim);
        }
        titleTextView.setText(title);
        titleTextView.setTextColor(textColor);
        subtitleTextView.setTextColor(textColor);
        iconImageView.setImageDrawable(icon);
        ImageViewCompat.setImageTintList(iconImageView, ColorStateList.valueOf(textColor));
        // Accessibility services announce the subheader as a heading.
        A11YUtil.markAsHeading(subtitleTextView);
    }

    /**
     * type and whyItWorks are plain fields that are not restored after recreation, so they must be
     * set again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Do not save
    }
}
