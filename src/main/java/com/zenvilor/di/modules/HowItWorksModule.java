/*
 * Binds HowItWorksPresenter to HowItWorksPresenterImpl, with no scope added by this module.
 */
package com.zenvilor.di.modules;

import com.zenvilor.howitworks.presenter.HowItWorksPresenter;
import com.zenvilor.howitworks.presenter.HowItWorksPresenterImpl;

import dagger.Binds;

@dagger.Module
public abstract class HowItWorksModule {

    @Binds
    abstract HowItWorksPresenter bindPresenter(HowItWorksPresenterImpl presenterImpl);
}
