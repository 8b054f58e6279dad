package com.zenvilor.profile.view;

/**
 * Hilt calls this to fill the injected fields of HelpResourcesActivity.
 */
public interface HelpResourcesActivity_GeneratedInjector {
  void injectHelpResourcesActivity(HelpResourcesActivity helpResourcesActivity);
}
