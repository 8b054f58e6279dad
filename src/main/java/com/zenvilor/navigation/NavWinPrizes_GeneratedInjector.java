package com.zenvilor.navigation;

/**
 * Hilt's component implements this to inject a NavWinPrizes's fields.
 */
public interface NavWinPrizes_GeneratedInjector {
  void injectNavWinPrizes(NavWinPrizes navWinPrizes);
}
