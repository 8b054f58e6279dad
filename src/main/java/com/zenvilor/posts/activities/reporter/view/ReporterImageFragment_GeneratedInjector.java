package com.zenvilor.posts.activities.reporter.view;

/**
 * Member-injection entry point for ReporterImageFragment.
 */
public interface ReporterImageFragment_GeneratedInjector {
  void injectReporterImageFragment(ReporterImageFragment reporterImageFragment);
}
