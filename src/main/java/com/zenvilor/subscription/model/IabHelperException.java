/*
 * Checked exception with a message only; RxCheckout signals it when subscriptions are unsupported.
 */
package com.zenvilor.subscription.model;

public class IabHelperException extends Exception {
    public IabHelperException(String msg) {
        super(msg);
    }
}
