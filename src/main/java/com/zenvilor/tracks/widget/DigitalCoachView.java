/*
 * Inflates the track_digital_coach_view layout into itself as children on construction. It offers
 * only the (Context, AttributeSet) constructor that layout inflation calls.
 */
package com.zenvilor.tracks.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvilor.happifyinc.R;

public class DigitalCoachView extends FrameLayout {
  public DigitalCoachView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.track_digital_coach_view, this);
  }
}
