// Part of the stand-in for the app's REST backend (test scope): the frame each part extends.
package com.zenvilor.stub.backend;

/**
 * A part's endpoints. Each part of the app puts one class implementing this (public, with a no-arg
 * constructor) into this package; {@link Backend} finds them all when it starts and lets each add
 * its routes with {@link Backend#route}.
 */
public interface Endpoints {
    void register(Backend backend);
}
