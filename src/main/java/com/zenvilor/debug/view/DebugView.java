/*
 * View callbacks for a debug screen: one delivers the loaded settings, the other confirms they
 * were applied.
 */
package com.zenvilor.debug.view;

import com.zenvilor.mvp.view.MvpView;

import java.util.Map;

public interface DebugView extends MvpView {
  void onSettingsLoaded(String dataVersion, String baseUrl, String picUrl,
                        Map<String, String> configInfo, String customUrl);
  void onSettingsApplied();
}
