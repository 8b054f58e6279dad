package com.zenvilor.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvilor.base.BaseFragment;
import com.zenvilor.mvp.presenter.Presenter;

import javax.inject.Inject;

/**
 * A fragment with a presenter. The injected presenter is kept for the screen: a re-created
 * fragment gets the presenter of the first creation. The fragment is the presenter's view while
 * its view exists (onViewCreated to onDestroyView).
 */
public abstract class MvpFragment<V extends MvpView, P extends Presenter<V>> extends BaseFragment {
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = PresenterHolder.retain(this, presenter, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(getMvpView());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        PresenterHolder.save(presenter, outState);
    }

    @Override
    public void onDestroyView() {
        if (presenter.getView() == getMvpView()) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
