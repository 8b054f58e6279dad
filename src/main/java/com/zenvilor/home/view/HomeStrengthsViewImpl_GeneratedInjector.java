/*
 * Lets Hilt fill the injected fields of a HomeStrengthsViewImpl.
 */
package com.zenvilor.home.view;

public interface HomeStrengthsViewImpl_GeneratedInjector {
  void injectHomeStrengthsViewImpl(HomeStrengthsViewImpl homeStrengthsViewImpl);
}
