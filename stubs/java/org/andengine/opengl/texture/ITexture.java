// Part of the stand-in for AndEngine (not served): an image of a known size that can be loaded
// (which here only registers it; no GPU holds it).
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();

    int getHeight();

    void load();
}
