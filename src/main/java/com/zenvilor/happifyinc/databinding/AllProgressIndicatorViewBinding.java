/*
 * Binds the all_progress_indicator_view layout by inflating it directly into a required parent,
 * then locating the indicator ImageView among parent's children. The parent is stored as the root,
 * so getRoot hands back the caller's ViewGroup.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class AllProgressIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView allProgressIndicatorImageview;

  private AllProgressIndicatorViewBinding(@NonNull View rootView,
      @NonNull ImageView allProgressIndicatorImageview) {
    this.rootView = rootView;
    this.allProgressIndicatorImageview = allProgressIndicatorImageview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllProgressIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Attaching is unconditional, so a null parent is rejected up front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.all_progress_indicator_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AllProgressIndicatorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // If the ImageView is not found under parent, id is set and the code below throws a
      // NullPointerException naming all_progress_indicator_imageview.
      ImageView allProgressIndicatorImageview = ViewBindings.findChildViewById(rootView, R.id.all_progress_indicator_imageview);
      if (allProgressIndicatorImageview == null) {
        id = R.id.all_progress_indicator_imageview;
        break missingId;
      }
      return new AllProgressIndicatorViewBinding(rootView, allProgressIndicatorImageview);
    }
    // getResourceName turns the integer ID into a readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
