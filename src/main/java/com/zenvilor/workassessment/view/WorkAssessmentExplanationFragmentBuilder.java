/*
 * Carries the list of scores to a WorkAssessmentExplanationFragment. The builder stores the list
 * in an argument bundle, build attaches that bundle to a new fragment, and injectArguments reads
 * it back into the fragment's scores field.
 */
package com.zenvilor.workassessment.view;

import android.os.Bundle;
import com.zenvilor.workassessment.model.TypedScore;
import java.util.ArrayList;

public final class WorkAssessmentExplanationFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public WorkAssessmentExplanationFragmentBuilder(ArrayList<TypedScore> scores) {
    mArguments.putSerializable("scores", scores);
  }

  public static WorkAssessmentExplanationFragment newWorkAssessmentExplanationFragment(ArrayList<TypedScore> scores) {
    return new WorkAssessmentExplanationFragmentBuilder(scores).build();
  }

  /**
   * Return a {@link android.os.Bundle} built from the configured arguments.
   */
  public Bundle buildBundle() {
    // This returns a copy, so changes to the returned bundle do not reach this builder's
    // arguments.
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments into the specified fragment.
   */
  public static final void injectArguments(WorkAssessmentExplanationFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A null list still stores the key, so it passes this check and scores becomes null. A missing
    // key or a missing bundle throws instead.
    if (!args.containsKey("scores")) {
      throw new IllegalStateException("required argument scores is not set");
    }
    fragment.scores = (ArrayList<TypedScore>) args.getSerializable("scores");
  }

  /**
   * Create the corresponding {@link WorkAssessmentExplanationFragment}.
   */
  public WorkAssessmentExplanationFragment build() {
    WorkAssessmentExplanationFragment fragment = new WorkAssessmentExplanationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
