package com.zenvilor.prizes;

/**
 * Hilt's component implements this to inject a ClaimPrizeActivity's fields.
 */
public interface ClaimPrizeActivity_GeneratedInjector {
  void injectClaimPrizeActivity(ClaimPrizeActivity claimPrizeActivity);
}
