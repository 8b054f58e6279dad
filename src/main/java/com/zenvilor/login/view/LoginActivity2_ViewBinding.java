/*
 * Connects LoginActivity2 to its inflated window. The constructor looks up each required view by
 * id, stores it in the activity's fields and attaches tap or long-press handlers that call back
 * into the activity. Three kinds of binding occur: a field only, a field plus a handler, and a
 * handler with no field (the email login button and the server switcher). Each handler view is
 * also kept here so that unbind can detach its listener after nulling the activity's fields;
 * unbind works once and throws on a second call.
 */
package com.zenvilor.login.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class LoginActivity2_ViewBinding implements Unbinder {
  private LoginActivity2 target;

  /**
   * Views that carry listeners are kept here, apart from the activity's fields, because two of
   * them have no field on the activity and unbind must still reach them.
   */
  private View joinButtonView;

  private View alreadyMemberButtonView;

  private View closeButtonView;

  private View restorePasswordButtonView;

  private View emailButtonView;

  private View facebookButtonView;

  private View newMemberButtonView;

  private View logoOverlayView;

  private View emailLoginButtonView;

  private View serverSwitcherView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs; otherwise the required lookups fail.
   */
  public LoginActivity2_ViewBinding(LoginActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. A missing id throws from findRequiredView with the quoted
   * description in its message, which leaves every field after it unassigned.
   */
  public LoginActivity2_ViewBinding(final LoginActivity2 target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.login_root_container, "field 'rootContainer'", ViewGroup.class);
    target.emailContainer = Utils.findRequiredViewAsType(source, R.id.login_email_container, "field 'emailContainer'", ViewGroup.class);
    target.startContainer = Utils.findRequiredViewAsType(source, R.id.login_start_container, "field 'startContainer'", ViewGroup.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve both the typed field and the
    // click listener; castView fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.login_join_button, "field 'joinButton' and method 'onJoinButtonClick'");
    target.joinButton = Utils.castView(view, R.id.login_join_button, "field 'joinButton'", Button.class);
    joinButtonView = view;
    // Each tap handler in this constructor uses DebouncingOnClickListener, which filters rapid
    // repeat clicks before doClick runs, so a quick double tap normally reaches onJoinButtonClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onJoinButtonClick();
      }
    });
    target.zenvilorLogo = Utils.findRequiredViewAsType(source, R.id.login_zenvilor_logo, "field 'zenvilorLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_already_a_member, "field 'alreadyMemberButton' and method 'onAlreadyMemberButtonClick'");
    target.alreadyMemberButton = Utils.castView(view, R.id.login_already_a_member, "field 'alreadyMemberButton'", TextView.class);
    alreadyMemberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAlreadyMemberButtonClick();
      }
    });
    // This field is typed as a plain View, so no cast is needed and a view of any type with this
    // id is accepted.
    view = Utils.findRequiredView(source, R.id.login_email_footer, "field 'closeButton' and method 'onEmailCloseButtonClick'");
    target.closeButton = view;
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmailCloseButtonClick();
      }
    });
    target.emailLabel = Utils.findRequiredViewAsType(source, R.id.login_email_logo_subtext, "field 'emailLabel'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.login_email_email_edittext, "field 'emailEditText'", EditText.class);
    target.emailTextLayout = Utils.findRequiredViewAsType(source, R.id.login_email_email_textlayout, "field 'emailTextLayout'", TextInputLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.login_email_password_edittext, "field 'passwordEditText'", EditText.class);
    target.passwordTextLayout = Utils.findRequiredViewAsType(source, R.id.login_email_password_textlayout, "field 'passwordTextLayout'", TextInputLayout.class);
    target.passwordDivider = Utils.findRequiredView(source, R.id.login_email_password_divider, "field 'passwordDivider'");
    // restorePasswordButton is a TextView bound like a button. castView checks its type, so
    // changing the layout element to an unrelated view class breaks binding at runtime.
    view = Utils.findRequiredView(source, R.id.login_email_forgot_password, "field 'restorePasswordButton' and method 'onForgotPasswordButtonClick'");
    target.restorePasswordButton = Utils.castView(view, R.id.login_email_forgot_password, "field 'restorePasswordButton'", TextView.class);
    restorePasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgotPasswordButtonClick();
      }
    });
    target.bottomSheetHeader = Utils.findRequiredView(source, R.id.login_bottomsheet_header, "field 'bottomSheetHeader'");
    view = Utils.findRequiredView(source, R.id.login_bottomsheet_email_button, "field 'emailButton' and method 'onEmailButtonClick'");
    target.emailButton = view;
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmailButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bottomsheet_facebook_button, "field 'facebookButton' and method 'onFacebookButtonClick'");
    target.facebookButton = view;
    facebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bottomsheet_new_member_button, "field 'newMemberButton' and method 'onNewMemberButtonClick'");
    target.newMemberButton = view;
    newMemberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewMemberButtonClick();
      }
    });
    // This is a long-click, not a tap, and it is not debounced. If onZenvilorLogoClick returns
    // false, the press is not consumed and Android may also treat it as a normal click.
    view = Utils.findRequiredView(source, R.id.login_logo_overlay, "field 'logoOverlay' and method 'onZenvilorLogoClick'");
    target.logoOverlay = view;
    logoOverlayView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onZenvilorLogoClick();
      }
    });
    target.partnerLogoImageView = Utils.findRequiredViewAsType(source, R.id.login_partner_logo, "field 'partnerLogoImageView'", ImageView.class);
    target.emailPartnerLogoImageView = Utils.findRequiredViewAsType(source, R.id.login_email_partner_logo, "field 'emailPartnerLogoImageView'", ImageView.class);
    // The bottom sheet, its header and its buttons are resolved from the same source, so they must
    // all be inflated together with the rest of the login layout.
    target.bottomSheet = Utils.findRequiredView(source, R.id.login_bottomsheet, "field 'bottomSheet'");
    target.progressIndicatorBottom = Utils.findRequiredViewAsType(source, R.id.login_progress_indicator_bottom, "field 'progressIndicatorBottom'", ProgressIndicator.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.login_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
    // Bound only for its click handler: the activity has no field for this button, so the only
    // reference to it lives in emailLoginButtonView.
    view = Utils.findRequiredView(source, R.id.login_email_login_button, "method 'onEmailLoginButtonClick'");
    emailLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmailLoginButtonClick();
      }
    });
    // Also a long press with no field on the activity; the boolean from its handler is returned to
    // Android unchanged.
    view = Utils.findRequiredView(source, R.id.login_server_switcher, "method 'onServerSwitchClick'");
    serverSwitcherView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onServerSwitchClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local before nulling it lets the rest of the method use the activity
    // while this binding already reports itself cleared.
    LoginActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity sees null in every one of these fields, so its code must not use
    // them once it is unbound.
    target.toolbar = null;
    target.rootContainer = null;
    target.emailContainer = null;
    target.startContainer = null;
    target.joinButton = null;
    target.zenvilorLogo = null;
    target.alreadyMemberButton = null;
    target.closeButton = null;
    target.emailLabel = null;
    target.emailEditText = null;
    target.emailTextLayout = null;
    target.passwordEditText = null;
    target.passwordTextLayout = null;
    target.passwordDivider = null;
    target.restorePasswordButton = null;
    target.bottomSheetHeader = null;
    target.emailButton = null;
    target.facebookButton = null;
    target.newMemberButton = null;
    target.logoOverlay = null;
    target.partnerLogoImageView = null;
    target.emailPartnerLogoImageView = null;
    target.bottomSheet = null;
    target.progressIndicatorBottom = null;
    target.progressIndicator = null;

    // Each listener captured target when it was created, so detaching it removes the reference
    // these views hold to the activity through the handler.
    joinButtonView.setOnClickListener(null);
    joinButtonView = null;
    alreadyMemberButtonView.setOnClickListener(null);
    alreadyMemberButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    restorePasswordButtonView.setOnClickListener(null);
    restorePasswordButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    newMemberButtonView.setOnClickListener(null);
    newMemberButtonView = null;
    // Long-press views are cleared with setOnLongClickListener to match how they were bound.
    // Clearing the click listener instead would leave the long-press handler, and its activity
    // reference, attached.
    logoOverlayView.setOnLongClickListener(null);
    logoOverlayView = null;
    emailLoginButtonView.setOnClickListener(null);
    emailLoginButtonView = null;
    serverSwitcherView.setOnLongClickListener(null);
    serverSwitcherView = null;
  }
}
