/*
 * Hilt's component implements this to fill InviteActivity's injected fields.
 */
package com.zenvilor.invites.view;

public interface InviteActivity_GeneratedInjector {
  void injectInviteActivity(InviteActivity inviteActivity);
}
