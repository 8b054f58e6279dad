package com.zenvilor.stats.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.partners.model.PartnerSpace;

/**
 * The stats screen. A guest gets the unlock page, a member without an assessment is sent to take one, a member with one gets the stats.
 */
public interface StatsView extends ErrorMvpView, ProgressMvpView {
    void onGuestUser();
    void onPremiumUser(PartnerSpace partnerSpace);
    void onAssessmentRequired();
}
