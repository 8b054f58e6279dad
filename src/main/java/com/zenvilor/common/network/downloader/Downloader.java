/*
 * Wraps DownloadApiService: download turns each streamed response into a file on disk, while
 * getFile hands the raw response to callers that read the body themselves.
 */
package com.zenvilor.common.network.downloader;

import com.zenvilor.common.network.DownloadService;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/** Streams files of the data host into local files. */
public class Downloader implements DownloadService {
    private final DownloadApiService downloadApiService;

    public Downloader(DownloadApiService downloadApiService) {
        this.downloadApiService = downloadApiService;
    }

    @Override
    public Observable<File> download(String url, String destination) {
        return downloadApiService.download(url).map(response -> {
            // A non-2xx status or a missing body fails the Observable with HttpException before
            // any file is touched.
            if (!response.isSuccessful() || response.body() == null) {
                throw new HttpException(response);
            }
            File file = new File(destination);
            // The body, its stream and the file stream are closed in reverse order whether copying
            // succeeds or throws.
            try (ResponseBody body = response.body();
                 InputStream in = body.byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // Removes the partly written file so a failed download leaves nothing at the
                // destination, then rethrows to fail the stream.
                file.delete();
                throw e;
            }
            return file;
        });
    }

    @Override
    public Observable<Response<ResponseBody>> getFile(String url) {
        return downloadApiService.download(url);
    }
}
