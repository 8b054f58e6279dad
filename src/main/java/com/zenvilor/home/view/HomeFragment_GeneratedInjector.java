/*
 * Lets Hilt fill the injected fields of a HomeFragment.
 */
package com.zenvilor.home.view;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
