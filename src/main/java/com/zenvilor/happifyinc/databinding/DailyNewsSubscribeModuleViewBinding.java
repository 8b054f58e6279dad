/*
 * Binds the subscribe module, a LinearLayout root with one button. inflate creates the view tree
 * detached, attaches it itself when asked, and passes the root to bind. If the button is absent,
 * bind throws a NullPointerException that names the missing ID; if the root is not a LinearLayout,
 * the cast in bind fails.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

/** View binding of daily_news_subscribe_module_view, written by hand in the shape the plugin generates. */
public final class DailyNewsSubscribeModuleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dailyNewsSubscribeButton;

  private DailyNewsSubscribeModuleViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button dailyNewsSubscribeButton) {
    this.rootView = rootView;
    this.dailyNewsSubscribeButton = dailyNewsSubscribeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyNewsSubscribeModuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyNewsSubscribeModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. The returned view is therefore the layout root that
    // bind casts, even when a parent is given.
    View root = inflater.inflate(R.layout.daily_news_subscribe_module_view, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyNewsSubscribeModuleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.daily_news_subscribe_button;
      // findChildViewById searches the root's descendants and skips the root itself.
      Button dailyNewsSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsSubscribeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some other type.
      return new DailyNewsSubscribeModuleViewBinding((LinearLayout) rootView, dailyNewsSubscribeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
