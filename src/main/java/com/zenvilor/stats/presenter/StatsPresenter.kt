/*
 * Declares the stats presenter contract: a single check call and the sealed states its
 * implementation emits, from loading through guest, assessment-needed, premium and error outcomes.
 */
package com.zenvilor.stats.presenter

import com.zenvilor.happinessassessment.model.Results
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.stats.view.StatsView
import com.zenvilor.user.model.User

interface StatsPresenter : Presenter<StatsView> {
  fun checkUserMembershipAndAssessment()
  sealed class State {
    class Progress : State()
    class GuestUser : State()
    class AssessmentRequired : State()
    data class Error(val error: Throwable) : State()
    data class PremiumUser(val partnerSpace: com.zenvilor.partners.model.PartnerSpace?) : State()
    // Carries user, results and partner space between pipeline steps; the view takes no action for
    // it.
    data class PartnerSpace(val user: User, val results: List<Results>?, val partnerSpace: com.zenvilor.partners.model.PartnerSpace?) : State()
  }

}
