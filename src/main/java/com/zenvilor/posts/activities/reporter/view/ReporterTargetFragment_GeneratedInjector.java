package com.zenvilor.posts.activities.reporter.view;

/**
 * Member-injection entry point for ReporterTargetFragment.
 */
public interface ReporterTargetFragment_GeneratedInjector {
  void injectReporterTargetFragment(ReporterTargetFragment reporterTargetFragment);
}
