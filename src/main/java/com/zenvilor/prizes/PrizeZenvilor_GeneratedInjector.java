package com.zenvilor.prizes;

/**
 * Hilt's component implements this to inject a PrizeZenvilor's fields.
 */
public interface PrizeZenvilor_GeneratedInjector {
  void injectPrizeZenvilor(PrizeZenvilor prizeZenvilor);
}
