/*
 * Shows a bar chart comparing the user's per-skill scores with other people's scores, along with a
 * suggestion text and an empty-state message. onCreate asks the presenter for the comparison
 * before the view exists. The StatsCompareView callbacks onProgress, onStatsLoaded and onError
 * then drive the progress indicator, the chart, the suggestion and the visibility of each section.
 * The toolbar and progress indicator belong to the host activity and are fetched in onCreateView,
 * so they are set before onViewCreated and the callbacks use them. The @BindView fields and the
 * help click are wired by StatsCompareFragment_ViewBinding.
 */
package com.zenvilor.stats.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.stats.model.StatsCompare;
import com.zenvilor.stats.presenter.StatsComparePresenter;
import com.zenvilor.stats.widget.RoundedBarDataSet;
import com.zenvilor.stats.widget.SkillBarChartRenderer;
import com.zenvilor.stats.widget.SkillXAxisRenderer;
import com.zenvilor.stats.widget.SkillXAxisValueFormatter;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.ConvertUtil;
import com.zenvilor.util.SkillUtil;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements StatsCompareView so the presenter can push loading, result and error states into it;
 * getLayoutRes supplies the layout resource to the superclass.
 */
public class StatsCompareFragment extends Hilt_StatsCompareFragment<StatsCompareView, StatsComparePresenter> implements StatsCompareView {

    @BindView(R.id.stats_compare_chart) BarChart chart;
    @BindView(R.id.stats_compare_empty_message) TextView emptyMessage;
    @BindView(R.id.stats_compare_legend_help) ImageView helpButton;
    @BindView(R.id.stats_compare_suggestion_header) TextView suggestionHeader;
    @BindView(R.id.stats_compare_suggestion_message) TextView suggestionMessage;
    @BindView(R.id.stats_compare_suggestion_container) ViewGroup suggestionContainer;
    @BindView(R.id.stats_compare_explanation_container) ViewGroup explanationContainer;
    @BindView(R.id.stats_compare_explanation_header) TextView explanationHeader;

