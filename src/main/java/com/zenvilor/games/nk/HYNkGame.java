/*
 * Drives one timed round on an AndEngine scene, with an Android HUD and the NkModalsView overlay
 * laid over it. onCreate resolves the round through NkConfig, and onGameCreated opens its first
 * modal, whose start action is beginRound. Typed words arrive in onWord, while onUpdate, the
 * engine's update handler, counts time down on the engine thread. The synchronized methods share
 * ballIndex, lives, timeLeft and playing, and playing gates both paths so a round ends only once.
 */
package com.zenvilor.games.nk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvilor.games.base.GameActivity;
import com.zenvilor.games.base.GameScene;
import com.zenvilor.games.nk.models.NkConfig;
import com.zenvilor.games.nk.utils.HYNkScore;
import com.zenvilor.games.nk.widgets.NkModalsView;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.happifyinc.utils.UserType;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.util.JsonUtil;

import java.util.Locale;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.json.JSONException;

/**
 * Plays one round of Negative Knockout ("selected_level", "selected_stage" from 0). The round's
 * welcome (or, for a guest on a premium round, the premium offer) comes first; then each negative
 * thought of the round is knocked out by typing one of its answers before the time runs out. A
 * wrong word costs one of three lives; the lives left are the round's stars. A finished round is
 * saved in the game state and posted with the congrats; running out of time offers the round
 * again; losing every life ends the game.
 */
public class HYNkGame extends GameActivity implements IUpdateHandler {
    /**
     * Points per knocked-out ball; a wrong word costs no points, so a finished round of four balls
     * always scores 400.
     */
    static final int BALL_POINTS = 100;
    static final int LIVES = 3;

    NkConfig config;
    NkConfig.GameLevel level;
    NkConfig.GameRound round;
    int roundIndex;
    NkModalsView modals;
    TextView thoughtText;
    TextView ballsText;
    TextView livesText;
    TextView timeText;
    TextView scoreText;
    int ballIndex;
    int lives;
    float timeLeft;
    boolean playing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that onCreateEngineOptions, which uses config.screen(),
        // finds it set even if it is called during the base class's setup.
        config = NkConfig.get(this);
        super.onCreate(savedInstanceState);

        level = config.level(getIntent().getIntExtra("selected_level", 0));
        // The -1 default makes a missing extra fail the range check below instead of playing round
        // 0.
        roundIndex = getIntent().getIntExtra("selected_stage", -1);

