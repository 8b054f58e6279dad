/*
 * Binds LABsRepeatTrack's view fields to views looked up in a source view and wires the repeat
 * button's click to onRepeatTrack through a debouncing listener. unbind() reverses this by
 * clearing the fields and removing the click listener. An instance can be unbound only once; a
 * second call throws.
 */
package com.zenvilor.labs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public class LABsRepeatTrack_ViewBinding implements Unbinder {
  private LABsRepeatTrack target;

  /**
   * Holds the repeat button view so unbind() can detach its click listener.
   */
  private View view2131361959;

  public LABsRepeatTrack_ViewBinding(LABsRepeatTrack target) {
    // Uses the activity's decor view as the source, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LABsRepeatTrack_ViewBinding(final LABsRepeatTrack target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", HYSpinner.class);
    // One lookup of the button serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_repeat, "field 'btnRepeatTrack' and method 'onRepeatTrack'");
    target.btnRepeatTrack = Utils.castView(view, R.id.btn_repeat, "field 'btnRepeatTrack'", Button.class);
    view2131361959 = view;
    // The debouncing listener drops a second click that arrives in quick succession, so
    // onRepeatTrack is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeatTrack();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollpad, "field 'scrollView'", NestedScrollView.class);
    target.modalText = Utils.findRequiredViewAsType(source, R.id.modal_text, "field 'modalText'", TextView.class);
    target.gradientTop = Utils.findRequiredView(source, R.id.gradient_top, "field 'gradientTop'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gradientBottom = Utils.findRequiredView(source, R.id.gradient_bottom, "field 'gradientBottom'");
  }

  @Override
  public void unbind() {
    LABsRepeatTrack target = this.target;
    // Clearing target first makes a repeated unbind() fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loader = null;
    target.btnRepeatTrack = null;
    target.scrollView = null;
    target.modalText = null;
    target.gradientTop = null;
    target.title = null;
    target.gradientBottom = null;

    view2131361959.setOnClickListener(null);
    view2131361959 = null;
  }
}
