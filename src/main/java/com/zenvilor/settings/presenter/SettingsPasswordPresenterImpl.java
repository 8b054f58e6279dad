/*
 * Shows progress, then waits for the first settings emission before calling the model's
 * savePassword, which needs getSettings to have emitted. Success goes to onPasswordChanged, and
 * any failure is logged and sent to onError.
 */
package com.zenvilor.settings.presenter;

import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.settings.model.ServerSettingsModel;
import com.zenvilor.settings.view.SettingsPasswordView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Saves a new password on the signed-in user (the model saves on the user its settings read).
 */
public class SettingsPasswordPresenterImpl extends RxPresenter<SettingsPasswordView>
        implements SettingsPasswordPresenter {

    private final ServerSettingsModel serverSettingsModel;

    @Inject
    public SettingsPasswordPresenterImpl(ServerSettingsModel serverSettingsModel) {
        this.serverSettingsModel = serverSettingsModel;
    }

    @Override
    public void savePassword(String password) {
        // Progress ends only in onPasswordChanged or onError.
        getView().onProgress();
        // The settings value is ignored; only its arrival matters. Each value savePassword emits
        // calls onPasswordChanged, and an empty settings stream fails through firstOrError.
        addDisposable(serverSettingsModel.getSettings()
                .firstOrError()
                .flatMapObservable(settings -> serverSettingsModel.savePassword(password))
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        __ -> getView().onPasswordChanged(),
                        e -> {
                            LogUtil.e("savePassword", e);
                            getView().onError(e);
                        }));
    }
}
