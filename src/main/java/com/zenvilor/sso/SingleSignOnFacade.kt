package com.zenvilor.sso

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zenvilor.environment.model.OpenIdConfig
import com.zenvilor.logging.LogUtil
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Partner single sign-on through the browser. Asked for an authorization code, it opens the
 * identity provider's sign-in page (the partner space's SSO page, or the OpenID provider's
 * authorize page) and emits the code its redirect brings back through [SsoRedirectActivity] and
 * the login screen ([setAuthorizationCode]). When no browser can open the page, the user comes
 * back to the app without signing in, or an OpenID redirect does not bring back the state its
 * sign-in sent, the sign-in counts as cancelled.
 */
class SingleSignOnFacade(
    private val partnerSpaceModel: PartnerSpaceModel,
    private val openIdConfig: OpenIdConfig
) {

    enum class Mode {
        /** The partner's own SSO page, whose redirect carries the backend's parameters. */
        SSO,

        /** An OpenID Connect provider, whose redirect carries a code. */
        OIDC
    }

    private var activityRef: WeakReference<Activity>? = null
    private var mode = Mode.SSO
    private var pending = false
    private var state: String? = null
    private val codes = PublishSubject.create<String>()

    /**
     * The screen that opens the sign-in page; attached again on each resume. A resume while the
     * page is open means the user came back without signing in.
     */
    fun attachActivity(activity: Activity) {
        val resumedWhilePending = pending && activityRef?.get() === activity
        activityRef = WeakReference(activity)
        if (resumedWhilePending) {
            cancel(activity)
        }
    }

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    fun setAuthorizationCode(code: String, state: String? = null) {
        if (mode == Mode.OIDC && (state == null || state != this.state)) {
            activityRef?.get()?.let { cancel(it) }
            return
        }
        pending = false
        codes.onNext(code)
    }

    /** Opens the sign-in page and emits the code of its redirect, once. */
    val authorizationCode: Observable<String>
        get() = signInUrl().flatMap { url ->
            codes.take(1).doOnSubscribe { open(url) }
        }

    private fun signInUrl(): Observable<String> = when (mode) {
        Mode.OIDC -> Observable.just(
            Uri.parse(openIdConfig.authUrl()).buildUpon()
                .appendQueryParameter("client_id", openIdConfig.key())
                .appendQueryParameter("redirect_uri", openIdConfig.redirectUrl())
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", openIdConfig.scopes().joinToString(" "))
                .appendQueryParameter("state", UUID.randomUUID().toString().also { state = it })
                .build().toString()
        )
        Mode.SSO -> partnerSpaceModel.getPartnerSpace().first(PartnerSpace()).toObservable()
            .map { checkNotNull(it.ssoUrl) { "The partner space has no SSO page" } }
    }

    private fun open(url: String) {
        AndroidSchedulers.mainThread().scheduleDirect {
            val activity = activityRef?.get()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (activity == null || intent.resolveActivity(activity.packageManager) == null) {
                LogUtil.d("No browser opens the sign-in page $url")
                activity?.let { cancel(it) }
                return@scheduleDirect
            }
            pending = true
            activity.startActivity(intent)
        }
    }

    private fun cancel(activity: Activity) {
        pending = false
        SsoRedirectActivity.broadcast(activity, SsoRedirectActivity.CANCELED_URI)
    }
}
