/*
 * Binds the two text views and the two buttons of a StrengthShareView from the given source view,
 * or from the share view itself when only the target is passed, and releases them on unbind().
 * Each lookup is required, so a missing id or wrong view type throws at construction.
 */
package com.zenvilor.strengthassessment.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class StrengthShareView_ViewBinding implements Unbinder {

    private StrengthShareView target;

    public StrengthShareView_ViewBinding(@NonNull StrengthShareView target) {
        this(target, target);
    }

    public StrengthShareView_ViewBinding(@NonNull StrengthShareView target, @NonNull View source) {
        this.target = target;
        // shareText comes from the text2 id, while headerTextView, bound below, comes from text1.
        target.shareText = Utils.findRequiredViewAsType(source, R.id.strength_assessment_share_text2, "field 'shareText'", TextView.class);
        target.twitterButton = Utils.findRequiredViewAsType(source, R.id.strength_assessment_share_twitter, "field 'twitterButton'", Button.class);
        target.pinterestButton = Utils.findRequiredViewAsType(source, R.id.strength_assessment_share_pinterest, "field 'pinterestButton'", Button.class);
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.strength_assessment_share_text1, "field 'headerTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        StrengthShareView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here the binding holds no reference to the share view, and a repeated unbind()
        // throws.
        this.target = null;

        target.shareText = null;
        target.twitterButton = null;
        target.pinterestButton = null;
        target.headerTextView = null;
    }
}
