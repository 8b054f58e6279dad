/*
 * Maps each profile and user presenter interface to its Impl class with @Binds, so injecting the
 * interface supplies the Impl. No scope is set here, so these aliases add no caching. Each Impl
 * must be constructible by the graph for it to compile.
 */
package com.zenvilor.di.modules;

import com.zenvilor.profile.presenter.ProfileCommunityPresenter;
import com.zenvilor.profile.presenter.ProfileCommunityPresenterImpl;
import com.zenvilor.profile.presenter.ProfileOtherPresenter;
import com.zenvilor.profile.presenter.ProfileOtherPresenterImpl;
import com.zenvilor.profile.presenter.ProfilePersonalPresenter;
import com.zenvilor.profile.presenter.ProfilePersonalPresenterImpl;
import com.zenvilor.profile.presenter.ProfilePresenter;
import com.zenvilor.profile.presenter.ProfilePresenterImpl;
import com.zenvilor.user.presenter.HappinessScorePresenter;
import com.zenvilor.user.presenter.HappinessScorePresenterImpl;
import com.zenvilor.user.presenter.MedalPresenter;
import com.zenvilor.user.presenter.MedalPresenterImpl;
import com.zenvilor.user.presenter.UserPostListPresenter;
import com.zenvilor.user.presenter.UserPostListPresenterImpl;

import dagger.Binds;

@dagger.Module
public abstract class ProfileModule {

    @Binds
    public abstract ProfileCommunityPresenter bindProfileCommunityPresenter(ProfileCommunityPresenterImpl presenter);

    @Binds
    public abstract ProfileOtherPresenter bindProfileOtherPresenter(ProfileOtherPresenterImpl presenter);

    @Binds
    public abstract ProfilePersonalPresenter bindProfilePersonalPresenter(ProfilePersonalPresenterImpl presenter);

    @Binds
    public abstract ProfilePresenter bindProfilePresenter(ProfilePresenterImpl presenter);

    @Binds
    public abstract HappinessScorePresenter bindHappinessScorePresenter(HappinessScorePresenterImpl presenter);

    @Binds
    public abstract MedalPresenter bindMedalPrePresenter(MedalPresenterImpl presenter);

    @Binds
    public abstract UserPostListPresenter bindUserPostListPresenter(UserPostListPresenterImpl presenter);
}
