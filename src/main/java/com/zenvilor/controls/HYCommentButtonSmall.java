package com.zenvilor.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;

/**
 * A control to display a comment icon with the number of comments to show on the right
 */
public class HYCommentButtonSmall extends FrameLayout {

    /**
     * The view to show the number of comments
     */
    @BindView(R.id.comment_button_small_count) TextView count;

    /**
     * All constructors chain to the three-argument one, so every path inflates, binds and marks
     * the view.
     */
    public HYCommentButtonSmall(Context context) {
        this(context, null);
    }

    public HYCommentButtonSmall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HYCommentButtonSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must inflate before binding, so comment_button_small_count exists when ButterKnife looks
        // it up.
        inflate(context, R.layout.ctrl_btn_comment_small, this);
        ButterKnife.bind(this);
        A11YUtil.markAsButton(this);
    }

    /**
     * Set the count of comments to display
     *
     * @param count The count of comments
     */
    public void setCount(int count) {
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id.
        this.count.setText(String.valueOf(count));
    }
}
