/*
 * Declares the method that injects a NotificationFollowActivity's fields.
 */
package com.zenvilor.notification.view;

public interface NotificationFollowActivity_GeneratedInjector {
  void injectNotificationFollowActivity(NotificationFollowActivity notificationFollowActivity);
}
