/*
 * Supplies the invite feature: a Retrofit-backed InviteApiService, plus bindings for the invite
 * model and presenter, none of them scoped by this module.
 */
package com.zenvilor.di.modules;

import com.zenvilor.invites.model.InviteApiService;
import com.zenvilor.invites.model.InviteModel;
import com.zenvilor.invites.model.InviteModelImpl;
import com.zenvilor.invites.presenter.InvitePresenter;
import com.zenvilor.invites.presenter.InvitePresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public abstract class InviteModule {

    @Provides
    static InviteApiService provideInviteApiService(Retrofit retrofit) {
        // Unscoped, so each injection asks the default Retrofit instance for a new service proxy.
        return retrofit.create(InviteApiService.class);
    }

    @Binds
    abstract InviteModel bindInviteModel(InviteModelImpl inviteModelImpl);

    @Binds
    abstract InvitePresenter bindInvitePresenter(InvitePresenterImpl invitePresenterImpl);
}
