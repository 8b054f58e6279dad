package com.zenvilor.mvp.presenter.rxjava3;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.mvp.presenter.PresenterBundle;
import com.zenvilor.mvp.view.MvpView;

import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Presenter on RxJava 3. Subscriptions handed to addDisposable end in onDestroy; waitViewLatest
 * holds a stream's results until a view is attached.
 */
public abstract class RxPresenter<V extends MvpView> implements Presenter<V> {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final BehaviorSubject<ViewRef<V>> views = BehaviorSubject.createDefault(new ViewRef<>(null));
    private volatile V view;

    @Override
    public void onCreate(PresenterBundle bundle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSaveInstanceState(PresenterBundle bundle) {
    }

    @Override
    public void attachView(V view) {
        if (this.view == view) {
            return;
        }
        this.view = view;
        views.onNext(new ViewRef<>(view));
    }

    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
        views.onNext(new ViewRef<>(null));
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        detachView();
        disposables.dispose();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Disposes of one of the added disposables and drops it. */
    protected void removeDisposable(Disposable disposable) {
        disposables.remove(disposable);
    }

    /**
     * Holds the stream's items and its error while no view is attached and hands the latest one
     * over when a view attaches. An item is delivered to a view instance once; a new view instance
     * (the screen re-created) gets the latest item again. Completion is not passed on.
     */
    protected <T> ObservableTransformer<T, T> waitViewLatest() {
        return upstream -> Observable
                .combineLatest(views, upstream.materialize().filter(n -> !n.isOnComplete()),
                        Delivery<V, T>::new)
                .filter(delivery -> delivery.view.view != null)
                .distinctUntilChanged((a, b) -> a.view.view == b.view.view && a.notification == b.notification)
                .dematerialize(delivery -> delivery.notification);
    }

    private static final class ViewRef<V> {
        final V view;

        ViewRef(V view) {
            this.view = view;
        }
    }

    private static final class Delivery<V, T> {
        final ViewRef<V> view;
        final Notification<T> notification;

        Delivery(ViewRef<V> view, Notification<T> notification) {
            this.view = view;
            this.notification = notification;
        }
    }
}
