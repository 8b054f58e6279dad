/*
 * Screen that shows a toolbar with a back arrow and a button that passes the app's own package
 * name to IntentUtil.openPlayStore.
 */
package com.zenvilor.rateus;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.base.BaseActivity;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.IntentUtil;

public class RateActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return R.layout.rate_us_activity;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rate_us_description)
    TextView descriptionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setTitle(R.string.rate_us_title);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        // The back arrow just finishes the activity, returning to whichever screen started it.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Called from RateActivity_ViewBinding through a debounced listener, so this method must stay
     * accessible from that class's package and cannot be made private.
     */
    @OnClick(R.id.rate_us_button)
    void openGooglePlayPage() {
        IntentUtil.openPlayStore(this, getPackageName());
    }
}
