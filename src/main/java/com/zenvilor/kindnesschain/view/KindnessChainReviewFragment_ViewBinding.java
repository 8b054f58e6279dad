/*
 * Binds KindnessChainReviewFragment's views and clicks. The constructor looks up each required
 * view in the inflated layout and stores it in the fragment's field. It also wires the flip,
 * flip-back and next controls to the fragment's handlers through debouncing listeners. unbind
 * undoes this exactly once: it nulls the fragment's fields, detaches the three listeners, and
 * throws if called again. The three View fields keep the clickable views, so their listeners can
 * still be removed after the fragment's fields are cleared.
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

/** ButterKnife's binding of KindnessChainReviewFragment, written by hand in the shape it generates. */
public class KindnessChainReviewFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind detects that and throws.
     */
    private KindnessChainReviewFragment target;

    private View flipView;

    private View flipBackView;

    private View nextView;

    public KindnessChainReviewFragment_ViewBinding(KindnessChainReviewFragment target, View source) {
        this.target = target;

        // Reused for the three clickable views. Each is found with findRequiredView, so the same
        // View can be cast into a field where one exists and also receive a listener.
        View view;
        // Each lookup fails with an exception naming the field when the id is absent from source.
        // The description string only feeds that message.
        target.logoTextView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_review_logo_text, "field 'logoTextView'", TextView.class);
        target.stepLabel = Utils.findRequiredViewAsType(source, R.id.kindness_chain_review_step_label, "field 'stepLabel'", TextView.class);
        target.designContainer = Utils.findRequiredViewAsType(source, R.id.kindness_chain_review_design_container, "field 'designContainer'", ViewGroup.class);
        target.designImageView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_review_design_imageview, "field 'designImageView'", ImageView.class);
        target.messageContainer = Utils.findRequiredViewAsType(source, R.id.kindness_chain_review_message_container, "field 'messageContainer'", ViewGroup.class);
        target.messageEditText = Utils.findRequiredViewAsType(source, R.id.kindness_chain_review_edittext, "field 'messageEditText'", EditText.class);
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.kindness_chain_review_bottom_container, "field 'bottomContainer'", ViewGroup.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.kindness_chain_review_background_imageview, "field 'backgroundImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.kindness_chain_review_flip_back_imageview, "field 'flipBackImageView' and method 'onFlipBackClick'");
        target.flipBackImageView = Utils.castView(view, R.id.kindness_chain_review_flip_back_imageview, "field 'flipBackImageView'", ImageView.class);
        flipBackView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // quick double tap calls onFlipBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlipBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.kindness_chain_review_flip_imageview, "field 'flipImageView' and method 'onFlipClick'");
        target.flipImageView = Utils.castView(view, R.id.kindness_chain_review_flip_imageview, "field 'flipImageView'", ImageView.class);
        flipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlipClick();
            }
        });
        // The next button has no field in the fragment, only a click handler. nextView is
        // therefore the only reference through which its listener can be cleared.
        view = Utils.findRequiredView(source, R.id.kindness_chain_review_next_button, "method 'goToNextScreen'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToNextScreen();
            }
        });
    }

    @Override
    public void unbind() {
        KindnessChainReviewFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the guard trips on every later call.
        this.target = null;

        target.logoTextView = null;
        target.stepLabel = null;
        target.designContainer = null;
        target.designImageView = null;
        target.messageContainer = null;
        target.messageEditText = null;
        target.bottomContainer = null;
        target.backgroundImageView = null;
        target.flipBackImageView = null;
        target.flipImageView = null;

        // Each listener captured the fragment through the constructor's target parameter.
        // Detaching them drops that reference from the views.
        flipBackView.setOnClickListener(null);
        flipBackView = null;
        flipView.setOnClickListener(null);
        flipView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
