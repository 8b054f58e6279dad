/*
 * Shows a terms-of-service acceptance screen whose accept button only asks the presenter to accept
 * once the privacy checkbox is ticked. The presenter answers through onProgress, onError and
 * onAgreementAccepted, which start or stop the progress indicator and, on success, switch to
 * MainActivity in a fresh task. Back presses are swallowed, so the back key does not leave this
 * screen.
 */
package com.zenvilor.login.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.login.presenter.TosAgreementPresenter
import com.zenvilor.main.view.MainActivity
import com.zenvilor.registration.widget.TosPrivacyCheckbox
import com.zenvilor.util.A11YUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosAgreementActivity :
    Hilt_TosAgreementActivity<TosAgreementView, TosAgreementPresenter>(),
    TosAgreementView {

    @BindView(R.id.tos_agreement_accept_button)
    lateinit var acceptButton: Button

    @BindView(R.id.tos_agreement_progress_indicator)
    lateinit var progressIndicator: ProgressIndicator

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tos_agreement_heading)
    lateinit var headerTextView: TextView

    @BindView(R.id.tos_agreement_checkbox)
    lateinit var tosPrivacyCheckbox: TosPrivacyCheckbox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.setTitle(R.string.tos_title)
        A11YUtil.markAsHeading(headerTextView)
    }

    /**
     * Only the spinner is stopped; no message is shown, so the user can simply press accept again.
     */
    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    @OnClick(R.id.tos_agreement_accept_button)
    fun onAcceptClick() {
        // With the box ticked, accept is requested and any earlier error is cleared; unticked, the
        // registration error text is shown and the presenter is not called.
        if (tosPrivacyCheckbox.isChecked) {
            presenter.accept()
            tosPrivacyCheckbox.setError(null)
        } else {
            tosPrivacyCheckbox.setError(getString(R.string.registration_tos_error))
        }
    }

    override fun onAgreementAccepted() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK discards the existing back stack, so back from
        // MainActivity cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finish()
        startActivity(intent)
    }

    override fun getLayoutRes(): Int = R.layout.tos_agreement_activity

    override fun onBackPressed() {
        // do nothing
    }
}
