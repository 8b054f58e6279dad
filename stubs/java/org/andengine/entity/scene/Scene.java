// Part of the stand-in for AndEngine (not served): the root entity the engine updates and draws,
// and which hands touches to the entities registered as touch areas: the first (in registration
// order, or the reverse when front to back) that contains the touch and handles it. With binding,
// the area that took a touch down gets that touch's moves and up wherever they are.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {
    private final List<IEntity> mTouchAreas = new ArrayList<>();
    private boolean mFrontToBack;
    private boolean mTouchAreaBindingOnActionDownEnabled;
    private IEntity mBoundTouchArea;
    private Background mBackground;

    public void setBackground(Background background) {
        mBackground = background;
    }

    public Background getBackground() {
        return mBackground;
    }

    public void registerTouchArea(IEntity touchArea) {
        mTouchAreas.add(touchArea);
    }

    public boolean unregisterTouchArea(IEntity touchArea) {
        if (mBoundTouchArea == touchArea) {
            mBoundTouchArea = null;
        }
        return mTouchAreas.remove(touchArea);
    }

    public void setOnAreaTouchTraversalFrontToBack() {
        mFrontToBack = true;
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
        mTouchAreaBindingOnActionDownEnabled = enabled;
        if (!enabled) {
            mBoundTouchArea = null;
        }
    }

    /** Hands a touch (in scene coordinates) to the touch areas; true if one handled it. */
    public boolean onSceneTouchEvent(TouchEvent event) {
        int action = event.getAction();
        if (mBoundTouchArea != null && action != TouchEvent.ACTION_DOWN) {
            IEntity area = mBoundTouchArea;
            if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
                mBoundTouchArea = null;
            }
            return touch(area, event);
        }
        List<IEntity> areas = new ArrayList<>(mTouchAreas);
        for (int i = 0; i < areas.size(); i++) {
            IEntity area = areas.get(mFrontToBack ? areas.size() - 1 - i : i);
            if (area.contains(event.getX(), event.getY()) && touch(area, event)) {
                if (action == TouchEvent.ACTION_DOWN && mTouchAreaBindingOnActionDownEnabled) {
                    mBoundTouchArea = area;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean touch(IEntity area, TouchEvent event) {
        float[] local = area.convertSceneCoordinatesToLocalCoordinates(event.getX(), event.getY());
        return area.onAreaTouched(event, local[0], local[1]);
    }
}
