/*
 * Shows a full-screen "why it works" explanation for one skill. The activity name, skill id, HTML
 * text and a styling flag are read from the launching Intent. If the name or text is missing, an
 * error message is shown and its action closes the screen. Otherwise the header is tinted with the
 * skill's colours and the HTML is rendered with links. When the styled flag is set, the toolbar
 * and status bar also take the skill colour.
 */
package com.zenvilor.posts.view;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;

import com.zenvilor.base.BaseActivity;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.SkillUtil;
import com.zenvilor.util.TextViewUtil;

public class WhyItWorksPosterActivity extends BaseActivity {
    /**
     * Intent extra keys, and a caller must use these same keys when building the launch Intent.
     */
    public static final String ACTIVITY_NAME = "activityName";
    public static final String SKILL_ID = "skillId";
    public static final String WHY_IT_WORKS = "whyItWorks";
    public static final String STYLED = "styled";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.poster_why_it_works_skill_image)
    ImageView skillImage;
    @BindView(R.id.poster_why_it_works_skill_title)
    TextView skillTitle;
    @BindView(R.id.poster_why_it_works_text)
    TextView whyItWorksTitle;
    @BindView(R.id.poster_why_it_works_description)
    TextView description;

    private String activityName;
    private String skillId;
    private String whyItWorks;

    @Override
    protected int getLayoutRes() {
        return R.layout.poster_fragment_why_it_works;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A loading title appears first and is replaced only when the required extras are present.
        toolbar.setTitle(getString(R.string.poster_loading));
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        activityName = getIntent().getStringExtra(ACTIVITY_NAME);
        skillId = getIntent().getStringExtra(SKILL_ID);
        whyItWorks = getIntent().getStringExtra(WHY_IT_WORKS);
        boolean isStyled = getIntent().getBooleanExtra(STYLED, false);

        // The skill id is not checked here, but setupTitle and the styled branch both need it.
        if (activityName == null || whyItWorks == null) {
            onError();
        } else {
            setupTitle();
            toolbar.setTitle(getString(R.string.all_why_it_works));
            //Handle the multiple links in the Why It Works
            TextViewUtil.setText(description, HtmlUtil.htmlWithLinksToText(whyItWorks, 0));
            description.setContentDescription(HtmlUtil.htmlWithCiteLinksToText(this, whyItWorks));
        }

        // This runs even after onError, so a styled launch still needs a valid skill id.
        if (isStyled) {
            // SkillId.valueOf requires the extra to match an enum constant name exactly; a null or
            // unknown id throws.
            toolbar.setBackground(new ColorDrawable(SkillUtil.colorIntBySkillId(this, SkillId.valueOf(skillId))));
            HYUtils.changeStatusBarColor(this, SkillUtil.colorIntBySkillId(this, SkillId.valueOf(skillId)));
        }
    }

    private void setupTitle() {
        final int skillIconId = SkillUtil.iconBySkillId(SkillId.valueOf(skillId));
        final int skillTitleColorInt = SkillUtil.textColorIntBySkillId(this, SkillId.valueOf(skillId));

        skillImage.setImageResource(skillIconId);
        // One text-colour value tints the icon, the skill title and the section heading, so they
        // always match.
        ImageViewCompat.setImageTintList(skillImage, ColorStateList.valueOf(skillTitleColorInt));
        skillTitle.setText(activityName);
        skillTitle.setTextColor(ColorStateList.valueOf(skillTitleColorInt));
        whyItWorksTitle.setTextColor(ColorStateList.valueOf(skillTitleColorInt));
    }

    private void onError() {
        // The callback passed here ends the screen: it finishes the activity and runs the
        // slide-right exit transition.
        new HYMessageHandler().showErrorSomethingWentWrong(this, v -> {
            finish();
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        });
    }
}
