/*
 * Declares the method that injects a NotificationActivity's fields.
 */
package com.zenvilor.notification.view;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
