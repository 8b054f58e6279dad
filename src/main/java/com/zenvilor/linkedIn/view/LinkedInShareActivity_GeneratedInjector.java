/*
 * Hilt_LinkedInShareActivity.inject casts its component to this to fill the activity's fields.
 */
package com.zenvilor.linkedIn.view;

public interface LinkedInShareActivity_GeneratedInjector {
  void injectLinkedInShareActivity(LinkedInShareActivity linkedInShareActivity);
}
