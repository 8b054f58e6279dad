/*
 * Presenter for a screen where the user enters a person and a short text for an activity. getData
 * must run first: it stores the status and pushes the pledged flag, title and texts to the view.
 * saveData validates the input, marks the status pledged and not doing, posts it on the io
 * scheduler and reports back on the main thread. nextStage validates the input and hands the
 * updated status on without posting it.
 */
package com.zenvilor.posts.activities.reporter.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.posts.activities.reporter.model.TemplateId
import com.zenvilor.posts.activities.reporter.view.ReporterTargetView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ReporterTargetPresenterImpl @Inject constructor(
        private val activityModel: ActivityModel
) : RxPresenter<ReporterTargetView>(), ReporterTargetPresenter {

    /**
     * Set only by getData; saveData and nextStage replace it with rebuilt copies.
     */
    private var activityStatus: ActivityStatus? = null

    override fun getData(activityStatus: ActivityStatus) {
        this.activityStatus = activityStatus
        // Example: doing true and completed false gives true; completed true gives false whatever
        // doing and pledged are.
        var isAlreadyPledged = (activityStatus.doing() || activityStatus.pledged()) && !activityStatus.completed()
        view.setAlreadyPledged(isAlreadyPledged)
        // Throws if no tip is selected, so callers must pass a status that has one.
        val activityTip = activityStatus.selectedTip()!!
        val skill = activityStatus.detail().skillId()
        val title = activityStatus.detail().name()
        val tipShortDescription = activityTip.shortDescription()
        view.setTitle(skill, title, tipShortDescription)
        val statusPersonPicker = activityStatus.personPicker1
        val tipPersonPicker = activityTip.personPicker()
        val statusShortText = activityStatus.shortText1
        // The tip's text wins unless it is null or empty; then the detail's text is used.
        val tipShortText = checkingStrings(activityTip.shortText1(), activityStatus.detail().shortText1())
        val isTemplate = activityStatus.detail().templateId() == TemplateId.PLAN_DO_WITH_TARGET
        view.setText(statusPersonPicker, tipPersonPicker, statusShortText, tipShortText, isTemplate)
    }

    // Falls back to the template text when the loaded one is missing or empty.
    private fun checkingStrings(loadedString: String?, templateString: String?): String? {
        return if (loadedString.isNullOrEmpty()) templateString else loadedString
    }

    override fun saveData(personName: String, text: String) {
        val isValid = checkForEmptyInputFields(personName, text)
        if (isValid) {
            view.onProgress()
            // Rebuilt before posting so the saved and reported status carry the entered texts with
            // pledged true and doing false.
            activityStatus = activityStatus!!.toBuilder()
                    .shortText1(text)
                    .personPicker1(personName)
                    .pledged(true)
                    .doing(false)
                    .build()
            addDisposable(activityModel.postActivityStatusById(activityStatus)
                    .compose(waitViewLatest())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ 
                        view.onActivitySaved(activityStatus)
                    }, { error ->
                        view.onError(error) }))
        }
    }

    override fun nextStage(personName: String, text: String) {
        val isValid = checkForEmptyInputFields(personName, text)
        if (isValid) {
            // Unlike saveData, the pledge flags stay as they were and nothing is posted.
            activityStatus = activityStatus!!.toBuilder()
                    .shortText1(text)
                    .personPicker1(personName)
                    .build()
            view.nextStage(activityStatus!!)
        }
    }

    /**
     * Person is required only for the PLAN_DO_WITH_TARGET template. Example: another template,
     * person "", text "x" gives true.
     */
    private fun checkForEmptyInputFields(person: String, shortText: String): Boolean {
        var isValid = false
        // Returns false before touching the view when getData has not run yet.
        if (this.activityStatus == null) return false
        val detail = activityStatus!!.detail()
        val isTemplate = detail.templateId() == TemplateId.PLAN_DO_WITH_TARGET
        view.emptyInputsError(
                isTemplate && person.isEmpty()
                , shortText.isEmpty())
        if ((isTemplate && !person.isEmpty() && !shortText.isEmpty()) || (!isTemplate && !shortText.isEmpty()))
            isValid = true
        return isValid
    }
}
