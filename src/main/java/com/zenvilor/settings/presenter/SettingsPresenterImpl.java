/*
 * Backs the settings screen by running model calls on the io scheduler and passing their results
 * to SettingsView callbacks on the Android main thread. Each chain goes through waitViewLatest()
 * and is registered with addDisposable. onCreate starts the three loads only on a fresh start. The
 * Facebook actions chain a server call with a user reload, and most failures reach the view
 * through onError.
 */
package com.zenvilor.settings.presenter;

import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.PresenterBundle;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.partners.model.PartnerSpaceModel;
import com.zenvilor.settings.model.ServerSettings;
import com.zenvilor.settings.model.ServerSettingsModel;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.settings.view.SettingsView;
import com.zenvilor.social.RxFacebook;
import com.zenvilor.social.model.FacebookModel;
import com.zenvilor.user.model.Role;
import com.zenvilor.user.model.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingsPresenterImpl extends RxPresenter<SettingsView> implements SettingsPresenter {

    private final PartnerSpaceModel partnerSpaceModel;
    private final ServerSettingsModel serverSettingsModel;
    private final FacebookModel facebookModel;
    private final UserModel userModel;
    private final SettingsModel settingsModel;
    private final RxFacebook rxFacebook;

    @Inject
    public SettingsPresenterImpl(FacebookModel facebookModel, PartnerSpaceModel partnerSpaceModel, UserModel userModel,
                                 SettingsModel settingsModel, ServerSettingsModel serverSettingsModel, RxFacebook rxFacebook) {
        this.rxFacebook = rxFacebook;
        this.partnerSpaceModel = partnerSpaceModel;
        this.facebookModel = facebookModel;
        this.userModel = userModel;
        this.settingsModel = settingsModel;
        this.serverSettingsModel = serverSettingsModel;
    }

    @Override
    public void onCreate(PresenterBundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means restored state, so no load is started in that case.
        if (bundle == null) {
            getSettings();
            getPartnerSpace();
            getSyncMarketToken();
        }
    }
    
    @Override
    public void getPartnerSpace(){
        // firstOrError keeps only the first partner space emitted, so later updates are not
        // forwarded, and a source that completes empty ends in onError.
        addDisposable(partnerSpaceModel.getUserPartnerSpace()
            .firstOrError()
            .toObservable()
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                partnerSpace -> getView().onPartnerSpaceReceived(partnerSpace),
                e -> getView().onError(e)));
    }

    @Override
    public void getSettings() {

        // Progress is sent on its own one-item stream with the same composition, so onProgress
        // reaches the view separately from the settings result.
        addDisposable(Observable.just(true)
            .compose(waitViewLatest())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> getView().onProgress(),
                e -> {
                    getView().onError(e);
                    LogUtil.e("progress", e);
                }));

        addDisposable(serverSettingsModel.getSettings()
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                settings -> getView().onSettingsLoaded(settings),
                e -> {
                    getView().onError(e);
                    LogUtil.e("getSettings", e);
                }));
    }

    @Override
    public void getSyncMarketToken(){
        addDisposable(userModel.getUser()
            .firstOrError()
            .toObservable()
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                user ->{
                    // A null role list counts as not admin. For example, roles [ADMIN] give true,
                    // and null gives false.
                    boolean hasAdminRole = user.roles() != null ? user.roles().contains(Role.ADMIN) : false;
                    // The token is read from settingsModel inside the main-thread callback, at the
                    // time the user arrives, not when the method was called.
                    getView().onSyncTokenGained(hasAdminRole, settingsModel.getSyncMarketAccessToken());
                },
                e -> getView().onError(e)));
    }

    @Override
    public void saveSettings(ServerSettings settings, byte[] photo) {
        // onProgress is called directly when the method runs, not through the composed stream, so
        // this depends on getView() at call time.
        getView().onProgress();
        // The accessibility mode is stored locally before the server save starts. It stays stored
        // even if the save later fails.
        settingsModel.setAccessibilityMode(settings.accessibilityMode());

        addDisposable(serverSettingsModel.saveSettings(settings, photo)
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                __ -> getView().onSettingsSaved(),
                e -> getView().onError(e)));
    }

    @Override
    public void impersonateUser(int userId) {
        // Emitted items are ignored and errors are only logged, so the view hears only about
        // successful completion.
        addDisposable(serverSettingsModel.impersonateUser(userId)
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                __ -> {},
                e -> LogUtil.e("impersonateUser", e),
                () -> getView().onUserImpersonationEnabled()));
    }

    @Override
    public void connectFacebook() {
        getView().onProgress();
        // The login token feeds connectFacebook on io. andThen turns its completion into one item,
        // so the chain can flatMap into a user reload.
        addDisposable(rxFacebook.login()
            .flatMapCompletable(token ->
                facebookModel.connectFacebook(token)
                    .subscribeOn(Schedulers.io()))
            .andThen(Observable.just(true))
            .doOnError(__ -> rxFacebook.logout())
            .flatMap(__ -> userModel.getUser())
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                user -> {},
                e -> {
                // On failure the view gets both the error and the disconnected state, so its
                // Facebook control can return to unlinked.
                getView().onError(e);
                getView().onFacebookDisconnected();
                    LogUtil.d("connectFacebook", e);
                }));
    }

    @Override
    public void disconnectFacebook() {
        getView().onProgress();
        addDisposable(facebookModel.disconnectFacebook()
            .andThen(Observable.just(true))
            .doOnNext(__ -> {
                rxFacebook.logout();

                String loginType = settingsModel.getLoginType();

                // Only a stored login type of "facebook" is removed; any other type is kept.
                if ("facebook".equals(loginType)) {
                    settingsModel.removeLoginType();
                }
            })
            .flatMap(__ -> userModel.getUser())
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                user -> {},
                e -> {
                getView().onError(e);
                    LogUtil.d("disconnectFacebook", e);
                }));
    }
}
