/*
 * Binds seven views of the description panel to the toolbar's fields and nulls them all on unbind.
 * They are the whyItWorks group with its text and icon, the description text, the benefits
 * container and list, and a header. No clicks are bound here.
 */
package com.zenvilor.posts.activities.compass.widget.toolbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of CompassDescriptionToolbar, in the shape ButterKnife generates.
 */
public class CompassDescriptionToolbar_ViewBinding implements Unbinder {
  private CompassDescriptionToolbar target;

  @UiThread
  public CompassDescriptionToolbar_ViewBinding(final CompassDescriptionToolbar target, View source) {
    this.target = target;

    // whyItWorks can be any ViewGroup, while benefitsContainer and benefits must be LinearLayouts;
    // a lookup that finds another type throws.
    target.whyItWorks = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_description_why, "field 'whyItWorks'", ViewGroup.class);
    target.whyItWorksText = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_description_why_text, "field 'whyItWorksText'", TextView.class);
    target.whyItWorksIcon = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_description_why_icon, "field 'whyItWorksIcon'", ImageView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_description_text, "field 'descriptionText'", TextView.class);
    target.benefitsContainer = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_description_benefits_container, "field 'benefitsContainer'", LinearLayout.class);
    target.benefits = Utils.findRequiredViewAsType(source, R.id.compass_toolbar_description_benefits, "field 'benefits'", LinearLayout.class);
    // textViewHeader is looked up by the unprefixed id R.id.textViewHeader, unlike the
    // compass_toolbar_description ids above.
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.textViewHeader, "field 'textViewHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    CompassDescriptionToolbar target = this.target;
    // Only one unbind is allowed; a second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whyItWorks = null;
    target.whyItWorksText = null;
    target.whyItWorksIcon = null;
    target.descriptionText = null;
    target.benefitsContainer = null;
    target.benefits = null;
    target.textViewHeader = null;
  }
}
