/*
 * Binds the tips group layout, a FrameLayout root with one FrameLayout container and one TextView
 * below it. Both inflate overloads end in bind, which finds the two children in order and either
 * returns a binding or throws naming the first one missing.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class PosterReporterTipsGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout posterReporterTipsContainer;

  @NonNull
  public final TextView posterReporterTipsText;

  /**
   * Private so that only bind, after finding both children, can create an instance.
   */
  private PosterReporterTipsGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout posterReporterTipsContainer,
      @NonNull TextView posterReporterTipsText) {
    this.rootView = rootView;
    this.posterReporterTipsContainer = posterReporterTipsContainer;
    this.posterReporterTipsText = posterReporterTipsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterReporterTipsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterReporterTipsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, if asked for, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.poster_reporter_tips_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterReporterTipsGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.poster_reporter_tips_container;
      FrameLayout posterReporterTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterReporterTipsContainer == null) {
        break missingId;
      }

      id = R.id.poster_reporter_tips_text;
      TextView posterReporterTipsText = ViewBindings.findChildViewById(rootView, id);
      if (posterReporterTipsText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new PosterReporterTipsGroupBinding((FrameLayout) rootView, posterReporterTipsContainer,
          posterReporterTipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the missing view by its full resource name, for example the text
    // view's entry when the container was found but the text was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
