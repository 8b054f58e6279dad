/*
 * Binds four view fields of a ReporterTipItemTextView: scroll container, description, why-it-works
 * button and start button. unbind clears them again. The ids are looked up either in the view
 * itself or in a given source view. unbind succeeds only once, because it drops the stored target
 * first.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.ReporterScrollView;

public final class ReporterTipItemTextView_ViewBinding implements Unbinder {
  /**
   * The text tip view being filled; null once unbind has run.
   */
  private ReporterTipItemTextView target;

  /**
   * Searches the target's own hierarchy, so a view inflating these ids as children can bind
   * itself.
   */
  public ReporterTipItemTextView_ViewBinding(ReporterTipItemTextView target) {
    this(target, target);
  }

  public ReporterTipItemTextView_ViewBinding(ReporterTipItemTextView target, View source) {
    this.target = target;

    // Each id must be present under source and castable to the stated class; otherwise an
    // IllegalStateException names the field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.reporter_tip_text_scroll, "field 'scrollView'", ReporterScrollView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.reporter_tip_text_description, "field 'descriptionView'", TextView.class);
    target.whyItWorksButton = Utils.findRequiredViewAsType(source, R.id.reporter_tip_text_why_it_works, "field 'whyItWorksButton'", Button.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.reporter_tip_text_button, "field 'startButton'", Button.class);
  }

  @Override
  public void unbind() {
    ReporterTipItemTextView target = this.target;
    // Calling unbind again throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the four assignments in the constructor, so new bound fields need a matching line
    // here.
    target.scrollView = null;
    target.descriptionView = null;
    target.whyItWorksButton = null;
    target.startButton = null;
  }
}
