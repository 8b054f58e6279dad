// Part of the stand-in for AndEngine (not served): keeps track of the loaded textures.
package org.andengine.opengl.texture;

import java.util.LinkedHashSet;
import java.util.Set;

public class TextureManager {
    private final Set<ITexture> mLoadedTextures = new LinkedHashSet<>();

    public synchronized void loadTexture(ITexture texture) {
        mLoadedTextures.add(texture);
    }
}
