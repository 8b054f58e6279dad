/*
 * Binds the settings_language_item layout, a LinearLayout row with a flag ImageView and a name
 * TextView, to typed fields. inflate creates a row and hands it to bind. bind can also wrap a view
 * inflated elsewhere, provided both children with the expected ids are present and the root is a
 * LinearLayout.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class SettingsLanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingsLanguageItemFlag;

  @NonNull
  public final TextView settingsLanguageItemName;

  private SettingsLanguageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingsLanguageItemFlag, @NonNull TextView settingsLanguageItemName) {
    this.rootView = rootView;
    this.settingsLanguageItemFlag = settingsLanguageItemFlag;
    this.settingsLanguageItemName = settingsLanguageItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // The flag is looked up before the name, so a row that lacks both is reported as missing the
    // flag.
    missingId: {
      id = R.id.settings_language_item_flag;
      ImageView settingsLanguageItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguageItemFlag == null) {
        break missingId;
      }

      id = R.id.settings_language_item_name;
      TextView settingsLanguageItemName = ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguageItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type fails here with ClassCastException
      // rather than with the missing-view message.
      return new SettingsLanguageItemBinding((LinearLayout) rootView, settingsLanguageItemFlag,
          settingsLanguageItemName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
