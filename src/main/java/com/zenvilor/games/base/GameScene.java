package com.zenvilor.games.base;

import org.andengine.entity.scene.Scene;

/**
 * A game's scene that is told when its activity pauses and resumes (GameActivity forwards both),
 * so it can stop and restart its own timers and sounds.
 */
public class GameScene extends Scene {

    public void onResume() {
    }

    public void onPause() {
    }
}
