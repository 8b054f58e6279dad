package com.zenvilor.posts.activities.reporter.view;

/**
 * Member-injection entry point for TranscriptActivity.
 */
public interface TranscriptActivity_GeneratedInjector {
  void injectTranscriptActivity(TranscriptActivity transcriptActivity);
}
