package com.zenvilor.mvp.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.mvp.presenter.PresenterBundle;

/**
 * Keeps a screen's presenter in the screen's ViewModelStore, so that a re-created activity or
 * fragment gets the presenter of its first creation. The presenter is destroyed when the store is
 * cleared, that is when the screen is finished for good.
 */
final class PresenterHolder extends ViewModel {
    static final String KEY_PRESENTER_BUNDLE = "com.zenvilor.mvp.presenter_bundle";

    private static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new PresenterHolder();
        }
    };

    private Presenter<?> presenter;

    /**
     * Returns the kept presenter of this screen. On the screen's first creation the given (just
     * injected) presenter is kept and created with the state saved before the process ended, if
     * any.
     */
    @SuppressWarnings("unchecked")
    static <P extends Presenter<?>> P retain(ViewModelStoreOwner owner, P injected, Bundle savedInstanceState) {
        PresenterHolder holder = new ViewModelProvider(owner.getViewModelStore(), FACTORY).get(PresenterHolder.class);
        if (holder.presenter == null) {
            holder.presenter = injected;
            Bundle saved = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY_PRESENTER_BUNDLE);
            injected.onCreate(saved == null ? null : new PresenterBundle(saved));
        }
        return (P) holder.presenter;
    }

    static void save(Presenter<?> presenter, Bundle outState) {
        PresenterBundle bundle = new PresenterBundle();
        presenter.onSaveInstanceState(bundle);
        outState.putBundle(KEY_PRESENTER_BUNDLE, bundle.getBundle());
    }

    @Override
    protected void onCleared() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
