/*
 * Lets a component inject the fields of a MessagingService instance.
 */
package com.zenvilor.fcm;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
