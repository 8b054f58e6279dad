/*
 * Hilt_DiscussionItemCell casts the cell's component to this interface to inject the cell.
 */
package com.zenvilor.communityForums.widget;

public interface DiscussionItemCell_GeneratedInjector {
  void injectDiscussionItemCell(DiscussionItemCell discussionItemCell);
}
