/*
 * Shows a user's weekly scores as a line chart in which the user can toggle series on and off and
 * tap points for details. onCreate asks the presenter for stats, and the presenter answers through
 * one of two onStatsLoaded overloads. One builds the happiness chart with emotion, satisfaction
 * and happiness series; the other builds a depression and anxiety chart with two series. The
 * toolbar and progress indicator are borrowed from the host activity. The stats field and the
 * buttons' activated states drive the chart's spoken description, which is rebuilt after each
 * toggle. One tap listener picks a dialog by checking which dataset labels the chart currently
 * holds.
 */
package com.zenvilor.stats.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.DialogFragment;
import androidx.transition.TransitionManager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.dialog.MessageDialogFragmentBuilder;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.stats.model.StatsHappinessEntry;
import com.zenvilor.stats.model.StatsHcpEntry;
import com.zenvilor.stats.presenter.StatsHappinessPresenter;
import com.zenvilor.stats.widget.HappinessAxisLeftFormatter;
import com.zenvilor.stats.widget.HappinessEntryData;
import com.zenvilor.stats.widget.HappinessHcpEntryData;
import com.zenvilor.stats.widget.HappinessLineChartRenderer;
import com.zenvilor.stats.widget.HappinessLineChartValueFormatter;
import com.zenvilor.stats.widget.HappinessLineHcpChartRenderer;
import com.zenvilor.stats.widget.HappinessXAxisRenderer;
import com.zenvilor.stats.widget.HappinessXAxisValueFormatter;
import com.zenvilor.stats.widget.HappinessYAxisRenderer;
import com.zenvilor.stats.widget.StatsGraphLabelView;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.ConvertUtil;
import com.zenvilor.util.SmileUtil;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class StatsHappinessFragment extends Hilt_StatsHappinessFragment<StatsHappinessView, StatsHappinessPresenter> implements StatsHappinessView {
	/**
	 * Labels double as lookup keys: the toggles and the tap listener find series with
	 * getDataSetByLabel(label, false), an exact, case-sensitive match, so each constant must equal
	 * the label given to its LineDataSet.
	 */
	private static final String DATASET_EMOTION = "emotion";

	private static final String DATASET_HAPPINESS = "happiness";

	private static final String DATASET_SATISFACTION = "satisfaction";

	private static final String DATASET_DEPRESSION = "depression";

	private static final String DATASET_ANXIETY = "anxiety";

	@BindView(R.id.stats_happiness_emotion_button)
	View emotionButton;
	@BindView(R.id.stats_happiness_emotion_button_text)
	TextView emotionButtonText;
	@BindView(R.id.stats_happiness_happiness_button)
	View happinessButton;
	@BindView(R.id.stats_happiness_happiness_button_text)
	TextView happinessButtonText;
	@BindView(R.id.stats_happiness_satisfaction_button)
	View satisfactionButton;
	@BindView(R.id.stats_happiness_satisfaction_button_text)
	TextView satisfactionButtonText;

	@BindView(R.id.stats_happiness_chart)
	LineChart chart;
	@BindView(R.id.stats_happiness_chart_bar)
	View chartBar;
	@BindView(R.id.stats_happiness_help_button)
	View helpButton;
	@BindView(R.id.stats_happiness_depression_anxiety)
	View depressionAnxietyView;
	@BindView(R.id.stats_happiness_label_view)
	StatsGraphLabelView labelView;
	@BindColor(R.color.stats_positive_emotion)
	int emotionColor;
	@BindColor(R.color.stats_happiness)
	int happinessColor;
	@BindColor(R.color.stats_life_satisfaction)
	int satisfactionColor;
	@BindColor(R.color.white)
	int whiteColor;

	/**
	 * Last list given to populateChart; it stays null for the depression and anxiety chart, and
	 * updateChartContentDescription returns early on null.
	 */
	List<StatsHappinessEntry> stats;

	/**
	 * Resolved from the theme in onCreate, which runs before onViewCreated, so setupChart and the
	 * axis formatters see real colors.
	 */
	private int dateColor;
	private int weekColor;

	/**
	 * Owned by the host activity and fetched in onCreateView; this fragment only sets the
	 * subtitle, its text appearance and one menu icon.
	 */
	Toolbar toolbar;
	ProgressIndicator progressIndicator;

	private int chartValueColor;
	/**
	 * Set to a default in onViewCreated and replaced in onStatsLoaded; onHiddenChanged(false)
	 * copies it to the toolbar.
	 */
	private String subtitle;

	/**
	 * Set when stats load; the tap listener reads showResourcesPage() from it, treating null as
	 * false.
	 */
	User user;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// An extra of 0, including an absent extra, selects the presenter's no-argument form; any
		// other id loads that user's stats.
		int userId = getActivity().getIntent().getIntExtra("extra_user_id", 0);
		if (userId == 0) getPresenter().getHappinessStats();
		else getPresenter().getHappinessStats(userId);

		dateColor = AttrUtil.resolveColorAttribute(getContext(), android.R.attr.textColorTertiary);
		weekColor = AttrUtil.resolveColorAttribute(getContext(), android.R.attr.textColorSecondary);
		chartValueColor = AttrUtil.resolveColorAttribute(getContext(), R.attr.textColorSkillThank);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Both casts throw ClassCastException unless the activity implements ToolbarProvider and
		// ProgressIndicatorProvider.
		toolbar = ((ToolbarProvider) getActivity()).getToolbar();
		progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupChart();
		subtitle = getString(R.string.stats_happiness_index);

		// The activated flag is the toggle state. Happiness starts shown and the other two hidden,
		// matching onStatsLoaded, which hides the emotion and satisfaction series after building
		// them.
		emotionButton.setActivated(false);
		happinessButton.setActivated(true);
		satisfactionButton.setActivated(false);

		// Posted so it runs after layout, when getLineCount reflects real wrapping. Giving all
		// three labels the largest count keeps the buttons equally tall; for example, counts of 1,
		// 2 and 1 set all three to 2. Newlines become spaces so each description reads as one
		// phrase, and these descriptions also name the series in the chart's description.
		view.post(() -> {
			int maxLineCount = Math.max(emotionButtonText.getLineCount(), Math.max(happinessButtonText.getLineCount(), satisfactionButtonText.getLineCount()));

			emotionButtonText.setLines(maxLineCount);
			happinessButtonText.setLines(maxLineCount);
			satisfactionButtonText.setLines(maxLineCount);

			emotionButton.setContentDescription(emotionButtonText.getText().toString().replace('\n', ' '));
			happinessButton.setContentDescription(happinessButtonText.getText().toString().replace('\n', ' '));
			satisfactionButton.setContentDescription(satisfactionButtonText.getText().toString().replace('\n', ' '));
		});

		// Each delegate reports its button as a checkable item whose checked state mirrors
		// isActivated(), so screen readers announce the toggle state.
		ViewCompat.setAccessibilityDelegate(emotionButton, new AccessibilityDelegateCompat() {
			@Override
			public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
				super.onInitializeAccessibilityNodeInfo(host, info);
				info.setCheckable(true);
				info.setChecked(host.isActivated());
			}
		});

		ViewCompat.setAccessibilityDelegate(happinessButton, new AccessibilityDelegateCompat() {
			@Override
			public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
				super.onInitializeAccessibilityNodeInfo(host, info);
				info.setCheckable(true);
				info.setChecked(host.isActivated());
			}
		});

		ViewCompat.setAccessibilityDelegate(satisfactionButton, new AccessibilityDelegateCompat() {
			@Override
			public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
				super.onInitializeAccessibilityNodeInfo(host, info);
				info.setCheckable(true);
				info.setChecked(host.isActivated());
			}
		});
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Runs when the framework shows or hides the fragment, and also directly from
		// onStatsLoaded to apply a newly chosen subtitle.
		super.onHiddenChanged(hidden);
		if (!hidden) {
			toolbar.setSubtitle(subtitle);
			checkForTooLongSubtitle();
		}
	}

	@Override
	public void onError(Throwable throwable) {
		// Stops the indicator before showing a generic connection error, so a failed load does not
		// leave the spinner running.
		progressIndicator.stop(true);
		new HYMessageHandler().showMessage(getActivity(), getString(R.string.all_connection_error_title), getString(R.string.all_connection_error_message), null, null);
	}

	@Override
	public void onProgress() {
		progressIndicator.start();
	}

	/**
	 * Subtitles of 18 or more characters get the tiny appearance unless A11YUtil reports
	 * accessibility mode. For example, a 20-character subtitle is shrunk with the mode off and
	 * left at normal size with it on.
	 */
	private void checkForTooLongSubtitle() {
		if (subtitle.length() >= 18 && !A11YUtil.isAccessibilityModeEnabled(getContext())) {
			toolbar.setSubtitleTextAppearance(getContext(), R.style.AppTheme_TextAppearance_Toolbar_Subtitle_Tiny);
		} else {
			toolbar.setSubtitleTextAppearance(getContext(), R.style.AppTheme_TextAppearance_Toolbar_Subtitle);
		}
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.stats_happiness_fragment;
	}

	@OnClick(R.id.stats_happiness_happiness_button)
	void onHappinessButtonClick(View v) {
		v.setActivated(!v.isActivated());
		LineData lineData = chart.getData();
		if (lineData != null) {
			IDataSet dataSet = lineData.getDataSetByLabel(DATASET_HAPPINESS, false);
			if (dataSet != null) {
				dataSet.setVisible(v.isActivated());
				chart.invalidate();
			}
		}

		updateChartContentDescription(stats);
	}

	@OnClick(R.id.stats_happiness_satisfaction_button)
	void onLifeSatisfactionChecked(View v) {
		// Same toggle pattern as the happiness button, applied to the satisfaction series.
		v.setActivated(!v.isActivated());
		LineData lineData = chart.getData();
		if (lineData != null) {
			IDataSet dataSet = lineData.getDataSetByLabel(DATASET_SATISFACTION, false);
			if (dataSet != null) {
				dataSet.setVisible(v.isActivated());
				chart.invalidate();
			}
		}

		updateChartContentDescription(stats);
	}

	@OnClick(R.id.stats_happiness_emotion_button)
	void onPositiveEmotionChecked(View v) {
		// Same toggle pattern, applied to the emotion series.
		v.setActivated(!v.isActivated());
		LineData lineData = chart.getData();
		if (lineData != null) {
			IDataSet dataSet = lineData.getDataSetByLabel(DATASET_EMOTION, false);
			if (dataSet != null) {
				dataSet.setVisible(v.isActivated());
				chart.invalidate();
			}
		}

		updateChartContentDescription(stats);
	}

	/**
	 * Branches on which labels are present. In the happiness chart, a dialog opens only when the
	 * happiness series is visible and the entry carries data, so copy weeks plotted without data
	 * do nothing. Emotion and satisfaction points are never highlighted, because highlighting is
	 * disabled on those series.
	 */
	private final OnChartValueSelectedListener chartValueSelectedListener = new OnChartValueSelectedListener() {
		@Override
		public void onValueSelected(Entry e, Highlight h) {

			if(chart.getData().getDataSetByLabel(DATASET_HAPPINESS, false) != null) {
				boolean dataSetVisible = chart.getData().getDataSetByLabel(DATASET_HAPPINESS, false).isVisible();
				if (e.getData() != null && dataSetVisible) {
					HappinessEntryData hData = (HappinessEntryData) e.getData();
					Spanned blurb = hData.blurb() == null ? null : Html.fromHtml(hData.blurb());

					// The score passed on is the y value truncated toward zero; for example, 72.6
					// becomes 72.
					DialogFragment fragment = new StatsHappinessDialogBuilder((int) e.getY(), blurb, user.showResourcesPage() != null ? user.showResourcesPage() : false)
							.title(hData.description())
							.build();
					fragment.show(getFragmentManager(), fragment.getClass().getSimpleName());
					// Forces the show transaction to commit now so that getDialog() on the next
					// line returns the created dialog.
					getFragmentManager().executePendingTransactions();

					// Clearing the last highlight on dismiss lets a second tap on the same point
					// select it again. Without this, the chart's touch listener treats that tap as
					// deselecting the point.
					fragment.getDialog().setOnDismissListener(di -> chart.getOnTouchListener().setLastHighlighted(null));
				}
			} else if (chart.getData().getDataSetByLabel(DATASET_DEPRESSION, false) != null) {
				// Only the depression and anxiety chart holds the depression label, so its entries
				// carry HappinessHcpEntryData.
				HappinessHcpEntryData hData = (HappinessHcpEntryData) e.getData();
				showHcpHappinessDialog(hData.getMessage(), hData.getName(), hData.getRange(), hData.getScore());
			}
		}

		@Override
		public void onNothingSelected() {}
	};

	/**
	 * Sets up the chart once per view: no pinch scaling, legend or description, and labels only on
	 * the bottom and left axes. The left axis is fixed at -15 to 115 rather than fitted to the
	 * data. The custom renderers replace the library defaults, and the highlight distance uses the
	 * smile size resource so taps near an icon select its point.
	 */
	private void setupChart() {
		chart.setScaleEnabled(false);
		chart.getLegend().setEnabled(false);
		chart.getDescription().setEnabled(false);

		chart.getXAxis().setTextSize(ConvertUtil.convertSpToDp(getContext(), 14));
		chart.getXAxis().setGranularity(1f);
		chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
		chart.getXAxis().setDrawAxisLine(false);
		chart.getXAxis().setDrawGridLines(false);

		chart.getAxisLeft().setAxisMinimum(-15);
		chart.getAxisLeft().setAxisMaximum(115);
		chart.getAxisLeft().setDrawAxisLine(false);
		chart.getAxisLeft().setTextSize(ConvertUtil.convertSpToDp(getContext(), 14));
		chart.getAxisLeft().setTextColor(weekColor);
		chart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

		chart.getAxisRight().setEnabled(false);

		chart.setRenderer(new HappinessLineChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
		chart.setXAxisRenderer(new HappinessXAxisRenderer(getActivity(), chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));

		chart.setMaxHighlightDistance(getResources().getInteger(R.integer.stats_happiness_smile_size));

		chart.setOnChartValueSelectedListener(chartValueSelectedListener);
	}

	/**
	 * Reconfigures the shared chart for depression and anxiety scores. The left axis spans -3 to
	 * 30 with 12 labels forced evenly, so labels fall every (30 - (-3)) / 11 = 3 units: -3, 0, 3
	 * and so on up to 30. Renderers and the value formatter are swapped for the variants that draw
	 * grid lines.
	 */
	private void populateHcpChart(StatsHcpEntry hcpEntry) {
		depressionAnxietyView.setVisibility(View.VISIBLE);

		chart.getXAxis().setDrawGridLines(true);
		chart.getAxisLeft().setAxisMinimum(-3);
		chart.getAxisLeft().setAxisMaximum(30);
		chart.getAxisLeft().setLabelCount(12, true);
		chart.getAxisLeft().setGridColor(ContextCompat.getColor(getContext(), R.color.stats_graph_grid_color));
		chart.getAxisLeft().setValueFormatter(new HappinessAxisLeftFormatter());
		chart.setRendererLeftYAxis(new HappinessYAxisRenderer(chart.getViewPortHandler(), chart.getAxisLeft(), chart.getTransformer(YAxis.AxisDependency.LEFT)));

		chart.setRenderer(new HappinessLineHcpChartRenderer(getContext(), chart, chart.getAnimator(), chart.getViewPortHandler()));

		List<String> dates = new ArrayList<>();
		List<String> weeks = new ArrayList<>();
		List<Entry> depressionEntries = new ArrayList<>();
		List<Entry> anxietyEntries = new ArrayList<>();

		// The x value is the week index. A week missing one score leaves a gap in that series but
		// still gets axis labels. The label view is overwritten on each pass, so it ends up
		// showing the last week that has that score, and its click listener opens that week's
		// dialog.
		for (int i = 0; i < hcpEntry.getData().size(); i++) {
			StatsHcpEntry.Data dataEntry = hcpEntry.getData().get(i);

			dates.add(dataEntry.getWeek().getDate());
			weeks.add(dataEntry.getWeek().getName());

			if (dataEntry.getDepression() != null) {
				Entry depressionEntry = new Entry(i, dataEntry.getDepression().getScore());
				// The dialog message is looked up in the modal texts by the score's text id.
				HappinessHcpEntryData hData = new HappinessHcpEntryData(dataEntry.getDepression().getScore(), dataEntry.getDepression().getName(), dataEntry.getDepression().getRange(), hcpEntry.getModal().getTexts().get(dataEntry.getDepression().getTextId()));
				depressionEntry.setData(hData);
				depressionEntries.add(depressionEntry);

				labelView.setDepressionValue(dataEntry.getDepression().getScore());
				labelView.setDepressionText(dataEntry.getDepression().getName(), dataEntry.getDepression().getRange());
				labelView.setDepressionClickListener(v -> showHcpHappinessDialog(hData.getMessage(), hData.getName(), hData.getRange(), hData.getScore()));
			}

			if (dataEntry.getAnxiety() != null) {
				Entry anxietyEntry = new Entry(i, dataEntry.getAnxiety().getScore());
				HappinessHcpEntryData hData = new HappinessHcpEntryData(dataEntry.getAnxiety().getScore(), dataEntry.getAnxiety().getName(), dataEntry.getAnxiety().getRange(), hcpEntry.getModal().getTexts().get(dataEntry.getAnxiety().getTextId()));
				anxietyEntry.setData(hData);
				anxietyEntries.add(anxietyEntry);

				labelView.setAnxietyValue(dataEntry.getAnxiety().getScore());
				labelView.setAnxietyText(dataEntry.getAnxiety().getName(), dataEntry.getAnxiety().getRange());
				labelView.setAnxietyClickListener(v -> showHcpHappinessDialog(hData.getMessage(), hData.getName(), hData.getRange(), hData.getScore()));
			}
		}

		// Pads the x axis by half a granularity on each side so the first and last points are not
		// on the edge; for 5 weeks the axis spans -0.5 to 4.5.
		chart.getXAxis().setAxisMinimum(0 - chart.getXAxis().getGranularity() / 2);
		chart.getXAxis().setAxisMaximum(hcpEntry.getData().size() - 1 + chart.getXAxis().getGranularity() / 2);
		chart.getXAxis().setValueFormatter(new HappinessXAxisValueFormatter(dateColor, dates, weekColor, weeks));

		// Anxiety is drawn thinner and dashed, which tells it apart from depression in the same
		// color. For a 10 px depression line, anxiety is about 5.9 px wide, with 2 px dashes and
		// 40 px gaps. Grid dashes are half the grid width, with gaps ten times it.
		float depressionLineWidth = (float) getResources().getDimensionPixelOffset(R.dimen.temperature_line_thickness);
		float gridLineWidth = (float) getResources().getDimensionPixelOffset(R.dimen.hcp_graph_grid_width);
		float anxietyLineWidth = depressionLineWidth / 1.7f;
		float lineEffectLength = depressionLineWidth / 5;
		float lineGapLength = depressionLineWidth * 4;
		int color = ContextCompat.getColor(getContext(), R.color.blue);

		chart.getAxisLeft().enableGridDashedLine(gridLineWidth / 2, gridLineWidth * 10, 0);
		chart.getAxisLeft().setGridLineWidth(gridLineWidth);

		LineDataSet depressionLineDataSet = new LineDataSet(depressionEntries, DATASET_DEPRESSION);
		depressionLineDataSet.setDrawHighlightIndicators(false);
		depressionLineDataSet.setDrawCircles(false);
		depressionLineDataSet.setColor(color);
		depressionLineDataSet.setLineWidth(depressionLineWidth);
		depressionLineDataSet.enableDashedLine(0, 0, 0);
		depressionLineDataSet.setValueFormatter(new HappinessLineChartValueFormatter(getContext()));

		LineDataSet anxietyLineDataSet = new LineDataSet(anxietyEntries, DATASET_ANXIETY);
		anxietyLineDataSet.setDrawHighlightIndicators(false);
		anxietyLineDataSet.setDrawCircles(false);
		anxietyLineDataSet.setColor(color);
		anxietyLineDataSet.setLineWidth(anxietyLineWidth);
		anxietyLineDataSet.enableDashedLine(lineEffectLength, lineGapLength, 0);
		anxietyLineDataSet.setValueFormatter(new HappinessLineChartValueFormatter(getContext()));

		LineData lineData = new LineData(depressionLineDataSet, anxietyLineDataSet);

		chart.setData(lineData);
		// Scrolls to the newest week. The visible range shrinks as font scale grows: a scale of
		// 1.0 shows 3 units, and 1.5 shows 2.
		chart.moveViewToX(hcpEntry.getData().size() - 1);

		float visibleRange = 3 / getResources().getConfiguration().fontScale;
		chart.setVisibleXRange(visibleRange, visibleRange);
		chart.invalidate();
	}

	/**
	 * Builds the happiness chart and stores the list for the accessibility description.
	 */
	private void populateChart(List<StatsHappinessEntry> stats) {
		this.stats = stats;

		List<String> dates = new ArrayList<>();
		List<String> weeks = new ArrayList<>();
		List<Entry> happinessEntries = new ArrayList<>();
		List<Entry> positiveEmotionsEntries = new ArrayList<>();
		List<Entry> lifeSatisfactionEntries = new ArrayList<>();
		Float highScore = -1f;

		// Spans the first through the last non-copy entry. For copy flags T,F,T,F,T the range is
		// [1,3]. With no real entries, both indexOf calls return -1 and the range becomes [-1,
		// size], which is still valid.
		Range<Integer> dateRange = Range.closed(Iterables.indexOf(stats, entry -> !entry.getCopy()),
				stats.size() - 1 - Iterables.indexOf(Lists.reverse(stats), entry -> !entry.getCopy()));

		int validDataCount = Collections2.filter(stats, entry -> !entry.getCopy()).size();

		boolean found = false;

		// Any pair of neighbouring weeks with differing scores means a high point is marked
		for (int i = 0; i < stats.size() - 1; i++) {
			float currentHappiness = stats.get(i).getHappiness();
			float nextHappiness = stats.get(i + 1).getHappiness();

			found = found || currentHappiness != nextHappiness;
		}

		// A high point is marked only when more than one week is real and the scores are not all
		// equal; otherwise highScore stays -1. The maximum is taken over every entry, copies
		// included. For scores 40, 60 and 60, highScore is 60 and both 60 entries are flagged if
		// they are real.
		if (validDataCount > 1 && found) {
			StatsHappinessEntry highPoint = Collections.max(stats, (o1, o2) -> Float.compare(o1.getHappiness(), o2.getHappiness()));
			highScore = highPoint.getHappiness();
		}

		for (int index = 0; index < stats.size(); index++) {
			StatsHappinessEntry entry = stats.get(index);
			dates.add(entry.getDate());
			weeks.add(entry.getWeek());
			HappinessEntryData.Builder data = HappinessEntryData.builder()
					.date(entry.getDate())
					.week(entry.getWeek());

			boolean entryValid = !entry.getCopy();
			boolean outOfRange = !dateRange.contains(index);

			// Plots real weeks, copies outside the real range, or everything when no week is real.
			// Copies between real weeks are skipped so the line joins real weeks directly. For
			// flags T,F,T,F,T, index 2 is dropped and the rest are kept. The same selection
			// applies to all three series, so their x positions line up.
			if (entryValid || outOfRange || validDataCount == 0) {
				Entry entryData = new Entry(index, entry.getHappiness());

				if (entryValid) {
					String description = entry.getDescription();

					entryData.setData(data
							.blurb(entry.getBlurb())
							.description(description)
							.highPoint(highScore == entry.getHappiness())
							.build());

					// The icon is chosen by the score truncated to an int.
					int smileScore = (int) entry.getHappiness();
					entryData.setIcon(getSmileIconByScore(smileScore));
				}

				happinessEntries.add(entryData);
				positiveEmotionsEntries.add(new Entry(index, entry.getEmotion()));
				lifeSatisfactionEntries.add(new Entry(index, entry.getSatisfaction()));
			}
		}

		// Same half-granularity padding as the depression and anxiety chart: for 10 weeks the axis
		// spans -0.5 to 9.5.
		chart.getXAxis().setAxisMinimum(0 - chart.getXAxis().getGranularity() / 2);
		chart.getXAxis().setAxisMaximum(stats.size() - 1 + chart.getXAxis().getGranularity() / 2);
		chart.getXAxis().setValueFormatter(new HappinessXAxisValueFormatter(dateColor, dates, weekColor, weeks));

		// The emotion and satisfaction lines are thin and dashed, with no icons or values, and
		// they cannot be highlighted.
		LineDataSet positiveEmotionDataSet = new LineDataSet(positiveEmotionsEntries, DATASET_EMOTION);
		positiveEmotionDataSet.setColor(emotionColor);
		positiveEmotionDataSet.setLineWidth(2f);
		positiveEmotionDataSet.enableDashedLine(10, 10, 0);
		positiveEmotionDataSet.setDrawIcons(false);
		positiveEmotionDataSet.setDrawCircles(false);
		positiveEmotionDataSet.setDrawValues(false);
		positiveEmotionDataSet.setHighlightEnabled(false);

		LineDataSet happinessDataSet = new LineDataSet(happinessEntries, DATASET_HAPPINESS);
		happinessDataSet.setColor(happinessColor);
		happinessDataSet.setLineWidth(8f);
		happinessDataSet.enableDashedLine(0, 0, 0);
		happinessDataSet.setDrawHighlightIndicators(false);
		happinessDataSet.setDrawIcons(true);
		happinessDataSet.setDrawCircles(false);

		happinessDataSet.setValueTextColor(chartValueColor);
		happinessDataSet.setValueTextSize(16f);
		happinessDataSet.setValueFormatter(new HappinessLineChartValueFormatter(getContext()));

		LineDataSet lifeSatisfactionDataSet = new LineDataSet(lifeSatisfactionEntries, DATASET_SATISFACTION);
		lifeSatisfactionDataSet.setColor(satisfactionColor);
		lifeSatisfactionDataSet.setLineWidth(2f);
		lifeSatisfactionDataSet.enableDashedLine(10, 10, 0);
		lifeSatisfactionDataSet.setDrawIcons(false);
		lifeSatisfactionDataSet.setDrawCircles(false);
		lifeSatisfactionDataSet.setDrawValues(false);
		lifeSatisfactionDataSet.setHighlightEnabled(false);

		// Happiness is added last, so it is drawn after the other two lines.
		LineData lineData = new LineData(positiveEmotionDataSet, lifeSatisfactionDataSet, happinessDataSet);

		chart.setData(lineData);
		chart.moveViewToX(stats.size() - 1);

		float visibleRange = 3 / getResources().getConfiguration().fontScale;
		chart.setVisibleXRange(visibleRange, visibleRange);
		chart.invalidate();

		updateChartContentDescription(stats);
	}

	/**
	 * Lists the newest weeks first, at most 8 of them: with 10 entries, i runs from 9 down to 2.
	 * Each week adds its week name, its date and one line per active toggle, in the order
	 * happiness, satisfaction, emotion. The series names come from the button content descriptions
	 * set after layout.
	 */
	private void updateChartContentDescription(List<StatsHappinessEntry> stats) {
		if (stats == null) return;
		StringBuilder content = new StringBuilder();
		content.append(getString(R.string.stats_happiness_chart_description));

		int maxCountVisible = 8;
		for (int i = stats.size() - 1; i >= 0 && stats.size() - i <= maxCountVisible; i--) {
			StatsHappinessEntry entry = stats.get(i);
			content.append('\n').append(entry.getWeek());
			content.append('\n').append(entry.getDate());

			if (happinessButton.isActivated()) {
				content.append('\n').append(getEntryContentDescription(happinessButton.getContentDescription(), entry.getHappiness()));
			}
			if (satisfactionButton.isActivated()) {
				content.append('\n').append(getEntryContentDescription(satisfactionButton.getContentDescription(), entry.getSatisfaction()));
			}
			if (emotionButton.isActivated()) {
				content.append('\n').append(getEntryContentDescription(emotionButton.getContentDescription(), entry.getEmotion()));
			}
		}

		chart.setContentDescription(content.toString());
	}

	/**
	 * Sizes the icon to a square of the smile dimension. mutate() gives this drawable its own
	 * state, so the white tint does not change other drawables made from the same resource.
	 */
	private Drawable getSmileIconByScore(int score) {
		int smileSize = getResources().getDimensionPixelSize(R.dimen.stats_happiness_smile_size);
		Drawable drawable = AppCompatResources.getDrawable(getContext(), SmileUtil.getSmileyByScore(score));
		drawable.setBounds(0, 0, smileSize, smileSize);

		drawable = DrawableCompat.wrap(drawable).mutate();
		DrawableCompat.setTint(drawable, whiteColor);

		return drawable;
	}

	/**
	 * Fills the name and value placeholders; the value uses one decimal in the default locale, so
	 * 72.46 becomes "72.5", or "72,5" where the comma is the decimal mark.
	 */
	private CharSequence getEntryContentDescription(CharSequence name, float value) {
		return Phrase
				.from(getContext(), R.string.stats_happiness_chart_week_description)
				.put("name", name)
				.put("value", String.format(Locale.getDefault(), "%.1f", value))
				.format();
	}

	@Override
	public void onStatsLoaded(User user, List<StatsHappinessEntry> stats) {
		TransitionManager.beginDelayedTransition(progressIndicator);
		progressIndicator.stop();
		this.user = user;

		// For this assessment type the chart becomes a sleep score: the subtitle and happiness
		// label change, and the other two toggles are hidden.
		if (user.assessmentType() != null && user.assessmentType().equals("insomnia_sleep_assessment")) {
			subtitle = getString(R.string.stats_sleep_score);
			emotionButton.setVisibility(View.GONE);
			satisfactionButton.setVisibility(View.GONE);
			happinessButtonText.setText(getString(R.string.stats_happiness_sleep_score));
		}

		onHiddenChanged(false);

		// Uses the first entry's type to decide, so an empty list would throw here. A PHQ-prefixed
		// type hides all three toggles.
		if(stats.get(0).getType().startsWith(StatsHappinessEntry.Type.PHQ.name())) {
			emotionButton.setVisibility(View.GONE);
			happinessButton.setVisibility(View.GONE);
			satisfactionButton.setVisibility(View.GONE);
		}

		populateChart(stats);

		chart.getData().getDataSetByLabel(DATASET_EMOTION, false).setVisible(false);
		chart.getData().getDataSetByLabel(DATASET_SATISFACTION, false).setVisible(false);
	}

	@Override
	public void onStatsLoaded(User user, StatsHcpEntry stats) {
		TransitionManager.beginDelayedTransition(progressIndicator);
		subtitle = getString(R.string.stats_mental_symptoms);
		toolbar.getMenu().findItem(R.id.stats_action_index).setIcon(R.drawable.stats_brain_icon);
		onHiddenChanged(false);
		progressIndicator.stop();

		this.user = user;

		emotionButton.setVisibility(View.GONE);
		happinessButton.setVisibility(View.GONE);
		satisfactionButton.setVisibility(View.GONE);
		chartBar.setVisibility(View.VISIBLE);

		// The help button appears only when the server supplies a question modal; its dialog shows
		// that modal's title and text.
		if (stats.getQuestionModal() != null) {
			helpButton.setVisibility(View.VISIBLE);

			helpButton.setOnClickListener(v -> new MessageDialogFragmentBuilder(stats.getQuestionModal().getText())
					.title(stats.getQuestionModal().getTitle())
					.positiveText(getString(R.string.all_ok))
					.build()
					.show(requireFragmentManager(), null));
		}

		populateHcpChart(stats);
	}

	/**
	 * Shared by chart taps and the label view's click listeners. It uses the same show, commit-now
	 * and clear-highlight-on-dismiss sequence as the happiness dialog.
	 */
	private void showHcpHappinessDialog(String message, String name, String range, int score) {
		DialogFragment fragment = new StatsHcpHappinessDialogBuilder(message, name, range, score).build();
		fragment.show(getFragmentManager(), fragment.getClass().getSimpleName());
		getFragmentManager().executePendingTransactions();

		fragment.getDialog().setOnDismissListener(di -> chart.getOnTouchListener().setLastHighlighted(null));
	}
}
