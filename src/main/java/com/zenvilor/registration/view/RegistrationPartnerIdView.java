/*
 * Callbacks through which the partner-id registration screen receives the loaded partner space and
 * an eligibility outcome, besides error and progress display.
 */
package com.zenvilor.registration.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.partners.model.PartnerSpace;

public interface RegistrationPartnerIdView extends ErrorMvpView, ProgressMvpView {

    void onPartnerSpaceLoaded(PartnerSpace partnerSpace);

    void onUserAlreadyMember();

    void onUserNotEligible();

    void onUserEligible();
}
