package com.zenvilor.posts.activities.reporter.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.posts.activities.reporter.model.TranscriptModel;

/**
 * The transcript screen as its presenter sees it.
 */
public interface TranscriptView extends ErrorMvpView {
    void onTranscriptLoaded(TranscriptModel model);
}
