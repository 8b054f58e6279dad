package com.zenvilor.registration.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.facebook.FacebookSdk
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.registration.presenter.RegistrationStartPresenter
import com.zenvilor.social.RxFacebook
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts sign-up. The presenter picks the registration mode from the user, the invite and the
 * partner space, and the first screen of that mode opens in the container; the screens move on
 * from there themselves.
 */
@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity<RegistrationStartView, RegistrationStartPresenter>(),
    RegistrationStartView, ToolbarProvider, ProgressIndicatorProvider {

    override lateinit var toolbar: Toolbar
    override lateinit var progressIndicator: ProgressIndicator

    @Inject
    lateinit var rxFacebook: RxFacebook

    override fun getLayoutRes(): Int = R.layout.registration_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = findViewById(R.id.toolbar)
        progressIndicator = findViewById(R.id.registration_progress_indicator)
        toolbar.setTitle(R.string.registration_title)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Facebook's screen answers the activity attached last (else the sign-in screen below this one).
        rxFacebook.attachActivity(this)
    }

    /** A cancel ends the progress, as on the sign-in screen; every answer goes to RxFacebook (a cancelled login completes). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            if (resultCode == RESULT_CANCELED) {
                progressIndicator.stop()
            }
            rxFacebook.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop(true)
        HYMessageHandler().showErrorSomethingWentWrong(this) { finish() }
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onRegistrationModeLoaded(mode: RegistrationMode) {
        progressIndicator.stop()
        // A re-created activity keeps the screen it showed.
        if (supportFragmentManager.findFragmentById(R.id.registration_fragment_container) != null) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.registration_fragment_container, firstScreen(mode))
            .commit()
    }

    private fun firstScreen(mode: RegistrationMode): Fragment = when (mode) {
        RegistrationMode.FULL, RegistrationMode.EMAIL, RegistrationMode.INVITE -> RegistrationEmailFragment()
        // Signed in already: only the privacy choice of the onboarding is left.
        RegistrationMode.SKIP -> RegistrationPrivacyFragment()
        RegistrationMode.SSO -> RegistrationSsoFragment()
        RegistrationMode.GOOGLE -> RegistrationGoogleFragment()
        RegistrationMode.EMPLOYEE -> RegistrationEmployeeFragment()
        RegistrationMode.UHC -> RegistrationUhcFragment()
        RegistrationMode.ID -> RegistrationPartnerFragment()
        RegistrationMode.MAILPIECE -> RegistrationMailpieceFragment()
    }

    companion object {
        const val REQUEST_CODE = 3001
    }
}
