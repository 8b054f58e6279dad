// Part of the stand-in for AndEngine (not served): something the engine or an entity updates
// every frame with the seconds since the last one.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);

    void reset();
}
