package com.zenvilor.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.mvp.view.MvpLinearLayout;
import com.zenvilor.mvp.view.MvpView;
import com.zenvilor.util.ViewUtil;

/**
 * A panel of the home screen: a LinearLayout with a presenter, placed in the home fragment of
 * MainActivity, that starts screens from the activity it sits in.
 */
public abstract class BaseLinearLayout<V extends MvpView, P extends Presenter<V>> extends MvpLinearLayout<V, P> {

    public BaseLinearLayout(Context context) {
        super(context);
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The activity the panel is shown in. */
    protected Activity getActivity() {
        return ViewUtil.getActivity(getContext());
    }
}
