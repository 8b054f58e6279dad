/*
 * An activity that shows a not-eligible message from a NonEligibleUserResponse, passed as a
 * Serializable intent extra under RESPONSE_EXTRA. onCreate sets the layout, ignores back presses
 * and reads the extra. Only when the extra is present does setupUI fill in the title, the HTML
 * body and the link button, hiding each view whose text is empty. The OK button that finishes the
 * activity appears only while settingsModel.loginInFlag is false.
 */
package com.zenvilor.common.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import com.zenvilor.happifyinc.databinding.LoginNonEligibleDialogBinding
import com.zenvilor.happifyinc.utils.DialogManager
import com.zenvilor.login.model.NonEligibleUserResponse
import com.zenvilor.settings.model.SettingsModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.CookieJar
import javax.inject.Inject

@AndroidEntryPoint
class EligibilityDialogActivity : Hilt_EligibilityDialogActivity() {

    private val binding by lazy { LoginNonEligibleDialogBinding.inflate(layoutInflater) }

    @Inject
    lateinit var cookieJar: CookieJar

    @Inject
    lateinit var settingsModel: SettingsModel
    private var data: NonEligibleUserResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Back presses are ignored.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
        // If the extra is missing or of another type, data stays null and the views keep their
        // layout defaults.
        data = intent.getSerializableExtra(RESPONSE_EXTRA) as? NonEligibleUserResponse

        data?.let {
            setupUI()
        }
    }

    private fun setupUI() {
        DialogManager.dismiss()
        if (!data?.title.isNullOrEmpty()) {
            binding.nonEligibleDialogTitle.text = data?.title
        } else {
            binding.nonEligibleDialogTitle.visibility = View.GONE
        }
        if (!data?.bodyText.isNullOrEmpty()) {
            // The body is parsed as HTML in legacy mode, and the LinkMovementMethod set at the end
            // of setupUI makes its links clickable.
            binding.nonEligibleDialogBody.text =
                data?.bodyText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        } else {
            binding.nonEligibleDialogBody.visibility = View.GONE
        }

        if (!data?.buttonTitle.isNullOrEmpty()) {
            binding.nonEligibleDialogBtn.text = data?.buttonTitle
        } else {
            binding.nonEligibleDialogBtn.visibility = View.GONE
        }

        // With a title but no URL, the button is shown but has no click action.
        if (!data?.buttonUrl.isNullOrEmpty()) {
            binding.nonEligibleDialogBtn.setOnClickListener {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(data?.buttonUrl))
                )
            }
        }

        // When the flag is true the OK button is hidden, and no path in this code finishes the
        // activity.
        if (!settingsModel.loginInFlag) {
            binding.nonEligibilityBtnOk.visibility = View.VISIBLE
            binding.nonEligibilityBtnOk.setOnClickListener { finish() }
        } else {
            binding.nonEligibilityBtnOk.visibility = View.GONE
        }
        binding.nonEligibleDialogBody.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val RESPONSE_EXTRA = "response"
    }
}
