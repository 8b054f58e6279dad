/*
 * Lets the Hilt component fill a ListParallaxFragment's injected fields;
 * Hilt_ListParallaxFragment.inject calls it.
 */
package com.zenvilor.communityForums.fragment;

public interface ListParallaxFragment_GeneratedInjector {
  void injectListParallaxFragment(ListParallaxFragment listParallaxFragment);
}
