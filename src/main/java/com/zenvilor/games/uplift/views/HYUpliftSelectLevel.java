/*
 * Shows the Uplift level picker and starts the chosen level. On creation it reads the saved
 * per-level high scores from the current activity status and starts fetching the positive and
 * negative word lists. It also requests score 11 and fills the list with one pane per UpliftLevel
 * once that score arrives. Each pane is locked or playable depending on that score's ASPIRE level
 * sequence. Tapping a playable pane passes the word lists, level, high score and casual-mode flag
 * through HYDataHolder and launches HYUpliftActivity for a result. The word lists load
 * asynchronously, so a level started early receives whatever posVoc and negVoc hold at that
 * moment.
 */
package com.zenvilor.games.uplift.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.games.uplift.models.UpliftLevel;
import com.zenvilor.games.utils.AnimationType;
import com.zenvilor.games.utils.HYGameConsts;
import com.zenvilor.games.utils.HYUIUtils;
import com.zenvilor.games.utils.ScoreUtils;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.HYConsts;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.general.Score;
import com.zenvilor.user.model.User;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.ExpansionManager;
import com.zenvilor.util.JsonUtil;
import com.squareup.phrase.Phrase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HYUpliftSelectLevel extends Hilt_HYUpliftSelectLevel implements HYConsts {
    Toolbar toolbar;
    private Score FirstScore;
    private Score LastScore;
    LinearLayout MainList;
    /**
     * Per-level high scores keyed by zero-based level index as text, so level 1 reads key "0".
     * Stays null if parsing throws.
     */
    JSONObject gameState;
    Activity activity;
    boolean fontScaled = false;
    /**
     * UTF-8 word-list bodies set by loadVocabularies. A side is "" when it has no list name or its
     * body can't be read, and both stay null until the zipped result arrives.
     */
    String posVoc, negVoc;
    @Inject
    UserModel userModel;
    @Inject
    HYRequest request;
    @Inject
    ZenvilorService network;
    @Inject
    ExpansionManager expansionManager;
    /**
     * Shared by the vocabulary load and StartLevel. It is stopped on the vocabulary result or
     * error, and again in onActivityResult.
     */
    private HYSpinner loader;
    /**
     * Kept so onDestroy can cancel the pending vocabulary fetch.
     */
    private Disposable vocabularyDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        fontScaled = A11YUtil.isFontScalingEnabled(this);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        if (getActionBar() != null) {
            getActionBar().hide();
        }

        try {
            // "{}" is passed as the fallback text so a missing game_state still parses to an
            // object rather than leaving gameState null.
            gameState = new JSONObject(JsonUtil.getJsonString(HYApplication.currentActivityStatus, "game_state", "{}"));

        } catch (JSONException e) {
            LogUtil.e(e.getMessage(), e);
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.freeplay_uplift));
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        // The back arrow leaves with RESULT_CANCELED, so the caller can tell it apart from a
        // finished game.
        toolbar.setNavigationOnClickListener((view) -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        loadVocabularies();

        // The level list is built only when score 11 arrives. ScoresNotReceived does nothing, so
        // on failure the list stays empty.
        new ScoreUtils(request).GetScore(11, new ScoreUtils.HYScoreResponse() {
            @Override
            public void ScoresReceived(int ScoreId, Score score) {
                if (ScoreId == 11) {
                    FirstScore = score;
                    // The score callback does view work, so it is posted to the UI thread.
                    activity.runOnUiThread(() -> {
                        MainList = (LinearLayout) findViewById(R.id.hyupliftselectlevel_MainList);
                        for (UpliftLevel level : UpliftLevel.values()) {
                            LinearLayout item = getLevelView(level);
                            // Weight 1 on every pane makes them split the list's space evenly.
                            item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
                            MainList.addView(item);
                        }
                    });

                }
            }

            @Override
            public void ScoresNotReceived(int ScoreId, String error) {
            }
        });
    }

    /**
     * Reads the "positive" word-list name from selected_tip if present, otherwise from the first
     * entry of "tips". Returns null when the key is missing, when tips is absent or empty, or when
     * any lookup throws.
     */
    private String getPositiveVocabulary() {
        try {
            JSONObject tip = null;
            if (HYApplication.currentActivityStatus.has("selected_tip")) {
                tip = HYApplication.currentActivityStatus.getJSONObject("selected_tip");
            }
            JSONObject vocabulary = tip == null ? HYApplication.currentActivityStatus.getJSONArray("tips").getJSONObject(0).getJSONObject("vocabulary") : tip.getJSONObject("vocabulary");
            String posVoc = vocabulary.getString("positive");
            // A JSON null read through getString comes back as the text "null" (any case is
            // matched), so it is mapped to a real null.
            if (posVoc == null || "null".equalsIgnoreCase(posVoc)) {
                posVoc = null;
            }
            return posVoc;
        } catch (Exception e) {
            LogUtil.d(e);
            return null;
        }
    }

    /**
     * Same lookup as getPositiveVocabulary but for the "negative" word-list name, with the same
     * null rules.
     */
    private String getNegativeVocabulary() {
        try {
            JSONObject tip = null;
            if (HYApplication.currentActivityStatus.has("selected_tip")) {
                tip = HYApplication.currentActivityStatus.getJSONObject("selected_tip");
            }
            JSONObject vocabulary = tip == null ? HYApplication.currentActivityStatus.getJSONArray("tips").getJSONObject(0).getJSONObject("vocabulary") : tip.getJSONObject("vocabulary");
            String negVoc = vocabulary.getString("negative");
            if (negVoc == null || "null".equalsIgnoreCase(negVoc)) {
                negVoc = null;
            }
            return negVoc;
        } catch (Exception e) {
            LogUtil.d(e);
            return null;
        }
    }

    /**
     * Both names are read synchronously, and each side either becomes "" or fetches its list over
     * the network. Zip pairs the two strings only once both have emitted, working on the io
     * scheduler and delivering on the main thread. For example, a positive name with no negative
     * name yields (body, ""). A body read failure maps to "", so the other list still loads. A
     * request error goes to the error handler, which stops the loader and leaves both fields null.
     */
    private void loadVocabularies() {
        String positiveVocabulary = getPositiveVocabulary();
        String negativeVocabulary = getNegativeVocabulary();
        loader = findViewById(R.id.uplift_select_scene_loader);
        loader.start();
        vocabularyDisposable = Observable.zip(positiveVocabulary == null ? Observable.just("") : network.getVocabulary(positiveVocabulary).flatMap((r) -> {
                    String posVoc;
                    try {
                        posVoc = new String(r.body().bytes(), StandardCharsets.UTF_8);
                    } catch (Exception e) {
                        posVoc = "";
                        LogUtil.e(e);
                    }
                    return Observable.just(posVoc);
                }),
                negativeVocabulary == null ? Observable.just("") : network.getVocabulary(negativeVocabulary).flatMap((r) -> {
                    String negVoc;
                    try {
                        negVoc = new String(r.body().bytes(), StandardCharsets.UTF_8);
                    } catch (Exception e) {
                        negVoc = "";
                        LogUtil.e(e);
                    }
                    return Observable.just(negVoc);
                }),
                Pair::create
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((p) -> {
                    posVoc = p.first;
                    negVoc = p.second;
                    loader.stop();
                    LogUtil.d("loaded");
                }, (e) -> {
                    LogUtil.e(e);
                    loader.stop();
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late vocabulary result from touching views after the screen is gone.
        if (vocabularyDisposable != null) {
            vocabularyDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frm_uplift_select_level_big;
    }

    /**
     * The view's tag carries the level number set in getLevelView. The high score key is one less,
     * so tag 3 reads key "2" and falls back to "0".
     */
    public void StartLevel(View v) {
        // The loader stays running until the game returns and onActivityResult stops it.
        loader = findViewById(R.id.uplift_select_scene_loader);
        loader.start();
        User user = userModel.changes().blockingFirst();
        Intent intent = new Intent(activity, HYUpliftActivity.class);
        // Records the tapped tag and the game state as crash-report keys before the launch.
        FirebaseCrashlytics.getInstance().setCustomKey("v.getTag()", v.getTag().toString());
        FirebaseCrashlytics.getInstance().setCustomKey("gameState", this.gameState != null ? this.gameState.toString() : "null");
        // Earlier entries for HYUpliftActivity are cleared first, so values from a previous launch
        // can't carry over.
        HYDataHolder.get_Instance().removeData(HYUpliftActivity.class);
        HYDataHolder.get_Instance().ADDData(HYUpliftActivity.class, "pos-words", posVoc);
        HYDataHolder.get_Instance().ADDData(HYUpliftActivity.class, "neg-words", negVoc);
        HYDataHolder.get_Instance().ADDData(HYUpliftActivity.class, "level", (String) v.getTag().toString());
        HYDataHolder.get_Instance().ADDData(HYUpliftActivity.class, "highscore", JsonUtil.getJsonString(this.gameState, "" + (Integer.parseInt(v.getTag().toString()) - 1), "0"));
        HYDataHolder.get_Instance().ADDData(HYUpliftActivity.class, "is_casual_mode", getIntent().getBooleanExtra("is_casual_mode", false));
        // Launched with this request code so onActivityResult can recognise the game's return.
        startActivityForResult(intent, HYGameConsts.LUNCH_UPLIFT_CONGRATS_MODAL_CODE);
    }

    private LinearLayout getLevelView(UpliftLevel level) {
        // A level is locked when its number exceeds the ASPIRE level sequence. With sequence 2,
        // levels 1 and 2 are playable and 3 onward are locked. FirstScore is already set here
        // because panes are built only inside ScoresReceived.
        boolean locked = level.getLevelNumber() > FirstScore.getScoreBySkill(Skill.ASPIRE).getLevel_sequence();
        // Inflated without a parent, so the caller supplies the layout params.
        LinearLayout pane = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.game_uplift_scene_big, null);
        pane.setTag(level.getLevelNumber());
        pane.setClickable(true);
        A11YUtil.markAsButton(pane);
        ImageView img = pane.findViewById(R.id.uplift_scene_icon);
        img.setImageBitmap(expansionManager.getBitmap("uplift/" + level.getBackground()));
        ImageView icon = (ImageView) pane.findViewById(R.id.uplift_aspire_icon);
        TextView title = (TextView) pane.findViewById(R.id.uplift_scene_title);
        title.setText(getString(level.getLevelNameRes()));
        TextView reach = (TextView) pane.findViewById(R.id.uplift_scene_reach);
        LinearLayout hint = (LinearLayout) pane.findViewById(R.id.uplift_locked_scene);
        View tooltip = pane.findViewById(R.id.uplift_scene_hint);
        // A locked pane shows the level number to reach and a description whose line breaks become
        // spaces, so it reads as one line.
        if (locked) {
            reach.setText(getString(R.string.uplift_reach_apire) + " " + level.getLevelNumber());
            hint.setVisibility(View.VISIBLE);

            ((TextView) pane.findViewById(R.id.uplift_scene_desc_title)).setText(getString(level.getLevelNameRes()));
            ((TextView) pane.findViewById(R.id.uplift_scene_desc_reach)).setText(getString(R.string.uplift_reach_apire) + " " + level.getLevelNumber());
            ((TextView) pane.findViewById(R.id.uplift_scene_desc)).setText(Phrase.from(this, R.string.uplift_aspire_hint).put("level", level.getLevelNumber())
                    .format().toString().replace('\n', ' '));

            pane.setOnClickListener((v) -> {
                // Taps while the tooltip is showing are ignored, so hide timers don't stack.
                if (tooltip.getVisibility() == View.VISIBLE) {
                    return;
                }
                HYUIUtils.ShowHideLayoutInv(tooltip, false, AnimationType.BottomTop, 250);

                // The tooltip hides itself 4000 ms after showing. The timer thread posts the hide
                // to the UI thread, and cancel ends that thread after its single task.
                Timer hideTimer = new Timer("hideSlider");
                hideTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hideTimer.cancel();
                        activity.runOnUiThread(() -> {
                            HYUIUtils.ShowHideLayoutInv(tooltip, true, AnimationType.BottomTop, 250);
                        });
                    }
                }, 4000);
            });
        } else {
            // An unlocked pane hides the aspire icon and shows the stored high score, or "0" when
            // there is no game state or no entry.
            icon.setVisibility(View.GONE);
            String prefix = ((String) getString(R.string.uplift_hiscore)) + " ";
            reach.setText(gameState == null
                    ? prefix + '0'
                    : prefix + JsonUtil.getJsonString(gameState, "" + (level.getLevelNumber() - 1), "0")
            );
            pane.setOnClickListener((v) -> {
                StartLevel(v);
            });
        }
        return pane;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loader started by StartLevel is stopped on any return.
        if (loader != null) {
            loader.stop();
        }
        if (requestCode == HYGameConsts.LUNCH_UPLIFT_CONGRATS_MODAL_CODE) {
            // A finished game closes the picker too and passes RESULT_OK up to its caller.
            if (resultCode == Activity.RESULT_OK) {
                this.setResult(Activity.RESULT_OK);
                this.finish();
            }
        }
    }
}
