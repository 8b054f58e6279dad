/*
 * Loads the server settings once when the presenter is created and passes them to the view. On
 * setLocale it saves the user with the new locale before switching the app's language. Each chain
 * works on the io scheduler, delivers on the main thread through waitViewLatest, and is kept with
 * addDisposable. Failures in either chain are logged and sent to the view's onError.
 */
package com.zenvilor.settings.presenter;

import com.zenvilor.i18n.model.LocaleModel;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.PresenterBundle;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.settings.model.ServerSettingsModel;
import com.zenvilor.settings.view.SettingsLanguageView;
import com.zenvilor.user.model.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Lists the languages the user may choose and saves the chosen one: on the user, then as the
 * app's language.
 */
public class SettingsLanguagePresenterImpl extends RxPresenter<SettingsLanguageView>
        implements SettingsLanguagePresenter {

    private final ServerSettingsModel serverSettingsModel;
    private final UserModel userModel;
    private final LocaleModel localeModel;

    @Inject
    public SettingsLanguagePresenterImpl(ServerSettingsModel serverSettingsModel, UserModel userModel,
                                         LocaleModel localeModel) {
        this.serverSettingsModel = serverSettingsModel;
        this.userModel = userModel;
        this.localeModel = localeModel;
    }

    @Override
    public void onCreate(PresenterBundle bundle) {
        super.onCreate(bundle);
        // firstOrError takes only the current settings, so later emissions caused by user changes
        // don't reach the view again. A stream that completes empty fails here instead.
        addDisposable(serverSettingsModel.getSettings()
                .firstOrError()
                .toObservable()
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        settings -> getView().onSettingsLoaded(settings),
                        e -> {
                            LogUtil.e("getSettings", e);
                            getView().onError(e);
                        }));
    }

    @Override
    public void setLocale(String locale) {
        getView().onProgress();
        // The app's language switches only after the user is saved with the new locale, so a
        // failed save leaves the language unchanged. Each value putUser emits starts setAppLocale
        // again.
        addDisposable(userModel.changes()
                .firstOrError()
                .flatMapObservable(user -> userModel.putUser(user.id(), user.toBuilder().locale(locale).build()))
                .flatMap(user -> localeModel.setAppLocale(locale))
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        changed -> getView().onLocaleChanged(changed),
                        e -> {
                            LogUtil.e("setLocale", e);
                            getView().onError(e);
                        }));
    }
}
