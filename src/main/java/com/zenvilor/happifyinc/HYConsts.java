package com.zenvilor.happifyinc;

/**
 * Marks the app's legacy screens and views (games, prizes, posts); they share no constants through
 * it any more.
 */
public interface HYConsts {
}
