package com.zenvilor.subscription.view;

/**
 * The premium feature that sent the user to the paywall; its slide is shown first.
 */
public enum SubscriptionSource {
    STATS,
    GAMES,
    STRENGTHS,
    MEDITATION
}
