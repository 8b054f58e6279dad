/*
 * A FrameLayout that inflates its own layout, binds the depression and anxiety label and info
 * views by id, and passes scores, name and range text, and click listeners straight to them. Each
 * scale's listener is set on both its label view and its info view, so a tap on either runs the
 * same handler. The setters depend on the views bound in the constructor.
 */
package com.zenvilor.stats.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabel;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabelInfo;

/**
 * Beside the HCP chart: the latest depression and anxiety scores, each with the name and range it
 * falls in; a tap on one explains it.
 */
public class StatsGraphLabelView extends FrameLayout {

    /**
     * The fields are package-visible because ButterKnife's generated binding code assigns them.
     */
    @BindView(R.id.stats_happiness_depression_label)
    TemperatureGraphLabel depressionLabel;
    @BindView(R.id.stats_happiness_depression_info)
    TemperatureGraphLabelInfo depressionInfo;
    @BindView(R.id.stats_happiness_anxiety_label)
    TemperatureGraphLabel anxietyLabel;
    @BindView(R.id.stats_happiness_anxiety_info)
    TemperatureGraphLabelInfo anxietyInfo;

    public StatsGraphLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating attaches the layout's views to this frame; the bind must come after it,
        // because ButterKnife looks the ids up among this view's children.
        inflate(context, R.layout.stats_graph_label_view, this);
        ButterKnife.bind(this);
    }

    public void setDepressionValue(int score) {
        depressionLabel.setScore(score);
    }

    public void setDepressionText(String name, String range) {
        depressionInfo.setText(name, range);
    }

    public void setDepressionClickListener(OnClickListener listener) {
        // Both views share one listener, so a handler cannot tell from this which view was tapped
        // except through the view it receives.
        depressionLabel.setOnClickListener(listener);
        depressionInfo.setOnClickListener(listener);
    }

    public void setAnxietyValue(int score) {
        anxietyLabel.setScore(score);
    }

    public void setAnxietyText(String name, String range) {
        anxietyInfo.setText(name, range);
    }

    public void setAnxietyClickListener(OnClickListener listener) {
        anxietyLabel.setOnClickListener(listener);
        anxietyInfo.setOnClickListener(listener);
    }
}
