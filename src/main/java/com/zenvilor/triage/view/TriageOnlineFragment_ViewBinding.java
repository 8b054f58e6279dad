/*
 * Looks up the online screen's header, continue and chat views in source by id and stores them in
 * the fragment's fields. findRequiredViewAsType throws if an id is missing or the view has another
 * type. unbind clears those fields and forgets the fragment, and a second unbind throws
 * IllegalStateException.
 */
package com.zenvilor.triage.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

/** Binds the view fields of TriageOnlineFragment by id, as ButterKnife generates it. */
public final class TriageOnlineFragment_ViewBinding implements Unbinder {
  private TriageOnlineFragment target;

  public TriageOnlineFragment_ViewBinding(TriageOnlineFragment target, View source) {
    this.target = target;

    target.heading = Utils.findRequiredViewAsType(source, R.id.triage_online_header, "field 'heading'", TextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.triage_online_continue_button, "field 'continueButton'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.triage_online_chat_button, "field 'searchButton'", Button.class);
  }

  @Override
  public void unbind() {
    TriageOnlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.continueButton = null;
    target.searchButton = null;
  }
}
