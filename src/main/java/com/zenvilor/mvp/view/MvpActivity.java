package com.zenvilor.mvp.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvilor.base.BaseActivity;
import com.zenvilor.mvp.presenter.Presenter;

import javax.inject.Inject;

/**
 * An activity with a presenter. The injected presenter is kept for the screen: a re-created
 * activity gets the presenter of the first creation. The activity is the presenter's view from
 * onCreate to onDestroy.
 */
public abstract class MvpActivity<V extends MvpView, P extends Presenter<V>> extends BaseActivity {
    @Inject
    protected P presenter;

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    protected V getMvpView() {
        return (V) this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = PresenterHolder.retain(this, presenter, savedInstanceState);
        presenter.attachView(getMvpView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        PresenterHolder.save(presenter, outState);
    }

    @Override
    protected void onDestroy() {
        if (presenter.getView() == getMvpView()) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
