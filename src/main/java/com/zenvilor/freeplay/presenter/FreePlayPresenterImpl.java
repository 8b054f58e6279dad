/*
 * Drives the free-play screen by fetching the activity package and the game list on the IO
 * scheduler and handing the results to the view on the main thread. Every subscription is
 * registered through addDisposable. Activities reach the view with their tips cut down to one. The
 * string stored by checkArguments selects a game to start automatically when the game list
 * arrives. After the first list, cached or freshly fetched, is shown, a second fetch refreshes the
 * view.
 */
package com.zenvilor.freeplay.presenter;

import android.content.Context;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityTip;
import com.zenvilor.common.entities.GameType;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.freeplay.model.FreePlayActivityModel;
import com.zenvilor.freeplay.model.FreePlayGameModel;
import com.zenvilor.freeplay.view.FreePlayView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.notification.model.NotificationModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FreePlayPresenterImpl extends RxPresenter<FreePlayView> implements FreePlayPresenter {

    /**
     * These are the exact, case-sensitive argument strings that checkGame recognises. A key's text
     * need not match the name of its GameType; for example, "ma" launches MEDITATION.
     */
    private static final String UPLIFT = "uplift";
    private static final String BREATHER = "breather";
    private static final String SAVOR_QUEST = "hog";
    private static final String GUIDED_MEDITATION = "ma";
    private static final String SERENITY_SCENE = "meditation";
    private static final String NEGATIVE_KNOCKOUT = "negative_knockout";

    private final Context context;
    private final ActivityModel activityModel;
    private final NotificationModel notificationModel;
    private final FreePlayActivityModel freePlayActivityModel;
    /**
     * checkGame switches on this value, so checkArguments must run before the first game list
     * arrives. Otherwise the switch on a null String throws inside the subscriber.
     */
    private String arguments;

    @Inject
    public FreePlayPresenterImpl(Context context,
                                 ActivityModel activityModel,
                                 FreePlayActivityModel freePlayActivityModel,
                                 NotificationModel notificationModel) {
        this.context = context;
        this.activityModel = activityModel;
        this.freePlayActivityModel = freePlayActivityModel;
        this.notificationModel = notificationModel;
    }

    @Override
    public void getActivities() {
        // The two requests start independently, so their results may reach the view in either
        // order.
        getActivityPackage();
        getGames();
    }

    private void getActivityPackage() {
        addDisposable(activityModel.getActivityPackage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityStatuses -> {
                    // The view may have detached by the time the result arrives, in which case the
                    // result is dropped.
                    if (getView() != null) {
                        // An empty package hides the reporter section. Otherwise each status is
                        // passed on with its tips trimmed, and setDefaultValues runs once, after
                        // the loop.
                        if (activityStatuses.isEmpty()) {
                            getView().hideReporterActivities();
                        } else {
                            for (ActivityStatus statuses : activityStatuses) {
                                getView().setActivityFromPackage(getActivityStatusWithLimitedTips(statuses), statuses.detail().skillId());
                            }
                            getView().setDefaultValues();
                        }
                    }
                }, LogUtil::e));
    }

    @Override
    public void updateActivity(ActivityStatus activity) {
        // Runs the reminder check on every update, independent of whether the activity is
        // refetched.
        checkForNotificationsReminder();
        // Shows the given activity at once with all its tips. Only a completed one is then
        // refetched by its detail id and replaced with a version holding a single tip.
        getView().setActivityFromPackage(activity, activity.detail().skillId());
        if (activity.completed()) {
            addDisposable(activityModel.getActivityFromPackage(activity.detail().id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(activityStatus -> {
                        if (getView() != null) {
                            getView().setActivityFromPackage(getActivityStatusWithLimitedTips(activityStatus), activityStatus.detail().skillId());
                        }
                    }, LogUtil::e));
        }
    }

    private void checkForNotificationsReminder() {
        addDisposable(notificationModel.needShowReminderModal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needShowReminder -> {
                    if (needShowReminder) {
                        getView().showNotificationsReminder();
                    }
                }, LogUtil::e));
    }

    @Override
    public void reminderTimeChanged(int hourOfDay) {
        addDisposable(notificationModel.reminderTimeChanged(hourOfDay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, LogUtil::e));
    }

    @Override
    public void checkArguments(String arguments) {
        // A null argument becomes "", which matches no case in checkGame, so no game is launched.
        this.arguments = arguments == null ? "" : arguments;
    }

    private void checkGame(List<FreePlayGameModel> gameModels) {
        // There is no default branch, so an unknown argument launches nothing.
        switch (arguments) {
            case UPLIFT:
                launchGame(gameModels, GameType.UPLIFT);
                break;
            case GUIDED_MEDITATION:
                launchGame(gameModels, GameType.MEDITATION);
                break;
            case SERENITY_SCENE:
                launchGame(gameModels, GameType.SERENITY_SCENE);
                break;
            case SAVOR_QUEST:
                launchGame(gameModels, GameType.SAVOR_QUEST);
                break;
            case BREATHER:
                launchGame(gameModels, GameType.BREATHER);
                break;
            case NEGATIVE_KNOCKOUT:
                launchGame(gameModels, GameType.NEGATIVE_KNOCKOUT);
                break;
        }
    }

    private void launchGame(List<FreePlayGameModel> gameModels, GameType gameType) {
        // The loop does not stop at the first match: every entry of that type triggers startGame.
        // An empty list starts nothing.
        for (FreePlayGameModel gameModel : gameModels) {
            if (gameModel.gameType() == gameType) {
                getView().startGame(gameType, gameModel);
            }
        }
    }

    private void getGames() {
        // On the first list it updates the view, applies the automatic launch and then calls
        // loadGames. When nothing was cached, the list is therefore fetched twice, once here and
        // once in loadGames.
        addDisposable(freePlayActivityModel.getGameActivityStatuses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameModels -> {
                    getView().setGameModels(gameModels);
                    checkGame(gameModels);
                    loadGames();
                }, LogUtil::e));
    }

    private void loadGames() {
        // This fresh result only refreshes the view and does not call checkGame again, so the
        // automatic launch happens once for each emission of getGames.
        addDisposable(freePlayActivityModel.loadGameActivityStatuses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameModels -> getView().setGameModels(gameModels), LogUtil::e));
    }

    private ActivityStatus getActivityStatusWithLimitedTips(ActivityStatus activityStatus) {
        // A null or empty tip list is returned unchanged, which also keeps get(0) below from
        // running on an empty list.
        if (activityStatus.tips() == null || activityStatus.tips().size() == 0) {
            return activityStatus;
        }

        // The resource string is matched as a substring against each tip id after lowercasing, and
        // only the id is lowercased. The first tip that matches becomes the only tip. For example,
        // if only the second of three ids contains it, the result holds just that second tip; if
        // none match, it holds just the first tip.
        String idContains = context.getString(R.string.all_overview);
        for (int i = 0; i < activityStatus.tips().size(); i++) {
            ActivityTip tip = activityStatus.tips().get(i);
            if (tip.id().toLowerCase(Locale.getDefault()).contains(idContains)) {
                return activityStatus.toBuilder()
                        .tips(Collections.singletonList(tip))
                        .build();
            }
        }
        return activityStatus.toBuilder()
                .tips(Collections.singletonList(activityStatus.tips().get(0)))
                .build();
    }
}
