/*
 * Wires the welcome fragment's view fields and click handlers to views in the inflated layout, and
 * undoes that wiring in unbind. Each of the two buttons is looked up once and stored in two
 * places: the fragment's field and a local click-view reference. Each also gets a debouncing
 * listener that calls onBeginClick or onWhyItWorksClick. unbind nulls every field that the
 * constructor set and detaches both listeners, and it can succeed only once per instance.
 */
package com.zenvilor.meditation.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.button.ResizableDrawableButton;
import com.zenvilor.common.widget.viewgroup.BenefitViewGroup;
import com.zenvilor.happifyinc.R;

public class MeditationWelcomeFragment_ViewBinding implements Unbinder {
  private MeditationWelcomeFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach these views to remove their
   * listeners after those fields are nulled.
   */
  private View beginButtonClickView;
  private View whyItWorksClickView;

  @UiThread
  public MeditationWelcomeFragment_ViewBinding(MeditationWelcomeFragment target, View source) {
    this.target = target;

    target.benefits = Utils.findRequiredViewAsType(source, R.id.meditation_benefits, "field 'benefits'", BenefitViewGroup.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.meditation_welcome_description, "field 'descriptionTextView'", TextView.class);
    target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.meditation_welcome_instructions_text, "field 'instructionsTextView'", TextView.class);
    target.a11yDisclaimer = Utils.findRequiredViewAsType(source, R.id.meditation_welcome_a11y_disclaimer, "field 'a11yDisclaimer'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Button. The message names both the field and the method bound to this view.
    view = Utils.findRequiredView(source, R.id.meditation_welcome_begin_button, "field 'beginButton' and method 'onBeginClick'");
    target.beginButton = Utils.castView(view, R.id.meditation_welcome_begin_button, "field 'beginButton'", Button.class);
    beginButtonClickView = view;
    // The listener filters out repeat clicks that arrive in quick succession before forwarding to
    // doClick, which calls straight into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.meditation_welcome_why_it_works, "field 'whyItWorksTextView' and method 'onWhyItWorksClick'");
    target.whyItWorksTextView = Utils.castView(view, R.id.meditation_welcome_why_it_works, "field 'whyItWorksTextView'", ResizableDrawableButton.class);
    whyItWorksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhyItWorksClick();
      }
    });
    // Bound like the plain fields above, with no click handler.
    target.instructionIconBorder = Utils.findRequiredViewAsType(source, R.id.meditation_welcome_instructions_icon_border, "field 'instructionIconBorder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeditationWelcomeFragment target = this.target;
    // target is nulled on the line below, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.benefits = null;
    target.descriptionTextView = null;
    target.instructionsTextView = null;
    target.a11yDisclaimer = null;
    target.beginButton = null;
    target.whyItWorksTextView = null;
    target.instructionIconBorder = null;

    // Removing the listeners means the anonymous listener objects, which refer to the fragment,
    // are no longer held by the views.
    beginButtonClickView.setOnClickListener(null);
    beginButtonClickView = null;
    whyItWorksClickView.setOnClickListener(null);
    whyItWorksClickView = null;
  }
}
