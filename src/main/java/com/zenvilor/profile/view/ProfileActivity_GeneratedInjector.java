/*
 * Declares the hook through which the injection component fills the fields of a ProfileActivity.
 */
package com.zenvilor.profile.view;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
