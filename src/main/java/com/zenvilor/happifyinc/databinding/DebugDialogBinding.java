/*
 * Holds typed references to a debug dialog's views: a radio group, three text inputs, a text view
 * for install data, and three buttons, all inside a ScrollView root. bind looks them up in a fixed
 * order and stops at the first one that is missing. inflate builds the tree from debug_dialog and
 * then calls bind. getRoot returns the ScrollView with its concrete type, so callers need no cast.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

/**
 * Binding for layout debug_dialog, with a ScrollView root. Each of the eight child views must
 * exist or bind throws.
 */
public final class DebugDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup debugDialogButtonGroup;

  @NonNull
  public final EditText debugDialogCustomUrl;

  @NonNull
  public final TextView debugDialogInstallData;

  @NonNull
  public final EditText debugDialogInvite;

  @NonNull
  public final EditText debugDialogMediaSource;

  @NonNull
  public final Button debugDialogNegativeButton;

  @NonNull
  public final Button debugDialogPositiveButton;

  @NonNull
  public final Button debugDialogShowInstallDataButton;

  /**
   * The constructor is private and is reached only from bind, after all eight lookups have
   * returned non-null views.
   */
  private DebugDialogBinding(@NonNull ScrollView rootView, @NonNull RadioGroup debugDialogButtonGroup,
      @NonNull EditText debugDialogCustomUrl, @NonNull TextView debugDialogInstallData,
      @NonNull EditText debugDialogInvite, @NonNull EditText debugDialogMediaSource,
      @NonNull Button debugDialogNegativeButton, @NonNull Button debugDialogPositiveButton,
      @NonNull Button debugDialogShowInstallDataButton) {
    this.rootView = rootView;
    this.debugDialogButtonGroup = debugDialogButtonGroup;
    this.debugDialogCustomUrl = debugDialogCustomUrl;
    this.debugDialogInstallData = debugDialogInstallData;
    this.debugDialogInvite = debugDialogInvite;
    this.debugDialogMediaSource = debugDialogMediaSource;
    this.debugDialogNegativeButton = debugDialogNegativeButton;
    this.debugDialogPositiveButton = debugDialogPositiveButton;
    this.debugDialogShowInstallDataButton = debugDialogShowInstallDataButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience form passes no parent, so the root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so the value bind receives is the ScrollView root
    // rather than the parent.
    View root = inflater.inflate(R.layout.debug_dialog, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID the exception names. For example, if both the invite and
    // the media source inputs are missing, the invite's ID is reported, and the media source is
    // never searched.
    missingId: {
      id = R.id.debug_dialog_button_group;
      RadioGroup debugDialogButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (debugDialogButtonGroup == null) {
        break missingId;
      }

      id = R.id.debug_dialog_custom_url;
      // The view's type comes from the variable it is assigned to. A view of another class under
      // this ID makes the assignment throw ClassCastException.
      EditText debugDialogCustomUrl = ViewBindings.findChildViewById(rootView, id);
      if (debugDialogCustomUrl == null) {
        break missingId;
      }

      id = R.id.debug_dialog_install_data;
      TextView debugDialogInstallData = ViewBindings.findChildViewById(rootView, id);
      if (debugDialogInstallData == null) {
        break missingId;
      }

      id = R.id.debug_dialog_invite;
      EditText debugDialogInvite = ViewBindings.findChildViewById(rootView, id);
      if (debugDialogInvite == null) {
        break missingId;
      }

      id = R.id.debug_dialog_media_source;
      EditText debugDialogMediaSource = ViewBindings.findChildViewById(rootView, id);
      if (debugDialogMediaSource == null) {
        break missingId;
      }

      id = R.id.debug_dialog_negative_button;
      Button debugDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (debugDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.debug_dialog_positive_button;
      Button debugDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (debugDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.debug_dialog_show_install_data_button;
      // This is the last lookup. If it alone fails, the seven views already found are dropped, and
      // the exception names this ID.
      Button debugDialogShowInstallDataButton = ViewBindings.findChildViewById(rootView, id);
      if (debugDialogShowInstallDataButton == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the layout's root element is
      // some other type.
      return new DebugDialogBinding((ScrollView) rootView, debugDialogButtonGroup, debugDialogCustomUrl,
          debugDialogInstallData, debugDialogInvite, debugDialogMediaSource, debugDialogNegativeButton,
          debugDialogPositiveButton, debugDialogShowInstallDataButton);
    }
    // The message is built only on the failure path. id still holds the ID of the lookup that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
