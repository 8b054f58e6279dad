package com.zenvilor.login.view;

/**
 * Hilt's component implements this to inject a RegionSelectFragment's fields.
 */
public interface RegionSelectFragment_GeneratedInjector {
  void injectRegionSelectFragment(RegionSelectFragment regionSelectFragment);
}
