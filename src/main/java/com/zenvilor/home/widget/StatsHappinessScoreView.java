/*
 * Inflates a horizontal row holding a TemperatureGraphLabel, two TextViews and a help view, and
 * binds them with ButterKnife. The three setters pass values straight through: the score goes to
 * the label, the name and range strings go to their TextViews, and a click listener goes to the
 * help view.
 */
package com.zenvilor.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabel;

/**
 * One mental-health score on the home skills card (depression or anxiety): the score's label, its
 * name and range, and a help button.
 */
public class StatsHappinessScoreView extends LinearLayout {

    @BindView(R.id.stats_happiness_score_label)
    TemperatureGraphLabel labelView;
    @BindView(R.id.stats_happiness_score_name)
    TextView nameView;
    @BindView(R.id.stats_happiness_score_range)
    TextView rangeView;
    @BindView(R.id.stats_happiness_score_help)
    View helpButton;

    public StatsHappinessScoreView(Context context) {
        this(context, null);
    }

    public StatsHappinessScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatsHappinessScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.stats_happiness_score_view, this);
        ButterKnife.bind(this);
    }

    public void setScore(float score) {
        // The score is handed on unchanged; any scaling or range handling belongs to
        // TemperatureGraphLabel.
        labelView.setScore(score);
    }

    public void setText(String name, String range) {
        nameView.setText(name);
        rangeView.setText(range);
    }

    public void setOnMentalHealthClickListener(OnClickListener listener) {
        // Only the help view gets the listener, so a tap elsewhere on the row does not reach it;
        // passing null clears it.
        helpButton.setOnClickListener(listener);
    }
}
