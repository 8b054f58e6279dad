/*
 * Maps the three meditation presenter interfaces to their implementations; none is scoped here, so
 * each screen that injects one gets a new presenter.
 */
package com.zenvilor.di.modules;

import com.zenvilor.meditation.presenter.MeditationListenPresenter;
import com.zenvilor.meditation.presenter.MeditationListenPresenterImpl;
import com.zenvilor.meditation.presenter.MeditationSelectPresenter;
import com.zenvilor.meditation.presenter.MeditationSelectPresenterImpl;
import com.zenvilor.meditation.presenter.MeditationWelcomePresenter;
import com.zenvilor.meditation.presenter.MeditationWelcomePresenterImpl;

import dagger.Binds;

/** The guided meditation's presenters; its data comes through the activity model. */
@dagger.Module
public abstract class MeditationModule {

    @Binds
    abstract MeditationWelcomePresenter bindWelcomePresenter(MeditationWelcomePresenterImpl presenter);

    @Binds
    abstract MeditationSelectPresenter bindSelectPresenter(MeditationSelectPresenterImpl presenter);

    /**
     * Like the other two, the listen presenter's implementation needs an injectable constructor
     * for Dagger to build it.
     */
    @Binds
    abstract MeditationListenPresenter bindListenPresenter(MeditationListenPresenterImpl presenter);
}
