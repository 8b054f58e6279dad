/*
 * Injection hook through which a HomeTrackViewImpl receives its dependencies.
 */
package com.zenvilor.home.view;

public interface HomeTrackViewImpl_GeneratedInjector {
  void injectHomeTrackViewImpl(HomeTrackViewImpl homeTrackViewImpl);
}
