/*
 * Contract for the send step: posting a chain message for a game, and starting the post assessment
 * from an activity status.
 */
package com.zenvilor.kindnesschain.presenter;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.kindnesschain.view.KindnessChainMessage;
import com.zenvilor.kindnesschain.view.KindnessChainSendView;
import com.zenvilor.mvp.presenter.Presenter;

public interface KindnessChainSendPresenter extends Presenter<KindnessChainSendView> {
    void sendMessage(int gameId, KindnessChainMessage message);

    void startPostAssessment(ActivityStatus activityStatus);
}
