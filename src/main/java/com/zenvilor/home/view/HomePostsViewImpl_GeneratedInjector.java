/*
 * Lets Hilt fill the injected fields of a HomePostsViewImpl.
 */
package com.zenvilor.home.view;

public interface HomePostsViewImpl_GeneratedInjector {
  void injectHomePostsViewImpl(HomePostsViewImpl homePostsViewImpl);
}
