/*
 * Declares the hook that fills HYUpliftSelectLevel's injected fields.
 */
package com.zenvilor.games.uplift.views;

public interface HYUpliftSelectLevel_GeneratedInjector {
  void injectHYUpliftSelectLevel(HYUpliftSelectLevel hYUpliftSelectLevel);
}
