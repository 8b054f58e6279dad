package com.zenvilor.meditation.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.common.entities.ActivityStatus;

public interface MeditationWelcomeView extends ErrorMvpView, ProgressMvpView {
    /** The meditation is loaded; isAvailable is false when the server reports it unavailable. */
    void onDataLoaded(ActivityStatus activityStatus, boolean isAvailable);

    void startPreAssessment(ActivityStatus activityStatus, boolean shouldShow);
}
