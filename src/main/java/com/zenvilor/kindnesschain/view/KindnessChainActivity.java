/*
 * Hosts the kindness chain flow. It builds the step bottom bar, owns the navigator, and exposes
 * its toolbar, bottom bar, progress indicator and congrats dialog to its fragments through the
 * provider interfaces. The first launch shows the welcome fragment; later steps are opened through
 * the navigator, whose screen ids are also the bottom bar item ids.
 */
package com.zenvilor.kindnesschain.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.maps.MapView;
import com.zenvilor.common.BottomBarProvider;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.ui.CongratsProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.happifyinc.R;
import com.zenvilor.kindnesschain.widget.KindnessChainBottomBar;

public class KindnessChainActivity extends Hilt_KindnessChainActivity
    implements BottomBarProvider, NavigatorProvider, ProgressIndicatorProvider, ToolbarProvider,
    CongratsProvider {

  public static final String EXTRA_ACTIVITY_GAME_ID = "extra_activity_game_id";
  public static final String EXTRA_ACTIVITY_STATUS_ID = "extra_ativity_status_id";

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.kindness_chain_congrats_dialog)
  HYCongratsModalBig congratsDialog;
  @BindView(R.id.kindness_chain_bottom_navigation)
  KindnessChainBottomBar bottomBar;
  @BindView(R.id.kindness_chain_progress_indicator)
  ProgressIndicator progressIndicator;

  private KCNavigator navigator;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The bound views are read right after this call, so the base class must set the layout from
    // getLayoutRes and bind them by then.
    super.onCreate(savedInstanceState);

    preloadGoogleMaps();

    toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
    // A fresh navigator is made on every onCreate, so choices held in it start empty after the
    // activity is recreated.
    navigator = new KCNavigator(this, getSupportFragmentManager());
    KindnessChainBottomBar.Item complimentItem
        = new KindnessChainBottomBar.Item(
        KCNavigator.COMPLIMENT,
        getString(R.string.kindness_chain_compliment),
        R.drawable.icon_star_vector);
    bottomBar.addItem(complimentItem);
    // The design tab is added under the same check KCNavigator uses to redirect DESIGN, so the tab
    // list and the navigation stay in step.
    boolean isDesignAllowed = KCUtil.isDesignAllowed(this);
    if (isDesignAllowed) {
      KindnessChainBottomBar.Item designItem
          = new KindnessChainBottomBar.Item(
          KCNavigator.DESIGN,
          getString(R.string.kindness_chain_design),
          R.drawable.icon_palette_vector);
      bottomBar.addItem(designItem);
    }
    KindnessChainBottomBar.Item messageItem
        = new KindnessChainBottomBar.Item(
        KCNavigator.MESSAGE,
        getString(R.string.kindness_chain_message),
        R.drawable.icon_abc_vector);
    bottomBar.addItem(messageItem);
    KindnessChainBottomBar.Item reviewItem
        = new KindnessChainBottomBar.Item(
        KCNavigator.REVIEW,
        getString(R.string.kindness_chain_review_and_send),
        R.drawable.icon_send_message_vector);
    bottomBar.addItem(reviewItem);

    // Only on first creation; after recreation the fragment manager restores its own fragments,
    // and adding the welcome fragment again would replace them.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.kindness_chain_fragment_container,
              new KindnessChainWelcomeFragment())
          .commit();
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.kindness_chain_activity;
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
  }

  @Override
  public KCNavigator getNavigator() {
    return navigator;
  }

  @Override
  public Toolbar getToolbar() {
    return toolbar;
  }

  @Override
  public KindnessChainBottomBar getBottomBar() {
    return bottomBar;
  }

  @Override
  public HYCongratsModalBig getCongratsDialog() {
    return congratsDialog;
  }

  @Override
  public ProgressIndicator getProgressIndicator() {
    return progressIndicator;
  }

  private void preloadGoogleMaps() {
    // A throwaway MapView is created, paused and destroyed on a background thread; any exception
    // is ignored, so a failure here never reaches onCreate.
    new Thread(() -> {
      try {
        MapView mapView = new MapView(KindnessChainActivity.this);
        mapView.onCreate(null);
        mapView.onPause();
        mapView.onDestroy();
      } catch (Exception ignored) {
      }
    }).start();
  }
}
