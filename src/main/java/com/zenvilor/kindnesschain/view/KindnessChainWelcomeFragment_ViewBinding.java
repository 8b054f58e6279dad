/*
 * Wires the fragment's view fields to views in its inflated layout and routes clicks on three of
 * those views to the fragment's click handlers. The constructor looks up each required view by id,
 * casts it, and assigns it to the target field. It keeps each clickable view in a view7f0a… field
 * so that unbind can detach that view's listener later. unbind nulls the target's fields and
 * listeners and is meant to run once, since a second call throws.
 */
package com.zenvilor.kindnesschain.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ActivityHeader;
import com.zenvilor.common.widget.button.ResizableDrawableButton;
import com.zenvilor.common.widget.viewgroup.BenefitViewGroup;
import com.zenvilor.happifyinc.R;

public class KindnessChainWelcomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private KindnessChainWelcomeFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view7f0a052a;

  private View view7f0a0522;

  private View view7f0a0529;

  @UiThread
  public KindnessChainWelcomeFragment_ViewBinding(final KindnessChainWelcomeFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if the id is missing from the layout or the view
    // has the wrong type.
    target.header = Utils.findRequiredViewAsType(source, R.id.kindness_chain_welcome_header, "field 'header'", ActivityHeader.class);
    target.benefits = Utils.findRequiredViewAsType(source, R.id.kindness_chain_benefits, "field 'benefits'", BenefitViewGroup.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_welcome_description, "field 'descriptionTextView'", TextView.class);
    target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_welcome_instructions_text, "field 'instructionsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kindness_chain_welcome_why_it_works, "field 'whyItWorksTextView' and method 'onWhyItWorksClick'");
    target.whyItWorksTextView = Utils.castView(view, R.id.kindness_chain_welcome_why_it_works, "field 'whyItWorksTextView'", ResizableDrawableButton.class);
    view7f0a052a = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onWhyItWorksClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhyItWorksClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.kindness_chain_welcome_begin_button, "field 'beginButton' and method 'onBeginClick'");
    target.beginButton = Utils.castView(view, R.id.kindness_chain_welcome_begin_button, "field 'beginButton'", Button.class);
    view7f0a0522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBeginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.kindness_chain_welcome_map_textview, "field 'mapTextView' and method 'onMapClick'");
    target.mapTextView = Utils.castView(view, R.id.kindness_chain_welcome_map_textview, "field 'mapTextView'", TextView.class);
    view7f0a0529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapClick();
      }
    });
    target.instructionIconBorder = Utils.findRequiredViewAsType(source, R.id.kindness_chain_welcome_instructions_icon_border, "field 'instructionIconBorder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KindnessChainWelcomeFragment target = this.target;
    // A second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    // Releases the views so the fragment holds no references to a destroyed view hierarchy.
    target.header = null;
    target.benefits = null;
    target.descriptionTextView = null;
    target.instructionsTextView = null;
    target.whyItWorksTextView = null;
    target.beginButton = null;
    target.mapTextView = null;
    target.instructionIconBorder = null;

    // Removes the listeners so the views no longer keep the fragment reachable through the
    // anonymous listener classes.
    view7f0a052a.setOnClickListener(null);
    view7f0a052a = null;
    view7f0a0522.setOnClickListener(null);
    view7f0a0522 = null;
    view7f0a0529.setOnClickListener(null);
    view7f0a0529 = null;
  }
}
