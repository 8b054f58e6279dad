/*
 * Binds the name and description text views and the icon image of a StrengthResultPage by id under
 * a source view, by default the page itself, and nulls them on unbind(). A missing id or a view of
 * the wrong type makes construction throw.
 */
package com.zenvilor.strengthassessment.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class StrengthResultPage_ViewBinding implements Unbinder {
    private StrengthResultPage target;

    public StrengthResultPage_ViewBinding(@NonNull StrengthResultPage target) {
        this(target, target);
    }

    public StrengthResultPage_ViewBinding(@NonNull StrengthResultPage target, @NonNull View source) {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_page_name, "field 'name'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_page_icon, "field 'icon'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_page_description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        StrengthResultPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind() fail at the null check above.
        this.target = null;

        target.name = null;
        target.icon = null;
        target.description = null;
    }
}
