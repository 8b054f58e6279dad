/*
 * Runs one Savor Quest scene from start to finish. onCreate parses the sceneData argument into
 * HogSceneData. onViewCreated asks the presenter to load the scene with that name. showScene lists
 * the joys and posts placeObjects, which lays a tap area over each joy. Taps go to onFound, which
 * records names in found; when the count matches the scene, complete() writes the result into the
 * activity status and posts it. Success then runs the floater, the congrats dialog and the close,
 * in that order.
 */
package com.zenvilor.games.hog.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.congrats.CongratsData;
import com.zenvilor.games.hog.models.HogScene;
import com.zenvilor.games.hog.models.HogSceneData;
import com.zenvilor.games.hog.presenter.HogGamePresenter;
import com.zenvilor.games.utils.ScoreUtils;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.general.Score;
import com.zenvilor.util.JsonUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Plays a Savor Quest scene: its picture with the small joys hidden in it, and the list of joys to
 * find. Each joy is found by tapping where it lies. When all are found, the scene is marked done
 * in the game state, the status is posted, and the floater and congrats follow; closing them ends
 * the game with RESULT_OK.
 */
@FragmentWithArgs
@AndroidEntryPoint
public class HogGameFragment extends Hilt_HogGameFragment<HogGameView, HogGamePresenter> implements HogGameView {
    /** The scene picture's size, in which the joys' places are given. */
    static final int SCENE_WIDTH = 780;
    static final int SCENE_HEIGHT = 484;

    /**
     * The activity status as JSON text. complete() reads its game_state and
     * activity.experience_points and sends it back with the scene marked done.
     */
    @Arg
    String activityStatus;
    @Arg
    boolean isFromTrack;
    /**
     * A HogSceneData in the JSON shape written by its toJson.
     */
    @Arg
    String sceneData;

    @Inject
    HYRequest server;
    @Inject
    ObjectMapper objectMapper;
    @Inject
    ActivityModel activityModel;

    private FrameLayout sceneFrame;
    private ImageView picture;
    private LinearLayout objectList;
    /**
     * Parsed in onCreate; its name picks the scene folder and is the key set in the game state.
     */
    private HogSceneData data;
    private HogScene scene;
    /**
     * Names of the joys tapped so far; the scene is done when this set's size equals the number of
     * scene objects.
     */
    private final Set<String> found = new HashSet<>();
    /**
     * Set when complete() starts, so that taps made while the status is being posted are ignored;
     * onError clears it.
     */
    private boolean completed = false;
    /**
     * The status post in flight, disposed in onDestroy.
     */
    private Disposable statusPost;

