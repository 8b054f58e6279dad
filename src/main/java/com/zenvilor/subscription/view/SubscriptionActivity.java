/*
 * Hosts the subscription flow. It builds its launch intent and tracks an entry event, and it lends
 * its toolbar and progress indicator to its fragments. Once the presenter reports whether the
 * prepay page was already shown, it puts either the prepay fragment or the options fragment into
 * its container. Slide animations mark entry and exit.
 */
package com.zenvilor.subscription.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.zenvilor.base.mvp.view.BaseMvpFragment;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.subscription.presenter.SubscriptionPresenter;
import com.zenvilor.util.IntentUtil;
import com.zenvilor.util.TrackingUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SubscriptionActivity extends Hilt_SubscriptionActivity<SubscriptionView, SubscriptionPresenter>
                                  implements SubscriptionView, ToolbarProvider, ProgressIndicatorProvider {

  /**
   * Obtained once from IntentUtil when the class loads; the options fragment sets RESULT_OK or
   * RESULT_CANCELED on this activity.
   */
  public static final int REQUEST_CODE = IntentUtil.generateRequestCode();

  public static final String EXTRA_SOURCE = "extra_source";
  public static final String EXTRA_PURCHASE_REFERRER = "extra_purchase_referrer";
  public static final String EXTRA_REFERRING_TRACK_ID = "extra_referring_track_id";

  /**
   * Each extra is added only when its argument is non-null, so receivers must handle a missing
   * source or referrer; this method never sets the referring track id extra.
   */
  public static Intent newIntent(Context context, String purchaseReferrer, SubscriptionSource source) {
    Intent intent = new Intent(context, SubscriptionActivity.class);

    if (source != null) {
      intent.putExtra(SubscriptionActivity.EXTRA_SOURCE, source);
    }

    if (purchaseReferrer != null) {
      intent.putExtra(SubscriptionActivity.EXTRA_PURCHASE_REFERRER, purchaseReferrer);
    }
    return intent;
  }


  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.subscription_progress_indicator)
  ProgressIndicator progressIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("unlock");
        }
        // Animations
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    public void finish() {
        super.finish();
        // Animations
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * shown is the prepay flag as it stood before this visit: false on the first visit shows the
     * prepay fragment, true shows the options. replace() removes any fragment already in the
     * container.
     */
    @Override
    public void onStateLoaded(boolean shown) {
        BaseMvpFragment fragment;
        if (!shown) {
            fragment = new SubscriptionPrepayFragment();
        } else {
            fragment = new SubscriptionOptionsFragment();
        }
        // Insert fragment in container
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.subscription_fragment_container, fragment)
                .commit();
    }

  @Override
  protected int getLayoutRes() {
    return R.layout.subscription_activity;
  }

  @Override
  public Toolbar getToolbar() {
    return toolbar;
  }

  /**
   * Fragments reach this and the toolbar through the ToolbarProvider and ProgressIndicatorProvider
   * casts in their onCreateView.
   */
  @Override
  public ProgressIndicator getProgressIndicator() {
    return progressIndicator;
  }
}
