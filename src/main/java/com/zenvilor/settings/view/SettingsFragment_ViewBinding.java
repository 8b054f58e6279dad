/*
 * Binds the widgets of a settings screen, found by id under a given root view, to fields of a
 * SettingsFragment, and routes taps and check changes on some of them to the fragment's handler
 * methods. The constructor does every lookup and listener hookup at once, and throws if a required
 * view is missing or has the wrong class. Each view that gets a listener is also kept in a field
 * of this class, so unbind can detach the listener later. unbind reverses the constructor by
 * nulling the fragment's view fields, clearing every listener and dropping its own target, so it
 * can succeed only once after construction.
 */
package com.zenvilor.settings.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

/**
 * Implementing Unbinder lets the holder release every view reference and listener through one
 * call, without knowing the individual fields.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null and treats null as the sign that
   * bindings are already cleared.
   */
  private SettingsFragment target;

  /**
   * Holds the password button only so unbind can remove its click listener; each view field below
   * plays the same role for one view that was given a listener, and unbind sets each to null after
   * clearing it.
   */
  private View view2131231853;

  private View view2131231851;

  private View view2131231855;

  /**
   * This and the next seven fields hold compound buttons whose check-change listeners unbind
   * clears, which is why they are cast back to CompoundButton there.
   */
  private View view2131231786;

  private View view2131231787;

  private View view2131231772;

  private View view2131231828;

  private View view2131231784;

  private View view2131231743;

  private View view2131231732;

  private View view2131231708;

  /**
   * This and the remaining six fields hold clickable views: the two notification containers, the
   * three photo buttons, the photo edit view and the impersonation button.
   */
  private View view2131231666;

  private View view2131231698;

  /**
   * Belongs to the photo edit view, which, like the impersonation button, gets a listener but no
   * field on the fragment.
   */
  private View view2131230942;

  private View view2131231689;

  private View view2131231669;

  private View view2131231670;

  private View view2131231671;

  /**
   * Assigns each view under source to the matching field on target and attaches handlers. The
   * listeners capture the final target parameter rather than this.target, so they keep calling the
   * fragment until unbind removes them from their views.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener: fetched untyped, cast into the
    // fragment's field, stored here for unbind, then given its listener.
    View view;
    // findRequiredViewAsType searches source's hierarchy by id and casts the result; the quoted
    // text names the field in the exception thrown when the view is absent or is not a ScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.settings_scrollview, "field 'scrollView'", ScrollView.class);
    target.profileHeading = Utils.findRequiredViewAsType(source, R.id.settings_profile_header, "field 'profileHeading'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.settings_profile_avatar, "field 'avatarView'", AvatarView.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.settings_profile_username, "field 'usernameEditText'", EditText.class);
    target.usernameLayout = Utils.findRequiredViewAsType(source, R.id.settings_profile_username_layout, "field 'usernameLayout'", TextInputLayout.class);
    target.locationEditText = Utils.findRequiredViewAsType(source, R.id.settings_profile_location, "field 'locationEditText'", EditText.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.settings_profile_description, "field 'descriptionEditText'", EditText.class);
    target.descriptionInputContainer = Utils.findRequiredViewAsType(source, R.id.settings_profile_description_layout, "field 'descriptionInputContainer'", TextInputLayout.class);
    target.loginHeading = Utils.findRequiredViewAsType(source, R.id.settings_login_header, "field 'loginHeading'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.settings_login_email_input, "field 'emailEditText'", EditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.settings_login_email_input_layout, "field 'emailLayout'", TextInputLayout.class);
    // The description names both the field and the handler, so a missing view reports which
    // handler would have gone unbound.
    view = Utils.findRequiredView(source, R.id.settings_login_password_button, "field 'passwordButton' and method 'onPasswordButtonClick'");
    // castView checks the class separately from the lookup above, so a wrong type and a missing id
    // fail with different messages.
    target.passwordButton = Utils.castView(view, R.id.settings_login_password_button, "field 'passwordButton'", Button.class);
    // Kept before the listener is attached, because unbind reaches the view through this field
    // after the fragment's own field is already null.
    view2131231853 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, until the main thread re-enables clicks; the flag is shared by all such
    // listeners, so two fast taps on different buttons of this screen run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments; the clicked view p0 is not passed on.
        target.onPasswordButtonClick();
      }
    });
    target.passwordLabel = Utils.findRequiredViewAsType(source, R.id.settings_login_password_label, "field 'passwordLabel'", TextView.class);
    target.facebookLabel = Utils.findRequiredViewAsType(source, R.id.settings_login_facebook_label, "field 'facebookLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_login_facebook_connect_button, "field 'facebookConnectButton' and method 'onFacebookConnectClick'");
    target.facebookConnectButton = Utils.castView(view, R.id.settings_login_facebook_connect_button, "field 'facebookConnectButton'", Button.class);
    view2131231851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookConnectClick();
      }
    });
    target.facebookDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.settings_login_facebook_description, "field 'facebookDescriptionTextView'", TextView.class);
    // Bound as a field only; no listener is attached here, so unbind has nothing to clear for it.
    target.facebookDisconnectButton = Utils.findRequiredViewAsType(source, R.id.settings_login_facebook_disconnect_button, "field 'facebookDisconnectButton'", Button.class);
    // The layout must hold a SettingsBiometricRecognitionView at this id, or the cast fails when
    // the binding is built.
    target.biometricRecognitionView = Utils.findRequiredViewAsType(source, R.id.settings_login_biometric_recognition, "field 'biometricRecognitionView'", SettingsBiometricRecognitionView.class);
    target.languageHeading = Utils.findRequiredViewAsType(source, R.id.settings_language_header, "field 'languageHeading'", TextView.class);
    // findRequiredView does no cast, so the field receives a plain View and any widget class at
    // this id is accepted.
    target.languageSelector = Utils.findRequiredView(source, R.id.settings_language_selector, "field 'languageSelector'");
    target.currentLanguage = Utils.findRequiredViewAsType(source, R.id.settings_language_text, "field 'currentLanguage'", TextView.class);
    target.currentLanguageFlag = Utils.findRequiredViewAsType(source, R.id.settings_language_flag, "field 'currentLanguageFlag'", ImageView.class);
    target.languageContainer = Utils.findRequiredViewAsType(source, R.id.settings_language_container, "field 'languageContainer'", ViewGroup.class);
    target.a11yHeading = Utils.findRequiredViewAsType(source, R.id.settings_accessibility_header, "field 'a11yHeading'", TextView.class);
    // A TextView that responds to taps; it gets the same debounced click handling as the buttons.
    view = Utils.findRequiredView(source, R.id.settings_accessibility_info, "field 'a11yInfo' and method 'onAccessibilityInfoClick'");
    target.a11yInfo = Utils.castView(view, R.id.settings_accessibility_info, "field 'a11yInfo'", TextView.class);
    view2131231855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccessibilityInfoClick();
      }
    });
    target.contrastSwitch = Utils.findRequiredViewAsType(source, R.id.settings_accessibility_contrast, "field 'contrastSwitch'", Switch.class);
    target.warningsSwitch = Utils.findRequiredViewAsType(source, R.id.settings_accessibility_warnings, "field 'warningsSwitch'", Switch.class);
    target.animationsSwitch = Utils.findRequiredViewAsType(source, R.id.settings_accessibility_disable_animations, "field 'animationsSwitch'", Switch.class);
    target.notificationsHeading = Utils.findRequiredViewAsType(source, R.id.settings_notifications_header, "field 'notificationsHeading'", TextView.class);
    target.privacyHeading = Utils.findRequiredViewAsType(source, R.id.settings_privacy_header, "field 'privacyHeading'", TextView.class);
    target.privacyContainer = Utils.findRequiredViewAsType(source, R.id.settings_privacy_layout, "field 'privacyContainer'", ViewGroup.class);
    // Radio buttons get a check-change listener rather than a debounced click: it fires both when
    // a button becomes checked and when it becomes unchecked, and also when code calls setChecked,
    // so handlers see calls with p1 false as well as true.
    view = Utils.findRequiredView(source, R.id.settings_privacy_custom, "field 'privacyCustomRadioButton' and method 'onPrivacyCustomChecked'");
    target.privacyCustomRadioButton = Utils.castView(view, R.id.settings_privacy_custom, "field 'privacyCustomRadioButton'", RadioButton.class);
    view2131231786 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The handler receives the button and its new checked state unchanged.
        target.onPrivacyCustomChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_privacy_private, "field 'privacyPrivateRadioButton' and method 'onPrivacyPrivateChecked'");
    target.privacyPrivateRadioButton = Utils.castView(view, R.id.settings_privacy_private, "field 'privacyPrivateRadioButton'", RadioButton.class);
    view2131231787 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPrivacyPrivateChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_privacy_community, "field 'privacyCommunityRadioButton' and method 'onPrivacyCommunityChecked'");
    target.privacyCommunityRadioButton = Utils.castView(view, R.id.settings_privacy_community, "field 'privacyCommunityRadioButton'", RadioButton.class);
    view2131231772 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPrivacyCommunityChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_privacy_just_me, "field 'privacyJustMeRadioButton' and method 'onPrivacyJustMeChecked'");
    target.privacyJustMeRadioButton = Utils.castView(view, R.id.settings_privacy_just_me, "field 'privacyJustMeRadioButton'", RadioButton.class);
    view2131231828 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPrivacyJustMeChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_privacy_zenvilor_community, "field 'privacyZenvilorCommunityRadioButton' and method 'onPrivacyZenvilorCommunityChecked'");
    target.privacyZenvilorCommunityRadioButton = Utils.castView(view, R.id.settings_privacy_zenvilor_community, "field 'privacyZenvilorCommunityRadioButton'", RadioButton.class);
    view2131231784 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPrivacyZenvilorCommunityChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_privacy_approve_follow, "field 'privacyApproveFollowRadioButton' and method 'onPrivacyApproveFollowChecked'");
    target.privacyApproveFollowRadioButton = Utils.castView(view, R.id.settings_privacy_approve_follow, "field 'privacyApproveFollowRadioButton'", RadioButton.class);
    view2131231743 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPrivacyApproveFollowChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_privacy_anyone_can_follow, "field 'privacyAnyoneCanFollowRadioButton' and method 'onPrivacyAnyoneCanFollowChecked'");
    target.privacyAnyoneCanFollowRadioButton = Utils.castView(view, R.id.settings_privacy_anyone_can_follow, "field 'privacyAnyoneCanFollowRadioButton'", RadioButton.class);
    view2131231732 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPrivacyAnyoneCanFollowChecked(p0, p1);
      }
    });
    // The field and handler names differ in wording; only the id and the quoted strings decide
    // what is bound.
    view = Utils.findRequiredView(source, R.id.settings_privacy_allow_new_members_follow, "field 'privacyAllowNewMembersToFollowMeRadioButton' and method 'onPrivacyAllowNewMembersAutoFollow'");
    // Despite the field's name, the cast is to CheckBox, so the layout must hold a CheckBox at
    // this id; it still uses the same check-change listener as the radio buttons.
    target.privacyAllowNewMembersToFollowMeRadioButton = Utils.castView(view, R.id.settings_privacy_allow_new_members_follow, "field 'privacyAllowNewMembersToFollowMeRadioButton'", CheckBox.class);
    view2131231708 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPrivacyAllowNewMembersAutoFollow(p0, p1);
      }
    });
    target.privacyFollowersGroup = Utils.findRequiredViewAsType(source, R.id.settings_privacy_followers_group, "field 'privacyFollowersGroup'", ViewGroup.class);
    target.privacyFollowersHeader = Utils.findRequiredViewAsType(source, R.id.settings_privacy_followers_header, "field 'privacyFollowersHeader'", TextView.class);
    target.versionValue = Utils.findRequiredViewAsType(source, R.id.settings_version_value, "field 'versionValue'", TextView.class);
    target.versionHeading = Utils.findRequiredViewAsType(source, R.id.settings_version_header, "field 'versionHeading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_push_notifications, "field 'pushNotificationContainer' and method 'onPushNotificationClick'");
    // The listener sits on the container itself, so a tap anywhere on that group reaches
    // onPushNotificationClick.
    target.pushNotificationContainer = Utils.castView(view, R.id.settings_push_notifications, "field 'pushNotificationContainer'", ViewGroup.class);
    view2131231666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPushNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_email_notifications, "field 'emailNotificationContainer' and method 'onEmailNotificationClick'");
    target.emailNotificationContainer = Utils.castView(view, R.id.settings_email_notifications, "field 'emailNotificationContainer'", ViewGroup.class);
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailNotificationClick();
      }
    });
    // Both sync fields are typed ViewGroup and get no listener; their names are used exactly as
    // the fragment declares them.
    target.syncWithOrherContainer = Utils.findRequiredViewAsType(source, R.id.settings_sync_with_other_container, "field 'syncWithOrherContainer'", ViewGroup.class);
    target.syncWithOrherButton = Utils.findRequiredViewAsType(source, R.id.settings_sync_with_other_button, "field 'syncWithOrherButton'", ViewGroup.class);
    // Another untyped lookup, so the membership container may be any View subclass.
    target.membershipContainer = Utils.findRequiredView(source, R.id.settings_membership_container, "field 'membershipContainer'");
    target.membershipHeading = Utils.findRequiredViewAsType(source, R.id.settings_membership_header, "field 'membershipHeading'", TextView.class);
    target.membershipStatusTextView = Utils.findRequiredViewAsType(source, R.id.settings_membership_status, "field 'membershipStatusTextView'", TextView.class);
    // Bound as fields only; the impersonation button that gets a handler is looked up separately
    // near the end.
    target.impersonationUserIdEditText = Utils.findRequiredViewAsType(source, R.id.settings_impersonation_user_id, "field 'impersonationUserIdEditText'", EditText.class);
    target.impersonationContainer = Utils.findRequiredViewAsType(source, R.id.settings_impersonation_container, "field 'impersonationContainer'", ViewGroup.class);
    target.photoButtonsHeader = Utils.findRequiredViewAsType(source, R.id.settings_photo_header, "field 'photoButtonsHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_photo_take_button, "field 'photoTakeButton' and method 'onPhotoTakeClick'");
    target.photoTakeButton = Utils.castView(view, R.id.settings_photo_take_button, "field 'photoTakeButton'", Button.class);
    view2131231689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoTakeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_photo_select_button, "field 'photoSelectButton' and method 'onPhotoSelectClick'");
    target.photoSelectButton = Utils.castView(view, R.id.settings_photo_select_button, "field 'photoSelectButton'", Button.class);
    view2131231669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_photo_cancel_button, "field 'photoCancelButton' and method 'onPhotoCancelClick'");
    target.photoCancelButton = Utils.castView(view, R.id.settings_photo_cancel_button, "field 'photoCancelButton'", Button.class);
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoCancelClick();
      }
    });
    target.photoButtonsContainer = Utils.findRequiredViewAsType(source, R.id.settings_photo_container, "field 'photoButtonsContainer'", ViewGroup.class);
    // A handler-only binding: the view is looked up and kept here solely so its listener can be
    // removed, and the fragment never gets a reference to it.
    view = Utils.findRequiredView(source, R.id.settings_photo_edit, "method 'onPhotoEditClick'");
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoEditClick();
      }
    });
    // Also handler-only; onImpersonateUserClick receives no arguments, so it has to read any input
    // through the fragment's own fields.
    view = Utils.findRequiredView(source, R.id.settings_impersonation_button, "method 'onImpersonateUserClick'");
    view2131231671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImpersonateUserClick();
      }
    });
  }

  /**
   * Clears everything the constructor set; a second call throws IllegalStateException because
   * target is already null by then.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled before the fragment's fields are
    // cleared below.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding cleared before the remaining work means the guard above rejects every
    // later call.
    this.target = null;

    // Nulling the fragment's references stops the fragment from keeping the old view hierarchy
    // reachable; any fragment code that reads these fields afterwards gets null.
    target.scrollView = null;
    target.profileHeading = null;
    target.avatarView = null;
    target.usernameEditText = null;
    target.usernameLayout = null;
    target.locationEditText = null;
    target.descriptionEditText = null;
    target.descriptionInputContainer = null;
    target.loginHeading = null;
    target.emailEditText = null;
    target.emailLayout = null;
    // This list also covers views that have listeners; their listeners are removed further down
    // through this class's own fields, since the fragment's copies are already null.
    target.passwordButton = null;
    target.passwordLabel = null;
    target.facebookLabel = null;
    target.facebookConnectButton = null;
    target.facebookDescriptionTextView = null;
    target.facebookDisconnectButton = null;
    target.biometricRecognitionView = null;
    target.languageHeading = null;
    target.languageSelector = null;
    target.currentLanguage = null;
    target.currentLanguageFlag = null;
    target.languageContainer = null;
    target.a11yHeading = null;
    target.a11yInfo = null;
    target.contrastSwitch = null;
    target.warningsSwitch = null;
    target.animationsSwitch = null;
    target.notificationsHeading = null;
    target.privacyHeading = null;
    target.privacyContainer = null;
    target.privacyCustomRadioButton = null;
    target.privacyPrivateRadioButton = null;
    target.privacyCommunityRadioButton = null;
    target.privacyJustMeRadioButton = null;
    target.privacyZenvilorCommunityRadioButton = null;
    target.privacyApproveFollowRadioButton = null;
    target.privacyAnyoneCanFollowRadioButton = null;
    target.privacyAllowNewMembersToFollowMeRadioButton = null;
    target.privacyFollowersGroup = null;
    target.privacyFollowersHeader = null;
    target.versionValue = null;
    target.versionHeading = null;
    target.pushNotificationContainer = null;
    target.emailNotificationContainer = null;
    target.syncWithOrherContainer = null;
    target.syncWithOrherButton = null;
    target.membershipContainer = null;
    target.membershipHeading = null;
    target.membershipStatusTextView = null;
    target.impersonationUserIdEditText = null;
    target.impersonationContainer = null;
    target.photoButtonsHeader = null;
    target.photoTakeButton = null;
    target.photoSelectButton = null;
    target.photoCancelButton = null;
    target.photoButtonsContainer = null;

    // Removing each listener releases the anonymous listener object, which holds the fragment,
    // from the view. These calls rely on the constructor having completed, since every field is
    // set there.
    view2131231853.setOnClickListener(null);
    view2131231853 = null;
    view2131231851.setOnClickListener(null);
    view2131231851 = null;
    view2131231855.setOnClickListener(null);
    view2131231855 = null;
    ((CompoundButton) view2131231786).setOnCheckedChangeListener(null);
    // As in the constructor, the view must be cast to CompoundButton for each of the eight
    // check-change listeners to be cleared, because View has no such setter.
    view2131231786 = null;
    ((CompoundButton) view2131231787).setOnCheckedChangeListener(null);
    view2131231787 = null;
    ((CompoundButton) view2131231772).setOnCheckedChangeListener(null);
    view2131231772 = null;
    ((CompoundButton) view2131231828).setOnCheckedChangeListener(null);
    view2131231828 = null;
    ((CompoundButton) view2131231784).setOnCheckedChangeListener(null);
    view2131231784 = null;
    ((CompoundButton) view2131231743).setOnCheckedChangeListener(null);
    view2131231743 = null;
    ((CompoundButton) view2131231732).setOnCheckedChangeListener(null);
    view2131231732 = null;
    ((CompoundButton) view2131231708).setOnCheckedChangeListener(null);
    view2131231708 = null;
    // The remaining seven fields had plain debounced click listeners, so clearing them needs no
    // cast.
    view2131231666.setOnClickListener(null);
    view2131231666 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
    view2131231689.setOnClickListener(null);
    view2131231689 = null;
    view2131231669.setOnClickListener(null);
    view2131231669 = null;
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    // After this the binding holds no views or target; binding the fragment again requires a new
    // instance built against a fresh root view.
    view2131231671.setOnClickListener(null);
    view2131231671 = null;
  }
}
