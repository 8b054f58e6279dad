/*
 * Binds the name and description TextViews of an ActivityItemNameView to its fields by resource id
 * and nulls them on unbind. Each lookup needs the view to exist as a TextView.
 */
package com.zenvilor.home.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class ActivityItemNameView_ViewBinding implements Unbinder {
    private ActivityItemNameView target;

    public ActivityItemNameView_ViewBinding(ActivityItemNameView target) {
        // Views are searched inside the target itself.
        this(target, target);
    }

    public ActivityItemNameView_ViewBinding(ActivityItemNameView target, View source) {
        this.target = target;

        target.activityName = Utils.findRequiredViewAsType(source, R.id.home_track_activity_name, "field 'activityName'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.home_track_activity_description, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityItemNameView target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityName = null;
        target.descriptionTextView = null;
    }
}
