package com.zenvilor.di.modules;

import com.zenvilor.posts.activities.poll.presenter.PollPresenter;
import com.zenvilor.posts.activities.poll.presenter.PollPresenterImpl;
import com.zenvilor.posts.activities.quiz.presenter.QuizPresenter;
import com.zenvilor.posts.activities.quiz.presenter.QuizPresenterImpl;
import com.zenvilor.posts.activities.reporter.presenter.GalleryPresenter;
import com.zenvilor.posts.activities.reporter.presenter.GalleryPresenterImpl;
import com.zenvilor.posts.activities.reporter.presenter.TranscriptPresenter;
import com.zenvilor.posts.activities.reporter.presenter.TranscriptPresenterImpl;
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

    @Binds
    abstract PosterLauncherPresenter bindPosterLauncherPresenter(PosterLauncherPresenterImpl presenter);

    @Binds
    abstract PollPresenter bindPollPresenter(PollPresenterImpl presenter);

    @Binds
    abstract QuizPresenter bindQuizPresenter(QuizPresenterImpl presenter);

    @Binds
    abstract TranscriptPresenter bindTranscriptPresenter(TranscriptPresenterImpl presenter);

    @Binds
    abstract GalleryPresenter bindGalleryPresenter(GalleryPresenterImpl presenter);
}
