/*
 * Fills the six view fields of a DialogTrackEndFragment from views found by id in source, and
 * empties them on unbind. Every lookup is required: a missing view, or one of another class, stops
 * the constructor with an exception naming the field. After one unbind, target is null and any
 * further unbind throws.
 */
package com.zenvilor.labs.view.fragments.track;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

public final class DialogTrackEndFragment_ViewBinding implements Unbinder {
  private DialogTrackEndFragment target;

  public DialogTrackEndFragment_ViewBinding(DialogTrackEndFragment target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.dialog_track_end_button, "field 'button'", Button.class);
    target.declineButton = Utils.findRequiredViewAsType(source, R.id.dialog_track_decline_button, "field 'declineButton'", Button.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.dialog_track_end_description, "field 'description'", TextView.class);
    // headerView is bound as a plain TextView here, unlike the intro screen's DialogHeaderTrack.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.dialog_track_end_header, "field 'headerView'", TextView.class);
    target.partnerLogo = Utils.findRequiredViewAsType(source, R.id.dialog_track_end_partner, "field 'partnerLogo'", ImageView.class);
    target.earnCash = Utils.findRequiredViewAsType(source, R.id.dialog_track_end_earn_cash, "field 'earnCash'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogTrackEndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call trips the check above.
    this.target = null;

    target.button = null;
    target.declineButton = null;
    target.description = null;
    target.headerView = null;
    target.partnerLogo = null;
    target.earnCash = null;
  }
}
