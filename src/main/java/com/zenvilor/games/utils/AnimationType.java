/*
 * Pairs each named screen transition with an outgoing and an incoming animation resource, and
 * loads the chosen one on demand through AnimationUtils.
 */
package com.zenvilor.games.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenvilor.happifyinc.R;

public enum AnimationType {

    DownUp(R.anim.slide_down_out, R.anim.slide_up_in),

    TopBottom(R.anim.slide_out_to_top, R.anim.slide_in_from_top),

    BottomTop(R.anim.slide_out_to_bottom, R.anim.slide_in_from_bottom),

    LeftRight(R.anim.slide_left_out, R.anim.slide_right_in),

    RightLeft(R.anim.slide_right_out, R.anim.slide_left_in),

    ShowHide(R.anim.slide_hide_immediately, R.anim.slide_show_immediately);

    private final int OutID;

    private final int InID;

    /**
     * The arguments come as (out, in), matching the order in the constant declarations above.
     */
    AnimationType(int outID, int inID) {
        InID = inID;
        OutID = outID;
    }

    public Animation getAnimation(Context context, boolean forOut) {
        // A null context is rejected with an explicit message before any resource lookup.
        if (context == null) {
            throw new NullPointerException("Context can't be null");
        }
        // forOut chooses the resource; for example, LeftRight with true loads slide_left_out and
        // with false loads slide_right_in.
        return AnimationUtils.loadAnimation(context, forOut ? OutID : InID);

    }
}
