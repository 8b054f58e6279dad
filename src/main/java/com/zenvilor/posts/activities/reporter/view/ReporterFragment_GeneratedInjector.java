package com.zenvilor.posts.activities.reporter.view;

/**
 * Member-injection entry point for ReporterFragment.
 */
public interface ReporterFragment_GeneratedInjector {
  void injectReporterFragment(ReporterFragment reporterFragment);
}
