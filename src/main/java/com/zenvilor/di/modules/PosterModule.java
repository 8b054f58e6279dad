/*
 * Maps each presenter interface of the activity screens to its implementation class, one @Binds
 * per pair. Dagger checks when compiling that each implementation is a subtype of its interface
 * and can be constructed, so swapping an implementation means changing one line here. The bindings
 * run launcher, poll, quiz, the reporter steps, compass, then the completed screens.
 */
package com.zenvilor.di.modules;

import com.zenvilor.posts.activities.compass.presenter.CompassPresenter;
import com.zenvilor.posts.activities.compass.presenter.CompassPresenterImpl;
import com.zenvilor.posts.activities.compass.presenter.TestDialogsPresenter;
import com.zenvilor.posts.activities.compass.presenter.TestDialogsPresenterImpl;
import com.zenvilor.posts.activities.poll.presenter.PollPresenter;
import com.zenvilor.posts.activities.poll.presenter.PollPresenterImpl;
import com.zenvilor.posts.activities.quiz.presenter.QuizPresenter;
import com.zenvilor.posts.activities.quiz.presenter.QuizPresenterImpl;
import com.zenvilor.posts.activities.reporter.presenter.GalleryPresenter;
import com.zenvilor.posts.activities.reporter.presenter.GalleryPresenterImpl;
import com.zenvilor.posts.activities.reporter.presenter.ReporterPresenter;
import com.zenvilor.posts.activities.reporter.presenter.ReporterPresenterImpl;
import com.zenvilor.posts.activities.reporter.presenter.ReporterTargetPresenter;
import com.zenvilor.posts.activities.reporter.presenter.ReporterTipsPresenter;
import com.zenvilor.posts.activities.reporter.presenter.ReporterTipsPresenterImpl;
import com.zenvilor.posts.activities.reporter.presenter.ReporterTargetPresenterImpl;
import com.zenvilor.posts.activities.reporter.presenter.ReporterImagePresenter;
import com.zenvilor.posts.activities.reporter.presenter.ReporterImagePresenterImpl;
import com.zenvilor.posts.activities.reporter.presenter.ReporterSubmitCommunityPresenter;
import com.zenvilor.posts.activities.reporter.presenter.ReporterSubmitCommunityPresenterImpl;
import com.zenvilor.posts.activities.reporter.presenter.TranscriptPresenter;
import com.zenvilor.posts.activities.reporter.presenter.TranscriptPresenterImpl;
import com.zenvilor.posts.completed.presenter.PosterActivityCompletedPresenter;
import com.zenvilor.posts.completed.presenter.PosterActivityCompletedPresenterImpl;
import com.zenvilor.posts.completed.presenter.PosterCompletedPresenter;
import com.zenvilor.posts.completed.presenter.PosterCompletedPresenterImpl;
import com.zenvilor.posts.completed.presenter.PosterPollCompletedPresenter;
import com.zenvilor.posts.completed.presenter.PosterPollCompletedPresenterImpl;
import com.zenvilor.posts.completed.presenter.PosterQuizCompletedPresenter;
import com.zenvilor.posts.completed.presenter.PosterQuizCompletedPresenterImpl;
import com.zenvilor.posts.presenter.PosterLauncherPresenter;
import com.zenvilor.posts.presenter.PosterLauncherPresenterImpl;

import dagger.Binds;

/**
 * Presenters of the activity screens (the launcher and the poll, quiz, reporter and compass
 * screens it opens, and the completed posts). Unscoped: each screen gets its own presenter, which
 * the screen's base class keeps across re-creation.
 */
@dagger.Module
public abstract class PosterModule {

    /**
     * The launcher's presenter; the screens it opens have their own bindings below.
     */
    @Binds
    abstract PosterLauncherPresenter bindPosterLauncherPresenter(PosterLauncherPresenterImpl presenter);

    /**
     * Poll screen presenter; its completed screen is bound separately further down.
     */
    @Binds
    abstract PollPresenter bindPollPresenter(PollPresenterImpl presenter);

    /**
     * Quiz screen presenter, paired with the quiz completed binding near the end.
     */
    @Binds
    abstract QuizPresenter bindQuizPresenter(QuizPresenterImpl presenter);

    /**
     * The transcript presenter comes from the reporter package, like the next five bindings.
     */
    @Binds
    abstract TranscriptPresenter bindTranscriptPresenter(TranscriptPresenterImpl presenter);

    /**
     * Gallery presenter, also from the reporter package.
     */
    @Binds
    abstract GalleryPresenter bindGalleryPresenter(GalleryPresenterImpl presenter);

    /**
     * The main reporter presenter, bound apart from its target, tips, image and submit presenters
     * so each gets its own object.
     */
    @Binds
    abstract ReporterPresenter bindReporterPresenter(ReporterPresenterImpl presenter);

    /**
     * Target presenter of the reporter.
     */
    @Binds
    abstract ReporterTargetPresenter bindReporterTargetPresenter(ReporterTargetPresenterImpl presenter);

    /**
     * Tips presenter of the reporter.
     */
    @Binds
    abstract ReporterTipsPresenter bindReporterTipsPresenter(ReporterTipsPresenterImpl presenter);

    /**
     * Image presenter of the reporter.
     */
    @Binds
    abstract ReporterImagePresenter bindReporterImagePresenter(ReporterImagePresenterImpl presenter);

    /**
     * Community submission presenter, the last of the reporter bindings.
     */
    @Binds
    abstract ReporterSubmitCommunityPresenter bindReporterSubmitCommunityPresenter(ReporterSubmitCommunityPresenterImpl presenter);

    /**
     * Compass presenter from the compass package.
     */
    @Binds
    abstract CompassPresenter bindCompassPresenter(CompassPresenterImpl presenter);

    /**
     * TestDialogsPresenter shares the compass package and is bound the same way.
     */
    @Binds
    abstract TestDialogsPresenter bindTestDialogsPresenter(TestDialogsPresenterImpl presenter);

    /**
     * General completed-post presenter; the three bindings below cover activity, poll and quiz
     * completions.
     */
    @Binds
    abstract PosterCompletedPresenter bindPosterCompletedPresenter(PosterCompletedPresenterImpl presenter);

    /**
     * Activity completed presenter, written over two lines only for its length.
     */
    @Binds
    abstract PosterActivityCompletedPresenter bindPosterActivityCompletedPresenter(
            PosterActivityCompletedPresenterImpl presenter);

    /**
     * Completed presenter of the poll bound above.
     */
    @Binds
    abstract PosterPollCompletedPresenter bindPosterPollCompletedPresenter(PosterPollCompletedPresenterImpl presenter);

    /**
     * Completed presenter of the quiz, the last binding of the module.
     */
    @Binds
    abstract PosterQuizCompletedPresenter bindPosterQuizCompletedPresenter(PosterQuizCompletedPresenterImpl presenter);
}
