package com.zenvilor.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import butterknife.ButterKnife;

import com.zenvilor.mvp.presenter.Presenter;

import javax.inject.Inject;

/**
 * A LinearLayout with a presenter. The constructor inflates getLayoutRes into the layout and binds
 * its ButterKnife fields. The presenter is created when the view is first attached to a window,
 * has the view attached while it is in a window, and is destroyed with the lifecycle that owns the
 * view's window (the host fragment's view or activity).
 */
public abstract class MvpLinearLayout<V extends MvpView, P extends Presenter<V>> extends LinearLayout {
    @Inject
    protected P presenter;

    private boolean created;

    public MvpLinearLayout(Context context) {
        this(context, null);
    }

    public MvpLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvpLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
        LayoutInflater.from(context).inflate(getLayoutRes(), this);
        ButterKnife.bind(this);
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void injectDependencies();

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    protected V getMvpView() {
        return (V) this;
    }

    /**
     * Results of activities the view started, handed on by its host.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!created) {
            created = true;
            presenter.onCreate(null);
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
            if (owner != null) {
                owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        presenter.onDestroy();
                    }
                });
            }
        }
        presenter.attachView(getMvpView());
    }

    @Override
    protected void onDetachedFromWindow() {
        presenter.detachView();
        super.onDetachedFromWindow();
    }
}
