package com.zenvilor.prizes;

/**
 * Hilt's component implements this to inject a ZenvilorPrizeWinner's fields.
 */
public interface ZenvilorPrizeWinner_GeneratedInjector {
  void injectZenvilorPrizeWinner(ZenvilorPrizeWinner zenvilorPrizeWinner);
}
