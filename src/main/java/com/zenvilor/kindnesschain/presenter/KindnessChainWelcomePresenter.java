/*
 * Contract for the welcome step: looking up an activity status by numeric id or by name, then
 * starting the chain.
 */
package com.zenvilor.kindnesschain.presenter;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.kindnesschain.view.KindnessChainWelcomeView;
import com.zenvilor.mvp.presenter.Presenter;

public interface KindnessChainWelcomePresenter extends Presenter<KindnessChainWelcomeView> {
    void getActivityStatus(int activityStatusId);

    void getActivityStatusByName(String gameId);

    void startKindnessChain(ActivityStatus status);
}
