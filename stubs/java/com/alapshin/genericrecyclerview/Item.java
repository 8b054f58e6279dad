// Stand-in for com.alapshin:genericrecyclerview (not served): an item of a generic adapter.
package com.alapshin.genericrecyclerview;

public interface Item {
    int id();

    int type();
}
