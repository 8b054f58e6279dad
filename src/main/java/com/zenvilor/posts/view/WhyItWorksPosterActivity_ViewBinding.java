/*
 * Binds the five views of the "why it works" screen from the activity's window into its fields.
 * unbind nulls each of those fields, and it may be called only once.
 */
package com.zenvilor.posts.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class WhyItWorksPosterActivity_ViewBinding implements Unbinder {
    private WhyItWorksPosterActivity target;

    public WhyItWorksPosterActivity_ViewBinding(WhyItWorksPosterActivity target) {
        // Looks up views from the window's decor view, which covers the toolbar as well as the
        // content area.
        this(target, target.getWindow().getDecorView());
    }

    public WhyItWorksPosterActivity_ViewBinding(WhyItWorksPosterActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has a different type, so
        // every field is non-null after construction.
        target.toolbar = Utils.findRequiredViewAsType(source,R.id.toolbar,"field 'toolbar'",Toolbar.class);
        target.skillImage = Utils.findRequiredViewAsType(source,R.id.poster_why_it_works_skill_image,"field 'skillImage'",ImageView.class);
        target.skillTitle = Utils.findRequiredViewAsType(source,R.id.poster_why_it_works_skill_title,"field 'skillTitle'",TextView.class);
        target.whyItWorksTitle = Utils.findRequiredViewAsType(source,R.id.poster_why_it_works_text,"field 'whyItWorksTitle'",TextView.class);
        target.description = Utils.findRequiredViewAsType(source,R.id.poster_why_it_works_description,"field 'description'",TextView.class);
    }

    public void unbind() {
        WhyItWorksPosterActivity target = this.target;
        // A cleared target marks the binding as already used, so a repeated unbind throws instead
        // of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.skillImage = null;
        target.skillTitle = null;
        target.whyItWorksTitle = null;
        target.description = null;
    }
}
