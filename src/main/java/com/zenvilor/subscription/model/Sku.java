/*
 * Fixed yearly and monthly subscription plans, each carrying its store product id string.
 */
package com.zenvilor.subscription.model;

public enum Sku {
    YEARLY("com.zenvilor.happifyinc.year"),
    MONTHLY("com.zenvilor.happifyinc.month");

    public final String id;

    Sku(String id) {
        this.id = id;
    }
}
