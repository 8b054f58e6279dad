/*
 * Requests the album's pictures from ZenvilorService on an io thread and delivers them on the main
 * thread to the view's completeLoaded. Failures go to onError when a view is present. The
 * subscription is kept through addDisposable.
 */
package com.zenvilor.posts.activities.reporter.presenter;

import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.posts.activities.reporter.view.ZenvilorGalleryView;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fetches the album's pictures and hands them to the gallery screen.
 */
public class GalleryPresenterImpl extends RxPresenter<ZenvilorGalleryView> implements GalleryPresenter {

    private final ZenvilorService zenvilorService;

    @Inject
    public GalleryPresenterImpl(ZenvilorService zenvilorService) {
        this.zenvilorService = zenvilorService;
    }

    @Override
    public void getGalleryList() {
        // subscribeOn moves the request onto an io thread wherever it sits in the chain, and
        // observeOn runs both callbacks on the main thread, where views may be touched.
        addDisposable(zenvilorService.getZenvilorGallery()
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> getView().completeLoaded(items),
                        throwable -> {
                            if (getView() != null) getView().onError(throwable);
                        }));
    }
}
