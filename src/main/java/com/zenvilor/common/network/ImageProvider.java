/*
 * Declares image fetching: one or several urls become files, or an image is downloaded into an
 * ImageView, optionally with an Activity.
 */
package com.zenvilor.common.network;

import android.app.Activity;
import android.widget.ImageView;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

public interface ImageProvider {
    Observable<File> fetch(String url);
    Observable<List<File>> fetchAll(String... urls);

    Observable<ImageView> downloadTo(String url, ImageView image);
    Observable<ImageView> downloadTo(final Activity activity, String url, final ImageView image);

}
