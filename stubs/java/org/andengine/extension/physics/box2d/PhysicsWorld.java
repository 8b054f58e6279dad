// Part of the stand-in for AndEngine's Box2D extension (not served): the physics world a scene
// updates each frame, with its gravity. No bodies are simulated here.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
    private final Vector2 mGravity;
    private final boolean mAllowSleep;
    private boolean mContinuousPhysics = true;

    public PhysicsWorld(Vector2 gravity, boolean allowSleep) {
        this.mGravity = gravity;
        this.mAllowSleep = allowSleep;
    }

    public void setContinuousPhysics(boolean continuousPhysics) {
        mContinuousPhysics = continuousPhysics;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
    }

    @Override
    public void reset() {
    }
}
