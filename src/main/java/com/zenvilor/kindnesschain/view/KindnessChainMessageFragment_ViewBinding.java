/*
 * Connects the message fragment's annotated fields and click handlers to the views in its layout,
 * and later undoes that link. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. The three mode text views also get click listeners
 * that call the matching mode method on the fragment. unbind may run only once: it nulls every
 * view field on the fragment and removes the three listeners, which is why the fragment's posted
 * runnables check bottomContainer for null.
 */
package com.zenvilor.kindnesschain.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.kindnesschain.widget.TemplateEditText;

public class KindnessChainMessageFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    private KindnessChainMessageFragment target;

    /**
     * Keeps the clickable view so unbind can remove its listener; the two fields below do the same
     * for the other two mode views.
     */
    private View view7f0a04f8;

    private View view7f0a0502;

    private View view7f0a04fe;

    public KindnessChainMessageFragment_ViewBinding(KindnessChainMessageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type, so a layout change that breaks a binding shows up when the screen is
        // bound.
        target.logoTextView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_message_logo_textview, "field 'logoTextView'", TextView.class);
        target.freestyleEditText = Utils.findRequiredViewAsType(source, R.id.kindness_chain_message_freestyle_edittext, "field 'freestyleEditText'", EditText.class);
        target.templateEditText = Utils.findRequiredViewAsType(source, R.id.kindness_chain_message_template_edittext, "field 'templateEditText'", TemplateEditText.class);
        // Each clickable view is looked up once, then cast separately, so the same lookup serves
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.kindness_chain_message_custom_textview, "field 'writeTextView' and method 'customMessageModeSelected'");
        target.writeTextView = Utils.castView(view, R.id.kindness_chain_message_custom_textview, "field 'writeTextView'", TextView.class);
        view7f0a04f8 = view;
        // The debouncing listener forwards the tap to the fragment's custom-mode method; the two
        // blocks below do the same for template and no-message.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.customMessageModeSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.kindness_chain_message_template_textview, "field 'fillTextView' and method 'templateMessageModeSelected'");
        target.fillTextView = Utils.castView(view, R.id.kindness_chain_message_template_textview, "field 'fillTextView'", TextView.class);
        view7f0a0502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.templateMessageModeSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.kindness_chain_message_no_message_textview, "field 'noMessageTextView' and method 'noMessageMessageModeSelected'");
        target.noMessageTextView = Utils.castView(view, R.id.kindness_chain_message_no_message_textview, "field 'noMessageTextView'", TextView.class);
        view7f0a04fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.noMessageMessageModeSelected();
            }
        });
        target.stepLabel = Utils.findRequiredViewAsType(source, R.id.kindness_chain_message_step_label, "field 'stepLabel'", TextView.class);
        target.modeContainer = Utils.findRequiredViewAsType(source, R.id.kindness_chain_message_mode_container, "field 'modeContainer'", ViewGroup.class);
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.kindness_chain_message_bottom_container, "field 'bottomContainer'", ViewGroup.class);
        target.designImageView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_message_design_imageview, "field 'designImageView'", ImageView.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_message_background_imageview, "field 'backgroundImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        KindnessChainMessageFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment's view fields are null, so any of its callbacks still pending
        // must check them before use.
        target.logoTextView = null;
        target.freestyleEditText = null;
        target.templateEditText = null;
        target.writeTextView = null;
        target.fillTextView = null;
        target.noMessageTextView = null;
        target.stepLabel = null;
        target.modeContainer = null;
        target.bottomContainer = null;
        target.designImageView = null;
        target.backgroundImageView = null;

        // Removing the listeners drops their references to the fragment.
        view7f0a04f8.setOnClickListener(null);
        view7f0a04f8 = null;
        view7f0a0502.setOnClickListener(null);
        view7f0a0502 = null;
        view7f0a04fe.setOnClickListener(null);
        view7f0a04fe = null;
    }
}
