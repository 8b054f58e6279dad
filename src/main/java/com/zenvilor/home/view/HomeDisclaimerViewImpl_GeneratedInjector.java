/*
 * Lets Hilt fill the injected fields of a HomeDisclaimerViewImpl.
 */
package com.zenvilor.home.view;

public interface HomeDisclaimerViewImpl_GeneratedInjector {
  void injectHomeDisclaimerViewImpl(HomeDisclaimerViewImpl homeDisclaimerViewImpl);
}
