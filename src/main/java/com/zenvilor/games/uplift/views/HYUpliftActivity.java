/*
 * Runs a round-based balloon game as an AndEngine activity with an Android view overlay for its
 * header, dialogs, timer and pause screens. The engine calls its hooks in order:
 * onCreateEngineOptions sizes the camera to the display, onCreateResources reads the level and
 * word lists from HYDataHolder and loads assets, onCreateScene builds the physics world and
 * layered entities, and onPopulateScene registers this activity as a per-frame update handler. On
 * the first unpaused frame onUpdate starts the game, and its start dialog begins round one through
 * onStartRound. From then on each frame updates balloons, reapplies any active power-up, drops
 * destroyed balloons, spawns balloons and airplanes, and calls onFinishRound when the round is
 * over, which queues the next round or shows the final score. The paused flag held by resources
 * gates the physics step, the frame handler and the between-round delay together.
 */
package com.zenvilor.games.uplift.views;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.badlogic.gdx.math.Vector2;
import com.google.common.base.Strings;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.games.base.GameActivity;
import com.zenvilor.games.uplift.entities.AirplaneView;
import com.zenvilor.games.uplift.entities.BalloonView;
import com.zenvilor.games.uplift.models.AirPlaneType;
import com.zenvilor.games.uplift.models.BalloonType;
import com.zenvilor.games.uplift.models.UpliftLevel;
import com.zenvilor.games.uplift.models.UpliftResources;
import com.zenvilor.games.uplift.models.UpliftRound;
import com.zenvilor.games.uplift.models.UpliftScore;
import com.zenvilor.games.uplift.models.UpliftStatistics;
import com.zenvilor.games.uplift.utils.GameTimer;
import com.zenvilor.games.uplift.widgets.PowerUpsView;
import com.zenvilor.games.uplift.widgets.UpliftGameUI;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.i18n.I18NResources;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.util.A11YUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.ui.IGameInterface;
import org.andengine.util.modifier.IModifier;
import org.json.JSONArray;
import org.json.JSONException;

public class HYUpliftActivity extends GameActivity implements IUpdateHandler {

    @SuppressWarnings("unused")
    private static final String NOT_TRANSLATED = "[None]";
    /**
     * Percent chance, out of 100, that a casual-mode check in addAirplaneIfNeed sends a plane when
     * none is flying.
     */
    public static final int     AIRPLANE_PROBABILITY = 50;

    int                 roundNumber          = 0;                       // which round we are in
    boolean             roundFinished        = false;                   // round is finished or not
    /**
     * Live balloons of the current round; onUpdate swaps in a new list each frame without the
     * destroyed ones.
     */
    ArrayList<BalloonView> balloons            = new ArrayList<>();
    /**
     * Counts every balloon spawned this round, both the first batch and the timed extras; reset to
     * 0 in onStartRound and compared with the round's total to detect the end.
     */
    int                 wasBalloons          = 0;                       // for addition balloons mode
    Camera              camera;                                         // android internal
    Scene               scene;                                          // main UI scene

    Sprite background;                                      // scene background

    Rect screen;                                      // screen bound
    Rect frame;                                       // scene bound

    boolean            isStarted                = false;
    PhysicsWorld       physicsWorld             = null;
    /**
     * Airplanes spawned in the current round, reset in onStartRound and capped by the round's
     * airplane count.
     */
    int                sentAirPlain             = 0;
    boolean            roundStarted             = false;
    Entity             balloonRoot;
    boolean            gameFinished             = false;

    GameTimer          airplaneTimer;
    GameTimer          additionalBalloonsTimer;
    PowerUpsView       powerUpsView;
    UpliftGameUI ui;
    UpliftResources    resources;
    UpliftStatistics   statistics;
    UpliftRound        currentRound;
    UpliftLevel        level;
    boolean            isCasualMode             = false;

    /**
     * Set and cleared by the listener passed to each AirplaneView; untimed rounds check it so that
     * only one plane flies at a time.
     */
    boolean                  isPlaneFlying            = false;
    Random             random                   = new Random();

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        ui = new UpliftGameUI(this);
        statistics = new UpliftStatistics();
        addContentView(ui, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The loader stays visible until the first unpaused engine frame, when onUpdate hides it.
        ui.setLoader(true);
    }

