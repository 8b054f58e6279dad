/*
 * Wires the home screen for Hilt. Each presenter interface for the screen and its panels, plus the
 * rate model, is bound to its implementation class, and one Integer relay is provided for refresh
 * signals. Because the relay is scoped and the bindings are not, presenters created for the same
 * retained activity share one relay even when they are separate objects. The @Binds methods stay
 * abstract, and the relay is the only binding that needs a method body.
 */
package com.zenvilor.di.modules;

import com.zenvilor.home.presenter.HomeCashPresenter;
import com.zenvilor.home.presenter.HomeCashPresenterImpl;
import com.zenvilor.home.presenter.HomeDisclaimerPresenter;
import com.zenvilor.home.presenter.HomeDisclaimerPresenterImpl;
import com.zenvilor.home.presenter.HomeExplorePresenter;
import com.zenvilor.home.presenter.HomeExplorePresenterImpl;
import com.zenvilor.home.presenter.HomeHeaderPresenter;
import com.zenvilor.home.presenter.HomeHeaderPresenterImpl;
import com.zenvilor.home.presenter.HomeNewsPresenter;
import com.zenvilor.home.presenter.HomeNewsPresenterImpl;
import com.zenvilor.home.presenter.HomePostsPresenter;
import com.zenvilor.home.presenter.HomePostsPresenterImpl;
import com.zenvilor.home.presenter.HomePresenter;
import com.zenvilor.home.presenter.HomePresenterImpl;
import com.zenvilor.home.presenter.HomePrizesPresenter;
import com.zenvilor.home.presenter.HomePrizesPresenterImpl;
import com.zenvilor.home.presenter.HomeSkillsPresenter;
import com.zenvilor.home.presenter.HomeSkillsPresenterImpl;
import com.zenvilor.home.presenter.HomeStrengthsPresenter;
import com.zenvilor.home.presenter.HomeStrengthsPresenterImpl;
import com.zenvilor.home.presenter.HomeTrackPresenter;
import com.zenvilor.home.presenter.HomeTrackPresenterImpl;
import com.zenvilor.rateus.model.RateModel;
import com.zenvilor.rateus.model.RateModelImpl;
import com.jakewharton.rxrelay3.BehaviorRelay;

import dagger.Binds;
import dagger.Provides;

/**
 * Only the refresh relay is scoped here. An implementation is shared only if its own class
 * declares a scope; otherwise each injection creates a new object.
 */
@dagger.Module
public abstract class HomeModule {
    /**
     * One relay for the screen: HomePresenter.refresh (home resumed or shown again) reaches every
     * panel's presenter through it.
     */
    @Provides
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    static BehaviorRelay<Integer> provideIntegerRelay() {
        // BehaviorRelay keeps its latest value and replays it to each new subscriber, so starting
        // at 0 gives every panel a value as soon as it subscribes. A relay never sends error or
        // completion, so panel subscriptions are not ended by it.
        return BehaviorRelay.createDefault(0);
    }

    /**
     * Requests for HomePresenter receive HomePresenterImpl, so the implementation itself must be
     * obtainable from the graph.
     */
    @Binds
    abstract HomePresenter bindHomePresenter(HomePresenterImpl presenter);

    @Binds
    abstract HomeHeaderPresenter bindHomeHeaderPresenter(HomeHeaderPresenterImpl headerPresenter);

    @Binds
    abstract HomeCashPresenter bindHomeCashPresenter(HomeCashPresenterImpl cashHeaderPresenter);

    @Binds
    abstract HomeStrengthsPresenter bindHomeStrengthsPresenter(HomeStrengthsPresenterImpl strengthsPresenter);

    @Binds
    abstract HomeNewsPresenter bindHomeNewsPresenter(HomeNewsPresenterImpl newsPresenter);

    @Binds
    abstract HomePostsPresenter bindHomePostsPresenter(HomePostsPresenterImpl postsPresenter);

    @Binds
    abstract HomeExplorePresenter bindHomeExplorePresenter(HomeExplorePresenterImpl explorePresenter);

    @Binds
    abstract HomeDisclaimerPresenter bindHomeDisclaimerPresenter(HomeDisclaimerPresenterImpl disclaimerPresenter);

    @Binds
    abstract HomeSkillsPresenter bindHomeSkillPresenter(HomeSkillsPresenterImpl skillsPresenter);

    @Binds
    abstract HomePrizesPresenter bindHomePrizesPresenter(HomePrizesPresenterImpl prizesPresenter);

    /**
     * Binding the rate model here makes it injectable wherever this module's bindings are.
     */
    @Binds
    abstract RateModel bindRateModel(RateModelImpl rateModel);

    @Binds
    abstract HomeTrackPresenter bindHomeTrackPresenter(HomeTrackPresenterImpl trackPresenter);
}
