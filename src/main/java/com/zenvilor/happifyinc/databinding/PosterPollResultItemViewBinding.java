/*
 * Wraps the poster_poll_result_item_view layout. It inflates the layout or takes an already
 * inflated root, looks up the count circle, the line and the text view by id, and exposes them as
 * final fields next to the ConstraintLayout root. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance holds all three children as
 * non-null references. A binding keeps these references and no other state.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.poll.widget.PollResultCircleCountView;

public final class PosterPollResultItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PollResultCircleCountView posterPollResultItemCount;

  @NonNull
  public final View posterPollResultItemLine;

  @NonNull
  public final TextView posterPollResultItemText;

  private PosterPollResultItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PollResultCircleCountView posterPollResultItemCount,
      @NonNull View posterPollResultItemLine, @NonNull TextView posterPollResultItemText) {
    this.rootView = rootView;
    this.posterPollResultItemCount = posterPollResultItemCount;
    this.posterPollResultItemLine = posterPollResultItemLine;
    this.posterPollResultItemText = posterPollResultItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterPollResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not given layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterPollResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout root
    // itself while the parent still supplies layout params. When attachToParent is true the parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.poster_poll_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterPollResultItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order: count, line, text. If both the line and the text are absent, the
    // exception names only the line's id.
    missingId: {
      id = R.id.poster_poll_result_item_count;
      PollResultCircleCountView posterPollResultItemCount = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResultItemCount == null) {
        break missingId;
      }

      id = R.id.poster_poll_result_item_line;
      View posterPollResultItemLine = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResultItemLine == null) {
        break missingId;
      }

      id = R.id.poster_poll_result_item_text;
      TextView posterPollResultItemText = ViewBindings.findChildViewById(rootView, id);
      if (posterPollResultItemText == null) {
        break missingId;
      }

      return new PosterPollResultItemViewBinding((ConstraintLayout) rootView,
          posterPollResultItemCount, posterPollResultItemLine, posterPollResultItemText);
    }
    // Turns the numeric id into its package:type/name form for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
