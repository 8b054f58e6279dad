/*
 * Binds a TriagePane's icon, header, description and button views from source by id into its
 * fields, throwing if one is missing or of the wrong type. unbind nulls them and refuses a second
 * call.
 */
package com.zenvilor.triage.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

/** Binds the view fields of TriagePane by id, as ButterKnife generates it. */
public final class TriagePane_ViewBinding implements Unbinder {
  private TriagePane target;

  public TriagePane_ViewBinding(TriagePane target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.triage_select_pane_icon, "field 'icon'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.triage_select_pane_header, "field 'header'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.triage_select_pane_description, "field 'description'", TextView.class);
    // Typed as plain View, so the layout may use any view class for the button.
    target.button = Utils.findRequiredViewAsType(source, R.id.triage_select_pane_button, "field 'button'", View.class);
  }

  @Override
  public void unbind() {
    TriagePane target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.header = null;
    target.description = null;
    target.button = null;
  }
}
