package com.zenvilor.util;

import android.content.Context;
import android.net.Uri;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

public class UriUtil {

    public static byte[] toByteArray(Context context, Uri imageUri) throws IOException {
        // try-with-resources closes the stream after reading.
        try (InputStream is = context.getContentResolver().openInputStream(imageUri)) {
            if (is != null)
                return ByteStreams.toByteArray(is);
        }

        // Reached only when the resolver returned no stream.
        return null;
    }

    public static String extractId(Uri uri) {
        String queryId = uri.getQuery();
        String pathId = uri.getLastPathSegment();
        // The whole raw query string is used as the id, unless it carries an af_deeplink
        // parameter. In that case the last path segment is used.
        if ((queryId != null && uri.getQueryParameter("af_deeplink") == null)){
            return queryId;
        } else {
            return pathId;
        }
    }
}
