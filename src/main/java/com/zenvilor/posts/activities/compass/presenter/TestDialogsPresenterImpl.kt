/*
 * Joins the first activity status from activityPackage with the assessments list into one pair.
 * The work runs on the io scheduler and the pair is delivered once, on the main thread, to the
 * view's onLoadedDialogs; any failure goes to onError.
 */
package com.zenvilor.posts.activities.compass.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.labs.model.DialogInfo
import com.zenvilor.labs.model.DialogModel
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.posts.activities.compass.view.TestDialogsView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the dialogs an admin can try, and an activity status of the user's (the first of the Play
 * section's) for a compass script to run on.
 */
class TestDialogsPresenterImpl @Inject constructor(
    private val dialogModel: DialogModel,
    private val activityModel: ActivityModel
) : RxPresenter<TestDialogsView>(), TestDialogsPresenter {

    override fun getDialogs() {
        addDisposable(
            Observable.combineLatest(
                activityModel.activityPackage.map { it.first() },
                dialogModel.assessmentsList
            ) { status: ActivityStatus, dialogs: List<DialogInfo> -> Pair(status, dialogs) }
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe(
                    { view.onLoadedDialogs(it.first, it.second) },
                    { view.onError(it) }
                )
        )
    }
}
