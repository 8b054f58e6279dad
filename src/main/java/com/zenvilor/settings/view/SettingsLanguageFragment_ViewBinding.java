/*
 * Assigns the language fragment's RecyclerView from the inflated layout and clears it again.
 * Butterknife's findRequiredViewAsType throws if the id is missing or the view has another type.
 * unbind nulls the field and may run only once.
 */
package com.zenvilor.settings.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class SettingsLanguageFragment_ViewBinding implements Unbinder {
  private SettingsLanguageFragment target;

  @UiThread
  public SettingsLanguageFragment_ViewBinding(SettingsLanguageFragment target, View source) {
    this.target = target;

    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.settings_language_recyclerview, "field 'languageRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsLanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageRecyclerView = null;
  }
}
