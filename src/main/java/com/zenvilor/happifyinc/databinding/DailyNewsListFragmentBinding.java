/*
 * Binds the three views of the daily_news_list_fragment layout, a message text, a list and a
 * spinner, to typed fields under a RelativeLayout root. Both inflate methods inflate the layout
 * and end in bind, which finds each view by id, throws naming the first missing one, and otherwise
 * builds the holder through the private constructor.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.RecyclerSpinner;
import com.zenvilor.common.widget.recyclerview.HYRecyclerView;
import com.zenvilor.happifyinc.R;

public final class DailyNewsListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyNewsEmptyMessage;

  @NonNull
  public final HYRecyclerView dailyNewsListRecyclerview;

  @NonNull
  public final RecyclerSpinner dailyNewsListSpinner;

  /**
   * Only bind calls this, after checking every view is non-null.
   */
  private DailyNewsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyNewsEmptyMessage, @NonNull HYRecyclerView dailyNewsListRecyclerview,
      @NonNull RecyclerSpinner dailyNewsListSpinner) {
    this.rootView = rootView;
    this.dailyNewsEmptyMessage = dailyNewsEmptyMessage;
    this.dailyNewsListRecyclerview = dailyNewsListRecyclerview;
    this.dailyNewsListSpinner = dailyNewsListSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyNewsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyNewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only lends layout parameters, and it must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.daily_news_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyNewsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the view that was missing;
    // lookups stop at the first failure.
    missingId: {
      id = R.id.daily_news_empty_message;
      TextView dailyNewsEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsEmptyMessage == null) {
        break missingId;
      }

      id = R.id.daily_news_list_recyclerview;
      HYRecyclerView dailyNewsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsListRecyclerview == null) {
        break missingId;
      }

      id = R.id.daily_news_list_spinner;
      RecyclerSpinner dailyNewsListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsListSpinner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DailyNewsListFragmentBinding((RelativeLayout) rootView, dailyNewsEmptyMessage,
          dailyNewsListRecyclerview, dailyNewsListSpinner);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
