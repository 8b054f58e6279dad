package com.zenvilor.games.uplift.entities;

import android.graphics.Rect;

import com.badlogic.gdx.math.Vector2;
import com.zenvilor.games.uplift.models.UpliftResources;
import com.zenvilor.games.uplift.models.UpliftStatistics;
import com.zenvilor.games.uplift.widgets.PowerUpsView;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.modifier.IModifier;

/**
 * A balloon that carries one word cycling through positive and negative words. It rises from the
 * bottom of the frame to the height of its stage (one of three bands of the frame), floats there
 * while its word changes, and flies away once a positive word was tapped, once it has shown its
 * words, or when the round sends it off. Tapping it scores its current word.
 */
public class BalloonView {

    /** Words a balloon shows before it flies away on its own. */
    static final int WORDS_PER_BALLOON = 3;
    static final float RISE_SECONDS = 2.5f;
    static final float FLY_AWAY_SECONDS = 2f;

    final UpliftResources res;
    final PowerUpsView powerUpsView;
    final Scene scene;
    final Rect frame;
    final int wordShowTime;
    final int stage;
    final Entity root;
    final Sprite sprite;
    final WordView wordView;
    Sprite cover;
    Sprite glow;
    boolean glowPositiveOnly;
    boolean frozen = false;
    boolean flyingAway = false;
    boolean destroyed = false;
    float secondsOnStage = 0;

    public BalloonView(final UpliftResources res, final PowerUpsView powerUpsView, PhysicsWorld physicsWorld,
                       UpliftStatistics statistics, Scene scene, Entity balloonRoot, Rect frame, boolean posWords,
                       float wordFactor, int wordShowTime, boolean isDayMode, boolean isCasualMode) {
        this.res = res;
        this.powerUpsView = powerUpsView;
        this.scene = scene;
        this.frame = frame;
        this.wordShowTime = wordShowTime;
        Random random = new Random();
        this.stage = 1 + random.nextInt(3);

        String balloonName = res.getBalloonName(isDayMode);
        ITextureRegion texture = res.getImage(res.isHighContrast() ? "uplift_balloon_white" : balloonName);
        final float kScale = res.getScreen().width() / 800f;
        float width = texture.getWidth() * kScale;
        float height = texture.getHeight() * kScale;
        float x = frame.left + width * 0.5f + random.nextFloat() * Math.max(0, frame.width() - width);

        root = new Entity(x, frame.top - height) {
            @Override
            public void onManagedUpdate(float pSecondsElapsed) {
                if (!res.getPaused() && !frozen) {
                    super.onManagedUpdate(pSecondsElapsed);
                }
            }
        };
        sprite = new Sprite(0, 0, width, height, texture, res.getVBO()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && !res.getPaused()) {
                    onTap();
                }
                return true;
            }
        };
        root.attachChild(sprite);

        wordView = new WordView(res, scene, statistics, 0, height * 0.1f,
                res.getStrokeFont(res.isHighContrast() ? "accessibility" : balloonName),
                width * 0.8f, height * 0.3f, wordShowTime, true, isCasualMode, WordView.ViewType.BALLOON);
        balloonRoot.attachChild(root);
        scene.registerTouchArea(sprite);

        root.registerEntityModifier(new MoveYModifier(RISE_SECONDS, root.getY(), stageY(), new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                if (!flyingAway) {
                    // The word joins the balloon once on game: its update restarts the word cycle that setOnGame makes.
                    wordView.setOnGame(true);
                    sprite.attachChild(wordView);
                }
            }
        }));
    }

    /** The height the balloon floats at: the middle of its band of the frame. */
    float stageY() {
        float band = frame.height() / 3f;
        return frame.top + band * (stage - 0.5f);
    }

    void onTap() {
        if (flyingAway || destroyed) {
            return;
        }
        boolean positive = wordView.isPositive();
        if (wordView.onClick(0)) {
            powerUpsView.changePowerLevel(positive ? 1 : -1);
            if (positive) {
                flyAway();
            }
        }
    }

    /**
     * Called every frame by the game: a floating balloon flies away once it has shown its words,
     * a balloon above the frame is removed.
     */
    public void update(ArrayList<BalloonView> balloons) {
        if (destroyed || res.getPaused() || frozen) {
            return;
        }
        if (wordView.isOnGame() && !flyingAway) {
            secondsOnStage += 1f / 60f;
            if (secondsOnStage * 1000 > WORDS_PER_BALLOON * (wordShowTime + 1300)) {
                flyAway();
            }
        }
        if (root.getY() > frame.bottom + sprite.getHeight()) {
            destroy();
        }
    }

    /** Sends the balloon up and out of the frame; its word can no longer be tapped. */
    public void flyAway() {
        if (flyingAway || destroyed) {
            return;
        }
        flyingAway = true;
        scene.unregisterTouchArea(sprite);
        root.clearEntityModifiers();
        root.registerEntityModifier(new MoveYModifier(FLY_AWAY_SECONDS, root.getY(), frame.bottom + sprite.getHeight() * 2,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                        destroy();
                    }
                }));
    }

    void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        scene.unregisterTouchArea(sprite);
        root.detachSelf();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public WordView getWord() {
        return wordView;
    }

    public int getStage() {
        return stage;
    }

    public Vector2 getXY() {
        return new Vector2(root.getX(), root.getY());
    }

    public void setFreeze(boolean freeze) {
        frozen = freeze;
    }

    /** Moves the balloon to the point (the ice power-up lines balloons up this way). */
    public void moveTo(Vector2 point, IEntityModifier.IEntityModifierListener listener) {
        root.registerEntityModifier(new ParallelEntityModifier(
                new MoveXModifier(0.3f, root.getX(), point.x, listener),
                new MoveYModifier(0.3f, root.getY(), point.y)));
    }

    /** Lays the named picture over the balloon (ice over a frozen balloon), once. */
    public void makeCover(String imageName) {
        if (cover != null) {
            return;
        }
        ITextureRegion texture = res.getImage(imageName);
        if (texture == null) {
            return;
        }
        cover = new Sprite(0, 0, sprite.getWidth(), sprite.getHeight(), texture, res.getVBO());
        sprite.attachChild(cover);
    }

    /**
     * Makes the balloon glow: only while its word is positive (the lantern), or whatever its word
     * (the silver lining, which turns every word positive).
     */
    public void makeGlowing(boolean positiveOnly) {
        glowPositiveOnly = positiveOnly;
        if (glow == null) {
            ITextureRegion texture = res.getImage("uplift_balloon_white");
            if (texture == null) {
                return;
            }
            glow = new Sprite(0, 0, sprite.getWidth(), sprite.getHeight(), texture, res.getVBO()) {
                @Override
                public void onManagedUpdate(float pSecondsElapsed) {
                    super.onManagedUpdate(pSecondsElapsed);
                    setVisible(!glowPositiveOnly || wordView.isPositive());
                }
            };
            glow.setAlpha(0.5f);
            sprite.attachChild(glow);
        }
    }

    /** The wind: a balloon with a negative word is blown away. */
    public void winding() {
        if (!wordView.isPositive()) {
            flyAway();
        }
    }

    /** The sparrows: they pick a positive word for the player and carry its balloon off. */
    public void startSparrow() {
        if (wordView.onClick(0)) {
            flyAway();
        }
    }

    public void removeAllEffects() {
        if (cover != null) {
            cover.detachSelf();
            cover = null;
        }
        if (glow != null) {
            glow.detachSelf();
            glow = null;
        }
    }
}
