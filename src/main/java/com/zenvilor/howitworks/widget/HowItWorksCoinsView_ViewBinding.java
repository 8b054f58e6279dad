/*
 * Looks up five views of HowItWorksCoinsView by id under a source view and writes them into its
 * package-private fields; unbind nulls them again. A missing id, or a view of the wrong class,
 * makes findRequiredViewAsType throw with the field's name in the message.
 */
package com.zenvilor.howitworks.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/** ButterKnife's view binding for HowItWorksCoinsView, written by hand in the shape its processor generates. */
public class HowItWorksCoinsView_ViewBinding implements Unbinder {
  private HowItWorksCoinsView target;

  @UiThread
  public HowItWorksCoinsView_ViewBinding(HowItWorksCoinsView target) {
    // Uses the target as its own source, which fits a view that inflated its children into itself.
    this(target, target);
  }

  @UiThread
  public HowItWorksCoinsView_ViewBinding(HowItWorksCoinsView target, View source) {
    this.target = target;

    target.coinsContainer = Utils.findRequiredViewAsType(source, R.id.howitworks_coins_container, "field 'coinsContainer'", ViewGroup.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.howitworks_coins_description, "field 'descriptionText'", TextView.class);
    target.earnText = Utils.findRequiredViewAsType(source, R.id.howitworks_coins_earn, "field 'earnText'", TextView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.howitworks_coins_icon, "field 'iconImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.howitworks_coins_name, "field 'nameText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HowItWorksCoinsView target = this.target;
    // Throws when called again, and drops the target reference before nulling the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinsContainer = null;
    target.descriptionText = null;
    target.earnText = null;
    target.iconImage = null;
    target.nameText = null;
  }
}
