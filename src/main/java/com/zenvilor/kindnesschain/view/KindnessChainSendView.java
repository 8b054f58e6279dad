/*
 * MVP view contract adding two results to the progress and error callbacks. One carries the sent
 * card's activity status and server response; the other says whether the post-activity assessment
 * may open.
 */
package com.zenvilor.kindnesschain.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityStatusResponse;

public interface KindnessChainSendView extends ErrorMvpView, ProgressMvpView {
    void onMessageSent(ActivityStatus activityStatus, ActivityStatusResponse response);

    void startPostAssessment(ActivityStatus activityStatus, boolean isAvailable);
}
