/*
 * Fills the select screen's content layout, scroll view and three TriagePane fields from source by
 * id. Each lookup throws if its id is missing or the view has another type. unbind nulls every
 * field and drops the fragment reference.
 */
package com.zenvilor.triage.view;

import android.view.View;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zenvilor.triage.widget.TriagePane;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

/** Binds the view fields of TriageSelectFragment by id, as ButterKnife generates it. */
public final class TriageSelectFragment_ViewBinding implements Unbinder {
  private TriageSelectFragment target;

  public TriageSelectFragment_ViewBinding(TriageSelectFragment target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.triage_select_content, "field 'contentView'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.triage_select_scrollview, "field 'scrollView'", ScrollView.class);
    // The panes are matched by id: pane1, pane2 and pane3 fill topLeftPane, topRightPane and
    // bottomFullPane.
    target.topLeftPane = Utils.findRequiredViewAsType(source, R.id.triage_select_pane1, "field 'topLeftPane'", TriagePane.class);
    target.topRightPane = Utils.findRequiredViewAsType(source, R.id.triage_select_pane2, "field 'topRightPane'", TriagePane.class);
    target.bottomFullPane = Utils.findRequiredViewAsType(source, R.id.triage_select_pane3, "field 'bottomFullPane'", TriagePane.class);
  }

  @Override
  public void unbind() {
    TriageSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind hits the null check and throws, instead of
    // clearing the fields again.
    this.target = null;

    target.contentView = null;
    target.scrollView = null;
    target.topLeftPane = null;
    target.topRightPane = null;
    target.bottomFullPane = null;
  }
}
