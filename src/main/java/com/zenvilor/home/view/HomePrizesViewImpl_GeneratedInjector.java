/*
 * Lets Hilt fill the injected fields of a HomePrizesViewImpl.
 */
package com.zenvilor.home.view;

public interface HomePrizesViewImpl_GeneratedInjector {
  void injectHomePrizesViewImpl(HomePrizesViewImpl homePrizesViewImpl);
}
