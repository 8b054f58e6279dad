package com.zenvilor.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zenvilor.happifyinc.R;

import java.io.File;
import java.io.IOException;

/**
 * Takes pictures with the camera app and picks them from the gallery; results come back to the
 * fragment's onActivityResult.
 */
public final class CameraUtil {
    private CameraUtil() {
    }

    /**
     * Asks the camera app for a full size picture written to a new file of the app; returns that
     * file's uri (or null when no file could be made).
     */
    public static Uri takeFullSizePicture(Fragment fragment, int requestCode) {
        try {
            File directory = new File(fragment.requireContext().getCacheDir(), "pictures");
            directory.mkdirs();
            File file = File.createTempFile("picture_", ".jpg", directory);
            Uri uri = FileProvider.getUriForFile(fragment.requireContext(),
                    fragment.getString(R.string.file_provider_authority), file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivityForResult(intent, requestCode);
            return uri;
        } catch (IOException e) {
            com.zenvilor.logging.LogUtil.e(e);
            return null;
        }
    }

    public static void selectPicture(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }
}
