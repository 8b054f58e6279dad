/*
 * Shows the choice between private and community mode after registration, sends the choice to the
 * presenter, and sends the user onward once the presenter reports back. onCreateView takes the
 * toolbar and progress indicator from the host activity, and the drawer too when the host has one,
 * so the host must implement ToolbarProvider and ProgressIndicatorProvider or the casts fail. A
 * button click calls the presenter. The presenter then answers through onProgress,
 * onPrivacyModeSet or onError, which start and stop the shared progress indicator. Back from the
 * toolbar or the back dispatcher restarts MainActivity on a cleared task.
 */
package com.zenvilor.registration.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.common.DrawerProvider;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.text.CustomTextAppearanceSpan;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.drawer.NavigationDrawer;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.registration.presenter.RegistrationPrivacyPresenter;
import com.zenvilor.tracks.view.TracksActivity;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.TrackingUtil;

public class RegistrationPrivacyFragment extends Hilt_RegistrationPrivacyFragment<RegistrationPrivacyView, RegistrationPrivacyPresenter> implements RegistrationPrivacyView {
  @BindView(R.id.registration_privacy_header) TextView heading;
  @BindView(R.id.registration_privacy_private_mode_button) Button privateModeButton;
  @BindView(R.id.registration_privacy_community_mode_button) Button communityModeButton;

  /**
   * These three belong to the host activity and are fetched again on each onCreateView. drawer
   * stays null when the host is not a DrawerProvider, and onViewCreated uses that null to decide
   * whether the toolbar icon acts as back.
   */
  Toolbar toolbar;
  NavigationDrawer drawer;
  ProgressIndicator progressIndicator;

  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // bundle is null only on first creation and not on recreation from saved state, so a screen
    // rotation does not track the event again.
    if(bundle == null) {
      TrackingUtil.trackOnboardingEvent("BP_CYP");
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // These are fetched before super.onCreateView so they are already set when onViewCreated
    // dereferences toolbar and checks drawer.
    toolbar = ((ToolbarProvider) getActivity()).getToolbar();
    if (getActivity() instanceof DrawerProvider) {
      drawer = ((DrawerProvider) getActivity()).getDrawer();
    }
    progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    toolbar.setTitle(R.string.registration_privacy_title);
    A11YUtil.markAsHeading(heading);

    // Only without a drawer does the navigation icon act as back. With a drawer, the toolbar keeps
    // whatever listener the host gave it.
    if (drawer == null) {
      toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
    // The callback is registered against the view lifecycle, so it is removed when the view is
    // destroyed and is not stacked again when the view is recreated.
    requireActivity().getOnBackPressedDispatcher()
        .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
            onBackPressed();
          }
        });
    // Each button shows its title at 1.5 times size and semi-bold, then a blank line, then the
    // plain description. The spans cover only the title chunk they are appended with.
    Spanny privateModeButtonText = new Spanny()
        .append(getString(R.string.registration_privacy_private_mode), new RelativeSizeSpan(1.5f), new CustomTextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_SemiBoldSpan))
        .append("\n\n").append(getString(R.string.registration_privacy_private_mode_description));
    privateModeButton.setText(privateModeButtonText);

    Spanny communityModeButtonText = new Spanny()
        .append(getString(R.string.registration_privacy_community_mode), new RelativeSizeSpan(1.5f), new CustomTextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_SemiBoldSpan))
        .append("\n\n").append(getString(R.string.registration_privacy_community_mode_description));
    communityModeButton.setText(communityModeButtonText);

    // Consume the release of the back key
    getView().setOnKeyListener((v, keyCode, event) -> {
      if(event.getAction() == KeyEvent.ACTION_UP) {
        int key = event.getKeyCode();
      }

      return event.getAction() == KeyEvent.ACTION_UP &&
          event.getKeyCode() == KeyEvent.KEYCODE_BACK;
    });
  }

  /**
   * CLEAR_TASK together with NEW_TASK finishes every activity in the current task, the host
   * included, so MainActivity becomes the only screen and back cannot return here.
   */
  public void onBackPressed() {
    startActivity(new Intent(getContext(), MainActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  @Override public void onError(Throwable t) {
    // The message is always the generic connection error, and the Throwable is not inspected.
    progressIndicator.stop(true);

    HYMessageHandler messageHandler = new HYMessageHandler();
    Activity activity = getActivity();
    String errorMsgTitle = getString(R.string.all_connection_error_title);
    String errorMsgText = getString(R.string.all_connection_error_message);
    messageHandler.showMessage(activity, errorMsgTitle, errorMsgText);
  }

  @Override public void onProgress() {
    progressIndicator.start();
  }

  /**
   * If a target fragment is set, it gets RESULT_OK with no data under the target request code, and
   * no navigation starts here. Otherwise private mode opens TracksActivity in RECOMMENDED mode,
   * and community mode restarts MainActivity on a cleared task.
   */
  @Override public void onPrivacyModeSet(boolean privateMode) {
    progressIndicator.stop();

    if(getTargetFragment() != null) {
      getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
    } else if (privateMode) {
      getContext().startActivity(TracksActivity.newIntent(getContext(), TracksActivity.Mode.RECOMMENDED));
    } else {
      getContext().startActivity(new Intent(getContext(), MainActivity.class)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
  }

  /**
   * The event is tracked after the presenter call on each click that reaches this handler,
   * whatever the later outcome. The binding's debouncing listener filters rapid repeat taps.
   */
  @OnClick(R.id.registration_privacy_private_mode_button) void onPrivateModeButtonClick() {
    getPresenter().setPrivateMode();
    TrackingUtil.trackOnboardingEvent("BP_BC_Private");

  }

  @OnClick(R.id.registration_privacy_community_mode_button) void onCommunityModeButtonClick() {
    getPresenter().setCommunityMode();
    TrackingUtil.trackOnboardingEvent("BP_BC_Community");
  }

  /**
   * The layout must contain the header and both mode button ids, because the binding looks each
   * one up as required.
   */
  @Override protected int getLayoutRes() {
    return R.layout.registration_privacy_fragment;
  }
}
