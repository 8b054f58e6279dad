/*
 * Maps the two greeting presenter interfaces to their implementation classes, so screens ask for
 * the interface and Dagger builds the implementation through its injectable constructor.
 */
package com.zenvilor.di.modules;

import com.zenvilor.greeting.presenter.GreetingAccessibilityPresenter;
import com.zenvilor.greeting.presenter.GreetingAccessibilityPresenterImpl;
import com.zenvilor.greeting.presenter.GreetingStartPresenter;
import com.zenvilor.greeting.presenter.GreetingStartPresenterImpl;

import dagger.Binds;

/**
 * The presenters of the greeting before sign-up and of its accessibility settings.
 */
@dagger.Module
public abstract class GreetingModule {

    @Binds
    abstract GreetingStartPresenter bindGreetingStartPresenter(GreetingStartPresenterImpl presenter);

    /**
     * This binding adds no scope, so each injection builds a new presenter.
     */
    @Binds
    abstract GreetingAccessibilityPresenter bindGreetingAccessibilityPresenter(GreetingAccessibilityPresenterImpl presenter);
}
