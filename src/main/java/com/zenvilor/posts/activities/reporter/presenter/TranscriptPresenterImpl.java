/*
 * Loads one tip's transcript for a TranscriptView. The ActivityModel stream is subscribed on the
 * io scheduler, and results are observed on the Android main thread. The subscription is handed to
 * the RxPresenter base through addDisposable, so the base class owns its lifetime.
 */
package com.zenvilor.posts.activities.reporter.presenter;

import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.posts.activities.reporter.view.TranscriptView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class TranscriptPresenterImpl extends RxPresenter<TranscriptView> implements TranscriptPresenter {
    /**
     * Source of transcript data, supplied by injection through the constructor.
     */
    private final ActivityModel activityModel;

    @Inject
    public TranscriptPresenterImpl(ActivityModel activityModel) {
        this.activityModel = activityModel;
    }

    @Override
    public void getTipTranscript(String tipId) {
        // The model's work runs on io so it stays off the UI thread, while both callbacks run on
        // the main thread because they touch views. getView() is evaluated only when a result or
        // error arrives, not when the request starts.
        addDisposable(activityModel
                .getTipTranscript(tipId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        transcriptModel -> getView().onTranscriptLoaded(transcriptModel),
                        throwable -> getView().onError(throwable)));
    }
}
