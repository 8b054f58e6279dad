/*
 * Fills the layout and text fields of a FoldableEditText from views under a root, and clears them
 * on unbind. Lookups are required and typed, so a missing id or a view of another class throws
 * while binding.
 */
package com.zenvilor.posts.activities.reporter.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.happifyinc.R;

public final class FoldableEditText_ViewBinding implements Unbinder {
  private FoldableEditText target;

  public FoldableEditText_ViewBinding(FoldableEditText target) {
    // The view searches its own subtree, so its children must be inflated before this runs.
    this(target, target);
  }

  public FoldableEditText_ViewBinding(FoldableEditText target, View source) {
    this.target = target;

    // The two ids must resolve to a TextInputLayout and an AppCompatEditText respectively; the
    // quoted names only label the error when they do not.
    target.layout = Utils.findRequiredViewAsType(source, R.id.foldable_edit_text_short_layout, "field 'layout'", TextInputLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.foldable_edit_text, "field 'textView'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    FoldableEditText target = this.target;
    // target is nulled on the first unbind, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.textView = null;
  }
}
