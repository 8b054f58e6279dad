/*
 * Shows a screen that offers an upgrade. Tapping the unlock button opens SubscriptionActivity for
 * a result, and a successful result closes the host activity. The result launcher is registered
 * while the view is created and is used later from the click handler, so onCreateView must run
 * before any click. The button's text and the heading are adjusted for accessibility once the view
 * exists.
 */
package com.zenvilor.stats.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.base.BaseFragment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.subscription.view.SubscriptionSource;
import com.zenvilor.util.A11YUtil;

import java.util.Locale;

public class StatsUnlockFragment extends BaseFragment {

    @BindView(R.id.stats_unlock_button)
    Button unlockButton;

    @BindView(R.id.stats_unlock_heading0)
    TextView headerTextView;

    ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
       // AndroidX requires result launchers to be registered before the fragment is started, and
       // onCreateView runs in that window. The launcher is stored for onUnlockButtonClick.
       activityResultLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK closes the host activity. A cancelled or other result leaves this
                // screen showing.
                if(result.getResultCode()== Activity.RESULT_OK)
                {
                    getActivity().finish();
                }
            }
        });
        return super.onCreateView(inflater,viewGroup,savedInstanceState);
    }


    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content description repeats the button's visible text, lowercased with the device's
        // default locale rules.
        unlockButton.setContentDescription(unlockButton.getText().toString().toLowerCase(Locale.getDefault()));
        A11YUtil.markAsHeading(headerTextView);
    }


    @Override protected int getLayoutRes() {
        return R.layout.stats_unlock_fragment;
    }

    @OnClick(R.id.stats_unlock_button)
    public void onUnlockButtonClick() {
        // Launching through the registered launcher routes the subscription result back to the
        // callback above, not to onActivityResult.
        Intent intent = SubscriptionActivity.newIntent(getContext(), "stats_splash", SubscriptionSource.STATS);
        activityResultLauncher.launch(intent);
    }
}
