package com.zenvilor.posts.activities.reporter.view;

/**
 * Member-injection entry point for PosterGalleryActivity.
 */
public interface PosterGalleryActivity_GeneratedInjector {
  void injectPosterGalleryActivity(PosterGalleryActivity posterGalleryActivity);
}
