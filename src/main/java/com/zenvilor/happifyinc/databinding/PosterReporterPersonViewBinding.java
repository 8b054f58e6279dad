/*
 * Binds the small reporter person layout to two image views and a foldable text field under a
 * FrameLayout root. inflate creates the layout and calls bind. bind finds the three children by ID
 * and builds the binding only if all exist; otherwise it throws naming the first missing ID.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.FoldableEditText;

public final class PosterReporterPersonViewBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the supplied view to FrameLayout, so the root must be of
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView reporterPersonAddIcon;

  @NonNull
  public final ImageView reporterPersonIcon;

  @NonNull
  public final FoldableEditText reporterPersonText;

  private PosterReporterPersonViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView reporterPersonAddIcon, @NonNull ImageView reporterPersonIcon,
      @NonNull FoldableEditText reporterPersonText) {
    this.rootView = rootView;
    this.reporterPersonAddIcon = reporterPersonAddIcon;
    this.reporterPersonIcon = reporterPersonIcon;
    this.reporterPersonText = reporterPersonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterReporterPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterReporterPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that the layout root, not parent, is returned. A true
    // attachToParent then calls addView on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.poster_reporter_person_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterReporterPersonViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run add icon, icon, text in that order. The first null breaks out with id still set
    // to its ID, so only that view is named.
    missingId: {
      id = R.id.reporter_person_add_icon;
      ImageView reporterPersonAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (reporterPersonAddIcon == null) {
        break missingId;
      }

      id = R.id.reporter_person_icon;
      ImageView reporterPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (reporterPersonIcon == null) {
        break missingId;
      }

      id = R.id.reporter_person_text;
      FoldableEditText reporterPersonText = ViewBindings.findChildViewById(rootView, id);
      if (reporterPersonText == null) {
        break missingId;
      }

      return new PosterReporterPersonViewBinding((FrameLayout) rootView, reporterPersonAddIcon,
          reporterPersonIcon, reporterPersonText);
    }
    // Example: if both icons exist but the text field is missing, id is R.id.reporter_person_text,
    // and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
