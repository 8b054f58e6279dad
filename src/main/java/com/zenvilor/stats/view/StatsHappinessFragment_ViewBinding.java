/*
 * Copies the views of the happiness stats layout into a StatsHappinessFragment's fields, connects
 * three buttons to the fragment's click handlers, and reads four colors from the layout's context.
 * The constructor does all of this once, when the binding is created. unbind later reverses it.
 * Each lookup is a required ButterKnife lookup, so binding throws if an id is missing from the
 * inflated layout or has the wrong view type. Because a button can be clicked at any time, the
 * fragment's handlers may run whenever the binding is live.
 */
package com.zenvilor.stats.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zenvilor.happifyinc.R;
import com.zenvilor.stats.widget.StatsGraphLabelView;

public class StatsHappinessFragment_ViewBinding implements Unbinder {
  private StatsHappinessFragment target;

  /**
   * Keeps each button view in the binding itself, so unbind can still reach it to remove the
   * listener after the fragment's own fields are nulled.
   */
  private View emotionButtonClickTarget;

  private View happinessButtonClickTarget;

  private View satisfactionButtonClickTarget;

  public StatsHappinessFragment_ViewBinding(final StatsHappinessFragment target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.stats_happiness_chart, "field 'chart'", LineChart.class);
    target.chartBar = Utils.findRequiredView(source, R.id.stats_happiness_chart_bar, "field 'chartBar'");
    View view;
    // The same found view goes to both the fragment field and the private click target, so field
    // and listener always refer to one instance.
    view = Utils.findRequiredView(source, R.id.stats_happiness_emotion_button, "field 'emotionButton' and method 'onPositiveEmotionChecked'");
    target.emotionButton = view;
    emotionButtonClickTarget = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier one has been
    // handled, so a quick double tap calls onPositiveEmotionChecked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveEmotionChecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stats_happiness_happiness_button, "field 'happinessButton' and method 'onHappinessButtonClick'");
    target.happinessButton = view;
    happinessButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHappinessButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stats_happiness_satisfaction_button, "field 'satisfactionButton' and method 'onLifeSatisfactionChecked'");
    target.satisfactionButton = view;
    satisfactionButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLifeSatisfactionChecked(p0);
      }
    });
    target.emotionButtonText = Utils.findRequiredViewAsType(source, R.id.stats_happiness_emotion_button_text, "field 'emotionButtonText'", TextView.class);
    target.happinessButtonText = Utils.findRequiredViewAsType(source, R.id.stats_happiness_happiness_button_text, "field 'happinessButtonText'", TextView.class);
    target.satisfactionButtonText = Utils.findRequiredViewAsType(source, R.id.stats_happiness_satisfaction_button_text, "field 'satisfactionButtonText'", TextView.class);
    target.depressionAnxietyView = Utils.findRequiredView(source, R.id.stats_happiness_depression_anxiety, "field 'depressionAnxietyView'");
    target.helpButton = Utils.findRequiredView(source, R.id.stats_happiness_help_button, "field 'helpButton'");
    target.labelView = Utils.findRequiredViewAsType(source, R.id.stats_happiness_label_view, "field 'labelView'", StatsGraphLabelView.class);
    // Colors are read once, at bind time, from the source view's context. A later theme or
    // configuration change does not update these ints until a new binding is made.
    Context context = source.getContext();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.happinessColor = ContextCompat.getColor(context, R.color.stats_happiness);
    target.satisfactionColor = ContextCompat.getColor(context, R.color.stats_life_satisfaction);
    target.emotionColor = ContextCompat.getColor(context, R.color.stats_positive_emotion);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled at once. A second unbind call then
    // throws instead of clearing the fragment twice.
    StatsHappinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.chartBar = null;
    target.emotionButton = null;
    target.happinessButton = null;
    target.satisfactionButton = null;
    target.emotionButtonText = null;
    target.happinessButtonText = null;
    target.satisfactionButtonText = null;
    target.depressionAnxietyView = null;
    target.helpButton = null;
    target.labelView = null;

    // Listeners are removed through the private references because the fragment's button fields
    // are already null at this point. The private references must stay set until here.
    emotionButtonClickTarget.setOnClickListener(null);
    emotionButtonClickTarget = null;
    happinessButtonClickTarget.setOnClickListener(null);
    happinessButtonClickTarget = null;
    satisfactionButtonClickTarget.setOnClickListener(null);
    satisfactionButtonClickTarget = null;
  }
}
