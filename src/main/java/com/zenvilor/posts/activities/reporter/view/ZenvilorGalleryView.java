package com.zenvilor.posts.activities.reporter.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.posts.activities.reporter.model.GalleryItem;

import java.util.List;

/**
 * The picture album screen as its presenter sees it.
 */
public interface ZenvilorGalleryView extends ErrorMvpView {
    void completeLoaded(List<GalleryItem> items);
}
