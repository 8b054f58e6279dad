package com.zenvilor.freeplay.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.SkillUtil;

/**
 * One of the six skill cards of the free-play screen. It shows the skill it stands for (from the
 * layout's freePlaySkill attribute), a spinner while its activity loads and a mark while the
 * activity is under way. A tap during loading is remembered and replayed by {@link #openIfNeed()}
 * once the activity has arrived.
 */
public class FreePlayActivityView extends FrameLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView editedView;
    private final ProgressBar progressView;

    private boolean loading = true;
    private boolean openWhenReady = false;

    public FreePlayActivityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.freeplay_activity_view, this);
        iconView = findViewById(R.id.free_play_activity_icon);
        titleView = findViewById(R.id.free_play_activity_title);
        editedView = findViewById(R.id.free_play_activity_edited);
        progressView = findViewById(R.id.free_play_activity_progress);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FreePlayActivityView);
        String skill = a.getString(R.styleable.FreePlayActivityView_freePlaySkill);
        a.recycle();
        if (skill != null) {
            SkillId skillId = SkillId.valueOf(skill);
            int color = SkillUtil.colorIntBySkillId(context, skillId);
            iconView.setImageResource(SkillUtil.iconBySkillId(skillId));
            iconView.setColorFilter(color);
            titleView.setText(skillName(skillId));
            titleView.setTextColor(color);
        }
        setClickable(true);
        setFocusable(true);
        setLoadingState(true);
    }

    private static int skillName(SkillId skillId) {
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

    public boolean getLoadingState() {
        return loading;
    }

    public void setLoadingState(boolean loading) {
        this.loading = loading;
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks an activity the user has started (doing or pledged) but not completed.
     */
    public void setEditedMode(boolean edited) {
        editedView.setVisibility(edited ? View.VISIBLE : View.GONE);
    }

    /**
     * Remembers that the card was tapped before its activity was ready.
     */
    public void openWhenReady(boolean openWhenReady) {
        this.openWhenReady = openWhenReady;
    }

    /**
     * Replays a tap made while loading, now that the card's click opens the activity.
     */
    public void openIfNeed() {
        if (openWhenReady && !loading) {
            openWhenReady = false;
            performClick();
        }
    }
}
