/*
 * Inflates or wraps the serenity_goal_list layout and exposes its FrameLayout root and the
 * RecyclerView inside it. Both inflate overloads end in bind, which looks the list up by id and
 * fails at once if it is absent, so every instance holds both views.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenvilor.happifyinc.R;

/**
 * Binds serenity_goal_list: the list of goals.
 */
public final class SerenityGoalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView serenityGoalList;

  private SerenityGoalListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView serenityGoalList) {
    this.rootView = rootView;
    this.serenityGoalList = serenityGoalList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerenityGoalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerenityGoalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the root still gets the parent's layout params;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.serenity_goal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerenityGoalListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the single throw, where id still holds
    // the id that was not found.
    missingId: {
      id = R.id.serenity_goal_list;
      RecyclerView serenityGoalList = rootView.findViewById(id);
      if (serenityGoalList == null) {
        break missingId;
      }

      return new SerenityGoalListBinding((FrameLayout) rootView, serenityGoalList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
