package com.zenvilor.games.hog.models;

import io.reactivex.rxjava3.core.Observable;

/**
 * The scenes of Savor Quest, as the installed "hog" package describes them.
 */
public interface HogModel {
    /** The scene of this name (hog/NAME/scene.json); an error when it can't be read. */
    Observable<HogScene> loadScene(String name);
}
