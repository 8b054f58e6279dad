/*
 * Implementers get the user, a RewardPage and a RewardSession in one call, plus the error and
 * progress callbacks.
 */
package com.zenvilor.home.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.rewards.model.RewardPage;
import com.zenvilor.rewards.model.RewardSession;
import com.zenvilor.user.model.User;

/**
 * The monthly prizes card.
 */
public interface HomePrizesView extends ErrorMvpView, ProgressMvpView {
    void onPrizesLoaded(User user, RewardPage page, RewardSession session);
}
