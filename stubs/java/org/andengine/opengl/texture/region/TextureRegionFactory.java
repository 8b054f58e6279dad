// Part of the stand-in for AndEngine (not served): cuts regions out of textures.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public final class TextureRegionFactory {
    private TextureRegionFactory() {
    }

    public static TextureRegion extractFromTexture(ITexture texture) {
        return new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public static TextureRegion extractFromTexture(ITexture texture, int textureX, int textureY, int width, int height) {
        return new TextureRegion(texture, textureX, textureY, width, height);
    }
}
