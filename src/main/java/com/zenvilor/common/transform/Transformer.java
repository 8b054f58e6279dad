package com.zenvilor.common.transform;

/**
 * Converts between a model value and the value a view shows.
 */
public interface Transformer<T, R> {
    R transformFrom(T value);

    T transformTo(R value);
}
