/*
 * Binds the registration privacy layout, a scroll view holding two buttons and three text views,
 * into an object with one final public field per view. inflate builds the tree from
 * R.layout.registration_privacy_fragment and hands it to bind, and bind can also be called on an
 * existing tree. All five views are required: bind checks them in a fixed order and throws, naming
 * the first ID it cannot find.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class RegistrationPrivacyFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button registrationPrivacyCommunityModeButton;

  @NonNull
  public final TextView registrationPrivacyHeader;

  @NonNull
  public final Button registrationPrivacyPrivateModeButton;

  @NonNull
  public final TextView registrationPrivacyText;

  @NonNull
  public final TextView registrationPrivacyText2;

  /**
   * Only bind calls this constructor, and only after all five lookups succeed, so no field is
   * null.
   */
  private RegistrationPrivacyFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button registrationPrivacyCommunityModeButton,
      @NonNull TextView registrationPrivacyHeader,
      @NonNull Button registrationPrivacyPrivateModeButton, @NonNull TextView registrationPrivacyText,
      @NonNull TextView registrationPrivacyText2) {
    this.rootView = rootView;
    this.registrationPrivacyCommunityModeButton = registrationPrivacyCommunityModeButton;
    this.registrationPrivacyHeader = registrationPrivacyHeader;
    this.registrationPrivacyPrivateModeButton = registrationPrivacyPrivateModeButton;
    this.registrationPrivacyText = registrationPrivacyText;
    this.registrationPrivacyText2 = registrationPrivacyText2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's root rather than the parent is returned
    // and can be passed to bind. Attaching, if asked for, happens next through addView.
    View root = inflater.inflate(R.layout.registration_privacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationPrivacyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if registration_privacy_header is missing, the community mode button is found first
    // and id becomes R.id.registration_privacy_header. The null check then breaks out, the three
    // later lookups are skipped, and the message names registration_privacy_header.
    missingId: {
      id = R.id.registration_privacy_community_mode_button;
      Button registrationPrivacyCommunityModeButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationPrivacyCommunityModeButton == null) {
        break missingId;
      }

      id = R.id.registration_privacy_header;
      TextView registrationPrivacyHeader = ViewBindings.findChildViewById(rootView, id);
      if (registrationPrivacyHeader == null) {
        break missingId;
      }

      id = R.id.registration_privacy_private_mode_button;
      Button registrationPrivacyPrivateModeButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationPrivacyPrivateModeButton == null) {
        break missingId;
      }

      id = R.id.registration_privacy_text;
      TextView registrationPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (registrationPrivacyText == null) {
        break missingId;
      }

      id = R.id.registration_privacy_text2;
      TextView registrationPrivacyText2 = ViewBindings.findChildViewById(rootView, id);
      if (registrationPrivacyText2 == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the given root is some other view type.
      return new RegistrationPrivacyFragmentBinding((ScrollView) rootView,
          registrationPrivacyCommunityModeButton, registrationPrivacyHeader,
          registrationPrivacyPrivateModeButton, registrationPrivacyText, registrationPrivacyText2);
    }
    // id still holds the ID whose lookup failed, because the break leaves the block before any
    // later assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
