/*
 * Connects five fields of a DialogTrackIntroFragment to the views with matching ids in source,
 * binding the header as a DialogHeaderTrack, and nulls them all in unbind. A required view that is
 * missing or of another class makes the constructor throw, naming the field in the message.
 */
package com.zenvilor.labs.view.fragments.track;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderTrack;

public final class DialogTrackIntroFragment_ViewBinding implements Unbinder {
  private DialogTrackIntroFragment target;

  public DialogTrackIntroFragment_ViewBinding(DialogTrackIntroFragment target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.dialog_track_intro_button, "field 'button'", Button.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.dialog_track_intro_description, "field 'description'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.dialog_track_intro_header, "field 'headerView'", DialogHeaderTrack.class);
    target.partnerLogo = Utils.findRequiredViewAsType(source, R.id.dialog_track_intro_partner, "field 'partnerLogo'", ImageView.class);
    target.earnCash = Utils.findRequiredViewAsType(source, R.id.dialog_track_earn_cash, "field 'earnCash'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogTrackIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so unbind works only once and the next call throws.
    this.target = null;

    target.button = null;
    target.description = null;
    target.headerView = null;
    target.partnerLogo = null;
    target.earnCash = null;
  }
}
