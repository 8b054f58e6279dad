/*
 * View contract for the listen screen: completion and post-assessment callbacks, on top of the
 * inherited error and progress callbacks.
 */
package com.zenvilor.meditation.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityStatusResponse;

public interface MeditationListenView extends ErrorMvpView, ProgressMvpView {

    void onListenComplete(ActivityStatus activityStatus, ActivityStatusResponse response);

    /**
     * shouldShow selects whether the assessment dialog opens; the fragment finishes its activity
     * either way.
     */
    void startPostAssessment(ActivityStatus activityStatus, boolean shouldShow);

}
