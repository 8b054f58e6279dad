/*
 * Runs the login start screen as the view that LoginPresenter calls back into: the presenter
 * reports progress, errors, saved users, login mode and partner data, and the activity answers by
 * changing views or starting the next screen. Incoming intents go through handleIntent, both from
 * onCreate and from SSO redirect broadcasts. That method may pass partner links to the presenter,
 * pass authorization codes to the SSO facade, or store deep links and push extras for
 * MainActivity. The join and already-member buttons pick a path from loginMode and idFirst. Those
 * paths open an email form that slides over the start container, a bottom sheet of login choices,
 * fragments in the fragment container, or other activities. The bottom sheet callback fades the
 * join button as the sheet moves, and hideBottomSheetWithActionAndDelay briefly wraps that
 * callback to run an action once the sheet has collapsed.
 */
package com.zenvilor.login.view

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import butterknife.BindView
import butterknife.OnClick
import butterknife.OnLongClick
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.accessibility.CustomTextInputLayoutAccessibilityDelegate
import com.zenvilor.appupdate.UpdateManager
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.ProxyBottomSheetBehavior
import com.zenvilor.controls.HYDataHolder
import com.zenvilor.debug.view.DebugDialogFragment
import com.zenvilor.environment.model.Environment
import com.zenvilor.environment.model.Region
import com.zenvilor.greeting.view.GreetingActivity
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.logging.LogUtil
import com.zenvilor.login.errors.EmailException
import com.zenvilor.login.errors.FacebookException
import com.zenvilor.login.errors.PasswordException
import com.zenvilor.login.errors.SsoException
import com.zenvilor.login.errors.UserDisabledException
import com.zenvilor.login.presenter.LoginPresenter
import com.zenvilor.login.presenter.LoginState
import com.zenvilor.main.view.MainActivity
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.registration.view.RegistrationInfoFragment
import com.zenvilor.registration.view.RegistrationPartnerFragment
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.social.RxFacebook
import com.zenvilor.span.SpanUtil
import com.zenvilor.sso.SingleSignOnFacade
import com.zenvilor.sso.SsoRedirectActivity
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.UrlUtil
import com.zenvilor.util.ValidationUtil
import com.zenvilor.welcome.view.WelcomeActivity
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Serves as the LoginView for its LoginPresenter and supplies its toolbar and progress indicator
 * through ToolbarProvider and ProgressIndicatorProvider. The view fields below are bound by
 * ButterKnife and the other lateinit fields are injected by Hilt, so none of them may be read
 * before onCreate has run.
 */
