/*
 * Hilt's component implements this to inject an AdViewGroup's fields.
 */
package com.zenvilor.ads.view;

public interface AdViewGroup_GeneratedInjector {
  void injectAdViewGroup(AdViewGroup adViewGroup);
}
