/*
 * Hosts the study-join terms flow. On creation it asks the presenter for the terms, and the
 * presenter reports back through onProgress, onTermsLoaded or onError. Loaded terms first appear
 * in an intro fragment. The fragments report user choices through onAnswerAction, which either
 * pushes the full terms fragment onto the back stack, asks the presenter to decline, or confirms
 * consent in a dialog before asking it to assign. The introScreen flag and the back stack decide
 * which tracking event a close sends and whether back just returns to the intro.
 */
package com.zenvilor.labs.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.labs.model.DialogAssignedModel
import com.zenvilor.labs.model.DialogTerms
import com.zenvilor.labs.model.DialogTermsAnswer
import com.zenvilor.labs.model.OnDialogTermsAnswer
import com.zenvilor.labs.presenter.DialogTermsPresenter
import com.zenvilor.labs.view.fragments.terms.DialogTermsFragmentBuilder
import com.zenvilor.labs.view.fragments.terms.DialogTermsIntroFragmentBuilder
import com.zenvilor.main.view.MainActivity
import com.zenvilor.util.TrackingUtil
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogTermsActivity : Hilt_DialogTermsActivity<DialogTermsView, DialogTermsPresenter>(), DialogTermsView, OnDialogTermsAnswer {

    @BindView(R.id.dialog_terms_progress)
    lateinit var progress: ProgressIndicator

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * True while the intro fragment is showing. It becomes false when the full terms are pushed
     * and true again when that entry is popped, and it is only used to pick the close tracking
     * event.
     */
    private var introScreen: Boolean = true
    /**
     * Set in onTermsLoaded. The Start and Accept answers read it, so they rely on the terms having
     * loaded first.
     */
    private lateinit var terms: DialogTerms

    override fun getLayoutRes(): Int {
        return R.layout.dialog_terms_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh start, so the intro event is not tracked again when the
        // activity is recreated, such as on rotation.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("BP_Labs_Intro")
        }

        toolbar.title = getString(R.string.labs_join_study_title)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener {
            close(false)
        }

        progress.stop()

        presenter.getTerms()
    }

    override fun onError(error: Throwable) {
        progress.stop()
        HYMessageHandler().showErrorSomethingWentWrong(this)
    }

    override fun onProgress() {
        progress.start()
    }

    override fun onBackPressed() {
        close(false)
    }

    /**
     * Back and navigation pass false, so a pushed terms screen is popped first. Presenter-driven
     * declines use the forced default and go straight to finish.
     */
    private fun close(force: Boolean = true) {
        if(introScreen) TrackingUtil.trackEvent("BP_BC_Labs_Intro_N")
        else TrackingUtil.trackEvent("BP_BC_Labs_Consent_N")

        // Unless forced, go back to the previous terms screen if there is one
        if (!force && supportFragmentManager.popBackStackImmediate()) {
            introScreen = true
            return
        }

        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onTermsLoaded(terms: DialogTerms) {
        this.terms = terms

        progress.stop()

        // Replaced without addToBackStack, so the intro is the base screen and a back press from
        // it finds nothing to pop and finishes.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.dialog_terms_fragment_container,
                DialogTermsIntroFragmentBuilder(terms).build()
            )
            .commit()
    }

    override fun onAssignedLabs(assignedModel: DialogAssignedModel) {
        TrackingUtil.trackEvent("BP_BC_Labs_Consent_Confirmation_Y")
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK drops this activity and the rest of the current task,
        // so back from MainActivity cannot return to the terms.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onDeclinedLabs() {
        close()
    }

    override fun onAnswerAction(answer: DialogTermsAnswer) {
        if (answer is DialogTermsAnswer.Decline) {
            // User declined to join
            presenter.declineLabs()
        } else if (answer is DialogTermsAnswer.Start) {
            introScreen = false
            // User wants to see all the terms

            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(
                    R.id.dialog_terms_fragment_container,
                    DialogTermsFragmentBuilder(terms).build()
                )
                .addToBackStack(null)
                .commit()
        } else if (answer is DialogTermsAnswer.Accept) {
            // User agreed to proceed, confirm consent
            HYMessageHandler().showMessage(
                this,
                getString(R.string.labs_consent_confirm),
                terms.mobileConfirmation,
                getString(R.string.all_yes),
                getString(R.string.all_no),
                { // Right action
                    presenter.assignLabs()
                }
            ) {
                // Cancel action
                presenter.declineLabs()
            }
        }
    }
}
