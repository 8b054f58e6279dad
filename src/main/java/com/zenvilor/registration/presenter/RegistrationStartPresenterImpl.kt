/*
 * Picks which registration flow to show and hands it to the view. On a fresh start, the presenter
 * combines three inputs into a `State` carrying a `RegistrationMode`: the signed-in user's
 * onboarding need, the pending invite and the partner space. That work runs on an IO thread. A
 * progress `State` goes out first, and a failure becomes an error `State`. States pass through
 * `waitViewLatest` and reach the view on the main thread, where each field that is set triggers
 * its own view callback.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.appsflyer.model.AppsFlyerModel
import com.zenvilor.environment.model.Environment
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.Flow
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.registration.view.RegistrationMode
import com.zenvilor.registration.view.RegistrationStartView
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class RegistrationStartPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val environment: Environment,
    private val appsFlyerModel: AppsFlyerModel,
    private val partnerSpaceModel: PartnerSpaceModel,
    private val settingsModel: SettingsModel
) : RxPresenter<RegistrationStartView>(), RegistrationStartPresenter {

    /**
     * `getState` runs only when `bundle` is null, so a presenter restored with a bundle starts no
     * new query here.
     */
    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        if (bundle == null) {
            getState()
        }
    }

    /**
     * combineLatest emits only after all three sources have emitted. The user's onboarding and the
     * partner space are capped at their first value, so any later result comes only from a new
     * invite value.
     */
    private fun getState() {
        // Picks the registration mode from the user, the invite and the partner space
        addDisposable(
            Observable.combineLatest<Boolean, String, PartnerSpace, State>(
                // A visitor (nobody signed in yet) has no user to wait for, and no onboarding left.
                if (settingsModel.loginInFlag == true) {
                    // The comparison with `true` turns a null from `needsOnboarding()` into false,
                    // and `firstOrError` makes an empty user stream end in an error `State`.
                    userModel.changes().firstOrError().map { it.needsOnboarding() == true }.toObservable()
                } else {
                    Observable.just(false)
                },
                partnerSpaceModel.getInvite(),
                partnerSpaceModel.getPartnerSpace().firstOrError().toObservable(),
                Function3 { userNeedsOnboarding, invite, partnerSpace ->
                    val appsFlyerParameters = appsFlyerModel.appsFlyerParameters
                    // This is false when the space is Google or TTI, so !notGoogle below picks
                    // GOOGLE for either.
                    val notGoogle = !partnerSpace.isGoogle && !partnerSpace.isTTI
                    val isEmployee = partnerSpace.isEmployeeMode
                    val notUHC = !partnerSpace.isUhc && !partnerSpace.isTufts
                    val idFirst = partnerSpace.idFirst
                    // An empty invite string counts as having no invite.
                    val hasInvite = invite.isNotEmpty()
                    val onboarding = userNeedsOnboarding

                    // The branches are checked in order and the first match wins. For example, a
                    // mailpiece flow with a non-empty invite gives MAILPIECE, and a Google space
                    // that is also in employee mode gives GOOGLE.
                    when {
                        appsFlyerParameters.isMailpieceFlow -> State(mode = RegistrationMode.MAILPIECE)
                        hasInvite -> State(mode = RegistrationMode.INVITE)
                        !notGoogle -> State(mode = RegistrationMode.GOOGLE)
                        isEmployee -> State(mode = RegistrationMode.EMPLOYEE)
                        !notUHC -> State(mode = RegistrationMode.UHC)
                        // An ID-flow space with `idFirst` set fails this branch and also the SSO
                        // branch, so the mode is then decided by onboarding, the B2B flag or FULL.
                        partnerSpace.flow == Flow.ID && !idFirst -> State(mode = RegistrationMode.ID)
                        partnerSpace.flow == Flow.SSO -> State(mode = RegistrationMode.SSO)
                        onboarding -> State(mode = RegistrationMode.SKIP)
                        environment.isB2b -> State(mode = RegistrationMode.EMAIL)
                        else -> State(mode = RegistrationMode.FULL)
                    }
                }
            )
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .compose(waitViewLatest<State>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The three checks are independent. Every `State` built in this method
                        // sets just one of these fields, so each emission triggers a single view
                        // callback.
                        if (it.error != null) {
                            LogUtil.e(it.error)
                            view.onError(it.error)
                        }

                        if (it.progress) {
                            view.onProgress()
                        }

                        if (it.mode != null) {
                            view.onRegistrationModeLoaded(it.mode)
                        }
                    },
                    { LogUtil.e(it) }
                )
        )
    }

    /**
     * The defaults let each emission set only the field it reports and leave the rest empty or
     * false.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val mode: RegistrationMode? = null
    )
}
