/*
 * Looks up six required views and assigns each one to the matching @BindView field of
 * PrizingWorksActivity. A missing id or wrong type throws while binding. unbind() nulls those
 * fields and can run only once. No listeners are attached here, because the activity sets its own.
 */
package com.zenvilor.prizes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public class PrizingWorksActivity_ViewBinding implements Unbinder {
  private PrizingWorksActivity target;

  public PrizingWorksActivity_ViewBinding(PrizingWorksActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public PrizingWorksActivity_ViewBinding(PrizingWorksActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txt2PrizeWork = Utils.findRequiredViewAsType(source, R.id.txt2_prizing_works, "field 'txt2PrizeWork'", TextView.class);
    target.txt3PrizeWork = Utils.findRequiredViewAsType(source, R.id.txt3_prizing_works, "field 'txt3PrizeWork'", TextView.class);
    target.txt4PrizeWork = Utils.findRequiredViewAsType(source, R.id.txt4_prizing_works, "field 'txt4PrizeWork'", TextView.class);
    target.txt5PrizeWork = Utils.findRequiredViewAsType(source, R.id.txt5_prizing_works, "field 'txt5PrizeWork'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.prizeworks_loader, "field 'loader'", HYSpinner.class);
  }

  @Override
  public void unbind() {
    PrizingWorksActivity target = this.target;
    // A second unbind() throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txt2PrizeWork = null;
    target.txt3PrizeWork = null;
    target.txt4PrizeWork = null;
    target.txt5PrizeWork = null;
    target.loader = null;
  }
}
