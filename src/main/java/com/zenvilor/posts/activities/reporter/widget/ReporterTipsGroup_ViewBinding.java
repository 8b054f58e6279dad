/*
 * Fills the container and hint text fields of a ReporterTipsGroup from views under a root, and
 * clears them on unbind. Each lookup is required and typed, so a missing view or one of the wrong
 * class throws.
 */
package com.zenvilor.posts.activities.reporter.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class ReporterTipsGroup_ViewBinding implements Unbinder {
  private ReporterTipsGroup target;

  public ReporterTipsGroup_ViewBinding(ReporterTipsGroup target) {
    // The group searches its own subtree, so its layout must be inflated before this runs.
    this(target, target);
  }

  public ReporterTipsGroup_ViewBinding(ReporterTipsGroup target, View source) {
    this.target = target;

    // Any ViewGroup subclass satisfies the container lookup; the text must be a TextView.
    target.container = Utils.findRequiredViewAsType(source, R.id.poster_reporter_tips_container, "field 'container'", ViewGroup.class);
    target.chooseTaskBelowText = Utils.findRequiredViewAsType(source, R.id.poster_reporter_tips_text, "field 'chooseTaskBelowText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReporterTipsGroup target = this.target;
    // Once cleared, target is null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.chooseTaskBelowText = null;
  }
}
