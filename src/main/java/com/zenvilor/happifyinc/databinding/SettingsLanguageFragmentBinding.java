/*
 * Wraps the settings_language_fragment layout, whose ConstraintLayout root holds a single
 * RecyclerView, in a binding object. inflate builds the tree and passes it to bind, which requires
 * the RecyclerView child and throws if it is missing, so a returned binding always has both fields
 * set.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class SettingsLanguageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingsLanguageRecyclerview;

  private SettingsLanguageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingsLanguageRecyclerview) {
    this.rootView = rootView;
    this.settingsLanguageRecyclerview = settingsLanguageRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_language_fragment, parent, false);
    // With attachToParent true the parent has to be non-null. The view is added here rather than
    // by the inflater because inflating with attachToRoot true would return the parent, and bind
    // must receive the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLanguageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings_language_recyclerview;
      RecyclerView settingsLanguageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguageRecyclerview == null) {
        break missingId;
      }

      return new SettingsLanguageFragmentBinding((ConstraintLayout) rootView,
          settingsLanguageRecyclerview);
    }
    // Only one lookup precedes this point, so the message always names
    // settings_language_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
