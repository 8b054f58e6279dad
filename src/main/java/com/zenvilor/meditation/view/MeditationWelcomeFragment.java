/*
 * Entry screen of the meditation flow. It reads a game_id extra from the host activity's intent,
 * asks the presenter to load that meditation, and fills the benefits, description and button
 * colours from the result. The presenter reports back through onProgress, onDataLoaded, onError
 * and startPreAssessment. The last of these may open a dialog activity whose result, handled in
 * onActivityResult, either finishes the activity or starts the meditation. currentActivityStatus
 * is the state shared by loading, the assessment and the click handlers. Each of the two buttons
 * replaces this fragment in the shared container and disables clicks on the other button.
 */
package com.zenvilor.meditation.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityTip;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.common.entities.SkillType;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.button.ResizableDrawableButton;
import com.zenvilor.common.widget.viewgroup.BenefitViewGroup;
import com.zenvilor.freeplay.view.FreePlayWhyItWorksFragment;
import com.zenvilor.freeplay.view.FreePlayWhyItWorksFragmentBuilder;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.labs.model.DialogMode;
import com.zenvilor.labs.view.DialogActivity;
import com.zenvilor.meditation.presenter.MeditationWelcomePresenter;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.IntentUtil;
import com.zenvilor.util.SkillUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;
import java.util.List;

