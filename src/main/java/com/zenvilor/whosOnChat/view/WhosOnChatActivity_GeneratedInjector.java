/*
 * Interface through which Hilt's component fills a WhosOnChatActivity's fields.
 */
package com.zenvilor.whosOnChat.view;

public interface WhosOnChatActivity_GeneratedInjector {
  void injectWhosOnChatActivity(WhosOnChatActivity whosOnChatActivity);
}
