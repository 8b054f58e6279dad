/*
 * Dialog that lists each level-up skill as one inflated row, showing the skill icon, an arrow
 * tinted in the skill colour, the level-up dates grouped by month and the levels reached. The
 * levelUps list must be assigned before the view is created, because onViewCreated reads it to
 * build the rows. The button only dismisses the dialog.
 */
package com.zenvilor.stats.view;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Joiner;
import com.zenvilor.base.BaseDialogFragment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.stats.model.StatsActivityEntry;
import com.zenvilor.util.SkillUtil;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.format.TextStyle;

public class StatsActionsLevelUpDialog extends BaseDialogFragment {

    @BindView(R.id.stats_actions_level_up_dialog_container)
    LinearLayout container;

    /**
     * Read in onViewCreated, so it must be non-null by then; an empty list shows no rows.
     */
    ArrayList<StatsActivityEntry.LevelUp.LevelUpSkill> levelUps;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        for (int levelUpIndex = 0; levelUpIndex < levelUps.size(); levelUpIndex++) {
            StatsActivityEntry.LevelUp.LevelUpSkill levelUp = levelUps.get(levelUpIndex);
            // Inflated with attachToRoot false so the layout params come from the container, then
            // added explicitly.
            LinearLayout dialogItem = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.stats_actions_level_up_dialog_item, container, false);

            container.addView(dialogItem);

            // The skill colour tints the arrow, while the separate text colour goes to the level
            // line.
            int colorInt = SkillUtil.colorIntBySkillId(getContext(), levelUp.getType());
            int textColorInt = SkillUtil.textColorIntBySkillId(getContext(), levelUp.getType());
            Drawable drawable = SkillUtil.coloredIconDrawableBySkillId(getContext(), levelUp.getType());
            ((ImageView) dialogItem.findViewById(R.id.stats_actions_level_up_dialog_skill_icon)).setImageDrawable(drawable);
            ImageViewCompat.setImageTintList((ImageView) dialogItem.findViewById(R.id.stats_actions_level_up_dialog_arrow_icon), ColorStateList.valueOf(colorInt));

            TextView dateTextView = (TextView) dialogItem.findViewById(R.id.stats_actions_level_up_dialog_date);
            // Collects every level in data order, and the distinct days of each month; e.g. dates
            // 3 Mar, 5 Mar, 3 Mar and 1 Apr with levels 2, 3, 4, 5 give March with days 3 and 5,
            // April with day 1, and levels 2, 3, 4, 5.
            List<Integer> levelList = new ArrayList<>();
            Map<Month, List<Integer>> monthDatesMap = new HashMap<>();
            for (StatsActivityEntry.LevelUp.LevelUpSkill.LevelUpData levelUpData : levelUp.getData()) {
                levelList.add(levelUpData.getLevel());
                LocalDate date = levelUpData.getDate();
                List<Integer> dateList;
                Month month = date.getMonth();
                if (monthDatesMap.containsKey(month)) {
                    dateList = monthDatesMap.get(month);
                } else {
                    dateList = new ArrayList<>();
                }
                // A day repeated within a month is kept once; levels are not deduplicated.
                if (!dateList.contains(date.getDayOfMonth())) {
                    dateList.add(date.getDayOfMonth());
                }
                monthDatesMap.put(month, dateList);
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Groups are joined with "; " and days with ", ", giving e.g. "March 3, 5; April 1";
            // month names use the default locale, and the group order follows HashMap iteration,
            // not the calendar.
            for (Map.Entry<Month, List<Integer>> entry : monthDatesMap.entrySet()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("; ");
                }
                stringBuilder.append(entry.getKey().getDisplayName(TextStyle.FULL, Locale.getDefault()))
                        .append(" ").append(Joiner.on(", ").join(entry.getValue()));
            }
            // The joined text fills the date slot of the date template.
            String dateText = Phrase.from(getString(R.string.stats_actions_level_up_date))
                    .put("date", stringBuilder.toString())
                    .format()
                    .toString();
            dateTextView.setText(dateText);

            TextView skillLevelTextView = (TextView) dialogItem.findViewById(R.id.stats_actions_level_up_dialog_skill_level);
            skillLevelTextView.setTextColor(textColorInt);
            String skillName = SkillUtil.nameBySkillId(getContext(), levelUp.getType());
            // Fills the skill name and the comma-joined levels into the level template.
            CharSequence skillLevelText = Phrase.from(getContext(), R.string.stats_actions_level_up_skill_level)
                    .put("skill", skillName)
                    .put("level", Joiner.on(", ").join(levelList))
                    .format();
            skillLevelTextView.setText(skillLevelText);
        }
    }

    @OnClick(R.id.stats_actions_level_up_dialog_button)
    void onButtonClick() {
        dismiss();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.stats_actions_level_up_dialog;
    }
}
