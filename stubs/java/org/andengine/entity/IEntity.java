// Part of the stand-in for AndEngine (not served): a node of the scene: where it is (y grows
// upwards, the position is that of its centre), its size, scale, turn, colour and visibility, its
// children, and the modifiers and handlers that change it every frame.
package org.andengine.entity;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

public interface IEntity {
    float getX();

    float getY();

    void setX(float x);

    void setY(float y);

    void setPosition(float x, float y);

    float getWidth();

    float getHeight();

    float getScaleX();

    float getScaleY();

    void setScale(float scale);

    float getScaleCenterX();

    float getScaleCenterY();

    float getRotation();

    void setRotation(float rotation);

    float getAlpha();

    void setAlpha(float alpha);

    void setColor(float red, float green, float blue);

    void setColor(float red, float green, float blue, float alpha);

    void setColor(Color color);

    boolean isVisible();

    void setVisible(boolean visible);

    int getTag();

    void setTag(int tag);

    IEntity getParent();

    void setParent(IEntity parent);

    int getChildCount();

    IEntity getChildByTag(int tag);

    void attachChild(IEntity child);

    boolean detachChild(IEntity child);

    void detachChildren();

    boolean detachSelf();

    void registerEntityModifier(IEntityModifier modifier);

    boolean unregisterEntityModifier(IEntityModifier modifier);

    void clearEntityModifiers();

    void resetEntityModifiers();

    int getEntityModifierCount();

    void registerUpdateHandler(IUpdateHandler handler);

    boolean unregisterUpdateHandler(IUpdateHandler handler);

    void clearUpdateHandlers();

    void onUpdate(float secondsElapsed);

    void onDraw(GLState glState, Camera camera);

    void reset();

    void dispose();

    boolean isDisposed();

    float[] getSceneCenterCoordinates();

    float[] convertLocalCoordinatesToSceneCoordinates(float x, float y);

    float[] convertSceneCoordinatesToLocalCoordinates(float x, float y);

    /** Whether the scene point lies on this entity. */
    boolean contains(float sceneX, float sceneY);

    boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY);
}