    /**
     * Not bound from the layout: both come from the host activity in onCreateView and are shared
     * with it, so this fragment only starts, stops or retitles them.
     */
    ProgressIndicator progressIndicator;
    Toolbar toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to 0 when absent, so both a missing extra and an explicit 0 take the
        // no-argument request; any other id requests the comparison for that user.
        int userId = getActivity().getIntent().getIntExtra("extra_user_id", 0);
        if (userId == 0) {
            getPresenter().getCompareStats();
        } else {
            getPresenter().getCompareStats(userId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must implement ToolbarProvider and ProgressIndicatorProvider,
        // otherwise these casts throw ClassCastException; they run before super.onCreateView so
        // the fields are set by the time onViewCreated calls onHiddenChanged.
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupChart();
        // The framework calls onHiddenChanged only when the hidden state changes, so it is called
        // directly here to set the toolbar subtitle on first display.
        onHiddenChanged(false);
        A11YUtil.markAsHeading(suggestionHeader);
        A11YUtil.markAsHeading(explanationHeader);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing sets the subtitle; hiding leaves the shared toolbar as it is for whatever
        // is shown next.
        if (!hidden) {
            toolbar.setSubtitleTextAppearance(getContext(), R.style.AppTheme_TextAppearance_Toolbar_Subtitle);
            toolbar.setSubtitle(R.string.stats_compare);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Stops the indicator and shows a generic connection error with no actions; the
        // Throwable's content is not shown.
        progressIndicator.stop(true);
        new HYMessageHandler().showMessage(getActivity(),
                getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message),
                null, null);
    }

    @Override
    public void onProgress() {
        progressIndicator.start();
    }

    @Override
    public void onStatsLoaded(StatsCompare stats) {
        // Starting a delayed transition on the indicator's scene animates the layout change that
        // stopping it causes.
        TransitionManager.beginDelayedTransition(progressIndicator);
        progressIndicator.stop();

        // showEmptyMessage runs last because it decides whether the chart and containers just
        // filled are shown at all.
        populateChart(stats);
        showSuggestion(stats);
        showEmptyMessage(stats);
    }

    @OnClick(R.id.stats_compare_legend_help)
    void onHelpClick() {
        DialogFragment dialog = new StatsCompareHelpDialog();
        // The dialog class's simple name is used as the fragment tag.
        dialog.show(getFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Sums the user's scores only; with the same threshold of 10 used in showSuggestion, e.g.
     * scores 3, 4 and 2 (total 9) hide the chart, suggestion and explanation and show the
     * not-enough-activities text. An empty score list sums to 0 and takes the empty branch.
     */
    void showEmptyMessage(StatsCompare stats) {
        int totalPersonScore = 0;
        for (int i = 0; i < stats.getPerson().size(); i++) {
            totalPersonScore += stats.getPerson().get(i);
        }

        if (totalPersonScore >= 10) {
            chart.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the empty message keeps its layout space while the
            // chart is shown.
            emptyMessage.setVisibility(View.INVISIBLE);
            suggestionContainer.setVisibility(View.VISIBLE);
            explanationContainer.setVisibility(View.VISIBLE);
        } else {
            chart.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.VISIBLE);
            emptyMessage.setText(R.string.stats_compare_not_enough_activities_message);
            suggestionContainer.setVisibility(View.GONE);
            explanationContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Iterates over the skills list, so the person list must be at least as long as it; a null or
     * shorter others list counts as 0 for the missing skills, giving a diff of -100. Diffs above
     * 15 count as significant, and their number picks the message.
     */
    private void showSuggestion(StatsCompare stats) {
        int totalPersonScore = 0;
        List<Integer> diffs = new ArrayList<>();
        List<Integer> significantDiffs = new ArrayList<>();
        for (int i = 0; i < stats.getSkills().size(); i++) {
            int person = stats.getPerson().get(i);
            int others = 0;
            if (stats.getOthers() != null && stats.getOthers().size() > i) {
                others = stats.getOthers().get(i);
            }
            totalPersonScore += person;
            // percentage by which the others' score exceeds the user's score
            int diff = (others * 100 / Math.max(person, 1)) - 100;
            diffs.add(diff);
            if (diff > 15) {
                significantDiffs.add(diff);
            }
        }
        // Ascending order, so the one or two skills named below are those with the smallest gaps
        // that still exceed 15.
        Collections.sort(significantDiffs);

        // Default text for when the user's total is under 10.
        CharSequence message = getString(R.string.stats_compare_suggestion_message5);
        if (totalPersonScore >= 10) {
            if (significantDiffs.size() == 0) {
                message = getString(R.string.stats_compare_suggestion_message1);
            } else if (significantDiffs.size() == 1) {
                // Maps the diff value back to a skill position; indexOf returns the first skill
                // with that value.
                int i = diffs.indexOf(significantDiffs.get(0));
                message = Phrase.from(getContext(), R.string.stats_compare_suggestion_message2)
                        .put("skill", stats.getTexts().get(i))
                        .format();
            } else if (significantDiffs.size() < 4) {
                int i0 = diffs.indexOf(significantDiffs.get(0));
                // lastIndexOf keeps two equal diffs apart: with 50 at positions 2 and 5, indexOf
                // gives 2 here and lastIndexOf gives 5, so two different skills are named.
                int i1 = diffs.lastIndexOf(significantDiffs.get(1));
                message = Phrase.from(getContext(), R.string.stats_compare_suggestion_message3)
                        .put("skill_one", stats.getTexts().get(i0))
                        .put("skill_two", stats.getTexts().get(i1))
                        .format();
            } else {
                message = getString(R.string.stats_compare_suggestion_message4);
            }
        }
        suggestionMessage.setText(message);
    }

    /**
     * One-time chart setup from onViewCreated; populateChart later supplies only data, labels and
     * the y maximum.
     */
    private void setupChart() {
        chart.setScaleEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        // Granularity 1 keeps x labels on whole bar positions, one per skill index.
        chart.getXAxis().setGranularity(1f);
        // The chart takes text size in dp, hence converting 10 sp first.
        chart.getXAxis().setTextSize(ConvertUtil.convertSpToDp(getContext(), 10));
        chart.getXAxis().setTextColor(AttrUtil.resolveColorAttribute(getContext(), android.R.attr.textColorTertiary));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(false);
        // A fixed minimum of 0 makes every bar rise from the baseline.
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setTextColor(ResourcesCompat.getColor(getResources(), R.color.stats_y_label, null));
        // Y ticks fall on whole numbers, matching the integer scores.
        chart.getAxisLeft().setGranularity(1f);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().setTextSize(ConvertUtil.convertSpToDp(getContext(), 10));
        chart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        chart.getAxisRight().setEnabled(false);
        chart.setRenderer(new SkillBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        // Adds 16 dp of bottom padding to the chart's drawing area.
        chart.setExtraBottomOffset(16);
        chart.setXAxisRenderer(new SkillXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(),
                chart.getTransformer(YAxis.AxisDependency.LEFT)));
    }

    /**
     * Builds two data sets that share x positions 0..n-1 and are not grouped, so each skill's
     * dashed outline for others occupies the same slot as the user's filled bar. Labels, colors
     * and icons are added in the same order as the entries, so index i describes bar i.
     */
    private void populateChart(StatsCompare stats) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Drawable> icons = new ArrayList<>();
        List<BarEntry> personEntries = new ArrayList<>();
        List<BarEntry> othersEntries = new ArrayList<>();
        for (int i = 0; i < stats.getSkills().size(); i++) {
            labels.add(SkillUtil.nameBySkillId(getActivity(), stats.getSkills().get(i)));
            colors.add(SkillUtil.colorIntBySkillId(getContext(), stats.getSkills().get(i)));
            icons.add(SkillUtil.coloredIconDrawableBySkillId(getContext(), stats.getSkills().get(i)));
            // The x value is the skill's position in the list, which is also its label's index for
            // SkillXAxisValueFormatter.
            personEntries.add(new BarEntry(i, stats.getPerson().get(i)));
            // A skill with no others score gets no outline bar, while the chart description
            // reports 0 for it.
            if (stats.getOthers() != null && stats.getOthers().size() > i) {
                othersEntries.add(new BarEntry(i, stats.getOthers().get(i)));
            }
        }

        BarDataSet barDataSet1 = new RoundedBarDataSet(personEntries, null);
        barDataSet1.setColors(colors);
        barDataSet1.setDrawValues(false);
        barDataSet1.setHighlightEnabled(false);
        ((RoundedBarDataSet) barDataSet1).setCornerRadius(8);

        // When every person and others score is under 10, the y-axis is fixed at 0..10 so small scores don't
        // fill the chart height. Later loads do not reset this maximum.
        if(Math.max(barDataSet1.getYMax(), new BarDataSet(othersEntries, null).getYMax())<10){
            chart.getAxisLeft().setAxisMaximum(10);
        }

        BarDataSet barDataSet2 = new RoundedBarDataSet(othersEntries, null);
        // A transparent fill with a 2 px white border draws the others score as an outline only.
        barDataSet2.setColor(Color.TRANSPARENT);
        barDataSet2.setDrawValues(false);
        barDataSet2.setHighlightEnabled(false);
        barDataSet2.setBarBorderColor(Color.WHITE);
        barDataSet2.setBarBorderWidth(2);
        ((RoundedBarDataSet) barDataSet2).setCornerRadius(8);
        ((RoundedBarDataSet) barDataSet2).setDashedBorder(8, 4, 0);

        BarData barData = new BarData(barDataSet1, barDataSet2);
        // Each bar is 0.6 of one x unit wide, leaving a 0.4 gap between neighboring skills.
        barData.setBarWidth(0.6f);
        chart.getXAxis().setValueFormatter(new SkillXAxisValueFormatter(labels, icons));
        chart.setData(barData);
        // Redraws with the new data and formatter.
        chart.invalidate();

        updateChartDescription(stats);
    }

    /**
     * Builds the chart's accessibility text: a header line followed by one line per skill with
     * both scores; a null or shorter others list reports 0.
     */
    private void updateChartDescription(StatsCompare stats) {

        StringBuilder content = new StringBuilder();
        content.append(getString(R.string.stats_compare_chart_description));

        for (int i = 0; i < stats.getSkills().size(); i++) {
            String skill = SkillUtil.nameBySkillId(getActivity(), stats.getSkills().get(i));
            content.append('\n')
                    .append(Phrase.from(getContext(), R.string.stats_compare_chart_skill_description)
                            .put("skill", skill)
                            .put("your_score", stats.getPerson().get(i))
                            .put("other_score", stats.getOthers() != null && stats.getOthers().size() > i
                                    ? stats.getOthers().get(i) : 0)
                            .format());
        }
        chart.setContentDescription(content.toString());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.stats_compare_fragment;
    }
}
