package com.zenvilor.freeplay.presenter;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.freeplay.view.FreePlayView;
import com.zenvilor.mvp.presenter.Presenter;

/**
 * Loads the free-play games and the activity package, and launches a game named by the screen's
 * arguments.
 */
public interface FreePlayPresenter extends Presenter<FreePlayView> {
    void getActivities();

    void updateActivity(ActivityStatus activity);

    void reminderTimeChanged(int hourOfDay);

    void checkArguments(String arguments);
}
