/*
 * Binds the poster_quiz_answers_fragment layout, a ScrollView root that holds one LinearLayout
 * container, and exposes that container. inflate loads the layout and passes the root to bind,
 * which checks for the single child and throws if it is absent.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class PosterQuizAnswersFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout posterQuizAnswersContainer;

  private PosterQuizAnswersFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout posterQuizAnswersContainer) {
    this.rootView = rootView;
    this.posterQuizAnswersContainer = posterQuizAnswersContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterQuizAnswersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterQuizAnswersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poster_quiz_answers_fragment, parent, false);
    // A true attachToParent needs a non-null parent. The root is added only after inflating
    // without attaching, so bind sees the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterQuizAnswersFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single required child, a failure here always names poster_quiz_answers_container.
      id = R.id.poster_quiz_answers_container;
      LinearLayout posterQuizAnswersContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterQuizAnswersContainer == null) {
        break missingId;
      }

      return new PosterQuizAnswersFragmentBinding((ScrollView) rootView,
          posterQuizAnswersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
