/*
 * Loads the current user once, then that user's assessment results, then the partner space, and
 * reduces all three to one screen state. A progress state goes out first, then every state passes
 * through waitViewLatest. The work subscribes on the io scheduler, and the view is called on the
 * main thread.
 */
package com.zenvilor.stats.presenter

import com.zenvilor.happinessassessment.model.HappinessAssessmentModel
import com.zenvilor.happinessassessment.model.Results
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.stats.view.StatsView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.zenvilor.user.model.Membership

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class StatsPresenterImpl @Inject constructor(
  internal val userModel: UserModel,
  internal val happinessAssessmentModel: HappinessAssessmentModel,
  internal val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<StatsView>(), StatsPresenter {

  override fun checkUserMembershipAndAssessment() {
    // firstOrError takes only the first user change, so each call checks once. If that stream ends
    // with no user, the check becomes an error.
    val disposable = userModel.changes()
      .firstOrError()
      .toObservable()
      .flatMap(Function<User, ObservableSource<List<Results>>> { request ->
        happinessAssessmentModel.getResults(request.id())
      }, BiFunction { user, results ->
        Pair(user, results)
      })
      .flatMap(Function<Pair<User, List<Results>>, ObservableSource<PartnerSpace>> {
        // The lookup ignores the pair, and the BiFunction folds all three values into the carrier
        // state.
        partnerSpaceModel.getUserPartnerSpace()
      }, BiFunction { pair, partnerSpace ->
        StatsPresenter.State.PartnerSpace(pair.first, pair.second, partnerSpace)
      })
      .map {
        // Comparing with true makes a null flag count as false.
        val labs = it.user.isLabsUser() == true
        val results = it.results?.isNotEmpty() == true
        // The guest check wins: a guest with results still gets GuestUser. A non-guest labs user
        // with empty results gets PremiumUser. A non-guest with null or empty results and no labs
        // flag gets AssessmentRequired.
        when {
          it.user.membership() == Membership.GUEST -> StatsPresenter.State.GuestUser()
          results || labs -> StatsPresenter.State.PremiumUser(it.partnerSpace)
          else -> StatsPresenter.State.AssessmentRequired()
        }
      }
      .onErrorReturn { StatsPresenter.State.Error(it) }
      .startWithItem(StatsPresenter.State.Progress() as StatsPresenter.State)
      .compose(waitViewLatest())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ state ->
        when (state) {
          is StatsPresenter.State.Progress -> view.onProgress()
          is StatsPresenter.State.GuestUser -> view.onGuestUser()
          is StatsPresenter.State.AssessmentRequired -> view.onAssessmentRequired()
          is StatsPresenter.State.PremiumUser -> view.onPremiumUser(state.partnerSpace)
          is StatsPresenter.State.Error -> {
            // Failures from the user, results or partner-space steps become Error through
            // onErrorReturn, so they arrive here rather than in the error callback.
            view.onError(state.error)
            LogUtil.e("checkUserMembershipAndAssessment", state.error)
          }
          is StatsPresenter.State.PartnerSpace -> {

          }
        }
      }, { error ->
        LogUtil.e("checkUserMembershipAndAssessment", error)
      })
    // Each call starts another subscription and registers it with the RxPresenter base.
    addDisposable(disposable)
  }
}
