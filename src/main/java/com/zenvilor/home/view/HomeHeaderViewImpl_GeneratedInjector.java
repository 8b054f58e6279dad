/*
 * Lets Hilt fill the injected fields of a HomeHeaderViewImpl.
 */
package com.zenvilor.home.view;

public interface HomeHeaderViewImpl_GeneratedInjector {
  void injectHomeHeaderViewImpl(HomeHeaderViewImpl homeHeaderViewImpl);
}
