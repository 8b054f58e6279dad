package com.zenvilor.posts.activities.reporter.view;

/**
 * Member-injection entry point for ReporterTipsFragment.
 */
public interface ReporterTipsFragment_GeneratedInjector {
  void injectReporterTipsFragment(ReporterTipsFragment reporterTipsFragment);
}
