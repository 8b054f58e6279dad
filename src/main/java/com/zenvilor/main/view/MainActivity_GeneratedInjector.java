/*
 * Contract the Hilt activity component fulfils to inject MainActivity's fields.
 */
package com.zenvilor.main.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
