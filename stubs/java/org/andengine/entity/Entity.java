// Part of the stand-in for AndEngine (not served): a scene node that holds its values and its
// children and advances its modifiers, handlers and children each frame. Its position is that of
// its centre in its parent's space, whose origin is the parent's bottom left corner (y grows
// upwards); it scales and turns (clockwise, in degrees) about its centre. Nothing is drawn.
package org.andengine.entity;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every value in plain fields and moves points between spaces by working each ancestor's
 * centre offset, scale and turn out directly, rather than through the transformation matrices
 * AndEngine's entity keeps. Each frame runs the modifiers, then the update handlers, then the
 * children, each over a copy of its list and skipping any entry removed meanwhile, so a callback
 * may unregister or detach itself without breaking the loop. The coordinate conversions cast each
 * entity on the parent chain to Entity.
 */
public class Entity implements IEntity {
    private static final float ANCHOR = 0.5f;

    private final float mInitialX;
    private final float mInitialY;
    protected float mX;
    protected float mY;
    protected float mWidth;
    protected float mHeight;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mRotation;
    private float mRed = 1f, mGreen = 1f, mBlue = 1f, mAlpha = 1f;
    private boolean mVisible = true;
    private boolean mDisposed;
    private int mTag = Integer.MIN_VALUE;
    private IEntity mParent;
    private final List<IEntity> mChildren = new ArrayList<>();
    private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

    public Entity() {
        this(0f, 0f);
    }

    public Entity(float x, float y) {
        this(x, y, 0f, 0f);
    }

    public Entity(float x, float y, float width, float height) {
        this.mX = mInitialX = x;
        this.mY = mInitialY = y;
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setX(float x) {
        mX = x;
    }

    @Override
    public void setY(float y) {
        mY = y;
    }

    @Override
    public void setPosition(float x, float y) {
        mX = x;
        mY = y;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    @Override
    public float getScaleX() {
        return mScaleX;
    }

    @Override
    public float getScaleY() {
        return mScaleY;
    }

    @Override
    public void setScale(float scale) {
        mScaleX = scale;
        mScaleY = scale;
    }

    /** The scale centre, relative to the size (0.5 is the middle). */
    @Override
    public float getScaleCenterX() {
        // Fixed at the middle here, and localToParent always scales and turns about that middle,
        // whereas AndEngine's entity keeps a scale centre that setScaleCenter can change.
        return ANCHOR;
    }

    @Override
    public float getScaleCenterY() {
        return ANCHOR;
    }

    @Override
    public float getRotation() {
        return mRotation;
    }

    @Override
    public void setRotation(float rotation) {
        mRotation = rotation;
    }

    @Override
    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    @Override
    public void setColor(float red, float green, float blue) {
        mRed = red;
        mGreen = green;
        mBlue = blue;
    }

    @Override
    public void setColor(float red, float green, float blue, float alpha) {
        setColor(red, green, blue);
        mAlpha = alpha;
    }

    @Override
    public void setColor(Color color) {
        setColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public int getTag() {
        return mTag;
    }

    @Override
    public void setTag(int tag) {
        mTag = tag;
    }

    @Override
    public IEntity getParent() {
        return mParent;
    }

    @Override
    public void setParent(IEntity parent) {
        mParent = parent;
    }

    @Override
    public int getChildCount() {
        return mChildren.size();
    }

    @Override
    public IEntity getChildByTag(int tag) {
        for (IEntity child : mChildren) {
            if (child.getTag() == tag) {
                return child;
            }
        }
        return null;
    }

    /** Children are updated and drawn in the order they were attached (later ones on top). */
    @Override
    public void attachChild(IEntity child) {
        if (child.getParent() != null) {
            throw new IllegalStateException("The entity already has a parent.");
        }
        mChildren.add(child);
        child.setParent(this);
    }

    @Override
    public boolean detachChild(IEntity child) {
        if (mChildren.remove(child)) {
            child.setParent(null);
            return true;
        }
        return false;
    }

    @Override
    public void detachChildren() {
        for (IEntity child : mChildren) {
            child.setParent(null);
        }
        mChildren.clear();
    }

    @Override
    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    @Override
    public void registerEntityModifier(IEntityModifier modifier) {
        mEntityModifiers.add(modifier);
    }

    @Override
    public boolean unregisterEntityModifier(IEntityModifier modifier) {
        return mEntityModifiers.remove(modifier);
    }

    @Override
    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    @Override
    public void resetEntityModifiers() {
        for (IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
            modifier.reset();
        }
    }

    @Override
    public int getEntityModifierCount() {
        return mEntityModifiers.size();
    }

    @Override
    public void registerUpdateHandler(IUpdateHandler handler) {
        mUpdateHandlers.add(handler);
    }

    @Override
    public boolean unregisterUpdateHandler(IUpdateHandler handler) {
        return mUpdateHandlers.remove(handler);
    }

    @Override
    public void clearUpdateHandlers() {
        mUpdateHandlers.clear();
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        onManagedUpdate(secondsElapsed);
    }

    /**
     * Advances the modifiers (dropping those finished that ask for it), then the update handlers,
     * then the children. Any of them may change these lists while they run.
     */
    protected void onManagedUpdate(float secondsElapsed) {
        for (IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
            if (!mEntityModifiers.contains(modifier)) {
                continue;
            }
            modifier.onUpdate(secondsElapsed, this);
            if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
                mEntityModifiers.remove(modifier);
            }
        }
        for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(secondsElapsed);
            }
        }
        for (IEntity child : new ArrayList<>(mChildren)) {
            if (child.getParent() == this) {
                child.onUpdate(secondsElapsed);
            }
        }
    }

