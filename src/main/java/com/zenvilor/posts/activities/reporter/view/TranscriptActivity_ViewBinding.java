/*
 * Fills the five view fields of TranscriptActivity from views found by id, and clears them on
 * unbind. The one-argument constructor searches the activity's whole window, while the
 * two-argument one accepts any root. Each lookup is required and typed, so a missing or mistyped
 * view throws during binding.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public class TranscriptActivity_ViewBinding implements Unbinder {
  private TranscriptActivity target;

  public TranscriptActivity_ViewBinding(TranscriptActivity target) {
    // The decor view is the root of the entire window, so the toolbar and the content are both in
    // reach; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TranscriptActivity_ViewBinding(TranscriptActivity target, View source) {
    this.target = target;

    // Each quoted name appears only in the exception text when that id is not found under source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.transcript_icon, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.transcript_title, "field 'titleView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.transcript_text, "field 'textView'", TextView.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.transcript_progress, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  public void unbind() {
    TranscriptActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iconView = null;
    target.titleView = null;
    target.textView = null;
    target.progressIndicator = null;
  }
}
