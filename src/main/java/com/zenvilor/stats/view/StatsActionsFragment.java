/*
 * Shows a stats screen with a scrollable stacked bar chart, one bar per StatsActivityEntry, and a
 * text recommendation below it. onCreate asks the presenter for stats, either without a user id or
 * for the one passed in the intent. The presenter answers through onProgress, onError or
 * onStatsLoaded. onStatsLoaded stores the user, then populateChart builds the bars and the x-axis
 * label data for dates, weeks, medals and level-ups. showRecommendation then picks a message from
 * the activity counts of the last two entries. Taps on a bar segment, medal or level-up label
 * reach the selection listener, which opens the matching detail dialog.
 */
package com.zenvilor.stats.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.TransitionManager;

import butterknife.BindColor;
import butterknife.BindView;

import com.binaryfork.spanny.Spanny;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.common.collect.Lists;
import com.zenvilor.base.BaseDialogFragment;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.common.text.CustomTextAppearanceSpan;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.stats.model.StatsActivityEntry;
import com.zenvilor.stats.presenter.StatsActionsPresenter;
import com.zenvilor.stats.widget.ActivityBarChartRenderer;
import com.zenvilor.stats.widget.ActivityBarEntryData;
import com.zenvilor.stats.widget.ActivityBarHighlight;
import com.zenvilor.stats.widget.ActivityBarHighlighter;
import com.zenvilor.stats.widget.ActivityXAxisRenderer;
import com.zenvilor.stats.widget.ActivityXAxisValueFormatter;
import com.zenvilor.stats.widget.RoundedBarDataSet;
import com.zenvilor.user.model.Membership;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.BuildUtil;
import com.zenvilor.util.ConvertUtil;
import com.zenvilor.util.SkillUtil;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatsActionsFragment extends
        Hilt_StatsActionsFragment<StatsActionsView, StatsActionsPresenter>
        implements StatsActionsView {

    /**
     * Turns chart selections into dialogs; the inProgress flag drops further selections until the
     * delayed reset below runs, so rapid repeated taps do not each open a dialog.
     */
    private final OnChartValueSelectedListener onChartValueSelectedListener = new OnChartValueSelectedListener() {
        boolean inProgress = false;

        @Override
        public void onValueSelected(Entry e, Highlight highlight) {
            if (inProgress) {
                return;
            }

            inProgress = true;

            // Each BarEntry carries the ActivityBarEntryData attached in populateChart, so this
            // cast and the source entry lookup rely on that pairing.
            ActivityBarEntryData data = (ActivityBarEntryData) e.getData();
            StatsActivityEntry entry = data.getStatsData();

            if (!(highlight instanceof ActivityBarHighlight)) return;

            BaseDialogFragment dialog = null;
            ActivityBarHighlight activityBarHighlight = (ActivityBarHighlight) highlight;

            // The first tap on a bar only marks it expanded; a later tap on an already expanded
            // bar opens the detail dialog for the tapped segment.
            if (activityBarHighlight.isBarEntry()) {
                if (data.getExpanded()) {
                    // Guest members get the dialog with canSeeDetails false; user is set only in
                    // onStatsLoaded, which runs before populateChart gives the chart any data to
                    // tap.
                    boolean canSeeDetails = user.membership() != Membership.GUEST;
                    // At most the 10 most recent activities are shown
                    int count = entry.getActivities().size() < 10 ? entry.getActivities().size() : 10;
                    // Reverses and trims exactly like the colour list in populateChart, so stack
                    // index 0 is the newest activity; e.g. 12 activities give count 10, and index
                    // 0 maps to the 12th item. Both places must change together.
                    StatsActivityEntry.Activity activity = Lists.reverse(entry.getActivities())
                            .subList(0, count).get(highlight.getStackIndex());
                    dialog = new StatsActionsDetailDialogBuilder(activity, canSeeDetails, user.id()).build();
                } else {
                    data.setExpanded(true);
                }
            } else if (activityBarHighlight.isLevelUp()) {
                // Copies the level-ups into an ArrayList, the type the dialog builder takes.
                ArrayList<StatsActivityEntry.LevelUp.LevelUpSkill> levelUps = new ArrayList<>(entry.getLevelUps());
                dialog = new StatsActionsLevelUpDialogBuilder(levelUps).build();
            } else if (activityBarHighlight.isGoldMedal() || activityBarHighlight.isSilverMedal()) {
                // Silver maps to type 1 and gold to type 2 for the medal dialog, and the matching
                // Medal object is read from the entry's medals.
                int medalType = 0;
                StatsActivityEntry.Medals.Medal medal = null;
                if (activityBarHighlight.isSilverMedal()) {
                    medalType = 1;
                } else if (activityBarHighlight.isGoldMedal()) {
                    medalType = 2;
                }
                if (activityBarHighlight.isGoldMedal()) {
                    medal = entry.getMedals().getGold();
                } else if (activityBarHighlight.isSilverMedal()) {
                    medal = entry.getMedals().getSilver();
                }
                dialog = new StatsActionsMedalDialogBuilder(medal, medalType).build();
            }

            // Only bar, level-up and medal highlights produce a dialog; any other highlight goes
            // straight on to the reset.
            if (dialog != null) {
                dialog.show(getFragmentManager(), dialog.getClass().getSimpleName());
            }

            // After 500 ms the guard is lifted and the touch listener's last highlight is cleared,
            // so a repeat tap on the same bar is handled as a new selection instead of a
            // deselection.
            chart.postDelayed(() -> {
                inProgress = false;
                chart.getOnTouchListener().setLastHighlighted(null);
            }, 500);
        }

        @Override
        public void onNothingSelected() {
        }
    };

    /**
     * Set by onStatsLoaded; the selection listener reads its membership and id.
     */
    User user;

    @BindView(R.id.stats_actions_chart) BarChart chart;
    @BindView(R.id.stats_actions_header) TextView headerTextView;
    @BindView(R.id.stats_actions_recommendation_message) TextView recommendationMessage;
    @BindView(R.id.stats_actions_recommendation_header) TextView recommendationHeader;
    @BindView(R.id.stats_actions_recommendation_container) LinearLayout recommendationContainer;
    /**
     * These three colours are filled in from resources when the view is bound.
     */
    @BindColor(R.color.stats_actions_less_then_required) int lessColor;
    @BindColor(R.color.stats_actions_more_then_required) int moreColor;
    @BindColor(R.color.yellow) int yellowColor;

    ProgressIndicator progressIndicator;
    Toolbar toolbar;
    /**
     * Theme colours resolved in onCreate, before setupChart and populateChart use them for axis
     * text and labels.
     */
    private int dateColor;
    private int weekColor;
    private int accentColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or zero extra_user_id makes the presenter load stats without an explicit user
        // id; any other value loads that user's stats.
        int userId = getActivity().getIntent().getIntExtra("extra_user_id", 0);
        if (userId == 0) {
            getPresenter().getActivityStats();
        } else {
            getPresenter().getActivityStats(userId);
        }
        dateColor = AttrUtil.resolveColorAttribute(getContext(), android.R.attr.textColorTertiary);
        weekColor = AttrUtil.resolveColorAttribute(getContext(), android.R.attr.textColorSecondary);
        accentColor = AttrUtil.resolveColorAttribute(getContext(), R.attr.textColorAccent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The host activity must implement ToolbarProvider and ProgressIndicatorProvider, or these
        // casts throw ClassCastException.
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Chart styling, highlighter, renderer and listener are set once here; the data arrives
        // later through populateChart.
        setupChart();

        // onHiddenChanged is not called for the initial visible state, so it is invoked by hand to
        // set the toolbar subtitle on first show.
        onHiddenChanged(false);

        A11YUtil.markAsHeading(headerTextView);
        A11YUtil.markAsHeading(recommendationHeader);

        headerTextView.setText(R.string.stats_actions_header);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.stats_actions_fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The subtitle is reapplied each time the fragment becomes visible again, because the
        // toolbar is shared through the host activity.
        if (!hidden) {
            toolbar.setSubtitleTextAppearance(getContext(), R.style.AppTheme_TextAppearance_Toolbar_Subtitle);
            toolbar.setSubtitle(R.string.stats_activity);
        }
    }

    @Override
    public void onError(Throwable t) {
        progressIndicator.stop(true);
        new HYMessageHandler().showMessage(getActivity(), getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message), null, null);
    }

    @Override
    public void onProgress() {
        progressIndicator.start();
    }

    @Override
    public void onStatsLoaded(User user, List<StatsActivityEntry> activities) {
        // Animates the layout change caused by stopping the progress indicator.
        TransitionManager.beginDelayedTransition(progressIndicator);
        this.progressIndicator.stop();
        this.user = user;
        // For the insomnia sleep assessment the recommendation block is hidden, though its text is
        // still set below.
        if (user.assessmentType() != null && user.assessmentType().equals("insomnia_sleep_assessment")) {
            recommendationContainer.setVisibility(View.GONE);
        }
        populateChart(activities);
        // Ensemble builds show a fixed message; other builds compute one from the activity counts.
        showRecommendation(activities, BuildUtil.isEnsemble());
    }

    private void setupChart() {
        chart.setScaleEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);

        // Granularity 1 gives one x label per entry index; populateChart also uses it to pad the
        // axis by half a bar on each side.
        chart.getXAxis().setGranularity(1);
        chart.getXAxis().setTextSize(ConvertUtil.convertSpToDp(getContext(), 13));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(false);

        chart.getAxisLeft().setGranularity(1);
        // The y range is fixed at 0 to 10, matching the cap of 10 segments per bar.
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMaximum(10);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().setTextSize(ConvertUtil.convertSpToDp(getContext(), 13));
        chart.getAxisLeft().setTextColor(weekColor);
        chart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        chart.getAxisRight().setEnabled(false);

        // Supplies the highlights that the selection listener expects to be ActivityBarHighlight;
        // any other Highlight type produces no dialog.
        chart.setHighlighter(new ActivityBarHighlighter(chart));

        ActivityBarChartRenderer renderer = new ActivityBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        chart.setRenderer(renderer);

        // Limits how far from the touch point a value still gets highlighted.
        chart.setMaxHighlightDistance(16);
        chart.setOnChartValueSelectedListener(onChartValueSelectedListener);
    }

    /**
     * Builds one BarEntry per stats entry, at x equal to its list index, plus per-index label data
     * for the x-axis formatter. The SparseIntArrays are keyed by that index and hold only indices
     * that have a medal or level-up; append suits them because the indices rise in order.
     */
    private void populateChart(List<StatsActivityEntry> allEntries) {
        List<String> dates = new ArrayList<>();
        List<String> weeks = new ArrayList<>();
        SparseIntArray medals = new SparseIntArray();
        SparseIntArray levelUps = new SparseIntArray();
        SparseIntArray levelUpBackColors = new SparseIntArray();
        SparseIntArray levelUpTextColors = new SparseIntArray();

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < allEntries.size(); i++) {
            StatsActivityEntry statsActivityEntry = allEntries.get(i);
            ActivityBarEntryData data = new ActivityBarEntryData();
            data.setStatsData(statsActivityEntry);

            dates.add(statsActivityEntry.getDate());
            weeks.add(statsActivityEntry.getWeek());

            // Medal code: gold alone gives 2, silver alone 1, both 3 (2 then incremented), and 0
            // if the flag is set but neither medal is.
            if (statsActivityEntry.getHasMedal()) {
                boolean isGold = statsActivityEntry.getMedals().getGold().getValue();
                boolean isSilver = statsActivityEntry.getMedals().getSilver().getValue();

                int medalType = 0;

                if (isGold) {
                    medalType = 2;
                }

                if (isSilver) {
                    medalType++;
                }

                medals.append(i, medalType);
            }

            if (!statsActivityEntry.getLevelUps().isEmpty()) {
                levelUps.append(i, statsActivityEntry.getLevelUps().size());
                // Several level-ups in one entry get a yellow badge with the OT skill's text
                // colour; a single one uses that skill's own colours.
                if (statsActivityEntry.getLevelUps().size() > 1) {
                    levelUpBackColors.append(i, yellowColor);
                    levelUpTextColors.append(i, SkillUtil.textOnColorIntBySkillId(getContext(), SkillId.OT));
                } else {
                    levelUpBackColors.append(i, SkillUtil.colorIntBySkillId(getContext(), statsActivityEntry.getLevelUps().get(0).getType()));
                    levelUpTextColors.append(i, SkillUtil.textOnColorIntBySkillId(getContext(), statsActivityEntry.getLevelUps().get(0).getType()));
                }
            }

            // At most the 10 most recent activities are shown
            int count = statsActivityEntry.getActivities().size() < 10
                    ? statsActivityEntry.getActivities().size() : 10;
            // Each segment has value 1, so a bar with 7 activities is a stack of 7 equal pieces;
            // the colours follow the newest-first order the selection listener relies on.
            float[] values = new float[count];
            Arrays.fill(values, 1);
            List<Integer> colors = new ArrayList<>();
            for (StatsActivityEntry.Activity activity : Lists.reverse(statsActivityEntry.getActivities()).subList(0, count)) {
                colors.add(SkillUtil.colorIntBySkillId(getContext(), activity.getType()));
            }
            data.setValueColors(colors);
            BarEntry entry = new BarEntry(i, values, data);
            // setY overrides the stack sum, so every entry reports y = 8 whatever its segment
            // count.
            entry.setY(8);
            entries.add(entry);
        }

        // Pads the x range by half the granularity: with 5 entries it runs from -0.5 to 4.5, so
        // the first and last bars sit half a unit from the edges.
        chart.getXAxis().setAxisMinimum(0 - chart.getXAxis().getGranularity() / 2);
        chart.getXAxis().setAxisMaximum((allEntries.size() - 1) + chart.getXAxis().getGranularity() / 2);

        // The x-axis renderer is replaced on each populate and takes its positions from the
        // left-axis transformer.
        ActivityXAxisRenderer xAxisRenderer = new ActivityXAxisRenderer(chart.getViewPortHandler(),
                chart.getXAxis(),
                chart.getTransformer(YAxis.AxisDependency.LEFT));
        chart.setXAxisRenderer(xAxisRenderer);

        ActivityXAxisValueFormatter formatter = new ActivityXAxisValueFormatter(dates, weeks,
                medals, levelUps, dateColor, weekColor, getString(R.string.stats_actions_level_up),
                AppCompatResources.getDrawable(getContext(), R.drawable.gold_medal_vector),
                AppCompatResources.getDrawable(getContext(), R.drawable.silver_medal_vector),
                levelUpBackColors,
                levelUpTextColors);
        chart.getXAxis().setValueFormatter(formatter);

        // Forces stacked handling, so each segment gets its own highlight with a stack index.
        RoundedBarDataSet set1 = new RoundedBarDataSet(entries, null) {
            @Override
            public boolean isStacked() {
                return true;
            }
        };
        set1.setDrawValues(false);
        // Highlight alpha 0 draws no overlay, while selections still reach the listener.
        set1.setHighLightAlpha(0);
        set1.setHighlightEnabled(true);
        set1.setColors(lessColor, moreColor);
        set1.setCornerRadius(4);
        set1.setBarBorderColor(lessColor);
        set1.setBarBorderWidth(1);
        set1.setDashedBorder(8, 8, 0);

        BarData data = new BarData(set1);
        data.setBarWidth(0.3f);
        chart.setData(data);
        // Scrolls to the newest entry, then fixes the window width: at font scale 1.0 four bars
        // are visible and at 2.0 only two, so larger labels get more room.
        chart.moveViewToX(allEntries.size() - 1);
        float visibleRange = 4 / getResources().getConfiguration().fontScale;
        chart.setVisibleXRange(visibleRange, visibleRange);
        chart.invalidate();

        // The accessibility description is rebuilt from the same list.
        updateChartContentDescription(allEntries);
    }

    /**
     * Lists up to the eight most recent entries, newest first, each as week, date and activity
     * count on separate lines after a fixed heading; with 3 entries the loop visits indices 2, 1
     * and 0.
     */
    private void updateChartContentDescription(List<StatsActivityEntry> allEntries) {
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.stats_actions_chart_description));
        for (int i = allEntries.size() - 1; i >= 0 && allEntries.size() - i <= 8; i--) {
            StatsActivityEntry entry = allEntries.get(i);
            builder.append('\n');
            builder.append(entry.getWeek());
            builder.append('\n');
            builder.append(entry.getDate());
            builder.append('\n');
            builder.append(entry.getActivities().size());
        }
        chart.setContentDescription(builder.toString());
    }

    /**
     * Shows recommendation depending on activities done.
     *
     * @param isEnsemble app run as ensemble
     */
    private void showRecommendation(List<StatsActivityEntry> activities, boolean isEnsemble) {
        if(isEnsemble) {
            showEnsembleRecommendation();
        } else {
            showRecommendation(activities);
        }
    }

    private void showEnsembleRecommendation() {
        recommendationMessage.setText(getString(R.string.stats_actions_recommendation_message));
    }

    /**
     * Sums the activity counts of the last two entries (one or none if the list is shorter) and
     * picks a message band. A count of 5 gives two lines, 2 more for 24% and 4 more for 29%; 9
     * gives one line, 1 more for 27%. Counts from 15 to 18 leave every value at -1 and fall
     * through to message3, and counts above 18 show message1.
     */
    private void showRecommendation(List<StatsActivityEntry> activities) {
        int count = 0;
        if (activities.size() > 0) {
            count += activities.get(activities.size() - 1).getActivities().size();
        }
        if (activities.size() > 1) {
            count += activities.get(activities.size() - 2).getActivities().size();
        }
        int moreNumber1 = -1;
        int morePercent1 = -1;
        int moreNumber2 = -1;
        int morePercent2 = -1;
        boolean isFirstMessage = false;
        // Bands test upper bounds in rising order, so a count takes the first band it fits; 0
        // lands in the first band.
        if (count <= 2) {
            moreNumber1 = 2;
            morePercent1 = 20;
            moreNumber2 = 6;
            morePercent2 = 29;
        } else if (count <= 4) {
            moreNumber1 = 2;
            morePercent1 = 22;
            moreNumber2 = 6;
            morePercent2 = 31;
        } else if (count <= 6) {
            moreNumber1 = 2;
            morePercent1 = 24;
            moreNumber2 = 4;
            morePercent2 = 29;
        } else if (count <= 8) {
            moreNumber1 = 1;
            morePercent1 = 24;
            moreNumber2 = 4;
            morePercent2 = 31;
        } else if (count <= 10) {
            moreNumber1 = 1;
            morePercent1 = 27;
        } else if (count <= 12) {
            moreNumber1 = 1;
            morePercent1 = 29;
        } else if (count <= 14) {
            moreNumber1 = 1;
            morePercent1 = 31;
        } else if (count > 18) {
            isFirstMessage = true;
        }

        CharSequence message;

        if (isFirstMessage) {
            message = getString(R.string.stats_actions_recommendation_message1);
        } else if (moreNumber1 != -1) {
            CharSequence moreNumber1Text = Phrase
                    .from(getContext(), R.string.stats_actions_recommendation_message2_number_more)
                    .put("number", moreNumber1)
                    .format();
            CharSequence moreNumber1String = new Spanny(moreNumber1Text, new CustomTextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan));
            CharSequence morePercent1String = new Spanny(String.valueOf(morePercent1) + "%", new CustomTextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan));
            message = Phrase.from(getResources().getQuantityString(R.plurals.stats_actions_recommendation_message2, moreNumber1))
                    .put("number", moreNumber1String)
                    .put("percent", morePercent1String)
                    .format();
            // Only the bands up to 8 set a second suggestion, which is appended on a new line.
            if (morePercent2 != -1) {
                CharSequence moreNumber2Text = Phrase
                        .from(getContext(), R.string.stats_actions_recommendation_message2_number_more)
                        .put("number", moreNumber2)
                        .format();
                CharSequence moreNumber2String = new Spanny(String.valueOf(moreNumber2Text), new CustomTextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan));
                CharSequence morePercent2String = new Spanny(String.valueOf(morePercent2) + "%", new CustomTextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan));
                CharSequence messageSecond = Phrase.from(getResources().getQuantityString(R.plurals.stats_actions_recommendation_message2, moreNumber2))
                        .put("number", moreNumber2String)
                        .put("percent", morePercent2String)
                        .format();
                message = TextUtils.concat(message, "\n", messageSecond);
            }
        } else {
            message = getString(R.string.stats_actions_recommendation_message3);
        }

        recommendationMessage.setText(message);
    }
}
