/*
 * Drives a footer power-up bar: a fill strip whose length follows a power level from 0 to 12, and
 * five tappable icons that light up at rising level thresholds. Game code feeds level changes
 * through changePowerLevel, which rebuilds the strip from cropped texture copies and lights
 * reached icons, announcing a newly reached one with a sound and, the first time it is recorded in
 * shared preferences, a pausing dialog. Tapping a lit icon starts that power-up: score and
 * statistics are credited, a spinner rotates on the icon for a fixed number of seconds while the
 * level is frozen, then the level resets to zero. show and hide slide the bar in and out, and
 * flags set by these paths gate taps and level changes.
 */
package com.zenvilor.games.uplift.widgets;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvilor.games.uplift.entities.ScoreView;
import com.zenvilor.games.uplift.models.UpliftResources;
import com.zenvilor.games.uplift.models.UpliftScore;
import com.zenvilor.games.uplift.models.UpliftStatistics;
import com.zenvilor.games.uplift.utils.GameTimer;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.happifyinc.utils.UserType;

import java.util.HashSet;
import java.util.Set;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.LoopModifier;
import org.andengine.util.modifier.ease.EaseCubicInOut;

public class PowerUpsView {

    final Entity             root;

    /**
     * Full-size background whose width and height are the reference for placing every other child.
     */
    final Sprite barBack;
    /**
     * The region fields keep the uncropped originals; the sprite fields beside them are reassigned
     * by updateBar and showWrongLevelBar each time the strip length changes.
     */
    final ITextureRegion trBlue;
    Sprite barBlue;
    final ITextureRegion trDots;
    Sprite barDots;
    final ITextureRegion trRed;
    /**
     * The red pair stays hidden except while showWrongLevelBar blinks it.
     */
    Sprite barRed;
    final ITextureRegion trRedDots;
    Sprite barRedDots;

    final Sprite[] icons;

    final boolean            enabled    = true;
    /**
     * Set true only when the slide-in animation ends and false only when the slide-out ends;
     * onClick and changePowerLevel ignore input while it is false.
     */
    boolean                 show       = false;
    boolean                 paused     = false;
    /**
     * True from activation until removeSpinner runs, or until the red blink ends; while true every
     * icon tap is ignored.
     */
    boolean                 isPowerUpRunning = false;
    /**
     * Kept within 0..12 by changePowerLevel, matching the 13 entries of tickWidth.
     */
    int                     powerLevel = 0;
    /**
     * NONE when no power-up is active; while it holds an index, changePowerLevel drops every
     * change.
     */
    int                     currentPowerup = NONE;
    /**
     * Set by lockPowerups and cleared only when a show() slide finishes.
     */
    boolean lock = false;
    /**
     * Indexed by the ICE..SPARROWS constants; each time is the loop count of a one-second
     * rotation, so WIND lasts 8 seconds.
     */
    final int[]              powerupTimes      = {9,10,8,10,7};
    /**
     * Ascending, so the last index reached in updateIcons' loop is the highest; values are also
     * used as tickWidth indexes by showWrongLevelBar and must stay within 0..12.
     */
    final int[]              powerupTreasholds = {4,6,8,10,12};
    final int[]              powerupScores     = {100,200,400,800,1600};
    final String[]           powerupSounds     = {"breathe","lantern","resilence","ping","flock"};
    public static final int NONE = -1;
    public static final int ICE = 0, LANTERN = 1, WIND = 2, SILVERING = 3, SPARROWS = 4;
    final Set<Integer> powerupsSaved = new HashSet<>();
    final  UpliftResources res;
    UpliftStatistics stats;
    OnPowerup   listener;

    float   kScale;
    private Sprite arrow;
    private Text arrowText;




