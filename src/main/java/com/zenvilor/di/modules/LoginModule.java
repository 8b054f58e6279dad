/*
 * Wires sign-in: the login API service comes from the shared Retrofit, and the login manager, the
 * terms agreement model and four presenter interfaces each resolve to their implementation
 * classes. Nothing here is scoped, so each injection builds a new object unless its implementation
 * class carries a scope of its own.
 */
package com.zenvilor.di.modules;

import com.zenvilor.login.model.LoginApiService;
import com.zenvilor.login.model.LoginManager;
import com.zenvilor.login.model.LoginManagerImpl;
import com.zenvilor.login.model.TosAgreementModel;
import com.zenvilor.login.model.TosAgreementModelImpl;
import com.zenvilor.login.presenter.LanguageSelectPresenter;
import com.zenvilor.login.presenter.LanguageSelectPresenterImpl;
import com.zenvilor.login.presenter.LoginPresenter;
import com.zenvilor.login.presenter.LoginPresenterImpl;
import com.zenvilor.login.presenter.RegionSelectPresenter;
import com.zenvilor.login.presenter.RegionsSelectPresenterImpl;
import com.zenvilor.login.presenter.TosAgreementPresenter;
import com.zenvilor.login.presenter.TosAgreementPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/** Sign-in: its API, the login manager, and the presenters of the login, language, region and terms screens. */
@dagger.Module
public abstract class LoginModule {

    @Provides
    static LoginApiService provideLoginApiService(Retrofit retrofit) {
        return retrofit.create(LoginApiService.class);
    }

    /**
     * The login manager is unscoped here, so two screens injecting it do not share it through this
     * binding.
     */
    @Binds
    abstract LoginManager bindLoginManager(LoginManagerImpl manager);

    @Binds
    abstract LoginPresenter bindLoginPresenter(LoginPresenterImpl presenter);

    @Binds
    abstract LanguageSelectPresenter bindLanguageSelectPresenter(LanguageSelectPresenterImpl presenter);

    /**
     * Look for RegionsSelectPresenterImpl, with the extra s, when changing this presenter.
     */
    @Binds
    abstract RegionSelectPresenter bindRegionSelectPresenter(RegionsSelectPresenterImpl presenter);

    @Binds
    abstract TosAgreementModel bindTosAgreementModel(TosAgreementModelImpl model);

    @Binds
    abstract TosAgreementPresenter bindTosAgreementPresenter(TosAgreementPresenterImpl presenter);
}
