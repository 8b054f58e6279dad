// Part of the stand-in for AndEngine (not served): a texture from an image stream, whose size is
// read from the image when it is made. The pixels themselves are not kept.
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTexture implements ITexture {
    private final TextureManager mTextureManager;
    private final int mWidth;
    private final int mHeight;

    public BitmapTexture(TextureManager textureManager, IInputStreamOpener inputStreamOpener) throws IOException {
        this.mTextureManager = textureManager;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = inputStreamOpener.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image this texture can read");
        }
        this.mWidth = options.outWidth;
        this.mHeight = options.outHeight;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public void load() {
        mTextureManager.loadTexture(this);
    }
}