    public PowerUpsView(final UpliftResources res, UpliftStatistics stats, OnPowerup l)
    {

        this.res = res;
        this.stats = stats;
        listener = l;
        // Scale from a 720-wide design: on a 1080-wide frame kScale is 1.5, and every design
        // offset and image size below is multiplied by it.
        kScale = res.getFrame().width()/720.0f;
        root = new Entity(0,0);
        // The scene must already hold a child tagged 1001 when this view is built.
        res.getScene().getChildByTag(1001).attachChild(root);

        ITextureRegion bar = res.getImage("uplift_pw_bar_bg");
        barBack = new Sprite(0, 0, bar.getWidth() * kScale, bar.getHeight() * kScale, bar, res.getVBO());
        root.attachChild(barBack);
        // The starting y, footer height minus half the bar height, is the hidden end of the slide
        // that show and hide animate between.
        root.setPosition(kScale*20 + barBack.getWidth()*0.5f, res.getUI().getFooterHeight() - barBack.getHeight()*0.5f);

        // These full-size strips are replaced at once by resetPowerupLevel at the end of the
        // constructor.
        Sprite barTop = new Sprite(0, 0, barBack.getWidth(), barBack.getHeight(), res.getImage("uplift_pw_bar_drops"), res.getVBO());
        trBlue = res.getImage("uplift_pw_bar_fill_blue");
        barBlue = new Sprite(0, 0, barBack.getWidth(), barBack.getHeight(), trBlue, res.getVBO());
        trDots = res.getImage("uplift_pw_bar_dots_blue");
        barDots = new Sprite(0, 0, barBack.getWidth(), barBack.getHeight(), trDots, res.getVBO());
        trRed = res.getImage("uplift_pw_bar_fill_red");
        barRed = new Sprite(0, 0, barBack.getWidth(), barBack.getHeight(), trRed, res.getVBO());
        trRedDots = res.getImage("uplift_pw_bar_dots_red");
        barRedDots = new Sprite(0, 0, barBack.getWidth(), barBack.getHeight(), trDots, res.getVBO());
        root.attachChild(barTop);
        root.attachChild(barBlue);
        root.attachChild(barDots);
        root.attachChild(barRed);
        root.attachChild(barRedDots);

        barRed.setVisible(false);
        barRedDots.setVisible(false);

        icons = new Sprite[5];
        // Icon positions are design offsets from the bar's corner, shifted by half the bar size
        // because the bar sprite is centred on root's origin.
        icons[ICE] = new Sprite(89*kScale-barBack.getWidth()*0.5f,74*kScale-barBack.getHeight()*0.5f, res.getImage("uplift_pw_ice_icon"), res.getVBO()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Only ACTION_UP activates, but returning true marks down and move events on the
                // icon as handled too.
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
                    onClick(ICE, icons[ICE]);
                return true;
            }
        };
        icons[ICE].setScale(kScale * 0.8f);
        icons[LANTERN] = new Sprite(154*kScale-barBack.getWidth()*0.5f,75*kScale-barBack.getHeight()*0.5f, res.getImage("uplift_pw_lantern_icon"), res.getVBO()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
                    onClick(LANTERN, icons[LANTERN]);
                return true;
            }
        };
        icons[LANTERN].setScale(kScale*0.8f);
        icons[WIND] = new Sprite(219*kScale-barBack.getWidth()*0.5f,74*kScale-barBack.getHeight()*0.5f, res.getImage("uplift_pw_wind_icon"), res.getVBO()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
                    onClick(WIND, icons[WIND]);
                return true;
            }
        };
        icons[WIND].setScale(kScale * 0.8f);
        icons[SILVERING] = new Sprite(284*kScale-barBack.getWidth()*0.5f,70*kScale-barBack.getHeight()*0.5f, res.getImage("uplift_pw_silverlining_icon"), res.getVBO()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
                    onClick(SILVERING, icons[SILVERING]);
                return true;
            }
        };
        icons[SILVERING].setScale(kScale * 0.8f);
        icons[SPARROWS] = new Sprite(348*kScale-barBack.getWidth()*0.5f,67*kScale-barBack.getHeight()*0.5f, res.getImage("uplift_pw_sparrows_icon"), res.getVBO()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
                    onClick(SPARROWS, icons[SPARROWS]);
                return true;
            }
        };
        icons[SPARROWS].setScale(kScale * 0.8f);

        root.attachChild(icons[ICE]);
        root.attachChild(icons[LANTERN]);
        root.attachChild(icons[WIND]);
        root.attachChild(icons[SILVERING]);
        root.attachChild(icons[SPARROWS]);

        ITextureRegion arr = res.getImage("uplift_pw_banner_arrow");
        arrow = new Sprite(0, 0, arr.getWidth()*kScale, arr.getHeight()*kScale, arr, res.getVBO());

        arrowText = new Text( 0, 0, res.getPowerUpHintFont(), res.getActivity().getString(R.string.uplift_hint_powerup),
                new TextOptions( AutoWrap.NONE, 0, HorizontalAlign.CENTER , 0), res.getVBO());
        arrowText.setScale(768f/res.getEngine().getSurfaceWidth());// scale hint text relative to surface width
        arrowText.attachChild(arrow);
        // The arrow is a child of the hint text, so it moves and hides with it and sits above the
        // text.
        arrow.setX(arrowText.getWidth()*0.5f);
        arrow.setY(-arrowText.getHeight()*2);
        root.attachChild(arrowText);
        arrowText.setVisible(false);

        res.getScene().registerTouchArea(icons[ICE]);
        res.getScene().registerTouchArea(icons[LANTERN]);
        res.getScene().registerTouchArea(icons[WIND]);
        res.getScene().registerTouchArea(icons[SILVERING]);
        res.getScene().registerTouchArea(icons[SPARROWS]);

        // Must run last: updateIcons touches the icons and arrowText built above.
        resetPowerupLevel();
    }

    /**
     * The icon carrying the active spinner, or null; hide uses it to cancel a running power-up.
     */
    Entity  spinner;

    /**
     * Handles a tap on icon n with three outcomes: a red "too low" blink with a tip, a guest
     * dialog, or activation.
     */
    void    onClick(int n, Sprite button)
    {
        // Taps are ignored during a power-up, before the slide-in has finished, and after
        // lockPowerups.
        if (isPowerUpRunning || !show || lock)
            return;

        final boolean loggedIn = HYUtils.getUserType()!=UserType.GUEST && HYUtils.getUserType()!=UserType.NONE;

        // Level below the threshold: the red strip blinks out to the needed length, unless a
        // power-up dialog is already open.
        if (powerLevel < powerupTreasholds[n]) {
            if (!res.getUI().isPowerupDialogVisible()) {
                showWrongLevelBar(powerupTreasholds[n]);
                float[] loc = button.getSceneCenterCoordinates();
                res.getUI().showTip(n, (int) (loc[0] - button.getWidth() * 0.25f), (int) (button.getY() + barBack.getHeight()));
            }
        } else if (!loggedIn && n > 1)
        {
            // Users of type GUEST or NONE can start only ICE and LANTERN; for the others the game
            // pauses and the dialog opens with the arrow over the icon, both undone by the
            // dialog's callback.
            res.setPaused(true, false);

            drawArrowTip(n);
            res.getUI().showPowerupDialog(n, () -> {
                hideArrowTip();
                res.setPaused(false, false);
            });

        } else {
            isPowerUpRunning = true;
            spinner = button;
            // Reset must come before currentPowerup is set, because it writes NONE; in the other
            // order the level would keep changing during the power-up.
            resetPowerupLevel();
            currentPowerup = n;
            // A dialog still open, such as the first-time one for this icon, is closed and the
            // game unpaused before the power-up starts.
            if (res.getUI().isPowerupDialogVisible()) {
                res.getUI().hidePowerupDialog();
                res.setPaused(false, false);
            }
            makeSpinner(n, button);

            ScoreView.show(res, icons[n], powerupScores[n], 0, 0, true);

            UpliftScore.addMainScore(powerupScores[n]);

            switch (n) {
                case ICE:
                    stats.chillOutAdd();
                    break;
                case LANTERN:
                    stats.bestCaseBeaconAdd();
                    break;
                case WIND:
                    stats.rockOfResilienceAdd();
                    break;
                case SILVERING:
                    stats.silverLiningAdd();
                    break;
                case SPARROWS:
                    stats.friendlyFlockAdd();
                    break;
            }

            if (listener != null) {
                // false marks a start; removeSpinner later reports -1 with true.
                listener.onClick(n, false);
            }

        }
    }

    /**
     * Rebuilds all four strip sprites at the length for level n; levels outside 0..12 leave the
     * bar unchanged.
     */
    void    updateBar(int n)
    {
        // Strip widths in texture units per level, one entry for each of the 13 levels.
        final int[] tickWidth = new int[]{  0,34,56,78,99,131,164,196,228,260,293,324,376 };
        if (n<0||n>=13)
            return;

        barBlue.detachSelf();
        barDots.detachSelf();
        barRed.detachSelf();
        barRedDots.detachSelf();

        // Cropping copies leaves the stored regions full-width for later calls.
        ITextureRegion btr = trBlue.deepCopy();
        ITextureRegion dtr = trDots.deepCopy();
        ITextureRegion rtr = trRed.deepCopy();
        ITextureRegion rdtr = trRedDots.deepCopy();

        btr.setTextureWidth(tickWidth[n]);
        dtr.setTextureWidth(tickWidth[n]);
        rtr.setTextureWidth(tickWidth[n]);
        rdtr.setTextureWidth(tickWidth[n]);
        // Centre x keeps the left edge pinned to the bar's left edge: for level 4, width is
        // 99*kScale and the centre sits at 49.5*kScale minus half the bar width.
        barBlue = new Sprite(0.5f * btr.getWidth() * kScale - 0.5f * barBack.getWidth(), 0,
                btr.getWidth()*kScale, btr.getHeight()*kScale, btr, res.getVBO());
        barDots = new Sprite(0.5f * dtr.getWidth() * kScale - 0.5f * barBack.getWidth(), 0,
                dtr.getWidth()*kScale, dtr.getHeight()*kScale, dtr, res.getVBO());
        barRed = new Sprite(0.5f * rtr.getWidth() * kScale - 0.5f * barBack.getWidth(), 0,
                rtr.getWidth()*kScale, rtr.getHeight()*kScale, rtr, res.getVBO());
        barRedDots = new Sprite(0.5f * rdtr.getWidth() * kScale - 0.5f * barBack.getWidth(), 0,
                rdtr.getWidth()*kScale, rdtr.getHeight()*kScale, rdtr, res.getVBO());
        root.attachChild(barBlue);
        root.attachChild(barDots);
        root.attachChild(barRed);
        root.attachChild(barRedDots);

        barRed.setVisible(false);
        barRedDots.setVisible(false);
    }

    /**
     * Greys icons above the current level and announces an icon when this change crossed its
     * threshold.
     */
    void    updateIcons(int oldLevel, int newLevel)
    {
        hideArrowTip();
        // if power level went above treshold, light-up icon
        Color lock = new Color(0.5f, 0.5f, 0.5f);
        int lastReached = -1;
        for(int i=0; i<icons.length; ++i) {
            // Colours follow the field powerLevel; the parameters only decide the announcement.
            icons[i].setColor(powerLevel < powerupTreasholds[i] ? lock : Color.WHITE);
            if (powerLevel>=powerupTreasholds[i])
                lastReached = i;
        }
        if (lastReached==-1)
            return;
        // Only the highest reached threshold is checked: going from 3 to 7 crosses 4 and 6, but
        // only LANTERN (6) is announced; a drop in level announces nothing.
        if (oldLevel < powerupTreasholds[lastReached] && newLevel >= powerupTreasholds[lastReached])
        {
            res.playSound("ping", false);

            // One key per icon index; its presence means the first-time dialog was already shown.
            SharedPreferences prefs = res.getActivity().getSharedPreferences("PowerUps",Context.MODE_PRIVATE);
            boolean saved = prefs.contains("powerup-"+lastReached);
            if(!saved)
                prefs.edit().putBoolean("powerup-"+lastReached, true).apply();

            // Seen before: a short tip at the icon. First time: the key is stored, the game pauses
            // and the dialog opens with the arrow tip.
            if (saved) {
                float[] loc = icons[lastReached].getSceneCenterCoordinates();
                res.getUI().showTipAvaible(lastReached, (int) loc[0], (int) (icons[lastReached].getY()+barBack.getHeight()));
            } else {
                res.setPaused(true, false);
                drawArrowTip(lastReached);
                res.getUI().showPowerupDialog(lastReached, () -> {
                    res.setPaused(false, false);
                    hideArrowTip();
                });
                powerupsSaved.add(lastReached);
            }
        }
    }

    /**
     * n is a threshold level, not an icon index, so the red strip is cut to the length of the
     * level the tapped icon needs.
     */
    synchronized void   showWrongLevelBar(int n)
    {
        final int[] tickWidth = new int[]{  0, 34,56,78,99,131,164,196,228,260,293,324,376 };

        barRed.detachSelf();
        barRedDots.detachSelf();

        ITextureRegion rtr = trRed.deepCopy();
        ITextureRegion rdtr = trRedDots.deepCopy();
        rtr.setTextureWidth(tickWidth[n]);
        rdtr.setTextureWidth(tickWidth[n]);
        barRed = new Sprite(0.5f * rtr.getWidth() * kScale - 0.5f * barBack.getWidth(), 0,
                rtr.getWidth() * kScale, rtr.getHeight() * kScale, rtr, res.getVBO());
        barRedDots = new Sprite(0.5f * rdtr.getWidth() * kScale - 0.5f * barBack.getWidth(), 0,
                rdtr.getWidth() * kScale, rdtr.getHeight() * kScale, rdtr, res.getVBO());
        root.attachChild(barRed);
        root.attachChild(barRedDots);

        barRed.setVisible(false);
        barRedDots.setVisible(false);

        res.playSound("powerup locked", false);
        // blink the red bar a few times
        new GameTimer(res.getActivity(), res.getEngine(), 0f, 165f, false, new GameTimer.ITimerCallback() {
            private int count = 0;

            @Override
            public void onTick(GameTimer timer) {
                barRed.setVisible(count % 2 == 0);
                barRedDots.setVisible(count % 2 == 0);
                count++;
                if (count>=4)
                {
                    timer.cancel();
                    // Also clears isPowerUpRunning, which onClick has already checked was false
                    // before calling here.
                    isPowerUpRunning = false;
                    barRed.setVisible(false);
                    barRedDots.setVisible(false);
                }
            }
        });
    }

    // adds delta to the power level, clamped to 0..12
    public void changePowerLevel(int delta)
    {
        // Changes are dropped while hidden, paused, or during an active power-up.
        if (!show || paused || currentPowerup!=NONE)
            return;
        int old = powerLevel;
        powerLevel+=delta;
        // Clamped: level 11 plus 3 gives 12, level 2 minus 5 gives 0.
        if (powerLevel<0)powerLevel=0;
        if (powerLevel>12)powerLevel=12;
        updateBar(powerLevel);
        updateIcons(old, powerLevel);
    }

    public void resetPowerupLevel()
    {
        currentPowerup = NONE;
        powerLevel = 0;
        powerupsSaved.clear();
        updateBar(0);
        // With both levels 0, every icon greys, the arrow tip hides and no announcement fires.
        updateIcons(0,0);
    }

    public int getPowerup(){ return currentPowerup; }

    public boolean isShow() { return show; }
    public void show()
    {
        // Clearing stops an unfinished hide slide so the two animations don't fight over y.
        root.clearEntityModifiers();
        // Slides over 1.5 seconds from the hidden y to footer height plus half the bar height plus
        // 10 design pixels.
        MoveYModifier anim = new MoveYModifier(1.5f, res.getUI().getFooterHeight() - barBack.getHeight() * 0.5f, res.getUI().getFooterHeight() + barBack.getHeight() * 0.5f + 10 * kScale,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        // Icons accept taps only once the slide has ended; this also lifts a lock
                        // from lockPowerups.
                        show = true;
                        lock = false;
                    }
                });
        root.registerEntityModifier(anim);
    }

    public void hide()
    {
        // An active power-up is cancelled, and its sound stopped, before the bar slides away.
        if (spinner!=null) {
            removeSpinner(spinner);
            resetPowerupLevel();
        }
        root.clearEntityModifiers();
        MoveYModifier anim = new MoveYModifier(1.5f, res.getUI().getFooterHeight() + barBack.getHeight() * 0.5f + 10 * kScale, res.getUI().getFooterHeight() - barBack.getHeight() * 0.5f,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        // show stays true for the whole slide-out, so taps are still handled until
                        // it ends.
                        show = false;
                    }
                });
        root.registerEntityModifier(anim);
    }

    /**
     * Cancels an active power-up and blocks taps until the next show() slide finishes.
     */
    public void     lockPowerups()
    {
        if (currentPowerup!=NONE)
        {
            res.playSound("powerup_off",false);
            removeSpinner(icons[currentPowerup]);
            resetPowerupLevel();
        }
        lock = true;
    }

    /**
     * Detaches spinner sprites from every icon without touching flags, sounds or the listener.
     */
    public void     clearAllPowerups()
    {
        for(int i=0; i<icons.length; ++i)
            icons[i].detachChildren();
    }
    /**
     * Ends the power-up display: clears the running flag, removes the spinner sprites from button
     * and tells the listener with (-1, true).
     */
    void removeSpinner(Entity button)
    {
        isPowerUpRunning = false;
        button.detachChildren();
        spinner = null;
        // Every power-up's loop is stopped: a caller may have reset currentPowerup already.
        for (String sound : powerupSounds)
            res.stopSound(sound);

        if (listener!=null)
            listener.onClick(-1, true);
    }
    /**
     * Attaches a glow and a rotating top sprite to the icon and starts the power-up's sounds; the
     * rotation loop's end finishes the power-up.
     */
    void makeSpinner(final int n, final Sprite button)
    {
        Entity glow = new Sprite(0, 0, res.getImage("progress_active_glow"), res.getVBO())
        {
            @Override
            public void onManagedUpdate(final float pSecondsElapsed) {
                // Skipping updates while paused also freezes the modifiers, so the power-up's
                // duration counts only unpaused time.
                if (!res.getPaused())
                    super.onManagedUpdate(pSecondsElapsed);
            }

        };
        button.attachChild(glow);
        glow.setPosition(2+glow.getWidth()*0.5f,glow.getHeight()*0.5f);
        glow.setScale(1.8f);

        Sprite top = new Sprite(button.getScaleCenterX()/2,button.getScaleCenterY()/2,
                res.getImage("progress_active"), res.getVBO())
        {
            @Override
            public void onManagedUpdate(final float pSecondsElapsed) {
                if (!res.getPaused())
                    super.onManagedUpdate(pSecondsElapsed);
            }
        };

        button.attachChild(top);
        top.setPosition(2+top.getWidth(),top.getHeight());
        top.setScale(1.8f);

        res.playSound("powerup_on",false);
        // This per-power-up sound is stopped when the last loop finishes or in removeSpinner.
        res.playSound(powerupSounds[n], true);
        // one rotation per second for the power-up's duration
        RotationModifier modifier = new RotationModifier(1f, 0f, 360f);
        LoopEntityModifier loop  = new LoopEntityModifier(modifier, powerupTimes[n], new LoopEntityModifier.ILoopEntityModifierListener() {
            @Override
            public void onLoopStarted(LoopModifier<IEntity> iExtendedEntityLoopEntityModifier, int loopIndex, int loopCount) {

            }

            @Override
            public void onLoopFinished(LoopModifier<IEntity> iExtendedEntityLoopEntityModifier, int loopIndex, int loopCount) {
                // loopIndex is the index of the finished loop, so this runs once,
                // after the last rotation: index 8 of ICE's 9 loops.
                if (loopIndex>=loopCount-1) {

                    res.stopSound(powerupSounds[n]);
                    res.playSound("powerup_off",false);
                    removeSpinner(button);
                    resetPowerupLevel();
                }
            }
        });

        // Only the top sprite rotates; the glow stays still.
        top.registerEntityModifier(loop);
    }

    /**
     * Shows the hint text above icon n and bobs its arrow.
     */
    void    drawArrowTip(int n)
    {
        arrowText.setPosition(icons[n].getX(), icons[n].getY()+arrow.getHeight() + arrowText.getHeight());
        arrowText.setVisible(true);
        final float y = arrow.getHeight()*-0.2f;

        MoveYModifier anim1 = new MoveYModifier(0.5f, y, y-15*kScale, EaseCubicInOut.getInstance());
        MoveYModifier anim2 = new MoveYModifier(0.5f, y-15*kScale, y, EaseCubicInOut.getInstance());
        SequenceEntityModifier sm = new SequenceEntityModifier(anim1,anim2);
        // The arrow moves 15 design pixels down and back each second; 1000 repeats last until
        // hideArrowTip clears them.
        LoopEntityModifier le = new LoopEntityModifier(sm ,1000);
        arrow.registerEntityModifier(le);
    }
    void    hideArrowTip()
    {
        arrowText.setVisible(false);
        // The arrow keeps its current y; the next drawArrowTip's first move resets it to the start
        // height.
        arrow.clearEntityModifiers();
    }

    /**
     * Receives an icon index with reset false when a power-up starts, and -1 with reset true when
     * it ends.
     */
    public interface OnPowerup
    {
        public void    onClick(int n, boolean reset);
    }
}
