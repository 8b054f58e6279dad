/*
 * Dialog opened from the compare fragment's help icon to explain the chart; it marks its title as
 * an accessibility heading and dismisses itself from the close button.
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
import com.zenvilor.util.A11YUtil;

public class StatsCompareHelpDialog extends BaseDialogFragment {

    @BindView(R.id.stats_compare_help_dialog_title)
    TextView textView;

    @OnClick(R.id.stats_compare_help_dialog_close_button)
    void onButtonClick() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        A11YUtil.markAsHeading(textView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.stats_compare_help_dialog;
    }
}
