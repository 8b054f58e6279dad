package com.zenvilor.posts.activities.reporter.presenter;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.posts.activities.reporter.view.ZenvilorGalleryView;

/**
 * Loads the app's own picture album for a post.
 */
public interface GalleryPresenter extends Presenter<ZenvilorGalleryView> {
    void getGalleryList();
}
