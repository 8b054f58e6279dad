package com.zenvilor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenvilor.logging.LogUtil;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

/**
 * Reads files under "data/" in the app's external files directory, falling back to the internal
 * files directory when external storage is unavailable.
 */
public class ExpansionManager {

    private final Context context;

    public ExpansionManager(Context context) {
        this.context = context;
    }

    public File getFileFromStorage(String fileName) {
        // getExternalFilesDir returns null when shared storage is not mounted.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }

        // The file's existence is not checked here.
        return new File(root, "data/" + fileName);
    }

    public InputStream getInputStream(String pathToFile) throws IOException {
        return new FileInputStream(getFileFromStorage(pathToFile));
    }

    /**
     * Maps the whole file read-only and decodes it with the platform default charset. Any failure,
     * including a missing file, is logged and gives null.
     */
    public String getContentFromFile(String path) {

        String content = null;

        File root = context.getExternalFilesDir(null);
        if(root == null) {
            root = context.getFilesDir();
        }
        File file = new File(root, "data/" + path);

        try (FileInputStream inputStream = new FileInputStream(file)) {
            FileChannel fc = inputStream.getChannel();
            // An empty file maps zero bytes and yields "", not null, so callers treat it as a
            // successful read.
            MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
            content = Charset.defaultCharset().decode(bb).toString();
        } catch (Exception ex) {
            LogUtil.e(ex);
        }
        return content;
    }

    /**
     * Returns the content of the file at pathToFile, read with the default charset,
     * or, if that fails, reads all bytes and converts them with UTF-8.
     * If an error occurs this function returns null.
     *
     * @param pathToFile - The filename to load
     * @return text content of the file or null if an error occur
     */
    public String getTextFileContent(String pathToFile) {
        return getTextFileContent(pathToFile, "UTF-8");
    }

    /**
     * Returns the content of the file at pathToFile, read with the default charset,
     * or, if that fails, reads all bytes and converts them with the given charset.
     * If an error occurs this function returns null.
     *
     * @param pathToFile        - The filename to load
     * @param characterEncoding - The character encoding
     * @return text content of the file or null if an error occur
     */
    public String getTextFileContent(String pathToFile, String characterEncoding) {
        String content = null;

        // The given encoding is used only when this first read fails. A readable file is always
        // decoded with the default charset.
        content = getContentFromFile(pathToFile);
        if(content != null)
        {
            return  content;
        }

        try (InputStream inputStream = getInputStream(pathToFile)) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            content = new String(buffer, characterEncoding);
        } catch (Exception ex) {
            content = null;
        }
        return content;
    }

    /**
     * Returns null and logs when the file cannot be opened or decoded.
     */
    public Bitmap getBitmap(String pathToFile) {
        Bitmap bitmap = null;
        try (InputStream inputStream = getInputStream(pathToFile)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel and has no alpha channel, so transparency in the
            // image is lost.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactoryInstrumentation.decodeStream(inputStream, null, options);
        } catch (Exception ex) {
            bitmap = null;
            LogUtil.e("ERROR LOAD BITMAP >>> " +ex.getMessage());
        }
        return bitmap;
    }
}