        View hud = LayoutInflater.from(this).inflate(R.layout.nk_game_hud, null);
        addContentView(hud, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        thoughtText = hud.findViewById(R.id.nk_hud_thought);
        ballsText = hud.findViewById(R.id.nk_hud_balls);
        livesText = hud.findViewById(R.id.nk_hud_lives);
        timeText = hud.findViewById(R.id.nk_hud_time);
        scoreText = hud.findViewById(R.id.nk_hud_score);

        modals = new NkModalsView(this);
        addContentView(modals, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        modals.setOnExitListener(() -> modals.exit(RESULT_CANCELED));
        modals.showExitButton(true);

        // An unknown level id, including when the config has no levels, gives a null level; round
        // then stays null, which also keeps onGameCreated from showing a round.
        if (level == null || roundIndex < 0 || roundIndex >= level.rounds().length) {
            new HYMessageHandler().showErrorSomethingWentWrong(this, v -> finish());
            return;
        }
        round = level.rounds()[roundIndex];
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        NkConfig.Screen screen = config.screen();
        Camera camera = new Camera(0, 0, screen.width(), screen.height());
        EngineOptions options = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
        options.getAudioOptions().setNeedsSound(true);
        options.getAudioOptions().setNeedsMusic(true);
        return options;
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback onCreateSceneCallback) {
        GameScene scene = new GameScene();
        scene.setBackground(new Background(0.13f, 0.2f, 0.33f));
        onCreateSceneCallback.onCreateSceneFinished(scene);
    }

    @Override
    public void onPopulateScene(Scene scene, OnPopulateSceneCallback onPopulateSceneCallback) {
        getEngine().registerUpdateHandler(this);
        onPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public synchronized void onGameCreated() {
        super.onGameCreated();
        runOnUiThread(() -> {
            modals.showSoundButton(true, getEngine());
            if (round != null) {
                showRound();
            }
        });
    }

    /** The welcome of the round, or the premium offer where a guest may not play it. */
    void showRound() {
        int balls = round.balls().size();
        if (round.premium() && HYUtils.getUserType() == UserType.GUEST) {
            modals.showPremium(round.title(), roundIndex + 1, balls, () -> modals.exit(RESULT_CANCELED));
        } else {
            modals.showWelcome(round.title(), roundIndex + 1, balls, this::beginRound);
        }
    }

    synchronized void beginRound() {
        // beginRound is also the retry action of the try-again modal, so every start resets to the
        // first ball, full lives, the round's full time and a score of 0.
        ballIndex = 0;
        lives = LIVES;
        timeLeft = round.time();
        HYNkScore.start(0);
        playing = true;
        showHud();
        modals.showKeyboard(null, this::onWord);
    }

    /** The word typed for the current thought: knocks it out, or costs a life. */
    synchronized void onWord() {
        String word = modals.getWord();
        modals.hideKeyboard();
        // A word submitted after time ran out finds playing false and changes nothing, though the
        // keyboard is still closed.
        if (!playing) {
            return;
        }
        // Example with three lives: two wrong words leave one life, and knocking out the remaining
        // balls then completes the round with one star; a third wrong word shows game over
        // instead.
        if (round.balls().get(ballIndex).isAnsweredBy(word)) {
            HYNkScore.add(BALL_POINTS);
            ballIndex++;
            if (ballIndex == round.balls().size()) {
                completeRound();
                return;
            }
        } else {
            lives--;
            if (lives == 0) {
                playing = false;
                showHud();
                modals.showGameOver(HYNkScore.getScore(), () -> modals.exit(RESULT_CANCELED));
                return;
            }
        }
        showHud();
        modals.showKeyboard(null, this::onWord);
    }

    void completeRound() {
        // Stars are 1 to 3 here, because a word that drops lives to 0 ends the game before this
        // can be reached.
        playing = false;
        int stars = lives;
        showHud();
        String gameState = JsonUtil.getJsonString(HYApplication.currentActivityStatus, "game_state", "");
        try {
            HYApplication.currentActivityStatus.put("game_state", HYNkSelectLevel.withStars(gameState, level.id(), roundIndex, stars));
        } catch (JSONException e) {
            LogUtil.e(e);
        }
        int score = HYNkScore.getScore();
        modals.showRoundComplete(score, stars, () -> modals.showCongratsModal(score, stars));
    }

    @Override
    public synchronized void onUpdate(float secondsElapsed) {
        if (!playing) {
            return;
        }
        timeLeft -= secondsElapsed;
        if (timeLeft <= 0) {
            // Cleared inside this synchronized call, so later frames and late words see the round
            // as ended before the posted UI work runs.
            playing = false;
            timeLeft = 0;
            runOnUiThread(() -> {
                modals.hideKeyboard();
                showHud();
                modals.showTryAgain(HYNkScore.getScore(), this::beginRound);
            });
        } else {
            runOnUiThread(this::showTime);
        }
    }

    @Override
    public void reset() {
    }

    private void showHud() {
        // The thought is blank once every ball is knocked out or play has stopped; the ball
        // counter shows those left, so 5 balls with ballIndex 2 shows 3.
        boolean inRound = ballIndex < round.balls().size();
        thoughtText.setText(inRound && playing ? round.balls().get(ballIndex).thought() : "");
        ballsText.setText(getString(R.string.nk_hud_balls, round.balls().size() - ballIndex));
        livesText.setText(getString(R.string.nk_hud_lives, lives));
        scoreText.setText(getString(R.string.nk_hud_score, HYNkScore.getScore()));
        showTime();
    }

    private void showTime() {
        // Rounded up so the clock reads 0:00 only at the real end; 65.4 seconds becomes 66 and
        // shows as 1:06.
        int seconds = (int) Math.ceil(timeLeft);
        timeText.setText(String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onBackPressed() {
        modals.exit(RESULT_CANCELED);
    }
}
