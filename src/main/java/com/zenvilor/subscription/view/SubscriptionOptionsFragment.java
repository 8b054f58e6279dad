/*
 * Shows the plan list below a swipeable slide pager and starts the purchase. onCreate reads the
 * referral extras and links the option adapter to its item provider, its row delegate and a
 * single-choice selection manager. onViewCreated sets up the pager, choosing the opening slide
 * from the launch source, and then sets up the list. The presenter drives the screen through
 * onProgress, onSkusLoaded, onError, onPurchaseCanceled and onPurchaseCompleted, which start or
 * stop the activity's shared progress indicator. selectedSku and selectedPlan are set when the
 * list loads and on every tap, and the continue button passes selectedSku, the referrer and the
 * track id to the presenter.
 */
package com.zenvilor.subscription.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alapshin.genericrecyclerview.DefaultItemProvider;
import com.alapshin.genericrecyclerview.DefaultSelectionManager;
import com.alapshin.genericrecyclerview.ItemProvider;
import com.alapshin.genericrecyclerview.SelectionManager;
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.dialog.MessageDialogFragment;
import com.zenvilor.common.dialog.MessageDialogFragmentBuilder;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.subscription.model.Sku;
import com.zenvilor.subscription.model.SkuInfo;
import com.zenvilor.subscription.presenter.SubscriptionOptionsPresenter;
import com.zenvilor.subscription.widget.OptionAdapter;
import com.zenvilor.subscription.widget.OptionDelegate;
import com.zenvilor.subscription.widget.OptionItem;
import com.zenvilor.subscription.widget.OptionItemViewHolder;
import com.zenvilor.subscription.widget.SlideAdapter;
import com.zenvilor.subscription.widget.SubscriptionViewPager;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.FragmentUtil;
import com.zenvilor.util.IntentUtil;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.util.UrlUtil;
import com.viewpagerindicator.PageIndicator;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class SubscriptionOptionsFragment extends Hilt_SubscriptionOptionsFragment<SubscriptionOptionsView, SubscriptionOptionsPresenter>
                                         implements SubscriptionOptionsView {

  /**
   * Taken from the host activity in onCreateView, not bound from this fragment's layout.
   */
  Toolbar toolbar;

  @BindView(R.id.subscription_next_button)
  View nextPageButton;
  @BindView(R.id.subscription_prev_button)
  View prevPageButton;
  @BindView(R.id.subscription_viewpager)
  SubscriptionViewPager viewPager;
  @BindView(R.id.subscription_page_indicator)
  PageIndicator pageIndicator;

  @BindView(R.id.subscription_recyclerview)
  RecyclerView optionsRecyclerView;

  @BindView(R.id.subscription_select_policy_footer)
  TextView policyDisclaimer;

  /**
   * Also borrowed from the host activity in onCreateView.
   */
  ProgressIndicator progressIndicator;

  @Inject
  Environment environment;

  /**
   * Stays -1 when no referring track id extra is present; the presenter sends -1 as a null receipt
   * field.
   */
  int trackId;
  String purchaseReferrer;
  /**
   * Analytics label, "Monthly" or "Yearly" for the two known SKUs. Any other SKU leaves the
   * previous value, which is null if no known plan has been picked.
   */
  String selectedPlan;
  /**
   * Plan passed to purchase(). It is null until the list loads, and while it is null the continue
   * button does nothing.
   */
  SkuInfo selectedSku;

  /**
   * These four objects refer to each other; the links are made in onCreate, before the list is
   * attached in onViewCreated.
   */
  SlideAdapter pagerAdapter = new SlideAdapter();
  OptionAdapter optionsAdapter = new OptionAdapter();

  ItemProvider<OptionItem> itemProvider = new DefaultItemProvider<>();
  SelectionManager selectionManager = new DefaultSelectionManager();
  ViewHolderDelegateManager<OptionItem, OptionItemViewHolder> delegateManager = new ViewHolderDelegateManager<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Referrer
    trackId = -1;
    purchaseReferrer = "";

    // Track referral id.
    Bundle intentBundle = getActivity().getIntent().getExtras();
    // Without extras the defaults remain: trackId -1 and an empty referrer.
    if (intentBundle != null) {
      trackId = intentBundle.getInt(SubscriptionActivity.EXTRA_REFERRING_TRACK_ID, -1);
      // Bundle.getString returns null when the referrer extra is absent, which replaces the ""
      // default; the presenter maps a null screen back to "" in the receipt.
      purchaseReferrer = intentBundle.getString(SubscriptionActivity.EXTRA_PURCHASE_REFERRER);
    }

    // The adapter and item provider are linked both ways, as are the adapter and selection
    // manager; OptionDelegate is the only row delegate registered.
    itemProvider.setAdapter(optionsAdapter);
    optionsAdapter.setItemProvider(itemProvider);
    delegateManager.addDelegate(new OptionDelegate());
    optionsAdapter.setViewHolderDelegateManager(delegateManager);

    selectionManager.setAdapter(optionsAdapter);
    optionsAdapter.setSelectionManager(selectionManager);
    // Single-choice mode, matching the single selectedSku that is bought.
    selectionManager.setChoiceMode(SelectionManager.ChoiceMode.SINGLE);

    // A tap updates the plan to buy and its analytics label, then marks that row as selected.
    optionsAdapter.setOnItemClickListener((position, item) -> {
      selectedSku = item.skuInfo();
      if (Sku.MONTHLY.id.equals(selectedSku.id())) {
        selectedPlan = "Monthly";
      } else if (Sku.YEARLY.id.equals(selectedSku.id())) {
        selectedPlan = "Yearly";
      }
      selectionManager.setSelection(position, true);
    });
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // Configure toolbar
    toolbar = ((ToolbarProvider) getActivity()).getToolbar();
    toolbar.setTitle(R.string.subscription_options_title);
    toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
    // Back closes the activity as canceled when the back stack is empty, and otherwise pops the
    // top entry; with no FragmentManager the tap is ignored.
    toolbar.setNavigationOnClickListener(v -> {
      FragmentManager fm = getFragmentManager();
      if (fm == null) {
        return;
      }

      if (fm.getBackStackEntryCount() == 0) {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
      } else {
        fm.popBackStack();
      }
    });

    // The host activity must implement ProgressIndicatorProvider, and ToolbarProvider above, or
    // these casts throw ClassCastException.
    progressIndicator = ((ProgressIndicatorProvider)getActivity()).getProgressIndicator();

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The previous and next buttons are shown only when touch exploration is on. Each moves one
    // page and sends accessibility focus to the view tagged with the new page index.
    if (A11YUtil.isTouchExplorationEnabled(getContext())) {
      prevPageButton.setVisibility(View.VISIBLE);
      prevPageButton.setOnClickListener(v -> {
        // ViewPager clamps out-of-range indices, so pressing previous on page 0 stays on page 0.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        A11YUtil.requestAccessibilityFocus(viewPager.findViewWithTag(viewPager.getCurrentItem()));
      });

      nextPageButton.setVisibility(View.VISIBLE);
      nextPageButton.setOnClickListener(v -> {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        A11YUtil.requestAccessibilityFocus(viewPager.findViewWithTag(viewPager.getCurrentItem()));
      });
    }

    viewPager.setAdapter(pagerAdapter);
    // Keeps every slide instantiated off screen, so findViewWithTag(position) can find any page's
    // view.
    viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

    // The traversal-order setters exist from API 22; the null check covers the case where page 0's
    // view cannot be found yet.
    if (Build.VERSION.SDK_INT >= 22 && viewPager.findViewWithTag(0) != null) {
      nextPageButton.setAccessibilityTraversalAfter(viewPager.findViewWithTag(0).getId());
      prevPageButton.setAccessibilityTraversalBefore(viewPager.findViewWithTag(0).getId());
    }

    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        optionsAdapter.setSlidePosition(position);

        if (Build.VERSION.SDK_INT >= 22) {
          nextPageButton.setAccessibilityTraversalAfter(viewPager.findViewWithTag(position).getId());
          prevPageButton.setAccessibilityTraversalBefore(viewPager.findViewWithTag(position).getId());
        }
      }
    });

    // The launch source picks the opening slide; for example, STATS opens slide 1 and MEDITATION
    // slide 4. Any other source, or none, stays on slide 0.
    int currentItem = 0;
    Intent callerIntent = getActivity().getIntent();
    if (callerIntent.hasExtra(SubscriptionActivity.EXTRA_SOURCE)) {
      SubscriptionSource source = (SubscriptionSource) callerIntent.getSerializableExtra(SubscriptionActivity.EXTRA_SOURCE);
      switch (source) {
        case MEDITATION: {
          currentItem = 4;
          break;
        }
        case STATS: {
          currentItem = 1;
          break;
        }
        case GAMES: {
          currentItem = 2;
          break;
        }
        case STRENGTHS: {
          currentItem = 3;
          break;
        }
      }
    }

    viewPager.setCurrentItem(currentItem);
    // Gets the same index so the indicator starts in step with the pager.
    pageIndicator.setViewPager(viewPager, currentItem);

    optionsRecyclerView.setAdapter(optionsAdapter);
    // The line below turns off change animations, so a selection change redraws the row in place;
    // the cast requires the default item animator.
    optionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ((DefaultItemAnimator)optionsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

    // Footer
    policyDisclaimer.setText(getText(R.string.subscription_select_policy_disclaimer));
  }

  @Override
  public void onError(Throwable t) {
    // The error dialog's button finishes the activity, so any load or purchase failure ends the
    // screen.
    progressIndicator.stop(true);

    HYMessageHandler messageHandler = new HYMessageHandler();
    messageHandler.showMessage(
            getActivity(),
            getString(R.string.subscription_error_title),
            getString(R.string.subscription_error_message),
            (v) -> {
              getActivity().finish();
            },null);
  }

  @Override
  public void onProgress() {
    progressIndicator.start();
  }

  @Override
  public void onSkusLoaded(List<SkuInfo> skuInfos) {
    // The first plan in the presenter's sorted order is preselected, both as selectedSku and as
    // row 0.
    progressIndicator.stop();

    List<OptionItem> items = new ArrayList<>();
    for (SkuInfo skuInfo : skuInfos) {
      items.add(OptionItem.builder().skuInfo(skuInfo).build());
    }

    selectedSku = skuInfos.get(0);
    if (Sku.MONTHLY.id.equals(selectedSku.id())) {
      selectedPlan = "Monthly";
    } else if (Sku.YEARLY.id.equals(selectedSku.id())) {
      selectedPlan = "Yearly";
    }
    // Items are set before row 0 is selected, so the selection points at a row that exists.
    itemProvider.setItems(items);

    selectionManager.setSelection(0, true);

  }

  @Override
  public void onPurchaseCanceled() {
    // Cancel only hides the spinner; the plan list stays and the user can pick again.
    progressIndicator.stop();
  }

  @Override
  public void onPurchaseCompleted(boolean success) {
      // The same properties go to all three events; selectedPlan can be null when the chosen SKU
      // is neither monthly nor yearly.
      progressIndicator.stop();

      // Property tracking
      Map<String, Object> properties = new HashMap<>();
      properties.put("selectedPlan", selectedPlan);
      properties.put("user_id", String.valueOf(HYVariableAccessController.getInstance().AccessUserID().getT()));
      TrackingUtil.trackEvent("Member", properties);

      TrackingUtil.trackEvent("pay_confirm", properties);

      TrackingUtil.trackEvent("PV_Pay_Confirm", properties);



      // The result is set before the dialog appears; pressing continue in the dialog then finishes
      // the activity.
      getActivity().setResult(Activity.RESULT_OK);

      MessageDialogFragment completeDialog = new MessageDialogFragmentBuilder(getString(R.string.subscription_success_you_will_receive_an_email))
              .title(getString(R.string.subscription_success_welcome_to_zenvilor))
              .positiveText(getString(com.zenvilor.uplift.R.string.all_continue)).build();

      completeDialog.setOnPositiveClickListener(v -> getActivity().finish());

      // Allowing state loss lets the dialog show even when the purchase result arrives after the
      // fragment's state has been saved.
      FragmentUtil.showDialogAllowingStateLoss(getFragmentManager(),
                                               completeDialog,
                                               "MessageDialogFragment");
  }

    @OnClick(R.id.subscription_select_policy_footer)
    void onPolicyDisclaimerClicked() {
      // The browser opens 250 ms after the tap, with the policy URL built from the injected
      // Environment.
      getView().postDelayed(() -> IntentUtil.openBrowser(getContext(),
                                                         UrlUtil.getPaymentPolicyUrl(environment)),
                            250);
    }

    @OnClick(R.id.subscription_select_continue)
    void onContinueClick() {
        // Ignored until onSkusLoaded has picked a plan.
        if (selectedSku == null) {
          return;
        }

        Map<String, Object> properties = new HashMap<>();
        properties.put("payment_plan", selectedPlan);
        TrackingUtil.trackEvent("payment_click", properties);

        // Action tracking
        TrackingUtil.trackEvent("payment_options", properties);

        // Starts the purchase; its outcome comes back through onPurchaseCompleted,
        // onPurchaseCanceled or onError.
        getPresenter().purchase(selectedSku, purchaseReferrer, trackId, getActivity());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.subscription_options_fragment;
    }
}
