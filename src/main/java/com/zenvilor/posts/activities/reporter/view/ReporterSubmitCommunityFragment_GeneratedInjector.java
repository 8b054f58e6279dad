/*
 * Entry point through which ReporterSubmitCommunityFragment receives its injected fields.
 */
package com.zenvilor.posts.activities.reporter.view;

/**
 * Member-injection entry point for ReporterSubmitCommunityFragment.
 */
public interface ReporterSubmitCommunityFragment_GeneratedInjector {
  void injectReporterSubmitCommunityFragment(ReporterSubmitCommunityFragment reporterSubmitCommunityFragment);
}
