/*
 * Declares the single injection entry point for a UserAvatarViewImpl.
 */
package com.zenvilor.user.view;

public interface UserAvatarViewImpl_GeneratedInjector {
  void injectUserAvatarViewImpl(UserAvatarViewImpl userAvatarViewImpl);
}
