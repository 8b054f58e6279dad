/*
 * Binds a poll-results screen's views into a PollResultsFragment and routes taps on its button to
 * the fragment's onCompleteClick. The constructor fills six fields and attaches a click listener.
 * unbind nulls the fields and detaches that listener. It can succeed only once, because it clears
 * the stored target before doing anything else.
 */
package com.zenvilor.posts.activities.poll.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.poll.widget.PollResultsView;

public final class PollResultsFragment_ViewBinding implements Unbinder {
  private PollResultsFragment target;

  /**
   * Holds the button view so unbind can remove the listener set on it; it is cleared to null
   * there.
   */
  private View view7f0a06e1;

  public PollResultsFragment_ViewBinding(final PollResultsFragment target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.poster_poll_results_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.poster_poll_results_subtitle, "field 'subtitleView'", TextView.class);
    target.skillIcon = Utils.findRequiredViewAsType(source, R.id.poster_poll_results_skill_icon, "field 'skillIcon'", ImageView.class);
    target.pollResultsView = Utils.findRequiredViewAsType(source, R.id.poster_poll_results, "field 'pollResultsView'", PollResultsView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.poster_poll_results_description, "field 'descriptionView'", TextView.class);
    // The button is looked up once as a plain View and cast separately, so the same instance
    // serves both the field and the listener.
    View view = Utils.findRequiredView(source, R.id.poster_poll_results_button, "field 'button' and method 'onCompleteClick'");
    target.button = Utils.castView(view, R.id.poster_poll_results_button, "field 'button'", Button.class);
    view7f0a06e1 = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a quick
    // double tap reaches onCompleteClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCompleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    PollResultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.subtitleView = null;
    target.skillIcon = null;
    target.pollResultsView = null;
    target.descriptionView = null;
    target.button = null;

    // The listener captures target, so it is removed here. Otherwise a later tap could still call
    // onCompleteClick after the fragment's fields were cleared.
    view7f0a06e1.setOnClickListener(null);
    view7f0a06e1 = null;
  }
}
