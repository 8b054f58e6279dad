/*
 * Connects a StatsHcpHappinessDialog to its layout: four label and text views go into the dialog's
 * fields, and one button is tied to its onButtonClick handler. unbind clears the fields and the
 * listener, and it can succeed only once per binding.
 */
package com.zenvilor.stats.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabel;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabelInfo;

public final class StatsHcpHappinessDialog_ViewBinding implements Unbinder {
  private StatsHcpHappinessDialog target;

  private View buttonClickTarget;

  public StatsHcpHappinessDialog_ViewBinding(final StatsHcpHappinessDialog target, View source) {
    this.target = target;

    target.labelView = Utils.findRequiredViewAsType(source, R.id.stats_happiness_hcp_dialog_label, "field 'labelView'", TemperatureGraphLabel.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.stats_happiness_hcp_dialog_label_info, "field 'infoView'", TemperatureGraphLabelInfo.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.stats_happiness_hcp_dialog_message, "field 'messageView'", TextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", TextView.class);
    View view;
    // This button is looked up only to attach a click listener. It is never written to a dialog
    // field, which is why unbind has no field of its own to null for it.
    view = Utils.findRequiredView(source, R.id.stats_happiness_hcp_dialog_button, "method 'onButtonClick'");
    buttonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view passed to doClick is dropped.
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    StatsHcpHappinessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.infoView = null;
    target.messageView = null;
    target.headerTextView = null;

    // The listener must be removed through the saved view, since the dialog holds no reference to
    // this button.
    buttonClickTarget.setOnClickListener(null);
    buttonClickTarget = null;
  }
}
