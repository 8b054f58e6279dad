/*
 * Loads the current user once and hands it to the tracks view. onCreate takes only the first value
 * of the user model's change stream and subscribes on the IO scheduler. The user or the error is
 * delivered on the Android main thread.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.view.TracksView
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TracksPresenterImpl @Inject constructor(
        private val userModel: UserModel
) : RxPresenter<TracksView>(), TracksPresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)

        // The load runs only for a null bundle; with a non-null bundle no subscription is made.
        if (bundle == null) {
            addDisposable(userModel.changes()
                    .firstOrError()
                    .toObservable()
                    .compose(waitViewLatest())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                view.onUserLoaded(it)
                            },
                            {
                                view.onError(it)
                            }
                    ))
        }
    }
}
