/*
 * Shows one HCP score in a dialog that its button dismisses: the header is marked as an
 * accessibility heading, and the score, its range name and range, and the explaining message fill
 * the label, info and message views.
 */
package com.zenvilor.stats.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.base.BaseDialogFragment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabel;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabelInfo;
import com.zenvilor.util.A11YUtil;

/**
 * A depression or anxiety score of the HCP chart: the score, the name and range it falls in, and
 * what that means. The fields match the argument keys StatsHcpHappinessDialogBuilder sets.
 */
public class StatsHcpHappinessDialog extends BaseDialogFragment {

    @BindView(R.id.stats_happiness_hcp_dialog_label)
    TemperatureGraphLabel labelView;
    @BindView(R.id.stats_happiness_hcp_dialog_label_info)
    TemperatureGraphLabelInfo infoView;
    @BindView(R.id.stats_happiness_hcp_dialog_message)
    TextView messageView;
    @BindView(R.id.headerTextView)
    TextView headerTextView;

    /**
     * Set from the arguments bundle by StatsHcpHappinessDialogBuilder.injectArguments; for example
     * a score of 7 would come with the name Mild and the range 5-9.
     */
    String message;
    String name;
    String range;
    int score;

    @Override
    protected int getLayoutRes() {
        return R.layout.stats_happiness_hcp_dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        A11YUtil.markAsHeading(headerTextView);
        labelView.setScore(score);
        infoView.setText(name, range);
        messageView.setText(message);
    }

    @OnClick(R.id.stats_happiness_hcp_dialog_button)
    void onButtonClick() {
        dismiss();
    }
}
