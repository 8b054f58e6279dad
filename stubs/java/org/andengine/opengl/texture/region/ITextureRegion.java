// Part of the stand-in for AndEngine (not served): a rectangle of a texture, which sprites show.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
    ITexture getTexture();

    float getWidth();

    float getHeight();

    void setTextureWidth(float width);

    ITextureRegion deepCopy();
}
