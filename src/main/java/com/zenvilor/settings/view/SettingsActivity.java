package com.zenvilor.settings.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.facebook.FacebookSdk;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.social.RxFacebook;
import com.zenvilor.util.IntentUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hosts the settings screens: the settings themselves, and the password, language, notification,
 * accessibility and device sync screens they open, in settings_fragment_container. It finishes
 * with RESULT_OK when an admin starts acting as another user, so the caller starts anew.
 */
@AndroidEntryPoint
public class SettingsActivity extends Hilt_SettingsActivity
        implements ToolbarProvider, ProgressIndicatorProvider {

    public static final int REQUEST_CODE = IntentUtil.generateRequestCode();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.settings_progress_indicator)
    ProgressIndicator progressIndicator;

    @Inject
    RxFacebook rxFacebook;

    @Override
    protected int getLayoutRes() {
        return R.layout.settings_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_fragment_container, new SettingsFragment())
                    .commit();
        }
    }

    /** A cancel only ends the progress, as on the sign-in screen; other answers go to RxFacebook. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            if (resultCode == RESULT_CANCELED) {
                progressIndicator.stop();
            } else {
                rxFacebook.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public ProgressIndicator getProgressIndicator() {
        return progressIndicator;
    }
}
