/*
 * Shows four score explanations and a toolbar whose done action closes the host activity. The
 * toolbar is taken from the host in onCreateView, before the base class inflates the layout. It is
 * set up in onViewCreated, once the bound explanation views exist. The scores list must be set and
 * hold at least four entries before the view is created, or the lookups below throw.
 */
package com.zenvilor.workassessment.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.zenvilor.base.BaseFragment;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.workassessment.model.TypedScore;
import com.zenvilor.workassessment.widget.WorkAssessmentExplanationView;

import java.util.ArrayList;

public class WorkAssessmentExplanationFragment extends BaseFragment {

    @BindView(R.id.work_assessment_explanation1)
    WorkAssessmentExplanationView explanationView1;
    @BindView(R.id.work_assessment_explanation2)
    WorkAssessmentExplanationView explanationView2;
    @BindView(R.id.work_assessment_explanation3)
    WorkAssessmentExplanationView explanationView3;
    @BindView(R.id.work_assessment_explanation4)
    WorkAssessmentExplanationView explanationView4;
    @BindView(R.id.work_assessment_explanation_header)
    WorkAssessmentExplanationView headerTextView;

    ArrayList<TypedScore> scores;

    Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host activity to implement ToolbarProvider; any other host makes
        // this throw ClassCastException.
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(R.string.work_assessment_your_scores);
        toolbar.inflateMenu(R.menu.done_menu);
        toolbar.setOnMenuItemClickListener(item -> {
            getActivity().finish();
            return true;
        });

        // Entries are matched by position: index 0 goes to the first view and index 3 to the
        // fourth, and any entries past the fourth are not shown.
        explanationView1.setupExplanationView(scores.get(0));
        explanationView2.setupExplanationView(scores.get(1));
        explanationView3.setupExplanationView(scores.get(2));
        explanationView4.setupExplanationView(scores.get(3));

        // The header is announced as a heading to accessibility services, which lets screen reader
        // users jump to it.
        A11YUtil.markAsHeading(headerTextView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.work_assessment_explanation_fragment;
    }
}
