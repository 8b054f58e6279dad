/*
 * Presenter contract for the listen screen: completing a listen, starting the post-activity
 * assessment, and adding or removing favourite tips.
 */
package com.zenvilor.meditation.presenter;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.meditation.view.MeditationListenView;
import com.zenvilor.mvp.presenter.Presenter;

public interface MeditationListenPresenter extends Presenter<MeditationListenView> {
    void completeListen();

    void startPostAssessment(ActivityStatus activityStatus);

    void addToFavorites(String tipId);

    void removeFromFavorites(String tipId);
}
