/*
 * Fills the person text and add icon fields of a ReporterPersonView from views under a root, and
 * clears them on unbind. Missing ids throw while binding.
 */
package com.zenvilor.posts.activities.reporter.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class ReporterPersonView_ViewBinding implements Unbinder {
  private ReporterPersonView target;

  public ReporterPersonView_ViewBinding(ReporterPersonView target) {
    // Searching the view's own subtree requires its children to be inflated first.
    this(target, target);
  }

  public ReporterPersonView_ViewBinding(ReporterPersonView target, View source) {
    this.target = target;

    // The text field must be a FoldableEditText, while addPerson is taken as a plain View of any
    // class.
    target.personTextView = Utils.findRequiredViewAsType(source, R.id.reporter_person_text, "field 'personTextView'", FoldableEditText.class);
    target.addPerson = Utils.findRequiredView(source, R.id.reporter_person_add_icon, "field 'addPerson'");
  }

  @Override
  public void unbind() {
    ReporterPersonView target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personTextView = null;
    target.addPerson = null;
  }
}
