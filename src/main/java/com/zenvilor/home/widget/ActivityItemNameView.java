/*
 * Inflates the name and description TextViews into a vertical LinearLayout and binds them with
 * ButterKnife. The fields are package-private so that ActivityItemDetailsView can set their text,
 * visibility and color directly.
 */
package com.zenvilor.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;

/**
 * The two lines of an activity row: its name above a description.
 */
public class ActivityItemNameView extends LinearLayout {

    @BindView(R.id.home_track_activity_name)
    TextView activityName;
    @BindView(R.id.home_track_activity_description)
    TextView descriptionTextView;

    public ActivityItemNameView(Context context) {
        this(context, null);
    }

    public ActivityItemNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityItemNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated children are attached to this view, so vertical orientation stacks them in
        // layout order, name first.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.home_track_activity_name_view, this);
        ButterKnife.bind(this);
    }
}
