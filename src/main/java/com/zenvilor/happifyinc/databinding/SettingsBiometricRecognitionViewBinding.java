/*
 * Inflates or wraps the settings_biometric_recognition_view layout and exposes its LinearLayout
 * root, the biometric switch and the TextView explaining it. Both inflate paths end in bind, which
 * finds the message and then the switch by id among the root's children and fails on the first one
 * missing, so a built binding always has all three views.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

/**
 * Binding for R.layout.settings_biometric_recognition_view, written by hand in the shape view
 * binding generates: the LinearLayout root, the switch and its explanation.
 */
public final class SettingsBiometricRecognitionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biometricMessage;

  @NonNull
  public final Switch biometricSwitch;

  private SettingsBiometricRecognitionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView biometricMessage, @NonNull Switch biometricSwitch) {
    this.rootView = rootView;
    this.biometricMessage = biometricMessage;
    this.biometricSwitch = biometricSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBiometricRecognitionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBiometricRecognitionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.settings_biometric_recognition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBiometricRecognitionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biometric_message;
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself, so a root carrying this id would not match.
      TextView biometricMessage = ViewBindings.findChildViewById(rootView, id);
      if (biometricMessage == null) {
        break missingId;
      }

      id = R.id.biometric_switch;
      // Checked only after the message is found; if both are missing, the error names
      // biometric_message.
      Switch biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new SettingsBiometricRecognitionViewBinding((LinearLayout) rootView, biometricMessage,
          biometricSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
