/*
 * Presenter contract for the welcome screen: loading a guided meditation by its id and starting a
 * loaded one.
 */
package com.zenvilor.meditation.presenter;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.meditation.view.MeditationWelcomeView;
import com.zenvilor.mvp.presenter.Presenter;

public interface MeditationWelcomePresenter extends Presenter<MeditationWelcomeView> {
    void getGuidedMeditation(String gameId);

    void startMeditation(ActivityStatus activityStatus);
}
