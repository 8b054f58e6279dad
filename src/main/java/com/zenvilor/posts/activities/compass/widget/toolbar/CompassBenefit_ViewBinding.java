/*
 * Fills a benefit row's icon and text fields from its layout and clears both on unbind.
 */
package com.zenvilor.posts.activities.compass.widget.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of CompassBenefit, in the shape ButterKnife generates.
 */
public class CompassBenefit_ViewBinding implements Unbinder {
  private CompassBenefit target;

  @UiThread
  public CompassBenefit_ViewBinding(final CompassBenefit target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong type throws here.
    target.benefitIcon = Utils.findRequiredViewAsType(source, R.id.poster_compass_description_benefit_icon, "field 'benefitIcon'", ImageView.class);
    target.benefitTextView = Utils.findRequiredViewAsType(source, R.id.poster_compass_description_benefit_text, "field 'benefitTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CompassBenefit target = this.target;
    // unbind can run only once: target is nulled, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.benefitIcon = null;
    target.benefitTextView = null;
  }
}
