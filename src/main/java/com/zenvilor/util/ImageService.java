/*
 * Loads an image url into a view through Picasso's shared instance. A null or empty url leaves the
 * view untouched.
 */
package com.zenvilor.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads images from the web into views.
 */
public final class ImageService {
    private ImageService() {
    }

    public static void downloadInto(String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Picasso.get().load(url).into(imageView);
    }
}
