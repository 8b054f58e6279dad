/*
 * Lets Hilt fill the injected fields of a HomeExploreViewImpl.
 */
package com.zenvilor.home.view;

public interface HomeExploreViewImpl_GeneratedInjector {
  void injectHomeExploreViewImpl(HomeExploreViewImpl homeExploreViewImpl);
}
