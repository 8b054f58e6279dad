/*
 * Sends a kindness chain message, then starts the follow-up assessment for the matching activity.
 * sendMessage turns the view's message into an entity stamped with the game id and sends it, then
 * posts the current activity as doing and completed and hands both statuses to the view.
 * startPostAssessment may ask the server whether the assessment is available before telling the
 * view to start it. Each request runs on the io scheduler, reports on the main thread and is
 * registered through addDisposable.
 */
package com.zenvilor.kindnesschain.presenter;

import com.zenvilor.analytics.Analytics;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.kindnesschain.model.KindnessChainMessageEntity;
import com.zenvilor.kindnesschain.model.KindnessChainModel;
import com.zenvilor.kindnesschain.view.KindnessChainMessage;
import com.zenvilor.kindnesschain.view.KindnessChainSendView;
import com.zenvilor.labs.model.ActivityAssessment;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Pair;

public class KindnessChainSendPresenterImpl extends RxPresenter<KindnessChainSendView>
    implements KindnessChainSendPresenter {

  private final Analytics analytics;
  private final ActivityModel activityModel;
  private final KindnessChainModel kindnessChainModel;
  private final KindnessChainMessageTransformer transformer;

  @Inject
  public KindnessChainSendPresenterImpl(
      Analytics analytics,
      ActivityModel activityModel,
      KindnessChainModel kindnessChainModel,
      KindnessChainMessageTransformer transformer) {
    this.analytics = analytics;
    this.activityModel =  activityModel;
    this.kindnessChainModel = kindnessChainModel;
    this.transformer = transformer;
  }

  @Override
  public void sendMessage(int gameId, KindnessChainMessage message) {
    // The transformer's output is rebuilt so that activityStatusId always carries the gameId
    // argument, whatever the transformer set.
    KindnessChainMessageEntity entity = transformer.transformTo(message)
        .toBuilder()
        .activityStatusId(gameId)
        .build();

    // A one-item stream routed through waitViewLatest shows progress before the send starts; its
    // errors are dropped.
    addDisposable(Observable.just(true)
        .compose(waitViewLatest())
        .subscribe(__ -> getView().onProgress(), e -> {}));

    // Read once before the request and captured final, so the status that is posted is the same
    // instance later given to the view; it is null when the model has no current activity.
    final ActivityStatus currentActivity = getCurrentActivity();

    // The message send runs first, then the status post; the pair holds the locally built status
    // first and the server's returned status second.
    addDisposable(kindnessChainModel.sendMessage(entity)
        .flatMap(kindnessChainSendResponse -> activityModel.postActivityStatusById(
            currentActivity).map(activityStatus -> new Pair<>(currentActivity, activityStatus))
        )
        .compose(waitViewLatest())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // Analytics is optional; without it the event is skipped but the view is still told.
          if (analytics != null) {
            analytics.trackEvent("KC_Congrats");
          }
          getView().onMessageSent(response.getFirst(), response.getSecond());
        }, t -> {
          LogUtil.e(t);
          getView().onError(t);
        })
    );
  }

  private ActivityStatus getCurrentActivity() {
    ActivityStatus activity = null;
    if (activityModel.getCurrentActivity() != null) {
      activity = activityModel.getCurrentActivity()
          .toBuilder()
          .doing(true)
          .completed(true)
          .build();
    }
    return activity;
  }
 

  @Override
  public void startPostAssessment(ActivityStatus activityStatus) {
    // detail() is dereferenced without a check, so the status passed in must have a detail.
    ActivityAssessment activityAssessment = activityStatus.detail().postActivityAssessment();
    if (activityAssessment != null && activityAssessment.getHasLgf()) {
      checkAvailabilityAssessment(activityAssessment.getId(), activityStatus);
    } else {
      getView().startPostAssessment(activityStatus, true);
    }
  }

  private void checkAvailabilityAssessment(String id, ActivityStatus activityStatus) {
    addDisposable(activityModel.checkAvailabilityAssessment(id)
        .compose(waitViewLatest())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
              // A null response counts as available, so only an explicit false from the server
              // clears the flag.
              boolean hasLgf = response == null || response.getAvailable();
              getView().startPostAssessment(activityStatus, hasLgf);
            },
            e -> getView().onError(e)
        ));
  }
}
