/*
 * Immutable item for the generic recycler adapter. type() returns 0 for every instance, so the
 * single delegate handles all items.
 */
package com.zenvilor.kindnesschain.widget;

import com.alapshin.genericrecyclerview.Item;

/** One picture of the compliment or design picker: its index, image URL and spoken description. */
public final class KindnessChainItem implements Item {
    private final int id;
    private final String url;
    private final String description;

    private KindnessChainItem(int id, String url, String description) {
        this.id = id;
        this.url = url;
        this.description = description;
    }

    /**
     * The only way to make an item, since the constructor is private.
     */
    public static KindnessChainItem create(int id, String url, String description) {
        return new KindnessChainItem(id, url, description);
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public int type() {
        // Fixed at 0, so all items share one view type.
        return 0;
    }

    public String url() {
        return url;
    }

    public String description() {
        return description;
    }
}
