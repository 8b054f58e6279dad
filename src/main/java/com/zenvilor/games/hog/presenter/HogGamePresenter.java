/*
 * Loads a Savor Quest scene for HogGameView. The read runs on the io scheduler, the result is
 * delivered on the main thread, and waitViewLatest holds the outcome back for the view.
 */
package com.zenvilor.games.hog.presenter;

import com.zenvilor.games.hog.models.HogModel;
import com.zenvilor.games.hog.view.HogGameView;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/** Loads the scene to play and hands it to the view once one is attached. */
public class HogGamePresenter extends RxPresenter<HogGameView> {
    private final HogModel hogModel;

    @Inject
    public HogGamePresenter(HogModel hogModel) {
        this.hogModel = hogModel;
    }

    public void loadScene(String name) {
        // Each call adds one more subscription to the presenter's disposables, and the result goes
        // to showScene or onError.
        addDisposable(hogModel.loadScene(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe(scene -> getView().showScene(scene), error -> getView().onError(error)));
    }
}
