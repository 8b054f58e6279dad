/*
 * Callback contract for the home track screen. Besides error and progress handling, the view
 * receives the user, the current or featured track, activity lists, challenge results and
 * single-item updates through it.
 */
package com.zenvilor.home.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.home.widget.ActivityItem;
import com.zenvilor.tracks.model.ChallengeStatus;
import com.zenvilor.tracks.model.CurrentTrack;
import com.zenvilor.tracks.model.TrackDetail;
import com.zenvilor.user.model.User;

import java.util.List;

public interface HomeTrackView extends ErrorMvpView, ProgressMvpView {

  void onUserChanged(User user);

  void onCurrentTrackReceived(User user, CurrentTrack currentTrack);

  void onFeaturedTrackReceived(User user, TrackDetail trackDetail, boolean pending, boolean completed);

  void onActivitiesReceived(List<ActivityItem> activities);

  void onChallengeCompleted(User user, ChallengeStatus status);

  /**
   * The flag tells the view whether the item belongs to the featured track rather than the current
   * one.
   */
  void onActivityAvailable(ActivityItem item, boolean isFeaturedTrack);

  void onSwappedActivityItem(int visualIndex, ActivityItem activityItem);

  void stopProgress();
}