    @Override
    protected synchronized void onResume() {
        super.onResume();
        // When the activity returns while the game is paused, the paused flag is cleared and set
        // again, so the game stays paused and the user resumes through the modal.
        if (resources != null && resources.getPaused()) {
            resources.setPaused(false, true);
            resources.setPaused(true, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Only a running game that is not already paused and has no modal on screen gets the
            // pause modal, so leaving the app over a dialog or after the end shows nothing. An
            // exception here, including from resources not yet created, is logged and ignored.
            if (!gameFinished && !resources.getPaused() && !ui.isModalPresent()) {
                doPause();
                ui.showPauseModal(() -> doResume());
            }
        } catch (Exception pException) {
            LogUtil.e(pException.getMessage());
        }
    }

    @Override
    public EngineOptions onCreateEngineOptions() {

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        screen = new Rect(0, 0, dm.widthPixels, dm.heightPixels);


        // Camera spans the full display in pixels, so scene coordinates equal screen pixels.
        this.camera = new Camera(0, 0, screen.width(), screen.height());

        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), this.camera);
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        engineOptions.getAudioOptions().setNeedsMusic(true);

        return engineOptions;

    }

    @Override
    public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // Without stored data the level stays -1 and the error dialog below is shown, whose button
        // cancels and finishes the activity.
        int level = -1;
        if (HYDataHolder.get_Instance().hasData(HYUpliftActivity.class)) {
            level = Integer.parseInt(HYDataHolder.get_Instance().getString(HYUpliftActivity.class, "level", "-1"));
            Integer.parseInt(HYDataHolder.get_Instance().getString(HYUpliftActivity.class, "highscore", "-1"));
            isCasualMode = HYDataHolder.get_Instance().getBoolean(HYUpliftActivity.class, "is_casual_mode");
        }
        if (level == -1) {
            HYMessageHandler handler = new HYMessageHandler();
            handler.showErrorSomethingWentWrong(this, v -> {
                this.setResult(RESULT_CANCELED);
                this.finish();
            });
        }

        UpliftLevel upliftLevel = UpliftLevel.getLevelByNumber(level);
        // Android Rect takes left, top, right, bottom, so the play frame starts just below the
        // header.
        this.frame = new Rect(0, this.ui.getHeaderHeight(), screen.width(), screen.height() - this.ui.getHeaderHeight() - this.ui.getFooterHeight());

        boolean highContrastMode = A11YUtil.isAppHighContrastModeEnabled(this);
        this.resources = new UpliftResources(highContrastMode);
        this.ui.setUpliftResources(this.resources);

        // A failed asset load shows the same cancel-and-finish error dialog as a missing level.
        if (!this.resources.load(this, this.ui, this.getEngine(), upliftLevel, this.screen, this.frame)) {
            HYMessageHandler handler = new HYMessageHandler();
            handler.showErrorSomethingWentWrong(this, v -> {
                this.setResult(RESULT_CANCELED);
                this.finish();
            });
        }

        // apply translation
        String temp_pos_words = HYDataHolder.get_Instance().getString(HYUpliftActivity.class, "pos-words");
        String temp_neg_words = HYDataHolder.get_Instance().getString(HYUpliftActivity.class, "neg-words");

        JSONArray temp_pos_array = null;
        JSONArray temp_neg_array = null;

        try {
            // A missing or empty string leaves the array null, and updateWords then receives null
            // for that list.
            temp_pos_array = Strings.isNullOrEmpty(temp_pos_words)?null:new JSONArray(temp_pos_words);
       } catch (JSONException e) {
            LogUtil.e(e);
        }
        if (temp_pos_array != null) {
            JSONArray translatedWords = new JSONArray();
            for (int i = 0; i < temp_pos_array.length(); i++) {
                try {
                    // Each entry has double quotes stripped and is looked up in I18NResources;
                    // when no translation is returned the stripped text is kept, and an entry that
                    // throws is logged and left out of the new array.
                    String str = temp_pos_array.getString(i).replace("\"","");
                    String newStr = I18NResources.getString(this, str);
                    if (newStr != null) {
                        str = newStr;
                    }
                    translatedWords.put(str);
                } catch (Exception e) {
                    LogUtil.e(e);
                }
            }
            temp_pos_array = translatedWords;
        }

        try {
            temp_neg_array = Strings.isNullOrEmpty(temp_neg_words)?null:new JSONArray(temp_neg_words);
        } catch (JSONException e) {
            LogUtil.e(e);
        }

        if (temp_neg_array != null) {
            JSONArray translatedWords = new JSONArray();
            for (int i = 0; i < temp_neg_array.length(); i++) {
                try {
                    // Same translation as the positive list, applied to the negative words.
                    String str = temp_neg_array.getString(i).replace("\"","");
                    String newStr = I18NResources.getString(this, str);
                    if (newStr != null) {
                        str = newStr;
                    }
                    translatedWords.put(str);
                } catch (Exception e) {
                    LogUtil.e(e);
                }
            }
            temp_neg_array = translatedWords;
        }

        this.resources.updateWords(temp_pos_array, temp_neg_array);

        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {

        physicsWorld = new PhysicsWorld(new Vector2(0, 4), false) { // Gravity
            @Override
            public void onUpdate(float pSecondsElapsed){
                // Skipping the step while paused keeps every body where it is until play resumes.
                if (resources != null && !resources.getPaused()){
                    super.onUpdate(pSecondsElapsed);
                }
            }
        };
        physicsWorld.setContinuousPhysics(false);

        UpliftScore.setResources(resources);

        scene = new Scene();
        UpliftScore.setScene(scene);
        scene.registerUpdateHandler(physicsWorld);
        scene.setOnAreaTouchTraversalFrontToBack();
        scene.setTouchAreaBindingOnActionDownEnabled(true);
        scene.setBackground(new Background(1.0f, 1.0f, 1.0f));
        // The background texture depends on roundNumber, and onStartRound swaps it at each round.
        background = new Sprite(screen.width()/2, screen.height()/2, screen.width(), screen.height(), resources.getBackground(roundNumber), getVertexBufferObjectManager()) {};
        scene.attachChild(background);
        // Children are drawn in attach order, so balloons sit above the background and the tagged
        // head and top layers are drawn over them.
        balloonRoot = new Entity();
        balloonRoot.setTag(1002);
        scene.attachChild(balloonRoot);
        Entity head = new Entity();
        head.setTag(1001);
        scene.attachChild(head);
        Entity topLayer = new Entity();
        topLayer.setTag(1000);
        scene.attachChild(topLayer);

        pOnCreateSceneCallback.onCreateSceneFinished(this.scene);
    }

    @Override
    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {

        // Registering on the engine makes onUpdate below run every frame from here on.
        getEngine().registerUpdateHandler(this);
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    // MAIN UPDATE HANDLER

    @Override
    public synchronized void onUpdate(float pSecondsElapsed) {
        // Nothing happens while paused or before resources exist, so the game start also waits for
        // the first unpaused frame.
        if (resources == null || resources.getPaused()) {
            return;
        }
        try {
            // Runs once: switches the overlay from loader to game UI and sets up the game, whose
            // start dialog begins the first round.
            if (!isStarted){
                isStarted = true;
                ui.setUI(true);
                ui.setLoader(false);
                onStartGame();
            }
            if (roundStarted) {
                for (int i = 0; i < balloons.size(); i++) {
                    BalloonView view = balloons.get(i);
                    view.update(balloons);
                    // While a power-up is active, every balloon whose word is in play gets its
                    // effect again each frame, so balloons spawned after activation are covered
                    // too. Once the power-up is NONE, words may change again and lose forced
                    // positivity.
                    if (view.getWord().isOnGame() && powerUpsView.getPowerup() != PowerUpsView.NONE) {
                        if (powerUpsView.getPowerup() == PowerUpsView.ICE) {
                            view.makeCover("uplift_pw_freeze");
                            view.getWord().setAlwaysPositive(true);
                        } else if (powerUpsView.getPowerup() == PowerUpsView.LANTERN) {
                            view.makeGlowing(true);
                            view.getWord().setAlwaysPositive(true);
                        } else if (powerUpsView.getPowerup() == PowerUpsView.WIND) {
                            view.getWord().setAlwaysPositive(true);
                        } else if (powerUpsView.getPowerup() == PowerUpsView.SILVERING) {
                            view.getWord().setAlwaysPositive(true);
                            view.makeGlowing(false);
                        } else if (powerUpsView.getPowerup() == PowerUpsView.SPARROWS) {
                            view.getWord().setAlwaysPositive(true);
                        }
                    } else {
                        view.getWord().setAllowChange(true);
                        view.getWord().setAlwaysPositive(false);
                    }
                }

                // Destroyed balloons are filtered out into a fresh list, so counts below see only
                // live ones.
                if (balloons.size() > 0) {
                    ArrayList<BalloonView> liveBalloons = new ArrayList<>();
                    for (BalloonView b : balloons) {
                        if (!b.isDestroyed()) liveBalloons.add(b);
                    }
                    balloons.clear();
                    balloons = liveBalloons;
                }

                if (!roundFinished) {
                    // we are in existing round
                    this.addBalloonsIfNeed();
                    if (currentRound.needTimer()){
                        this.addAirplaneIfNeed();
                    }

                    // Ends a round with no timer (time 0) once every planned balloon, base plus
                    // additional, has been spawned and none is left alive.
                    if (currentRound.getTime() == 0 && balloons.size() == 0 && wasBalloons == (currentRound.getBalloonsCount() + currentRound.getAdditionBalloonsCount())) {
                        // this is bad case
                        this.onFinishRound();
                    }

                } else {
                    // pending last balloon
                    if (currentRound.getTime() > 0 && balloons.size() == 0) {
                        this.onFinishRound();
                    }
                }

            }
        } catch (Exception pException ) {
            LogUtil.e(pException.getMessage());
        }
    }

    @Override
    public void reset() {

    }

    // UTILITY

    void balloonSpawn(boolean pPosWords) {

        // Counted before creation so the round totals include this balloon right away.
        wasBalloons ++;
        boolean isDayMode = (currentRound.getBalloonType() == BalloonType.DayBalloon);
        BalloonView balloon = new BalloonView(resources, powerUpsView, physicsWorld, statistics,
                scene ,balloonRoot, frame, pPosWords, (float) currentRound.getWordFactor(),
                currentRound.getWordShowTime(), isDayMode, isCasualMode);
        balloons.add(balloon);
    }

    void airplaneSpawn() {

        // The round's AirPlaneType picks the view type: AirPlane maps to Airplane and any other
        // value to Ufo.
        AirplaneView.TYPE type = currentRound.getAirPlaneType() == AirPlaneType.AirPlane?
                 AirplaneView.TYPE.Airplane: AirplaneView.TYPE.Ufo;

        // The view is not kept here; the only link back is the listener, which tracks whether a
        // plane is in flight. It starts at the frame's right edge, 30 pixels above the frame
        // bottom.
        new AirplaneView(resources,
                powerUpsView,
                type,
                new Vector2(frame.width(), frame.bottom-30),
        (float) currentRound.getWordFactor(),
        isCasualMode, new AirplaneView.AirplaneFlightListener() {
            @Override
            public void onStarted() {
                isPlaneFlying = true;
            }

            @Override
            public void onFinished() {
                isPlaneFlying = false;
            }
        });
    }

    void addBalloonsIfNeed( ) {
        // Returns early while a timer from an earlier call is still running, so only one timer for
        // additional balloons runs at a time.
        if (additionalBalloonsTimer!=null && additionalBalloonsTimer.isRunning()){
            return;
        }
        int normalToAdd = currentRound.getBalloonsCount() - balloons.size();
        int wasNotShown = (currentRound.getBalloonsCount() + currentRound.getAdditionBalloonsCount()) - wasBalloons;


        // The first batch is spawned only at round start, when nothing has been spawned yet; every
        // balloon after it comes from the timer below.
        if (normalToAdd > 0 && balloons.isEmpty() && wasBalloons == 0 && wasNotShown > 0) {

            if (wasNotShown < (currentRound.getBalloonsCount() - normalToAdd)) {
                normalToAdd = wasNotShown;
            }

            for (int i = 0; i < normalToAdd; i++) {
                this.balloonSpawn(true);
            }

        }
        // Only rounds with both base and additional balloons get the spawn timer. Each callback
        // adds at most one balloon, and only when fewer than getConcurrentCount are alive and some
        // of the total remain. Example: 5 base plus 3 additional, concurrency 6, 5 alive gives 1
        // free slot and 3 left, so one balloon spawns.
        if (currentRound.getAdditionBalloonsCount() > 0 && currentRound.getBalloonsCount() > 0){
            additionalBalloonsTimer = new GameTimer(this, getEngine(), 0, 5000, false, (timer) -> {
                // After the round ends the timer cancels itself instead of spawning.
                if (roundFinished){
                    timer.cancel();
                    return;
                }
                int freeSlots = currentRound.getConcurrentCount() - balloons.size();
                // we have free place
                int wasNotShown2 = (currentRound.getBalloonsCount() + currentRound.getAdditionBalloonsCount()) - wasBalloons;

                // no new balloons while the freeze power-up is active
                if (freeSlots > 0 && wasNotShown2 > 0 && powerUpsView.getPowerup() != PowerUpsView.ICE){
                    // add additional balloons
                    this.balloonSpawn(true);
                    // Untimed rounds get their airplane checks from here, once per added balloon,
                    // while timed rounds check every frame from onUpdate.
                    if (!currentRound.needTimer()){
                        this.addAirplaneIfNeed();
                    }
                }
            });
        }
    }

    void addAirplaneIfNeed() {
        // Nothing is spawned once the round's airplane count has been sent.
        if (currentRound.getAirplanesCount() > 0 && currentRound.getAirplanesCount() > sentAirPlain){
            if (currentRound.needTimer()){
                // A timed round splits its time into airplanes+1 equal parts and sends the n-th
                // plane once n parts have passed. Example: 60 seconds and 2 planes give part = 20,
                // so planes leave at 20 and 40 seconds.
                int part = (currentRound.getTime() / (currentRound.getAirplanesCount()+1));
                float timePassed = ui.timerGetPassed();
                if (timePassed >= part*(sentAirPlain+1)) {
                    sentAirPlain++;
                    airplaneSpawn();
                }
            } else {
                if (!isPlaneFlying) {
                    // Casual mode sends a plane only on a random roll below AIRPLANE_PROBABILITY;
                    // otherwise a plane goes whenever none is flying.
                    if (!isCasualMode || random.nextInt(100) < AIRPLANE_PROBABILITY) {
                        sentAirPlain++;
                        airplaneSpawn();
                    }
                }
            }
        }
    }

    void relaxAllBalloons()     {

        // Live balloons are frozen and grouped by stage 1, 2 or 3; balloons at any other stage are
        // frozen but not moved.
        ArrayList[] stages = {new ArrayList<BalloonView>(), new ArrayList<BalloonView>(),new ArrayList<BalloonView>()};
        for (BalloonView balloon: balloons){
            if (!balloon.isDestroyed()) {
                balloon.setFreeze(true);
                if (balloon.getStage() == 1) {
                    stages[0].add(balloon);
                }
                if (balloon.getStage() == 2) {
                    stages[1].add(balloon);
                }
                if (balloon.getStage() == 3) {
                    stages[2].add(balloon);
                }
            }
        }
        // Each stage is ordered by x so balloons keep their left-to-right order when spread out.
        Collections.sort(stages[0], (BalloonView o1, BalloonView o2) -> Float.compare(o1.getXY().x, o2.getXY().x));
        Collections.sort(stages[1], (BalloonView o1, BalloonView o2) -> Float.compare(o1.getXY().x, o2.getXY().x));
        Collections.sort(stages[2], (BalloonView o1, BalloonView o2) -> Float.compare(o1.getXY().x, o2.getXY().x));


        for (int i = 0; i < 3; i++) {
            ArrayList<BalloonView> array = stages[i];
            // Each stage is spaced evenly across the frame width at its current height. Example:
            // width 900 with 2 balloons gives part = 300, so they move to x = 300 and x = 600.
            float part = frame.width() / (array.size() + 1.0f);
            for (int j = 0; j < array.size();j++) {
                BalloonView b = array.get(j);
                Vector2 v = new Vector2((j + 1) * part, b.getXY().y);
                b.moveTo(v, null);

            }
        }
    }

    void onStartGame() {
        // Defaults to level 1 with high score 0 when HYDataHolder has no data for this activity.
        int level = 1;
        int hiScore = 0;
        if (HYDataHolder.get_Instance().hasData(HYUpliftActivity.class)) {
            level = Integer.parseInt(HYDataHolder.get_Instance().getString(HYUpliftActivity.class, "level", "1"));
            hiScore = Integer.parseInt(HYDataHolder.get_Instance().getString(HYUpliftActivity.class, "highscore", "0"));
        }
        UpliftScore.level = level;
        this.level = UpliftLevel.getLevelByNumber(level);

        String levelName = getString(this.level.getLevelNameRes());

        UpliftScore.clear();
        UpliftScore.setMainHighScore(hiScore);


        // roundNumber is 0 on the first start, so this reads the first round's timer setting for
        // the start dialog.
        boolean needTimer = this.level.getRounds()[roundNumber].needTimer();
        UpliftRound r = this.level.getRounds()[roundNumber];

        ui.setToggleSound(() -> resources.soundVolume(!resources.isMute()));
        // Exit stops the scene's update handlers and releases audio before finishing with
        // RESULT_CANCELED.
        ui.setExitButton(() -> {
            gameFinished = true;
            scene.clearUpdateHandlers();
            resources.soundVolume(true);
            resources.releaseAllAudio();
            setResult(RESULT_CANCELED);
            finish();
        });
        ui.setPauseClick(() -> {
            doPause();
            ui.showPauseModal(() -> doResume());
        });
        resources.playSound("wind", true);
        // onPowerUp receives each power-up event; the view must exist before onUpdate reads
        // getPowerup in a started round.
        powerUpsView = new PowerUpsView(resources, statistics, (powerup, inProgress) -> {
            onPowerUp(powerup, inProgress);
        });
        ui.setHeader(levelName, String.valueOf(level) , String.valueOf(roundNumber+1));
        ui.setHiScore(hiScore);

        ui.showStartDialog(getString(R.string.uplift_begin), getString(R.string.uplift_click_words), needTimer, () -> {
            onStartRound(r);
        });

    }

    void onStartRound(UpliftRound round) {
        // Per-round counters, the balloon list and the balloon entities are all reset, so nothing
        // carries over from the previous round.
        wasBalloons = 0;
        sentAirPlain = 0;
        currentRound = round;
        roundFinished = false;
        resources.updateWordFactors((float) this.currentRound.getWordFactor());
        background.setTextureRegion(resources.getBackground(roundNumber));
        ui.setHeader(null, null,String.valueOf(roundNumber+1));
        resources.stopSound("last_balloon");
        balloons.clear();
        balloonRoot.detachChildren();

        if (round.needTimer()){

            // This callback plays a beep while 1 to 10 whole seconds remain. When time is up it
            // sends every balloon away, marks the round finished, stops the timer and locks
            // power-ups; onUpdate then ends the round once the list is empty.
            ui.startTimer(round.getTime(), () -> {
                float passed = ui.timerGetPassed();
                int left = (int) (round.getTime() - passed);
                if (left <= 10 && left >= 1){
                    resources.playSound("beep", false);
                }
                if (passed >= round.getTime()) {
                   for (BalloonView b : balloons){
                         b.flyAway();
                    }
                    roundFinished = true;

                    ui.timerCancel();
                    if (powerUpsView != null) {
                        powerUpsView.lockPowerups();
                    }
                }
            });
        } else {
            ui.showTimer(false);
        }
        // Power-ups are reset and shown in every round except the first round of level 1.
        if (!(level.getLevelNumber() == 1 && roundNumber == 0)) {
            powerUpsView.resetPowerupLevel();
            powerUpsView.show();

        }
        resources.playSound("start banner", false);
        // Set last, after the round state is ready, because onUpdate only processes balloons while
        // this flag is true.
        roundStarted = true;
        ui.hideStartDialog();
    }

    void onFinishRound() {
        // Stops balloon processing in onUpdate; roundNumber now points at the next round.
        roundStarted = false;
        roundFinished = true;
        roundNumber ++;
        resources.playSound("last_balloon", false);
        ui.hideTips();

        if (powerUpsView.isShow()) {
            powerUpsView.clearAllPowerups();
            powerUpsView.resetPowerupLevel();
            powerUpsView.hide();
        }

        // After the level's last round the game ends with the congrats modal and the round list is
        // not read again.
        if (roundNumber == level.getRounds().length) {
            balloons.clear();
            gameFinished = true;
            ui.showCongratsModal(UpliftScore.getMainScore(), UpliftScore.getHighScore(), statistics);
        } else {

            // Only the move from round 1 to round 2 of level 1 shows a tip.
            String tips = (roundNumber == 1 && level.getLevelNumber() == 1)?getString(R.string.uplift_round2_tip):"";

            final UpliftRound round =   level.getRounds()[roundNumber];
           // This entity skips its updates while paused, so the 4-second DelayModifier, counted in
           // seconds, pauses with the game before the next round's start dialog appears.
           final Entity eTimer = new Entity() {
                @Override
                public void onManagedUpdate(float pSecondsElapsed){
                    if (!resources.getPaused()){
                        super.onManagedUpdate(pSecondsElapsed);
                    }
                }
            };
            scene.attachChild(eTimer);
            eTimer.registerEntityModifier(new DelayModifier(4, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    ui.showStartDialog(getString(R.string.uplift_round) + " " + (roundNumber+1), tips, false, () -> {
                        onStartRound(round);
                    });
                    // The delay entity removes itself once it has fired.
                    eTimer.detachSelf();
                }
            }));

        }
    }

    /**
     * A white full-screen rectangle and a lightning sprite, scaled 1.3, are added over the scene
     * and removed by the timer callback below.
     */
    public void lightning() {
        final Rectangle rect = new Rectangle(screen.width() *.5f, screen.height() *.5f, screen.width(),
                screen.height(),
                resources.getVBO());
        rect.setColor(1, 1, 1);
        scene.attachChild(rect);
        final Sprite sp = new Sprite(this.screen.centerX(), this.screen.centerY(), this.screen.width(), this.screen.height(),
                resources.getImage("pwrup_lightening"), resources.getVBO());
        scene.attachChild(sp);
        sp.setScale(1.3f);
        sp.setVisible(false);
        // The callback increases step by 1 each time and sets the rectangle's alpha to step/10
        // until it passes 0.6, then to 0. The sprite appears from the fifth call, and both are
        // removed on the ninth, when step passes 8.
        final int[] step = { 0 };
        new GameTimer(this, getEngine(), 0, 20, false, true, (timer) -> {
            if (step[0] > 3) {
                sp.setVisible(true);
            }

            step[0]++;
            float val = step[0] / 10.0f;

            rect.setAlpha(val > 0.6 ? 0 : val);
            if (step[0] > 8) {
                timer.cancel();
                rect.detachSelf();
                sp.detachSelf();
            }
        });
    }

    void onPowerUp(final int powerup, boolean inProgress) {
        // An in-progress event unfreezes every balloon and clears its effects without applying a
        // new power-up.
        if (inProgress) {
            for (BalloonView b : balloons) {
                b.setFreeze(false);
                b.removeAllEffects();
            }
            return;
        }

        switch (powerup) {
            case PowerUpsView.ICE: // freeze
                // Freezing first spreads and freezes the balloons, then covers them and forces
                // their words positive.
                relaxAllBalloons();
                for (BalloonView b: balloons) {
                    b.makeCover("uplift_pw_freeze");
                    b.getWord().setAlwaysPositive(true);
                }
                break;
            case PowerUpsView.LANTERN: // glowing
                for (BalloonView b: balloons) {
                    b.makeGlowing(true);
                    // Lantern makes every balloon glow but forces only words that are already
                    // positive to stay positive.
                    if (b.getWord().isPositive()) {
                        b.getWord().setAlwaysPositive(true);
                    }
                }
                break;
            case PowerUpsView.WIND: // winding
                for (BalloonView b: balloons) {
                    b.winding();
                }
                break;
            case PowerUpsView.SILVERING: // lightning
                // Silvering runs the flash above and makes every word positive.
                lightning();
                for (BalloonView b: balloons) {
                    b.getWord().setAlwaysPositive(true);
                    b.makeGlowing(false);
                }
                break;
            case PowerUpsView.SPARROWS: // sparrow
                // Sparrows start only on balloons with positive words.
                for (BalloonView b : balloons){
                    if (b.getWord().isPositive()){
                        b.startSparrow();
                    }
                }
                break;
        }

    }

    /**
     * The overlay timer and the shared paused flag are stopped together, so the round clock,
     * physics, frame handler and round delay all halt.
     */
    void doPause() {
        ui.pauseTimer(true);
        resources.setPaused(true, true);
    }

    void doResume(){
        ui.pauseTimer(false);
        resources.setPaused(false, true);


        // After the game or its last round has finished, resuming runs onFinishRound again. If
        // that throws, the activity shuts down like the exit button but with RESULT_OK.
        if (gameFinished || (roundFinished && roundNumber == level.getRounds().length)) {
            try {
                this.onFinishRound();
                return;
            } catch (Exception pException) {
                LogUtil.e(pException);
                gameFinished = true;
                scene.clearUpdateHandlers();
                resources.soundVolume(true);
                resources.releaseAllAudio();
                setResult(RESULT_OK);
                finish();
            }
        }
    }

}
