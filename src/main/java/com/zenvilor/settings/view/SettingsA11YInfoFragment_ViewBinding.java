/*
 * Attaches the accessibility info text view to a SettingsA11YInfoFragment's field when
 * constructed, and clears it on unbind; a binding instance can be unbound only once.
 */
package com.zenvilor.settings.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class SettingsA11YInfoFragment_ViewBinding implements Unbinder {
  private SettingsA11YInfoFragment target;

  public SettingsA11YInfoFragment_ViewBinding(SettingsA11YInfoFragment target, View source) {
    this.target = target;

    // Throws if the source view has no such id or it is not a TextView.
    target.info = Utils.findRequiredViewAsType(source, R.id.settings_a11y_info_text, "field 'info'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsA11YInfoFragment target = this.target;
    // Guards against clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
  }
}
