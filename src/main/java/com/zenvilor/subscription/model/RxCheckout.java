package com.zenvilor.subscription.model;

/**
 * Declares no fields or methods.
 */
public class RxCheckout {
}
