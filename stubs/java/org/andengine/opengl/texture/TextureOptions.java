// Part of the stand-in for AndEngine (not served): how a texture is filtered when scaled.
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions BILINEAR = new TextureOptions(true);

    private final boolean mSmooth;

    private TextureOptions(boolean smooth) {
        this.mSmooth = smooth;
    }
}
