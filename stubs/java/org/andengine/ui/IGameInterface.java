// Part of the stand-in for AndEngine (not served): the steps of a game's life that its host (an
// activity or view) runs: engine options and engine, then resources, scene and its population
// (each step going on when the previous one calls back), then resume, pause and destroy.
package org.andengine.ui;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

import java.io.IOException;

public interface IGameInterface {
    EngineOptions onCreateEngineOptions();

    Engine onCreateEngine(EngineOptions engineOptions);

    void onCreateResources(OnCreateResourcesCallback onCreateResourcesCallback) throws IOException;

    void onCreateScene(OnCreateSceneCallback onCreateSceneCallback) throws IOException;

    void onPopulateScene(Scene scene, OnPopulateSceneCallback onPopulateSceneCallback) throws IOException;

    void onReloadResources();

    void onDestroyResources() throws IOException;

    void onGameCreated();

    void onResumeGame();

    void onPauseGame();

    void onGameDestroyed();

    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene scene);
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}
