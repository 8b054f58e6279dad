/*
 * Intro screen shown before the work assessment quiz. It marks its header as an accessibility
 * heading and fills the confidentiality disclaimer when onUserLoaded supplies a user. On continue
 * it swaps itself for the quiz fragment. The toolbar is fetched from the host in onCreateView,
 * before the base class builds the view.
 */
package com.zenvilor.workassessment.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.assessment.widget.AssessmentDisclaimerView;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.happifyinc.R;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.workassessment.presenter.WorkAssessmentIntroPresenter;

public class WorkAssessmentIntroFragment extends Hilt_WorkAssessmentIntroFragment<WorkAssessmentIntroView, WorkAssessmentIntroPresenter>
    implements WorkAssessmentIntroView {

  @BindView(R.id.work_assessment_before_quiz_disclaimer)
  AssessmentDisclaimerView disclaimerView;
  @BindView(R.id.work_assessment_before_quiz_header)
  TextView headerTextView;

  Toolbar toolbar;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The host activity must implement ToolbarProvider, or this cast throws.
    toolbar = ((ToolbarProvider) getActivity()).getToolbar();

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    A11YUtil.markAsHeading(headerTextView);
  }

  @Override public void onUserLoaded(User user) {
    // Both disclaimer inputs come from the user object, so a null user would throw here.
    disclaimerView.setDisclaimer(user.hideAssessmentConfidential(), user.assessmentConfidential());
  }

  @OnClick(R.id.work_assessment_before_quiz_continue)
  public void onContinueClick() {
    WorkAssessmentQuizFragment workAssessmentQuizFragment = new WorkAssessmentQuizFragment();
    // Replacing the fragment in the container and adding the transaction to the back stack lets
    // the back button return from the quiz to this intro.
    getFragmentManager().beginTransaction()
        .replace(R.id.work_assessment_fragment_container, workAssessmentQuizFragment)
        .addToBackStack("WorkAssessmentQuizFragment")
        .commit();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.work_assessment_before_quiz_fragment;
  }

}