    @Override
    protected int getLayoutRes() {
        return R.layout.game_hog_game_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before sceneData is read below, since it fills the @Arg fields from the
        // fragment's arguments.
        HogGameFragmentBuilder.injectArguments(this);
        // An unreadable sceneData becomes an empty object, so data still exists, built from
        // fromJson's defaults.
        data = HogSceneData.fromJson(JsonUtil.getJsonObject(sceneData, new JSONObject()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sceneFrame = view.findViewById(R.id.hog_game_scene);
        picture = view.findViewById(R.id.hog_game_picture);
        objectList = view.findViewById(R.id.hog_game_objects);
        ((TextView) view.findViewById(R.id.hog_game_title)).setText(data.titleRes);
        // Closing by hand ends the game with RESULT_CANCELED.
        view.findViewById(R.id.hog_game_close).setOnClickListener(v -> ((HogActivity) requireActivity()).close(isFromTrack, android.app.Activity.RESULT_CANCELED));
        ((HogActivity) requireActivity()).hideToolbar();
        // Started here, after the views are found, because showScene writes to them.
        presenter.loadScene(data.name);
    }

    @Override
    public void showScene(HogScene scene) {
        this.scene = scene;
        // The picture path points into the installed package and is read through the activity's
        // expansion manager.
        picture.setImageBitmap(((HogActivity) requireActivity()).getExpansionManager().getBitmap(scene.picture));
        objectList.removeAllViews();
        for (HogScene.HiddenObject object : scene.objects) {
            TextView name = new TextView(getContext());
            name.setText(object.name);
            name.setTextSize(16);
            // The tag is the joy's name, which lets onFound find this label with findViewWithTag.
            name.setTag(object.name);
            objectList.addView(name);
        }
        // Posted so that the frame has been laid out first; before layout its size is 0, and every
        // area would shrink to 1x1 at the top-left corner.
        sceneFrame.post(this::placeObjects);
    }

    /** Lays a tappable area over each joy, scaled from the 780x484 picture to the frame. */
    void placeObjects() {
        // For example, a 1560-pixel-wide frame gives scaleX 2, so a joy at x 100 and width 40 gets
        // a left margin of 200 and a width of 80.
        float scaleX = sceneFrame.getWidth() / (float) SCENE_WIDTH;
        float scaleY = sceneFrame.getHeight() / (float) SCENE_HEIGHT;
        for (HogScene.HiddenObject object : scene.objects) {
            View area = new View(getContext());
            area.setContentDescription(object.name);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    Math.max(1, (int) (object.width * scaleX)), Math.max(1, (int) (object.height * scaleY)));
            params.leftMargin = (int) (object.x * scaleX);
            params.topMargin = (int) (object.y * scaleY);
            area.setOnClickListener(v -> onFound(object, v));
            sceneFrame.addView(area, params);
        }
    }

    void onFound(HogScene.HiddenObject object, View area) {
        // A repeat tap is ignored unless every joy is already found. In that case it goes on to
        // call complete() again, which is how a tap retries after onError has cleared completed.
        if (completed || (!found.add(object.name) && found.size() < scene.objects.size())) {
            return;
        }
        area.setBackgroundResource(R.drawable.hog_found);
        View name = objectList.findViewWithTag(object.name);
        if (name instanceof TextView) {
            ((TextView) name).setPaintFlags(((TextView) name).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Reached on the tap that finds the last joy, or on a repeat tap once all are found.
        if (found.size() == scene.objects.size()) {
            complete();
        }
    }

    /** The scene is done: saved in the game state, posted, then the points and the congrats. */
    void complete() {
        // Stays true if the status can't be built below, so a failed build is not retried by later
        // taps.
        completed = true;
        JSONObject status = JsonUtil.getJsonObject(activityStatus, new JSONObject());
        ActivityStatus posted;
        try {
            // game_state is held as a JSON string inside the status; a missing or unreadable one
            // starts as an empty object.
            JSONObject gameState = JsonUtil.getJsonObject(JsonUtil.getJsonString(status, "game_state", ""), null);
            if (gameState == null) {
                gameState = new JSONObject();
            }
            // For example, finishing "garden" adds "garden": true next to any scenes finished
            // before.
            gameState.put(data.name, true);
            status.put("game_state", gameState.toString());
            status.put("is_doing", true);
            status.put("is_complete", true);
            // The updated status is shared through HYApplication before it is posted, so it is set
            // even if the post later fails.
            HYApplication.currentActivityStatus = status;
            // Any failure in building the JSON or the ActivityStatus shows the error message and
            // stops here, before anything is posted.
            posted = objectMapper.readValue(status.toString(), ActivityStatus.class);
        } catch (Exception e) {
            LogUtil.e(e);
            new HYMessageHandler().showErrorSomethingWentWrong(getActivity());
            return;
        }
        // The points shown by the floater; 0 when the status has no activity.experience_points.
        int points = JsonUtil.getJsonInt(status, new String[]{"activity", "experience_points"}, 0);
        // Posted on the io scheduler, with the result handled on the main thread; a failure goes
        // to onError.
        statusPost = activityModel.postActivityStatusById(posted)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    refreshScores();
                    HogActivity activity = (HogActivity) requireActivity();
                    // The congrats dialog opens only when the floater ends, and the activity
                    // closes with RESULT_OK only when the congrats listener fires.
                    activity.getFloater().init(Skill.SAVOR, points, () ->
                            activity.getCongratsDialog()
                                    .setModalData(CongratsData.create(posted, response))
                                    .setListener(openPrize -> activity.close(isFromTrack, android.app.Activity.RESULT_OK))
                                    .start());
                    activity.getFloater().start();
                }, this::onError);
    }

    @Override
    public void onDestroy() {
        // Stops a pending post, so that its callback, which calls requireActivity, does not run
        // after the fragment is destroyed.
        if (statusPost != null) {
            statusPost.dispose();
        }
        super.onDestroy();
    }

    private void refreshScores() {
        // Asks for fresh scores after the post; the scores received are not used here, and a
        // failure is only logged.
        new ScoreUtils(server).GetScore(0, new ScoreUtils.HYScoreResponse() {
            @Override
            public void ScoresReceived(int requestID, Score scores) {
            }

            @Override
            public void ScoresNotReceived(int requestID, String error) {
                LogUtil.e(error);
            }
        });
    }

    @Override
    public void onError(Throwable error) {
        LogUtil.e(error);
        // Cleared so that a later tap on a found joy can call complete() again and retry the post.
        completed = false;
        new HYMessageHandler().showMessage(getActivity(),
                getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message),
                null, null);
    }
}
