/*
 * Presents a completed activity post. On creation it loads the current user once; on request it
 * likes or unlikes the post, reloads its status, reports it, checks the notification reminder, and
 * turns an ActivityStatus into summary text and menu choices. Each network or model call
 * subscribes on the io scheduler, delivers results on the Android main thread and is handed to
 * addDisposable. Summary text comes from saved dialog entries when checkForDialog allows it,
 * otherwise from the detail template's layout. setupMenu and determineGameType only read the
 * status and tell the view which menu entries and game styling to show.
 */
package com.zenvilor.posts.completed.presenter;

import android.content.Context;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityTip;
import com.zenvilor.common.entities.ActivityType;
import com.zenvilor.common.entities.GameType;
import com.zenvilor.common.entities.ReportAbuse;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.faq.utils.TextSpanBuilder;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.labs.model.DialogActivityModel;
import com.zenvilor.labs.model.DialogStoredText;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.PresenterBundle;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.notification.model.NotificationModel;
import com.zenvilor.posts.completed.view.PosterActivityCompletedView;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.TrackingUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import static io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public class PosterActivityCompletedPresenterImpl extends RxPresenter<PosterActivityCompletedView> implements PosterActivityCompletedPresenter {

  /**
   * Compared with the game type of the first tip to flag an uplift game; the detail's enum game
   * type is checked separately.
   */
  private static final String UPLIFT = "BALLOON";
  private static final String KINDNESS_CHAIN = "KC";

  private final ActivityModel activityModel;
  private final ZenvilorService zenvilorService;
  private final NotificationModel notificationModel;
  private final UserModel userModel;

  @Inject
  public PosterActivityCompletedPresenterImpl(ActivityModel activityModel, ZenvilorService zenvilorService, NotificationModel notificationModel,
                                       UserModel userModel) {
    this.userModel = userModel;
    this.activityModel = activityModel;
    this.zenvilorService = zenvilorService;
    this.notificationModel = notificationModel;
  }

  /**
   * firstOrError takes only the first user the changes stream emits; if the stream completes
   * empty, the error branch logs it.
   */
  private void loadUser () {
    addDisposable(userModel.changes().firstOrError().toObservable()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(user -> getView().onUserLoaded(user), LogUtil::e));
  }

  @Override
  public void onCreate(PresenterBundle bundle) {
    super.onCreate(bundle);
    // User loading starts once per presenter creation, after the base class has handled the
    // bundle.
    loadUser();
  }

  @Override
  public void likePost(boolean like, int activityId) {
    Disposable d = null;
    // Only a like is tracked as an event; both branches call completeLikeRequest on success.
    if (like) {
      TrackingUtil.trackEvent("like");
      d = activityModel.likeActivityPost(activityId).subscribeOn(io())
              .observeOn(mainThread())
              .subscribe(o -> {
                getView().completeLikeRequest();
              }, throwable -> {
                if (getView() != null) getView().onError(throwable);
              });
    } else {
      d = activityModel.dislikeActivityPost(activityId).subscribeOn(io())
              .observeOn(mainThread())
              .subscribe(o -> {
                getView().completeLikeRequest();
              }, throwable -> {
                if (getView() != null) getView().onError(throwable);
              });
    }

    // d is always assigned by one of the two branches before it is registered.
    addDisposable(d);

  }

  @Override
  public void updatePost(int activityId) {
    // Refetches the post's status by id and hands the fresh ActivityStatus to the view.
    addDisposable(zenvilorService.getCompletedActivityStatusById(activityId)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(activityStatus -> {
              getView().onLoadedActivity(activityStatus);
            }, throwable -> {
              if (getView() != null) getView().onError(throwable);
            }));
  }

  @Override
  public Spanny getSummaryText(Context context, ActivityStatus activityStatus) {
    TextSpanBuilder textSpanBuilder = new TextSpanBuilder(context);
    // Saved dialog entries take precedence over the template layout; checkForDialog decides which
    // path is used.
    if (!checkForDialog(activityStatus)) {
      // A template id that matches none of these cases adds no text. Sections are separated by a
      // blank line, made from two newLine calls.
      switch (activityStatus.detail().templateId()) {
        case ESSAY:
          textSpanBuilder.body(activityStatus.longText());
          break;

        case THREE_FIELDS:
          textSpanBuilder.body(activityStatus.getShortText1())
                  .newLine().newLine()
                  .body(activityStatus.getShortText2())
                  .newLine().newLine()
                  .body(activityStatus.getShortText3());
          break;

        case DO_WITH_TARGET:
          textSpanBuilder.body(activityStatus.getPersonPicker1())
                  .newLine().newLine()
                  .body(activityStatus.getShortText1());
          break;

        case PLAN_DO_NO_TARGET:
          textSpanBuilder.bodyBold(context.getString(R.string.poster_completed_plan))
                  .body(activityStatus.getShortText1())
                  .newLine().newLine()
                  .bodyBold(context.getString(R.string.poster_completed_how_it_went))
                  .body(activityStatus.getShortText2());
          break;

        case PLAN_DO_WITH_TARGET:
          // Only this label is followed by an explicit space before its value; the plan and
          // how-it-went labels are joined directly to their text.
          textSpanBuilder.bodyBold(context.getString(R.string.poster_completed_who))
                  .body(" ")
                  .body(activityStatus.getPersonPicker1())
                  .newLine().newLine()
                  .bodyBold(context.getString(R.string.poster_completed_plan))
                  .body(activityStatus.getShortText1())
                  .newLine().newLine()
                  .bodyBold(context.getString(R.string.poster_completed_how_it_went))
                  .body(activityStatus.getShortText2());
          break;
      }
    } else {
      createSummaryCompass(textSpanBuilder, activityStatus);
    }
    return textSpanBuilder.build();
  }

  /**
   * Returns true when savedPostData is present, or when a scanned tip carries a dialog with a
   * non-empty id.
   */
  private boolean checkForDialog(ActivityStatus activityStatus) {
    boolean hasDialog = false;
    List<ActivityTip> tips = activityStatus.tips();
    boolean hasTips = tips != null && tips.size() > 0;
    // The scan starts only when saved data exists and the tip list is non-empty, which also keeps
    // tips.get off a null or empty list.
    boolean loop = activityStatus.savedPostData() != null && hasTips;
    if (activityStatus.savedPostData() != null) {
      hasDialog = true;
    }
    int i = 0;
    while (loop) {
      // i is incremented before indexing i - 1, so loop turns false on the last tip while that tip
      // is still examined. With three tips, indices 0, 1 and 2 are checked, and the scan stops
      // after index 2.
      loop = ++i < tips.size();
      DialogActivityModel dialogActivityModel = tips.get(i - 1).dialog();
      // A matching dialog ends the scan early.
      if (dialogActivityModel != null && dialogActivityModel.getId() != null && dialogActivityModel.getId().length() > 0) {
        hasDialog = true;
        loop = false;
      }
    }
    return hasDialog;
  }

  /**
   * Writes each saved entry in list order as its text, a newline, its post text and another
   * newline. A titled entry is preceded by a newline and starts with its bold title and a space.
   * Nothing is written when savedPostData is null.
   */
  private void createSummaryCompass(TextSpanBuilder textSpanBuilder, ActivityStatus activityStatus) {
    if (activityStatus.savedPostData() != null) {
      for (DialogStoredText dialogStoredText : activityStatus.savedPostData()) {
        if (dialogStoredText.getTitle() != null) {
          textSpanBuilder.newLine();
          textSpanBuilder.bodyBold(dialogStoredText.getTitle())
                  .body(" ")
                  .body(dialogStoredText.getText())
                  .newLine()
                  .body(dialogStoredText.getTextInPost())
                  .newLine();
        } else {
          textSpanBuilder.body(dialogStoredText.getText())
                  .newLine()
                  .body(dialogStoredText.getTextInPost())
                  .newLine();
        }
      }
    }
  }

  @Override
  public void reportAbuse(ActivityStatus status) {
    // The report carries the post's long text as its body, the post's creator as the offender and
    // the post id as the item.
    ReportAbuse reportAbuse = new ReportAbuse();
    reportAbuse.setText(status.longText());
    reportAbuse.setAbuseType(ReportAbuse.Type.POST);
    reportAbuse.setOffenderUserId(status.creatorUser().id());
    reportAbuse.setItemId(status.id());
    // Success needs no view update, so only failures reach the view.
    addDisposable(zenvilorService.reportAbuse(reportAbuse).subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(o -> {
            }, throwable -> {
              if (getView() != null) getView().onError(throwable);
            }));
  }

  @Override
  public void determineGameType(ActivityStatus status) {
    boolean isGame = ActivityType.GAME.equals(status.type());
    // && binds tighter than ||, so this reads: (the first tip's game type equals KINDNESS_CHAIN)
    // or (the detail game type is the KINDNESS_CHAIN enum). The detail check still decides when
    // there are no tips.
    boolean isKindnessChain = status.tips() != null && !status.tips().isEmpty()
            && KINDNESS_CHAIN.equals(status.tips().get(0).gameType())
            || GameType.KINDNESS_CHAIN == status.detail().gameType();
    // Same grouping as above, using the UPLIFT constant and the UPLIFT enum.
    boolean isUplift = status.tips() != null && !status.tips().isEmpty()
            && UPLIFT.equals(status.tips().get(0).gameType())
            || GameType.UPLIFT == status.detail().gameType();
    boolean hadSavedPost = status.savedPostData() != null;
    if (getView() != null) {
      // clearMenu runs for any game or any post with saved data, and hadSavedPost tells it whether
      // saved data exists.
      if (isGame || hadSavedPost) {
        getView().clearMenu(hadSavedPost);
      }

      // Kindness chain styling does not require the GAME type, while the uplift styling below
      // does.
      if (isKindnessChain) {
        getView().setKindnessChainGame();
      }

      if (isGame && isUplift) {
        getView().setUpliftGame();
      }
    }
  }

  @Override
  public void checkForNotificationsReminder() {
    // Asks the notification model whether the reminder modal is due and shows it only on true;
    // errors are logged, not shown.
    addDisposable(notificationModel.needShowReminderModal()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(needShow -> {
              if (needShow) getView().showNotificationsReminder();
            }, LogUtil::e));
  }

  @Override
  public void reminderTimeChanged(int isAMRadioSelected) {
    // The result is ignored; only failures are logged.
    addDisposable(notificationModel.reminderTimeChanged(isAMRadioSelected)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(result -> {
            }, LogUtil::e));
  }

  @Override
  public void setupMenu(Context context, ActivityStatus activityStatus) {
    // Ownership compares the id of HYVariableAccessController's current user with the id of the
    // post's creator.
    boolean owner = HYVariableAccessController.getInstance().AccessUser().getT().getId()
            == activityStatus.creatorUser().id().intValue();
    boolean isMediaVideo = checkForVideo(activityStatus);
    boolean isMediaAudio = checkForAudio(activityStatus);
    // Video takes precedence over audio. When both are replayable, the label is the video replay
    // string, yet isMediaAudio still passes true to menuEditPost.
    String optionEdit = isMediaVideo ? context.getString(R.string.poster_replay_video) :
            isMediaAudio ? context.getString(R.string.poster_replay_audio) :
                    context.getString(R.string.poster_edit_post);

    if (getView() != null) {
      // Owners get the edit or replay entry; everyone else gets only the report entry.
      if (owner) {
        getView().menuEditPost(optionEdit, isMediaAudio);
      } else {
        getView().menuReport();
      }
    }
  }

  private boolean checkForAudio(ActivityStatus activityStatus) {
    return checkForMedia(activityStatus, false);
  }

  private boolean checkForVideo(ActivityStatus activityStatus) {
    return checkForMedia(activityStatus, true);
  }

  // Replayable media requires instruction template 3 or 4 together with reporter template 8
  private boolean checkForMedia(ActivityStatus activityStatus, boolean checkVideo) {
    // The selected tip is examined first, but only when it has the requested kind of media. If it
    // yields no match, the tip list is scanned in order until one matches.
    boolean found = false;
    ActivityTip selectedTip = activityStatus.selectedTip();
    if (selectedTip != null &&
            ((checkVideo && activityStatus.selectedTip().video() != null) || (!checkVideo && activityStatus.selectedTip().audio() != null))) {
      Integer instructionTemplateId = selectedTip.instructionTemplateId();
      Integer reportTemplateId = selectedTip.reporterTemplateId();
      // The reporter template id falls back to the status's template id, then to 1. Since 1 never
      // equals 8, a tip with no reporter id on a status with no template id cannot match. Example:
      // instruction id 3, no reporter id, status template id 8 and a video url present give true
      // for video.
      if (reportTemplateId == null && activityStatus.templateId() != null) {
        reportTemplateId = activityStatus.templateId().getId();
      } else if (reportTemplateId == null) {
        reportTemplateId = 1;
      }

      if (instructionTemplateId != null && (instructionTemplateId == 3 || instructionTemplateId == 4)
              && reportTemplateId == 8) {
        ActivityTip activityTip = activityStatus.selectedTip();
        if (checkVideo) {
          if (activityTip.video() != null) {
            String url = activityTip.video().url();
            if (checkForUrl(url)) {
              found = true;
            }
          }
        } else {
          if (activityTip.audio() != null) {
            String url = activityTip.audio().url();
            if (checkForUrl(url)) {
              found = true;
            }
          }
        }
      }
    }
    // Reached with found still false when the selected tip is absent, lacks the media, or fails a
    // template or url check.
    if (!found && activityStatus.tips() != null && activityStatus.tips().size() > 0) {
      boolean loop = true;
      int i = 0;
      while (loop) {
        // Same pre-increment pattern as checkForDialog: index i - 1 runs from 0 to the last tip,
        // and loop is false once the last tip is read unless a match has already cleared it.
        loop = ++i < activityStatus.tips().size();
        ActivityTip activityTip = activityStatus.tips().get(i - 1);
        Integer instructionTemplateId = activityTip.instructionTemplateId();
        Integer reportTemplateId = activityTip.reporterTemplateId();
        if (reportTemplateId == null && activityStatus.templateId() != null) {
          reportTemplateId = activityStatus.templateId().getId();
        } else if (reportTemplateId == null) {
          reportTemplateId = 1;
        }

        if (instructionTemplateId != null && (instructionTemplateId == 3 || instructionTemplateId == 4)
                && reportTemplateId == 8) {
          if (checkVideo && activityTip.video() != null) {
              String url = activityTip.video().url();
            if (checkForUrl(url)) {
              found = true;
              loop = false;
            }
          } else if (!checkVideo && activityTip.audio() != null) {
              String url = activityTip.audio().url();
            if (checkForUrl(url)) {
              found = true;
              loop = false;
            }
          }
        }
      }
    }
    return found;
  }

  /**
   * Rejects null, the empty string and the literal text "null".
   */
  private boolean checkForUrl(String url) {
    return url != null && !"null".equals(url) && !"".equals(url);
  }

}
