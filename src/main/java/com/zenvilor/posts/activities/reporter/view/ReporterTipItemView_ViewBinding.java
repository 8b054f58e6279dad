/*
 * Binds a ReporterTipItemView's card, header text and content container from a layout, and nulls
 * them on unbind. The ids are searched either inside the view itself or inside a supplied source.
 * unbind may run only once, because it clears the stored target before nulling the fields.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.ReporterTipCardView;

public final class ReporterTipItemView_ViewBinding implements Unbinder {
  private ReporterTipItemView target;

  /**
   * Makes the target its own source, so the three ids must be children of this view.
   */
  public ReporterTipItemView_ViewBinding(ReporterTipItemView target) {
    this(target, target);
  }

  public ReporterTipItemView_ViewBinding(ReporterTipItemView target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.poster_reporter_tip_card, "field 'cardView'", ReporterTipCardView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.poster_reporter_tip_header, "field 'header'", TextView.class);
    // content is looked up as a generic ViewGroup, so any container type at this id passes the
    // check.
    target.content = Utils.findRequiredViewAsType(source, R.id.poster_reporter_tip_content, "field 'content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ReporterTipItemView target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same three fields bound in the constructor.
    target.cardView = null;
    target.header = null;
    target.content = null;
  }
}
