package com.zenvilor.posts.activities.reporter.presenter;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.posts.activities.reporter.view.TranscriptView;

/**
 * Loads the transcript of a tip's audio or video.
 */
public interface TranscriptPresenter extends Presenter<TranscriptView> {
    void getTipTranscript(String tipId);
}
