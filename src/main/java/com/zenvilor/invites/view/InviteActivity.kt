/*
 * Collects an author name and an email address, checks them, and passes an email invite to the
 * injected presenter. The presenter answers through the InviteView callbacks: onProgress starts
 * the progress indicator, and onError or onInviteSent stops it. onInviteSent also shows a "sent"
 * snackbar. onCreate calls setupToolbar and setupUI after super.onCreate, and both touch the
 * lateinit bound views, so those views must be bound by then.
 */
package com.zenvilor.invites.view

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.invites.model.Invite
import com.zenvilor.invites.presenter.InvitePresenter
import com.zenvilor.util.ValidationUtil
import com.zenvilor.util.hideKeyboard

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity<InviteView, InvitePresenter>(), InviteView {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.invite_submit_email_button)
    lateinit var button: Button

    @BindView(R.id.invite_author_input)
    lateinit var authorInput: TextInputEditText

    @BindView(R.id.invite_email_input)
    lateinit var emailInput: TextInputEditText

    @BindView(R.id.invite_email_input_layout)
    lateinit var emailInputLayout: TextInputLayout

    @BindView(R.id.invite_author_input_layout)
    lateinit var authorInputLayout: TextInputLayout

    @BindView(R.id.invite_progress_indicator)
    lateinit var progressIndicator: ProgressIndicator

    /**
     * When true, the next onResume shows the sent confirmation once and resets the flag, so a
     * later resume shows nothing.
     */
    var smsInProgress: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        if (smsInProgress) {
            smsInProgress = false
            Snackbar.make(findViewById(android.R.id.content), R.string.invite_sent, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun getLayoutRes(): Int = R.layout.invite_activity
    /**
     * Only stops the indicator; no message is shown to the user here.
     */
    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    /**
     * The url argument is not used; the user sees only the fixed confirmation text.
     */
    override fun onInviteSent(url: String) {
        progressIndicator.stop()
        Snackbar.make(findViewById(android.R.id.content), R.string.invite_sent, Snackbar.LENGTH_LONG).show()
    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.invite_title)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupUI() {
        // The keyboard is hidden on every click, whether validation passed or not, and the invite
        // is only sent when both fields pass.
        button.setOnClickListener {
            if (checksSuccessful()) {
                submitEmailInvite(
                    authorInput.text.toString(),
                    emailInput.text.toString()
                )
            }
            hideKeyboard(emailInputLayout)
            hideKeyboard(authorInputLayout)
            hideKeyboard(emailInput)
            hideKeyboard(authorInput)
        }
        // Error display is turned on up front so the setError calls in checksSuccessful can show
        // or clear messages under each field.
        emailInputLayout.setErrorEnabled(true)
        authorInputLayout.setErrorEnabled(true)
    }

    /**
     * Both checks always run, with no early return, so both fields show their error state after
     * one click; an empty string clears a previous error.
     */
    private fun checksSuccessful(): Boolean {
        var emailSuccessful = true
        var authorSuccessful = true
        if (!ValidationUtil.isValidEmail(emailInput.text.toString())) {
            emailSuccessful = false
            emailInputLayout.setError(getString(R.string.labs_email_hint))
        } else {
            emailInputLayout.setError("")
        }

        // author must be at least 2 characters long
        if (authorInput.text.toString().length < 2) {
            // Length counts every character including spaces: "A" fails, while "Al" or two spaces
            // pass.
            authorSuccessful = false
            authorInputLayout.setError(getString(R.string.invite_username_error_1))
        } else {
            authorInputLayout.setError("")
        }
        return authorSuccessful && emailSuccessful
    }

    private fun submitEmailInvite(author: String, email: String) {
        // The invite holds the raw field text, with no trimming.
        presenter.sendInvite(Invite.createEmailInvite(author, email))
    }
}