@AndroidEntryPoint
class LoginActivity2 : Hilt_LoginActivity2<LoginView, LoginPresenter>(), LoginView,
    ToolbarProvider, ProgressIndicatorProvider {
    @BindView(R.id.toolbar)
    override lateinit var toolbar: Toolbar

    @BindView(R.id.login_progress_indicator)
    override lateinit var progressIndicator: ProgressIndicator

    @BindView(R.id.login_progress_indicator_bottom)
    lateinit var progressIndicatorBottom: ProgressIndicator

    @BindView(R.id.login_start_container)
    lateinit var startContainer: ViewGroup

    @BindView(R.id.login_email_container)
    lateinit var emailContainer: ViewGroup

    @BindView(R.id.login_root_container)
    lateinit var rootContainer: ViewGroup

    @BindView(R.id.login_bottomsheet)
    lateinit var bottomSheet: View

    @BindView(R.id.login_bottomsheet_header)
    lateinit var bottomSheetHeader: View

    @BindView(R.id.login_bottomsheet_facebook_button)
    lateinit var facebookButton: View

    @BindView(R.id.login_bottomsheet_email_button)
    lateinit var emailButton: View

    @BindView(R.id.login_bottomsheet_new_member_button)
    lateinit var newMemberButton: View

    @BindView(R.id.login_join_button)
    lateinit var joinButton: Button

    @BindView(R.id.login_already_a_member)
    lateinit var alreadyMemberButton: TextView

    @BindView(R.id.login_email_footer)
    lateinit var closeButton: View

    @BindView(R.id.login_email_logo_subtext)
    lateinit var emailLabel: TextView

    @BindView(R.id.login_email_email_textlayout)
    lateinit var emailTextLayout: TextInputLayout

    @BindView(R.id.login_email_password_textlayout)
    lateinit var passwordTextLayout: TextInputLayout

    @BindView(R.id.login_email_email_edittext)
    lateinit var emailEditText: EditText

    @BindView(R.id.login_email_password_edittext)
    lateinit var passwordEditText: EditText

    @BindView(R.id.login_zenvilor_logo)
    lateinit var zenvilorLogo: ImageView

    @BindView(R.id.login_partner_logo)
    lateinit var partnerLogoImageView: ImageView

    @BindView(R.id.login_logo_overlay)
    lateinit var logoOverlay: View

    @BindView(R.id.login_email_partner_logo)
    lateinit var emailPartnerLogoImageView: ImageView

    @BindView(R.id.login_email_password_divider)
    lateinit var passwordDivider: View

    @BindView(R.id.login_email_forgot_password)
    lateinit var restorePasswordButton: TextView

    /**
     * Assigned in onCreate from bottomSheet. The code switches its state between collapsed and
     * expanded, and hideBottomSheetWithActionAndDelay swaps its callback.
     */
    lateinit var bottomSheetBehavior: ProxyBottomSheetBehavior<View>

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var updateManager: UpdateManager

    @Inject
    lateinit var ssoFacade: SingleSignOnFacade

    @Inject
    lateinit var rxFacebook: RxFacebook

    @Inject
    lateinit var settingsModel: SettingsModel
    /**
     * Copied from the partner space. When loginMode is neither SSO nor REGION, a true value makes
     * the join button open the eligibility fragment instead of the greeting activity.
     */
    private var idFirst = false
    private var assessmentDisclaimer: String? = null
    private var hideAssessmentDisclaimer = false
    private var a11yDisclaimerShown = false
    /**
     * Set only by onNoSavedUser. When true, handleRedirectIntent skips the delayed opening that a
     * push-notification extras bundle would otherwise trigger.
     */
    private var userPresent = false
    /**
     * Stays FULL until the presenter calls onLoginModeLoaded. Both button handlers branch on this
     * value.
     */
    private var loginMode = LoginMode.FULL
    /**
     * Time of the last long press on the debug start view. Because it starts at 0, a long press on
     * the logo opens the debug dialog only if that other view was long-pressed first.
     */
    private var switchTime: Long = 0
    /**
     * Registered as the activity is constructed, because registerForActivityResult has to be
     * called before the activity is started. The launcher is used in onCreate on API 33 and above.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result: Boolean ->
        }
    /**
     * Receives the SSO redirect broadcasts that match SsoRedirectActivity.INTENT_FILTER and sends
     * them through the same handleIntent path that the launch intent takes.
     */
    private val ssoBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleIntent(intent)
        }
    }
    /**
     * Default callback for the bottom sheet. It hides the join button while the sheet is mostly
     * open and shows it again as the sheet closes.
     */
    private val bottomSheetCallback: BottomSheetCallback = object : BottomSheetCallback() {
        // The hiding and showing flags keep onSlide, which fires on every slide step, from
        // restarting the same fade. The hiding flag clears when its fade ends, and the showing
        // flag clears as soon as its fade starts.
        var hiding = false
        var showing = false
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Example: at offset 0.7 the button fades to alpha 0, then becomes INVISIBLE and
            // accessibility focus moves to the sheet header. At 0.3 the button fades back in and
            // becomes VISIBLE at the start of the fade. At exactly 0.5 neither branch runs.
            if (slideOffset > 0.5f && !hiding) {
                hiding = true
                // setListener replaces any listener on this button's animator, so a fade that
                // starts later takes over the end and start handling of an earlier one.
                joinButton!!.animate().alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            hiding = false
                            joinButton!!.visibility = View.INVISIBLE
                            A11YUtil.requestAccessibilityFocus(bottomSheetHeader)
                        }
                    })
            }
            if (slideOffset < 0.5f && !showing) {
                showing = true
                joinButton!!.animate().alpha(1f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            showing = false
                            joinButton!!.visibility = View.VISIBLE
                        }
                    })
            }
        }
    }
    override fun getLayoutRes(): Int = R.layout.login_activity2

    /**
     * Both facades are attached before anything else, because handleIntent below may already pass
     * an authorization code to ssoFacade.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ssoFacade!!.attachActivity(this)
        rxFacebook!!.attachActivity(this)

        // First validate the intent.
        val intent = intent
        // A launcher start into a task that already has other activities finishes this instance at
        // once. It returns before the receiver, the listeners and the update check are set up.
        if (!isTaskRoot && intent.action != null && intent.action == Intent.ACTION_MAIN && intent.hasCategory(
                Intent.CATEGORY_LAUNCHER
            )
        ) {
            finish()
            return
        }
        // The update check runs in lifecycleScope, so it is cancelled if the activity is
        // destroyed. onLoginSuccess consults updateManager.inProgress and stops early while an
        // update is running.
        checkUpdate()
        handleIntent(intent)
        // Registered here and unregistered in onDestroy, so SSO redirects reach this activity only
        // while it exists.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(ssoBroadcastReceiver, SsoRedirectActivity.INTENT_FILTER)
        toolbar!!.visibility = View.GONE
        toolbar!!.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        // Back navigation is tried in order: enabled back callbacks first, then the fragment back
        // stack, and finish only when nothing was popped.
        toolbar!!.setNavigationOnClickListener {
            if (onBackPressedDispatcher.hasEnabledCallbacks()) {
                onBackPressedDispatcher.onBackPressed()
            } else if (!supportFragmentManager.popBackStackImmediate()) {
                finish()
            }
        }
        emailContainer!!.visibility = View.GONE
        bottomSheet!!.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                // Accessibility events of the bottom sheet are dropped
            }
        }
        // ProxyBottomSheetBehavior.from requires bottomSheet to be a child of a CoordinatorLayout
        // whose layout params carry this behavior.
        bottomSheetBehavior = ProxyBottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior!!.addBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior!!.setGestureInsetBottomIgnored(true)
        // The start container stays hidden while any fragment, such as the language, region or
        // eligibility screen, is on the back stack, and it returns when the stack is empty.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                startContainer!!.visibility = View.GONE
            } else {
                startContainer!!.visibility = View.VISIBLE
            }
        }
        // Tracked only on a fresh start, not when the activity is recreated with saved state.
        if (savedInstanceState == null) {
            TrackingUtil.trackOnboardingEvent("BP_Join")
        }
        passwordTextLayout!!.setTextInputAccessibilityDelegate(
            CustomTextInputLayoutAccessibilityDelegate(
                passwordTextLayout!!
            )
        )
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so the request is made on
        // those versions and on each creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Both facades are attached again on every resume, so they keep pointing at this instance.
     */
    override fun onResume() {
        super.onResume()
        ssoFacade!!.attachActivity(this)
        rxFacebook!!.attachActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ssoBroadcastReceiver)
    }

    /**
     * Back steps down one layer at a time: first the email form closes, then an expanded sheet
     * collapses, and only then does the default back handling run.
     */
    override fun onBackPressed() {
        if (emailContainer!!.visibility == View.VISIBLE) {
            showHideEmailScreen(false)
        } else if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Several request codes are checked on their own, so a single result can trigger more than one
     * branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RC_INTRO comes back from the WelcomeActivity started in onFirstLaunch. After it, the
        // presenter re-checks the locale, which may lead to onLocalesLoaded.
        if (requestCode == RC_INTRO) {
            presenter.checkLocale()
        }
        if (requestCode == RC_INTRO || requestCode == RC_GREETING) {
            A11YUtil.requestAccessibilityFocus(zenvilorLogo)
        }
        // A canceled result puts the buttons back without telling rxFacebook. Any other result is
        // forwarded to rxFacebook so that its login can complete.
        if (FacebookSdk.isFacebookRequestCode(requestCode) || requestCode == 140) {
            if (resultCode == RESULT_CANCELED) {
                progressIndicatorBottom!!.stop()
                joinButton!!.visibility = View.VISIBLE
                alreadyMemberButton!!.visibility = View.VISIBLE
            } else {
                rxFacebook!!.onActivityResult(requestCode, resultCode, data)
            }
        }
        // The update flow did not complete, check for the update again
        if (requestCode == UpdateManager.REQUEST_CODE && resultCode != RESULT_OK) {
            checkUpdate()
        }
    }

    /**
     * Every error first stops the bottom indicator and brings the buttons back. Then the first
     * matching type picks a message. UserDisabledException and HTTP 403 only clear cookies and
     * show no dialog.
     */
    override fun onError(error: Throwable) {
        progressIndicatorBottom!!.stop(true)
        joinButton!!.visibility = View.VISIBLE
        alreadyMemberButton!!.visibility = View.VISIBLE

        if (error is FacebookException) {
            onFacebookLoginError(error)
        } else if (error is EmailException || error is PasswordException) {
            HYMessageHandler().showMessage(
                this,
                getString(R.string.login_error_title),
                getString(R.string.login_email_error_message)
            )
        } else if (error is SsoException) {
            // The exception's own message is used when it has one, and the default sign-up text
            // otherwise.
            val title = getString(R.string.login_error_title_signup_error)
            val message = error.message
                ?: getString(R.string.login_signup_error_message)
            // Only the support address inside the message is made clickable. Tapping it opens an
            // email client addressed to that support address.
            val clickableMessage =
                SpanUtil.createClickableSpan(this, message, "support@company.example", R.color.blue) { v ->
                    val result = IntentUtil.openEmailClient(
                        this, arrayOf("support@company.example"),
                        getString(R.string.all_support_email_address), null
                    )
                    // openEmailClient returns false when nothing could handle the request, and a
                    // second dialog then says so.
                    if (!result) {
                        HYMessageHandler.Builder(this)
                            .setTitle(R.string.all_common_error_title)
                            .setMessage(R.string.all_common_email_app_not_found_error_message)
                            .setPositiveButtonText(R.string.all_ok)
                            .create()
                            .show()
                    }
                }
            HYMessageHandler().showMessage(this, title, clickableMessage)
        } else if (error is UserDisabledException) {
            presenter.clearCookies()
        } else if (error is HttpException && error.code() == 403) {
            presenter.clearCookies()
        } else if (error is IOException) {
            HYMessageHandler().showMessage(
                this,
                getString(R.string.login_error_title),
                getString(R.string.all_connection_offline_error_message)
            )
        } else {
            HYMessageHandler().showMessage(
                this,
                getString(R.string.login_error_title),
                getString(R.string.login_error_message)
            )
        }
    }

    /**
     * Counterpart of the stop calls in onError, onLocalesLoaded, onNoSavedUser and
     * onSsoAuthCompleted, each of which makes the buttons visible again.
     */
    override fun onProgress() {
        progressIndicatorBottom!!.start()
        joinButton!!.visibility = View.INVISIBLE
        alreadyMemberButton!!.visibility = View.INVISIBLE
    }

    /**
     * The result comes back in onActivityResult as RC_INTRO.
     */
    override fun onFirstLaunch() {
        startActivityForResult(Intent(this, WelcomeActivity::class.java), RC_INTRO)
    }

    /**
     * The language fragment goes on the back stack, so back removes it and the back-stack listener
     * shows the start container again.
     */
    override fun onLocalesLoaded(selectionRequired: Boolean) {
        progressIndicatorBottom!!.stop()
        joinButton!!.visibility = View.VISIBLE
        alreadyMemberButton!!.visibility = View.VISIBLE
        if (selectionRequired) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.login_fragment_container, LanguageSelectFragment())
                .addToBackStack(null)
                .commit()
        }
    }


    /**
     * The link is decoded before parsing. It is stored for MainActivity only when the parsed URI
     * has a host, under the same key that handleIntent uses.
     */
    override fun onDeeplinkDetected(deeplink: String) {
        val deferredDeeplinkUri = Uri.parse(Uri.decode(deeplink))
        if (deferredDeeplinkUri != null && deferredDeeplinkUri.host != null) {
            HYDataHolder.get_Instance()
                .ADDData(MainActivity::class.java, "deeplinking", deferredDeeplinkUri)
        }
    }

    /**
     * Only resets the buttons and sets userPresent. No screen is opened from here.
     */
    override fun onNoSavedUser() {
        userPresent = true
        progressIndicatorBottom!!.stop()
        joinButton!!.visibility = View.VISIBLE
        alreadyMemberButton!!.visibility = View.VISIBLE
    }

    override fun onFacebookLoginError(error: Throwable) {
        progressIndicatorBottom!!.stop(true)
        HYMessageHandler().showMessage(
            this,
            getString(R.string.login_error_title),
            getString(R.string.login_facebook_error_message)
        )
    }

    /**
     * The greeting activity is started before the indicator stops and the buttons reappear.
     */
    override fun onSsoAuthCompleted() {
        goToTrackAssessment()
        progressIndicatorBottom!!.stop()
        joinButton!!.visibility = View.VISIBLE
        alreadyMemberButton!!.visibility = View.VISIBLE
    }

    /**
     * Nothing happens while an update is in progress. Otherwise the checks run in order, so a user
     * who needs GDPR consent sees that screen even if more info or onboarding is also needed. A
     * null user goes straight to MainActivity.
     */
    override fun onLoginSuccess(state: LoginState) {
        progressIndicatorBottom!!.stop(true)
        if (updateManager!!.inProgress) {
            // There is an update in progress, we can skip anything else
            return
        }
        val user = state.user
        if (user != null && user.showGdpr()) {
            // NEW_TASK together with CLEAR_TASK removes this activity from the task, so back
            // cannot return to the login screen.
            startActivity(
                Intent(this, TosAgreementActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
            )
        } else if (user != null && user.moreInfoNeeded()) {
            // Unlike the other fragment screens, this one is not added to the back stack.
            supportFragmentManager.beginTransaction()
                .replace(R.id.login_fragment_container, RegistrationInfoFragment())
                .commit()
        } else if (user != null && user.needsOnboarding() == true) {
            // Onboarding reuses the join path, so the accessibility disclaimer and the loginMode
            // checks also apply here.
            onJoinButtonClick()
        } else {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
            )
        }
    }

    override fun onEmailLoaded(email: String) {
        emailEditText!!.setText(email)
    }

    /**
     * Redirect extras are handled only after the mode is known, because onAlreadyMemberButtonClick
     * branches on loginMode.
     */
    override fun onLoginModeLoaded(loginMode: LoginMode) {
        this.loginMode = loginMode
        handleRedirectIntent(intent)
    }

    override fun onRedirectDetected() {
        showHideEmailScreen(true)
    }

    override fun onPreviousLoginDetected() {
        joinButton!!.setText(R.string.login_login)
        joinButton!!.setOnClickListener { v -> onAlreadyMemberButtonClick() }
        alreadyMemberButton!!.setText(R.string.login_new_member)
        alreadyMemberButton!!.setOnClickListener { v -> onJoinButtonClick() }
    }

    /**
     * Both logos are hidden first and stay hidden unless the space has a non-empty logo URL. The
     * logo is then loaded into both views, scaled down only, to fit the max dimension resources.
     */
    override fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace) {
        partnerLogoImageView!!.visibility = View.GONE
        emailPartnerLogoImageView!!.visibility = View.GONE
        idFirst = partnerSpace.idFirst
        assessmentDisclaimer = partnerSpace.assessmentConfidential
        // A null flag counts as false.
        hideAssessmentDisclaimer =
            partnerSpace.hideAssessmentConfidential != null && partnerSpace.hideAssessmentConfidential!!
        if (partnerSpace.logoUrl != null && partnerSpace.logoUrl!!.length > 0) {
            Picasso.get()
                .load(partnerSpace.logoUrl)
                .resizeDimen(R.dimen.login_partner_logo_max_width, R.dimen.login_partner_logo_max_height)
                .centerInside()
                .onlyScaleDown()
                .into(partnerLogoImageView)
            Picasso.get()
                .load(partnerSpace.logoUrl)
                .resizeDimen(R.dimen.login_partner_logo_max_width, R.dimen.login_partner_logo_max_height)
                .centerInside()
                .onlyScaleDown()
                .into(emailPartnerLogoImageView)

            // The partner name is put into the content description, which is shared by both logo
            // views.
            @SuppressLint("StringFormatInvalid") val accessibilityText =
                Phrase.from(this, R.string.a11y_partner_logo_content_description)
                    .put("name", partnerSpace.name)
                    .format()

            partnerLogoImageView!!.visibility =
                if (partnerSpace.showLogo) View.VISIBLE else View.GONE
            partnerLogoImageView!!.contentDescription = accessibilityText
            emailPartnerLogoImageView!!.visibility =
                if (partnerSpace.showLogo) View.VISIBLE else View.GONE
            emailPartnerLogoImageView!!.contentDescription = accessibilityText
            // With showLogo false, tapping the overlay three times reveals the partner logo and
            // tags it true. The counter goes back to 0 at 3, so taps 4 to 6 repeat the same steps.
            if (!partnerSpace.showLogo) {
                logoOverlay!!.setOnClickListener(object : View.OnClickListener {
                    private var count = 0
                    override fun onClick(v: View) {
                        if (++count == 3) {
                            count = 0
                            partnerLogoImageView!!.tag = true
                            partnerLogoImageView!!.visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
    }

    /**
     * Also called again from onActivityResult when the update flow returns anything other than
     * RESULT_OK.
     */
    fun checkUpdate() {
        lifecycleScope.launch { updateManager!!.checkForUpdate() }
    }

    @OnClick(R.id.login_bottomsheet_email_button)
    fun onEmailButtonClick() {
        // The email form opens and the sheet collapses at the same time, with no wait for the
        // collapse.
        showHideEmailScreen(true)
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    @OnClick(R.id.login_bottomsheet_new_member_button)
    fun onNewMemberButtonClick() {
        // The join path runs only after the sheet reports COLLAPSED, so the join button's fade-in
        // starts before the next screen appears.
        hideBottomSheetWithActionAndDelay(Runnable { this.onJoinButtonClick() })
    }

    @OnClick(R.id.login_bottomsheet_facebook_button)
    fun onFacebookButtonClick() {
        // Facebook login starts only after the sheet has collapsed.
        hideBottomSheetWithActionAndDelay(Runnable { this.presenter.loginViaFacebook() })
    }

    /**
     * Checks are made in order. A first tap with a voice assistant on shows the disclaimer once
     * per activity instance. Later taps pick SSO, then region selection, then the eligibility
     * screen when idFirst is set, and the greeting activity otherwise.
     */
    @OnClick(R.id.login_join_button)
    fun onJoinButtonClick() {
        val context: Context = this
        // a11yDisclaimerShown is not kept in saved state, so a recreated activity shows the
        // disclaimer again.
        if (A11YUtil.isVoiceAssistantEnabled(context) && !a11yDisclaimerShown) {
            a11yDisclaimerShown = true
            val disclaimerMessage =
                if (A11YUtil.isTalkBackInstalled(context)) getString(
                    R.string.a11y_talkback_disclaimer_enable
                ) else getString(R.string.a11y_talkback_disclaimer_install)
            HYMessageHandler().showMessage(
                this,
                getString(R.string.a11y_title),
                getString(R.string.a11y_talkback_disclaimer),
                disclaimerMessage,
                getString(com.zenvilor.games.R.string.all_cancel),
                { v: View? ->
                    if (A11YUtil.isTalkBackInstalled(context)) {
                        IntentUtil.openAccessibilitySettings(context)
                    } else {
                        IntentUtil.openPlayStore(context, "com.google.android.marvin.talkback")
                    }
                },
                null
            )
        } else if (loginMode === LoginMode.SSO) {
            presenter.authenticateViaSso()
        } else if (loginMode === LoginMode.REGION) {
            goToRegionSelectionScreen()
        } else if (idFirst) {
            goToEligibilityScreen()
        } else {
            goToTrackAssessment()
        }
    }

    @OnClick(R.id.login_already_a_member)
    fun onAlreadyMemberButtonClick() {
        // FULL expands the sheet of login choices, EMAIL and REGION go straight to the email form,
        // and SSO starts SSO authentication. Any other mode does nothing.
        when (loginMode) {
            LoginMode.FULL -> bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            LoginMode.EMAIL, LoginMode.REGION -> showHideEmailScreen(true)
            LoginMode.SSO -> presenter.authenticateViaSso()
            else -> {}
        }
    }

    @OnClick(R.id.login_email_footer)
    fun onEmailCloseButtonClick() {
        showHideEmailScreen(false)
    }

    /**
     * Both fields are always checked, so both errors can appear together. The presenter is called
     * only when both pass, and the form closes first.
     */
    @OnClick(R.id.login_email_login_button)
    fun onEmailLoginButtonClick() {
        // Only the email is trimmed. The password is checked and sent exactly as typed.
        val email = emailEditText!!.text.toString().trim()
        val password = passwordEditText!!.text.toString()
        var success = true
        if (!ValidationUtil.isValidEmail(email)) {
            emailTextLayout!!.error =
                getString(R.string.registration_error_message_email_invalid)
            success = false
        } else {
            emailTextLayout!!.error = null
        }
        // The layout is adjusted whether the error is set or cleared, because the error text
        // changes the layout's height and the margins depend on it.
        if (!ValidationUtil.isLoginValidPassword(password)) {
            passwordTextLayout!!.error =
                getString(R.string.registration_error_message_password_too_short)
            adjustPasswordTextInputLayout()
            success = false
        } else {
            passwordTextLayout!!.error = null
            adjustPasswordTextInputLayout()
        }
        if (success) {
            showHideEmailScreen(false)
            presenter.loginViaEmail(email, password)
        }
    }

    @OnClick(R.id.login_email_forgot_password)
    fun onForgotPasswordButtonClick() {
        // The password-reset URL is built from the injected environment.
        IntentUtil.openBrowser(this, UrlUtil.getPasswordUrl(environment))
    }

    /**
     * Records the time and returns false, so this long click is not consumed.
     */
    @OnLongClick(R.id.instant_debug_start)
    fun onServerSwitchClick(): Boolean {
        switchTime = System.currentTimeMillis()
        return false
    }

    /**
     * Opens the debug dialog when fewer than 4 whole seconds have passed since the last debug
     * start long press. Integer division means 3999 ms gives 3 and opens the dialog, while 4000 ms
     * gives 4 and does not.
     */
    @OnLongClick(R.id.login_zenvilor_logo)
    fun onZenvilorLogoClick(): Boolean {
        val differenceSeconds = (System.currentTimeMillis() - switchTime) / 1000
        if (differenceSeconds < 4) {
            DebugDialogFragment().show(supportFragmentManager, null)
        }
        return false
    }

    /**
     * Requested with RC_GREETING, so when it returns onActivityResult moves accessibility focus to
     * the logo.
     */
    private fun goToTrackAssessment() {
        startActivityForResult(Intent(this, GreetingActivity::class.java), RC_GREETING)
    }

    /**
     * Added to the back stack, so back returns to the start screen.
     */
    private fun goToEligibilityScreen() {
        val partnerFragment = RegistrationPartnerFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.login_fragment_container, partnerFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * When the region fragment reports its result, the greeting activity is started.
     */
    private fun goToRegionSelectionScreen() {
        val regionFragment = RegionSelectFragment()
        regionFragment.setResultAction { this.goToTrackAssessment() }
        supportFragmentManager.beginTransaction()
            .replace(R.id.login_fragment_container, regionFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The padding and margin fix is queued only when the form opens. The already-member button
     * stays disabled while the form is showing.
     */
    private fun showHideEmailScreen(show: Boolean) {
        if (show) {
            adjustPasswordTextInputLayout()
        }
        alreadyMemberButton!!.isEnabled = !show
        val slide = Slide(Gravity.TOP)
        slide.addTarget(emailContainer)
        // Showing hides the start container only after the slide ends. Hiding shows it as soon as
        // the slide starts, so the start screen is visible behind the form as it leaves.
        slide.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                super.onTransitionEnd(transition)
                if (show) {
                    startContainer!!.visibility = View.GONE
                    A11YUtil.requestAccessibilityFocus(emailLabel)
                }
            }

            override fun onTransitionStart(transition: Transition) {
                super.onTransitionStart(transition)
                if (!show) {
                    startContainer!!.visibility = View.VISIBLE
                    A11YUtil.requestAccessibilityFocus(zenvilorLogo)
                }
            }
        })
        // Must run before the visibility change, so that this change is the one that gets
        // animated.
        TransitionManager.beginDelayedTransition(rootContainer, slide)
        emailContainer!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each branch checks its own action, so one intent can both store a deep link and carry push
     * extras.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        val appsflyer = AppsFlyerLib.getInstance()
        // On a MAIN launch, AppsFlyer deep link results are subscribed to. A found link with a
        // value is wrapped as a VIEW intent and passed back through this method, so it meets the
        // partner and deep-link branches below.
        if (intent.action != null && intent.action == Intent.ACTION_MAIN) {
            appsflyer.subscribeForDeepLink { deepLinkResult ->
                if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
                    if (deepLinkResult.deepLink.deepLinkValue != null) {
                        val deepLinkIntent = Intent()
                        deepLinkIntent.data =
                            Uri.parse(deepLinkResult.deepLink.deepLinkValue)
                        deepLinkIntent.action = Intent.ACTION_VIEW
                        handleIntent(deepLinkIntent)
                    }
                }
            }
        }
        val data = intent.data
        if (intent.action != null && intent.action == Intent.ACTION_VIEW && data != null && "go-to-partner" == data.host) {
            // Only env=hh sets isHH. Without a partner parameter the link is ignored. A region
            // that matches no Region constant name, in any case, is treated as absent.
            val isHH = "hh" == data.getQueryParameter("env")
            // Example: a go-to-partner link with partner=p1&env=hh&region=us passes p1, true and
            // the Region whose name is US, if one exists.
            val partnerUuid = data.getQueryParameter("partner")
            val region = data.getQueryParameter("region")
            if (partnerUuid != null) {
                presenter.setPartnerSpace(
                    partnerUuid, isHH, if (region != null) Region.values().firstOrNull {
                        it.name == region.uppercase(Locale.ROOT)
                    } else null
                )
            }
        }
        // These intents arrive through ssoBroadcastReceiver. A canceled redirect only restores the
        // buttons, and other redirects give the SSO facade an authorization code.
        if (intent.action != null && intent.action == "action_sso" && data != null) {
            val host = data.host
            if (data == SsoRedirectActivity.CANCELED_URI) {
                // user canceled authentication
                progressIndicatorBottom!!.stop()
                joinButton!!.visibility = View.VISIBLE
                alreadyMemberButton!!.visibility = View.VISIBLE
            } else if (host == "cigna" && data.getQueryParameter("code") != null) {
                val code =
                    data.getQueryParameter("code")
                if (code != null) {
                    ssoFacade!!.setAuthorizationCode(code, data.getQueryParameter("state"))
                }
            } else {
                // Any other host passes host and raw query together. For example, host h with
                // query a=1&b=2 gives "h/?a=1&b=2". A redirect with no query is ignored.
                val params = data.query
                if (params != null) {
                    ssoFacade!!.setAuthorizationCode("$host/?$params")
                }
            }
        }
        // Only https or zenvilor links that have a host are stored for MainActivity to pick up
        // later.
        if (intent.action != null && intent.action == Intent.ACTION_VIEW && (intent.scheme == "https" || intent.scheme == "zenvilor") && data != null && data.host != null) {
            // Stored under the same "deeplinking" key as onDeeplinkDetected, so a later link
            // replaces or adds to the earlier one according to HYDataHolder's rules.
            LogUtil.d("Deeplink uri detected $data")
            HYDataHolder.get_Instance()
                .ADDData(MainActivity::class.java, "deeplinking", data)
        }
        // A bundle under the "extras" key is stored for MainActivity. handleRedirectIntent also
        // reads the presence of this key.
        val extras = intent.getBundleExtra("extras")
        if (extras != null) {
            LogUtil.d("Push notification bundle detected $extras")
            HYDataHolder.get_Instance()
                .ADDData(MainActivity::class.java, "extras", extras)
        }
    }

    /**
     * Called from onLoginModeLoaded with the activity's intent. Both checks post
     * onAlreadyMemberButtonClick after a 250 ms delay, and if both conditions hold, two calls are
     * posted.
     */
    private fun handleRedirectIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        if (intent.getBooleanExtra(EXTRA_ALREADY_MEMBER, false)) {
            // The extra is reset on the activity's intent, so a later onLoginModeLoaded does not
            // open the login path again.
            getIntent().putExtra(EXTRA_ALREADY_MEMBER, false)
            bottomSheet!!.postDelayed({ onAlreadyMemberButtonClick() }, 250)
        }
        // A push extras bundle opens the login path only when onNoSavedUser has not run and the
        // mode is not SSO.
        if (!userPresent && intent.hasExtra("extras") && loginMode !== LoginMode.SSO) {
            bottomSheet!!.postDelayed({ onAlreadyMemberButtonClick() }, 250)
        }
    }

    /**
     * Both runnables post themselves again until layout has given the views a size. They should be
     * queued only after the views are attached, as in the click and show paths.
     */
    private fun adjustPasswordTextInputLayout() {
        restorePasswordButton!!.post(object : Runnable {
            override fun run() {
                if (restorePasswordButton!!.width == 0) {
                    restorePasswordButton!!.post(this)
                    return
                }
                // Right padding grows by the button width only while it is still smaller than that
                // width, so repeated calls do not keep adding. Example: padding 16 and width 120
                // become 136, and the next call leaves 136 as it is.
                if (passwordEditText!!.paddingRight < restorePasswordButton!!.width) {
                    passwordEditText!!.setPadding(
                        passwordEditText!!.paddingLeft,
                        passwordEditText!!.paddingTop, passwordEditText!!.paddingRight +
                                restorePasswordButton!!.width, passwordEditText!!.paddingBottom
                    )
                }
            }
        })
        passwordTextLayout!!.post(object : Runnable {
            override fun run() {
                val errorTextView =
                    passwordTextLayout!!.findViewById<TextView>(com.zenvilor.app.R.id.textinput_error)
                // the error was cleared but its text is still displayed
                val isErrorClearing =
                    passwordTextLayout!!.error == null && errorTextView.text.isNotEmpty()
                // The runnable waits while the layout has no height, or while an error that was
                // set to null still shows text, because the error view's height would then be
                // stale.
                if (passwordTextLayout!!.height == 0 || isErrorClearing) {
                    passwordTextLayout!!.post(this)
                    return
                }
                val parent = passwordEditText!!.parent as ViewGroup
                run {
                    val layoutParams =
                        restorePasswordButton!!.layoutParams as MarginLayoutParams
                    // Example: with parent top 40, stroke width 3 and error height 0, the top
                    // margin is 43 and the bottom margin is 6. The divider below gets the same
                    // values.
                    layoutParams.topMargin = parent.top + resources.getDimensionPixelSize(
                        com.zenvilor.app.R.dimen.mtrl_textinput_box_stroke_width_default
                    )
                    layoutParams.bottomMargin =
                        errorTextView.height + 2 * resources.getDimensionPixelSize(
                            com.zenvilor.app.R.dimen.mtrl_textinput_box_stroke_width_default
                        )
                    restorePasswordButton!!.layoutParams = layoutParams
                }
                run {
                    val layoutParams =
                        passwordDivider!!.layoutParams as MarginLayoutParams
                    layoutParams.topMargin =
                        parent.top + resources.getDimensionPixelSize(com.zenvilor.app.R.dimen.mtrl_textinput_box_stroke_width_default)
                    layoutParams.bottomMargin =
                        errorTextView.height + 2 * resources.getDimensionPixelSize(
                            com.zenvilor.app.R.dimen.mtrl_textinput_box_stroke_width_default
                        )
                    passwordDivider!!.layoutParams = layoutParams
                }
            }
        })
    }

    /**
     * Puts a wrapper in place of the default callback that still forwards every event to it. The
     * action runs on the first COLLAPSED state, and the default callback is then put back, so the
     * action runs once.
     */
    private fun hideBottomSheetWithActionAndDelay(runnable: Runnable) {
        bottomSheetBehavior!!.setBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                bottomSheetCallback.onStateChanged(bottomSheet, newState)
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    runnable.run()
                    bottomSheetBehavior!!.setBottomSheetCallback(bottomSheetCallback)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                bottomSheetCallback.onSlide(bottomSheet, slideOffset)
            }
        })
        // Setting COLLAPSED is what leads to the wrapper's onStateChanged, where the action runs.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    companion object {
        /**
         * Request codes that onActivityResult checks for the welcome and greeting activities.
         */
        const val RC_INTRO = 1
        const val RC_GREETING = 2
        const val EXTRA_ALREADY_MEMBER = "extra_already_member"
        const val EXTRA_LOGGED_OUT = "extra_logged_out"
        /**
         * When alreadyAMember is true, CLEAR_TOP is added and the extra later makes
         * handleRedirectIntent open the login path after a delay. When false, the extra is still
         * put, with the value false.
         */
        @JvmStatic
        fun create(context: Context, alreadyAMember: Boolean): Intent {
            val intent = Intent(context, LoginActivity2::class.java)
            if (alreadyAMember) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            intent.putExtra(EXTRA_ALREADY_MEMBER, alreadyAMember)
            return intent
        }
    }
}