@AndroidEntryPoint
public class MeditationWelcomeFragment extends Hilt_MeditationWelcomeFragment<MeditationWelcomeView, MeditationWelcomePresenter>
    implements MeditationWelcomeView {

  /**
   * Fixed once per class load; onActivityResult compares against it to recognise the result of the
   * assessment dialog.
   */
  private static final int RC_DIALOG_ASSESSMENT = IntentUtil.generateRequestCode();

  @BindView(R.id.meditation_benefits) BenefitViewGroup benefits;
  @BindView(R.id.meditation_welcome_description) TextView descriptionTextView;
  @BindView(R.id.meditation_welcome_instructions_text) TextView instructionsTextView;
  @BindView(R.id.meditation_welcome_a11y_disclaimer) TextView a11yDisclaimer;
  @BindView(R.id.meditation_welcome_begin_button) Button beginButton;
  @BindView(R.id.meditation_welcome_why_it_works) ResizableDrawableButton whyItWorksTextView;
  @BindView(R.id.meditation_welcome_instructions_icon_border) ImageView instructionIconBorder;

  Toolbar toolbar;
  ProgressIndicator progressIndicator;
  private ActivityStatus currentActivityStatus;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    toolbar = ((ToolbarProvider) getActivity()).getToolbar();
    toolbar.setTitle(R.string.meditation_title);
    toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
    // Unlike the select screen, back here closes the host activity instead of popping the back
    // stack.
    toolbar.setNavigationOnClickListener(view -> getActivity().finish());

    progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    A11YUtil.markAsHeading(instructionsTextView);

    if (!A11YUtil.isAccessibilityModeEnabled(getContext())) {
      a11yDisclaimer.setVisibility(View.GONE);
    } else {
      a11yDisclaimer.setVisibility(View.VISIBLE);
    }

    // These colours come from the fixed SA skill id and SAVOR skill type, not from loaded data, so
    // they are applied before any load finishes.
    beginButton.setTextColor(SkillUtil.textOnColorIntBySkillId(getContext(), SkillId.SA));
    whyItWorksTextView.setTextColor(SkillUtil.textColorIntBySkillId(getContext(), SkillId.SA));
    TextViewCompat.setCompoundDrawableTintList(
      whyItWorksTextView,
      ColorStateList.valueOf(SkillUtil.colorIntBySkillType(getContext(), SkillType.SAVOR))
    );

    // A missing extra passes null to the presenter.
    String id = getActivity().getIntent().getStringExtra("game_id");
    getPresenter().getGuidedMeditation(id);
  }

  @Override protected int getLayoutRes() {
    return R.layout.meditation_welcome_fragment;
  }

  @Override public void onError(Throwable e) {
    // The begin button stays disabled after a failed load, so the user cannot go on without data;
    // a later onDataLoaded enables it again.
    progressIndicator.stop();
    beginButton.setEnabled(false);
    new HYMessageHandler().showMessage(
        getActivity(),
        getString(R.string.all_connection_error_title),
        getString(R.string.all_connection_error_message),
        null, null);
  }

  @Override public void onProgress() {
    progressIndicator.start();
  }

  @Override public void onDataLoaded(ActivityStatus activityStatus, boolean preAssessment) {
    if (!preAssessment) {
      getActivity().finish();
    }

    progressIndicator.stop();
    beginButton.setEnabled(true);
    currentActivityStatus = activityStatus;

    // Uses the detail's promo items only when all three are non-null. Otherwise it takes the three
    // benefits of the first tip. With null or empty tips, the group keeps whatever it showed
    // before.
    if (currentActivityStatus.detail().promoItem1() != null
        && currentActivityStatus.detail().promoItem2() != null
        && currentActivityStatus.detail().promoItem3() != null
        ) {
      benefits.setBenefits(
          Arrays.asList(
              currentActivityStatus.detail().promoItem1(),
              currentActivityStatus.detail().promoItem2(),
              currentActivityStatus.detail().promoItem3()
              )
      );
    } else {
      List<ActivityTip> tips = activityStatus.tips();
      if (tips != null && !tips.isEmpty()) {
        ActivityTip tip = tips.get(0);
        benefits.setBenefits(
            Arrays.asList(
                tip.benefit1(),
                tip.benefit2(),
                tip.benefit3()
            )
        );
      }
    }
    // The description is set in both cases, from the detail's instruction text.
    descriptionTextView.setText(currentActivityStatus.detail().instruction());
  }

  /**
   * The status is stored first so that onActivityResult can hand it to the presenter when the
   * dialog returns. When shouldShow is false, the meditation starts at once.
   */
  @Override public void startPreAssessment(ActivityStatus activityStatus, boolean shouldShow) {
    currentActivityStatus = activityStatus;

    if (shouldShow) {
      startActivityForResult(
          DialogActivity.dialog(getContext(), activityStatus.detail().preActivityAssessment().getName(), DialogMode.PRE_ACTIVITY_ASSESSMENT),
          RC_DIALOG_ASSESSMENT
      );
    } else {
      getPresenter().startMeditation(currentActivityStatus);
    }
  }

  @OnClick(R.id.meditation_welcome_begin_button) void onBeginClick() {
    // Turning off clicks on the other button stops a tap on both from stacking two fragments;
    // neither method turns them back on.
    whyItWorksTextView.setClickable(false);
    MeditationSelectFragment fragment = new MeditationSelectFragment();

    getFragmentManager()
      .beginTransaction()
      .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
      .replace(R.id.meditation_fragment_container, fragment)
      .addToBackStack(fragment.getClass().getSimpleName())
      .commit();
  }

  @OnClick(R.id.meditation_welcome_why_it_works) void onWhyItWorksClick() {
    // Ignored until data has loaded, because the article comes from currentActivityStatus.
    if (currentActivityStatus == null) {
      return;
    }
    beginButton.setClickable(false);
    // The transaction runs 250 ms later through the view's handler. commitAllowingStateLoss lets
    // it go ahead even if state was saved during that gap, and addToBackStack(null) leaves the
    // entry unnamed.
    getView().postDelayed(() -> {
      String article = currentActivityStatus.detail().htmlHowItWorks();
      FreePlayWhyItWorksFragment fragment = new FreePlayWhyItWorksFragmentBuilder(
        FreePlayWhyItWorksFragment.ActivityType.MEDITATION, article)
        .build();

        getFragmentManager()
          .beginTransaction()
          .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
          .replace(R.id.meditation_fragment_container, fragment)
          .addToBackStack(null)
          .commitAllowingStateLoss();
      }, 250
    );
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any result other than RESULT_OK from the assessment dialog, cancel included, closes the
    // activity. RESULT_OK starts the meditation with the status saved in startPreAssessment. Other
    // request codes are ignored.
    if (requestCode == RC_DIALOG_ASSESSMENT && resultCode != Activity.RESULT_OK) {
      getActivity().finish();
    } else if (requestCode == RC_DIALOG_ASSESSMENT){
      getPresenter().startMeditation(currentActivityStatus);
    }
  }
}
