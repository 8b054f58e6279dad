/*
 * Binds the results container of a PollResultsView into its field and nulls it on unbind. The
 * single-argument constructor makes the view its own lookup source.
 */
package com.zenvilor.posts.activities.poll.widget;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class PollResultsView_ViewBinding implements Unbinder {
  private PollResultsView target;

  public PollResultsView_ViewBinding(PollResultsView target) {
    this(target, target);
  }

  public PollResultsView_ViewBinding(PollResultsView target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view found is not a ViewGroup.
    target.resultsContainer = Utils.findRequiredViewAsType(source, R.id.poster_poll_results_view_container, "field 'resultsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PollResultsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultsContainer = null;
  }
}
