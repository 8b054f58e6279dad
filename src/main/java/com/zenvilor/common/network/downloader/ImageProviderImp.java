package com.zenvilor.common.network.downloader;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zenvilor.common.network.DownloadService;
import com.zenvilor.common.network.ImageProvider;
import com.zenvilor.logging.LogUtil;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Image downloader - downloads images into the cache directory and
 * loads them into image views.
 */
public class ImageProviderImp implements ImageProvider {

    final Application context;
    final DownloadService downloader;

    public ImageProviderImp(Application context, DownloadService downloader) {
        this.context = context;
        this.downloader = downloader;
    }

    /** Downloads the png or jpg image at the specified url into the cache directory,
     * reusing an already cached copy. Emits nothing for empty or other urls.
     */
    @Override
    public Observable<File> fetch(String url) {
        if (url==null || url.length()==0) return Observable.empty();

        String fileExt = null;
        // The extension comes from a case-insensitive substring match anywhere in the url. "png"
        // is tested first, so a url containing both "png" and "jpg" gets ".png".
        if (url.toLowerCase(Locale.ENGLISH).lastIndexOf("png")>=0) fileExt = ".png";
        else if (url.toLowerCase(Locale.ENGLISH).lastIndexOf("jpg")>=0) fileExt = ".jpg";
        else return Observable.empty();

        // The cache name is derived from url.hashCode(). For example, a png url whose hash is
        // 12345 maps to cacheDir/img_12345.png.
        String cachedImagePath = context.getCacheDir().getPath() + "/img_" + url.hashCode() + fileExt;
        // The download lands under a tmp_ name and is renamed to the img_ name afterwards. The
        // img_ file checked below therefore appears only after the downloader has emitted the
        // file.
        String tempDownloadPath = context.getCacheDir().getPath() + "/tmp_" + url.hashCode() + fileExt;

        File cachedImage = new File(cachedImagePath);
        // A cached copy is returned without any network call.
        if (cachedImage.exists()) return Observable.just(cachedImage);

        return downloader.download(url,tempDownloadPath).flatMap( it -> {
            if (it==null || !it.exists()) return Observable.<File>empty();

            it.renameTo(cachedImage);
            return Observable.just(cachedImage);
        });
    }

    /** Fetches all urls one after another and emits the resulting files as a list.
     */
    @Override
    public Observable<List<File>> fetchAll(String... urls) {
        // concatMap runs one fetch at a time and keeps the results in the same order as urls.
        return Observable.fromIterable(Arrays.asList(urls))
                .concatMap( this::fetch )
                .toList()
                .toObservable();
    }


    /** Decodes the image fetched from the URL and sets it on the specified image view.
     */
    @Override
    public Observable<ImageView> downloadTo(final String url, final ImageView image) {
        // A null view short-circuits before any fetch or download starts.
        if (image==null) return Observable.empty();

        return this.fetch(url).flatMap( it -> {
            try {
                FileInputStream inputStream = new FileInputStream(it);
                final Bitmap bitmap;
                try {
                    bitmap = BitmapFactoryInstrumentation.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
                image.setImageBitmap(bitmap);
            } catch (Exception e) {
                // Read and decode failures are only logged. The view is still emitted, left
                // unchanged.
                LogUtil.d(e.getMessage());
            }
            return Observable.just(image);
        });
    }

    /** Like downloadTo, but sets the image on the activity's UI thread.
     */
    @Override
    public Observable<ImageView> downloadTo(final Activity activity, String url, final ImageView image) {
        if (image==null) return Observable.empty();

        return this.fetch(url).flatMap( it -> {
            try {
                FileInputStream inputStream = new FileInputStream(it);
                final Bitmap bitmap;
                try {
                    bitmap = BitmapFactoryInstrumentation.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
                // Reading and decoding happen on the calling thread. Only the setImageBitmap call
                // is posted to the UI thread.
                activity.runOnUiThread(() -> image.setImageBitmap(bitmap));
            } catch (Exception e) {
                LogUtil.d(e.getMessage());
            }
            return Observable.just(image);
        });
    }

}