    @Override
    public void onDraw(GLState glState, Camera camera) {
        if (mVisible) {
            onManagedDraw(glState, camera);
        }
    }

    /** Draws this entity (nothing is drawn here) and then its children. */
    protected void onManagedDraw(GLState glState, Camera camera) {
        for (IEntity child : new ArrayList<>(mChildren)) {
            child.onDraw(glState, camera);
        }
    }

    /** Back to the position it was made at, unturned, unscaled, white and shown; modifiers and children reset too. */
    @Override
    public void reset() {
        mX = mInitialX;
        mY = mInitialY;
        mScaleX = mScaleY = 1f;
        mRotation = 0f;
        mRed = mGreen = mBlue = mAlpha = 1f;
        mVisible = true;
        resetEntityModifiers();
        for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
            handler.reset();
        }
        for (IEntity child : new ArrayList<>(mChildren)) {
            child.reset();
        }
    }

    @Override
    public void dispose() {
        mDisposed = true;
    }

    @Override
    public boolean isDisposed() {
        return mDisposed;
    }

    @Override
    public float[] getSceneCenterCoordinates() {
        return convertLocalCoordinatesToSceneCoordinates(mWidth * 0.5f, mHeight * 0.5f);
    }

    @Override
    public float[] convertLocalCoordinatesToSceneCoordinates(float x, float y) {
        float[] point = {x, y};
        IEntity entity = this;
        while (entity != null) {
            ((Entity) entity).localToParent(point);
            entity = entity.getParent();
        }
        return point;
    }

    @Override
    public float[] convertSceneCoordinatesToLocalCoordinates(float x, float y) {
        List<Entity> chain = new ArrayList<>();
        for (IEntity entity = this; entity != null; entity = entity.getParent()) {
            chain.add((Entity) entity);
        }
        float[] point = {x, y};
        for (int i = chain.size() - 1; i >= 0; i--) {
            chain.get(i).parentToLocal(point);
        }
        return point;
    }

    private void localToParent(float[] p) {
        float cx = mWidth * 0.5f;
        float cy = mHeight * 0.5f;
        float dx = (p[0] - cx) * mScaleX;
        float dy = (p[1] - cy) * mScaleY;
        double rad = Math.toRadians(mRotation);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        p[0] = mX + dx * cos + dy * sin;
        p[1] = mY - dx * sin + dy * cos;
    }

    private void parentToLocal(float[] p) {
        float dx = p[0] - mX;
        float dy = p[1] - mY;
        double rad = Math.toRadians(mRotation);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float rx = dx * cos - dy * sin;
        float ry = dx * sin + dy * cos;
        p[0] = (mScaleX == 0f ? 0f : rx / mScaleX) + mWidth * 0.5f;
        p[1] = (mScaleY == 0f ? 0f : ry / mScaleY) + mHeight * 0.5f;
    }

    @Override
    public boolean contains(float sceneX, float sceneY) {
        float[] local = convertSceneCoordinatesToLocalCoordinates(sceneX, sceneY);
        return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
    }

    /** Called for a touch on this entity once the scene has it as a touch area; true if handled. */
    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        return false;
    }
}
