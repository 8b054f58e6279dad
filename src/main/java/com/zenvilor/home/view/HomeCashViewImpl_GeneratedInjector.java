/*
 * Lets Hilt fill the injected fields of a HomeCashViewImpl.
 */
package com.zenvilor.home.view;

public interface HomeCashViewImpl_GeneratedInjector {
  void injectHomeCashViewImpl(HomeCashViewImpl homeCashViewImpl);
}
