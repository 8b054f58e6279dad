package com.zenvilor.partners.model

import com.zenvilor.appsflyer.model.AppsFlyerModel
import com.zenvilor.environment.model.Environment
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.LocalDate
import javax.inject.Inject
import retrofit2.HttpException

/**
 * The partner space (employer, health plan) the app is in: the one the settings name (from an
 * install link, a region choice or a sign-up), fetched from the backend by its source id.
 */
class PartnerSpaceModelImpl @Inject constructor(
    private val environment: Environment,
    private val userModel: UserModel,
    private val settingsModel: SettingsModel,
    private val appsFlyerModel: AppsFlyerModel,
    private val partnerApiService: PartnerApiService,
    private val onboardingApiService: OnboardingApiService
) : PartnerSpaceModel {

    override fun getPartnerSpace(partnerSourceId: String): Observable<PartnerSpace> =
        getPartnerSpaceFromServer(partnerSourceId)

    /**
     * The stored partner space, fetched anew each time its source id changes; while none is set,
     * an empty one (no source id), so that screens combining it with other sources go on.
     */
    override fun getPartnerSpace(): Observable<PartnerSpace> =
        settingsModel.partnerSpaceSourceIdObservable
            .distinctUntilChanged()
            .switchMap { if (it.isEmpty()) Observable.just(PartnerSpace()) else getPartnerSpaceFromServer(it) }

    /**
     * The partner space of the signed-in user, by the name the user's data give; for a user in no
     * partner space an empty one, so that screens waiting for it (stats, main screen) go on.
     */
    override fun getUserPartnerSpace(): Observable<PartnerSpace> =
        userModel.changes()
            .map { user -> user.partnerSpace()?.name()?.let { "ps_$it" } ?: "" }
            .distinctUntilChanged()
            .switchMap { if (it.isEmpty()) Observable.just(PartnerSpace()) else getPartnerSpaceFromServer(it) }

    /** The partner space as the backend has it now; the source id is kept with it. */
    override fun getPartnerSpaceFromServer(partnerSourceId: String): Observable<PartnerSpace> =
        partnerApiService.getPartnerSpace(partnerSourceId)
            .map { it.copy(sourceId = partnerSourceId, unknown = it.found == false) }

    /** Makes the partner space the app's, when the backend knows it. */
    override fun setPartnerSpace(partnerSourceId: String): Observable<PartnerSpace> =
        getPartnerSpaceFromServer(partnerSourceId)
            .doOnNext {
                if (!it.unknown) {
                    settingsModel.setPartnerSpace(it)
                    it.homeUrl?.let { url -> environment.partnerSpaceUrl = url }
                }
            }

    /**
     * Asks the partner of the stored space whether the member is eligible: an answer that says no
     * fails with [UserNotEligibleException], a member id used by another account with
     * [UsedMemberIdException].
     */
    override fun checkUserEligibility(
        userId: String?,
        dateOfBirth: LocalDate?,
        zipCode: String?,
        firstName: String?,
        lastName: String?,
        personType: String?
    ): Observable<UserEligibilityResponse> {
        val request = UserEligibilityRequest(userId, dateOfBirth, zipCode, firstName, lastName, personType)
        return Observable.defer { partnerApiService.checkUserEligibility(settingsModel.partnerSpaceSourceId, request) }
            .flatMap {
                when {
                    it.usedMemberId == true -> Observable.error(UsedMemberIdException())
                    it.eligible == false -> Observable.error(UserNotEligibleException())
                    else -> Observable.just(it)
                }
            }
            .onErrorResumeNext {
                if (it is HttpException && it.code() == 409) Observable.error(UsedMemberIdException())
                else Observable.error(it)
            }
    }

    override fun saveEligibleUser(request: UserSaveRequest): Observable<Any> =
        partnerApiService.saveEligibleUser(request)

    /** The invite the app was installed with (kept in the settings, else from the install data). */
    override fun getInvite(): Observable<String> {
        val stored = settingsModel.invite
        return if (!stored.isNullOrEmpty()) {
            Observable.just(stored)
        } else {
            appsFlyerModel.appsFlyerInstallData.firstOrError().toObservable().map { it.invite ?: "" }
        }
    }

    /** The e-mail address the invite went to; nothing without an invite. */
    override fun loadEmailByInvite(): Observable<String> =
        getInvite()
            .filter { it.isNotEmpty() }
            .flatMap { onboardingApiService.getEmailByInvite(EmailByInviteRequest.builder().invite(it).build()) }
            .map { it.email() }

    override fun trackingClicksOnPanicButton(cta: PanicCta, source: String): Observable<Any> =
        partnerApiService.trackPanicButton(PanicTrackRequest(cta, source))
}
