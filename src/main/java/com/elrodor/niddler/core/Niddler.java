package com.elrodor.niddler.core;

/**
 * The network inspector's base: a platform build of it (AndroidNiddler) is made by its Builder and
 * closes its platform part with closePlatform. This build inspects nothing.
 */
public abstract class Niddler {

    /** The platform part of a Niddler. */
    public interface PlatformNiddler {
        void closePlatform();
    }

    public abstract static class Builder<T extends Niddler> {
        public abstract T build();
    }
}
