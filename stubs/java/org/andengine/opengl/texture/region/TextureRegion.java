// Part of the stand-in for AndEngine (not served): a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final ITexture mTexture;
    private final float mTextureX;
    private final float mTextureY;
    private float mTextureWidth;
    private final float mTextureHeight;

    public TextureRegion(ITexture texture, float textureX, float textureY, float textureWidth, float textureHeight) {
        this.mTexture = texture;
        this.mTextureX = textureX;
        this.mTextureY = textureY;
        this.mTextureWidth = textureWidth;
        this.mTextureHeight = textureHeight;
    }

    @Override
    public ITexture getTexture() {
        return mTexture;
    }

    @Override
    public float getWidth() {
        // No scale or rotation here; AndEngine's region multiplies by its scale and swaps width
        // and height when rotated.
        return mTextureWidth;
    }

    @Override
    public float getHeight() {
        return mTextureHeight;
    }

    @Override
    public void setTextureWidth(float width) {
        mTextureWidth = width;
    }

    @Override
    public TextureRegion deepCopy() {
        return new TextureRegion(mTexture, mTextureX, mTextureY, mTextureWidth, mTextureHeight);
    }
}
