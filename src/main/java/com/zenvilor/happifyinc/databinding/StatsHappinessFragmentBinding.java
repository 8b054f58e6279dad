/*
 * Binds fifteen child views of the happiness stats screen under a ConstraintLayout root into final
 * fields: a LineChart from MPAndroidChart, a TemperatureGraphBar, a StatsGraphLabelView, a
 * Barrier, a help ImageView, a LinearLayout for depression and anxiety, and three button groups.
 * Each button group is bound as a LinearLayout, an ImageView and a MultilineTightTextView. inflate
 * builds R.layout.stats_happiness_fragment and passes the root to bind. bind resolves the ids one
 * by one and throws at the first one absent. The private constructor only stores references, so a
 * binding exists only when all fifteen views were found.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zenvilor.common.widget.textview.MultilineTightTextView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphBar;
import com.zenvilor.stats.widget.StatsGraphLabelView;

public final class StatsHappinessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions other views rather than drawing content.
   * It is still a View with an id, so bind requires it like the visible children, and a layout
   * that drops it fails to bind.
   */
  @NonNull
  public final Barrier statsHappinessButtonsBarrier;

  /**
   * Assigned from a generic lookup, so the view with this id must be a LineChart or a subclass;
   * any other chart class throws ClassCastException in bind.
   */
  @NonNull
  public final LineChart statsHappinessChart;

  @NonNull
  public final TemperatureGraphBar statsHappinessChartBar;

  @NonNull
  public final LinearLayout statsHappinessDepressionAnxiety;

  /**
   * The emotion, happiness and satisfaction groups are each exposed as three separate fields:
   * container, image and text. The binding keeps no link between them, so changing a group means
   * touching all three of its fields.
   */
  @NonNull
  public final LinearLayout statsHappinessEmotionButton;

  @NonNull
  public final ImageView statsHappinessEmotionButtonImage;

  /**
   * The three text fields are typed MultilineTightTextView, so the layout must declare that class
   * or a subclass for their ids rather than a plain TextView.
   */
  @NonNull
  public final MultilineTightTextView statsHappinessEmotionButtonText;

  @NonNull
  public final LinearLayout statsHappinessHappinessButton;

  @NonNull
  public final ImageView statsHappinessHappinessButtonImage;

  @NonNull
  public final MultilineTightTextView statsHappinessHappinessButtonText;

  @NonNull
  public final ImageView statsHappinessHelpButton;

  @NonNull
  public final StatsGraphLabelView statsHappinessLabelView;

  @NonNull
  public final LinearLayout statsHappinessSatisfactionButton;

  @NonNull
  public final ImageView statsHappinessSatisfactionButtonImage;

  @NonNull
  public final MultilineTightTextView statsHappinessSatisfactionButtonText;

  private StatsHappinessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier statsHappinessButtonsBarrier, @NonNull LineChart statsHappinessChart,
      @NonNull TemperatureGraphBar statsHappinessChartBar,
      @NonNull LinearLayout statsHappinessDepressionAnxiety,
      @NonNull LinearLayout statsHappinessEmotionButton,
      @NonNull ImageView statsHappinessEmotionButtonImage,
      @NonNull MultilineTightTextView statsHappinessEmotionButtonText,
      @NonNull LinearLayout statsHappinessHappinessButton,
      @NonNull ImageView statsHappinessHappinessButtonImage,
      @NonNull MultilineTightTextView statsHappinessHappinessButtonText,
      @NonNull ImageView statsHappinessHelpButton,
      @NonNull StatsGraphLabelView statsHappinessLabelView,
      @NonNull LinearLayout statsHappinessSatisfactionButton,
      @NonNull ImageView statsHappinessSatisfactionButtonImage,
      @NonNull MultilineTightTextView statsHappinessSatisfactionButtonText) {
    this.rootView = rootView;
    this.statsHappinessButtonsBarrier = statsHappinessButtonsBarrier;
    this.statsHappinessChart = statsHappinessChart;
    this.statsHappinessChartBar = statsHappinessChartBar;
    this.statsHappinessDepressionAnxiety = statsHappinessDepressionAnxiety;
    this.statsHappinessEmotionButton = statsHappinessEmotionButton;
    this.statsHappinessEmotionButtonImage = statsHappinessEmotionButtonImage;
    this.statsHappinessEmotionButtonText = statsHappinessEmotionButtonText;
    this.statsHappinessHappinessButton = statsHappinessHappinessButton;
    this.statsHappinessHappinessButtonImage = statsHappinessHappinessButtonImage;
    this.statsHappinessHappinessButtonText = statsHappinessHappinessButtonText;
    this.statsHappinessHelpButton = statsHappinessHelpButton;
    this.statsHappinessLabelView = statsHappinessLabelView;
    this.statsHappinessSatisfactionButton = statsHappinessSatisfactionButton;
    this.statsHappinessSatisfactionButtonImage = statsHappinessSatisfactionButtonImage;
    this.statsHappinessSatisfactionButtonText = statsHappinessSatisfactionButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsHappinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsHappinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.stats_happiness_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsHappinessFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried in alphabetical order by resource name, from the barrier first to the
      // satisfaction text last; when several are missing, only the earliest in this order is
      // reported. Each findChildViewById call searches under rootView again, so one bind call runs
      // fifteen searches.
      id = R.id.stats_happiness_buttons_barrier;
      Barrier statsHappinessButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.stats_happiness_chart;
      LineChart statsHappinessChart = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessChart == null) {
        break missingId;
      }

      id = R.id.stats_happiness_chart_bar;
      TemperatureGraphBar statsHappinessChartBar = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessChartBar == null) {
        break missingId;
      }

      id = R.id.stats_happiness_depression_anxiety;
      LinearLayout statsHappinessDepressionAnxiety = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessDepressionAnxiety == null) {
        break missingId;
      }

      id = R.id.stats_happiness_emotion_button;
      LinearLayout statsHappinessEmotionButton = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessEmotionButton == null) {
        break missingId;
      }

      id = R.id.stats_happiness_emotion_button_image;
      ImageView statsHappinessEmotionButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessEmotionButtonImage == null) {
        break missingId;
      }

      id = R.id.stats_happiness_emotion_button_text;
      MultilineTightTextView statsHappinessEmotionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessEmotionButtonText == null) {
        break missingId;
      }

      id = R.id.stats_happiness_happiness_button;
      LinearLayout statsHappinessHappinessButton = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessHappinessButton == null) {
        break missingId;
      }

      id = R.id.stats_happiness_happiness_button_image;
      ImageView statsHappinessHappinessButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessHappinessButtonImage == null) {
        break missingId;
      }

      id = R.id.stats_happiness_happiness_button_text;
      MultilineTightTextView statsHappinessHappinessButtonText = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessHappinessButtonText == null) {
        break missingId;
      }

      id = R.id.stats_happiness_help_button;
      ImageView statsHappinessHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessHelpButton == null) {
        break missingId;
      }

      id = R.id.stats_happiness_label_view;
      StatsGraphLabelView statsHappinessLabelView = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessLabelView == null) {
        break missingId;
      }

      id = R.id.stats_happiness_satisfaction_button;
      LinearLayout statsHappinessSatisfactionButton = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessSatisfactionButton == null) {
        break missingId;
      }

      id = R.id.stats_happiness_satisfaction_button_image;
      ImageView statsHappinessSatisfactionButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessSatisfactionButtonImage == null) {
        break missingId;
      }

      id = R.id.stats_happiness_satisfaction_button_text;
      MultilineTightTextView statsHappinessSatisfactionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (statsHappinessSatisfactionButtonText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast. The arguments must follow the
      // constructor's parameter order. Four LinearLayouts, four ImageViews and three
      // MultilineTightTextViews share types, so a swapped pair would compile and silently bind the
      // wrong view.
      return new StatsHappinessFragmentBinding((ConstraintLayout) rootView,
          statsHappinessButtonsBarrier, statsHappinessChart, statsHappinessChartBar,
          statsHappinessDepressionAnxiety, statsHappinessEmotionButton,
          statsHappinessEmotionButtonImage, statsHappinessEmotionButtonText,
          statsHappinessHappinessButton, statsHappinessHappinessButtonImage,
          statsHappinessHappinessButtonText, statsHappinessHelpButton, statsHappinessLabelView,
          statsHappinessSatisfactionButton, statsHappinessSatisfactionButtonImage,
          statsHappinessSatisfactionButtonText);
    }
    // getResourceName returns package:type/entry, for example
    // com.zenvilor.happifyinc:id/stats_happiness_chart when the chart is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, not as a resource or inflation error, even
    // though no null reference was used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
