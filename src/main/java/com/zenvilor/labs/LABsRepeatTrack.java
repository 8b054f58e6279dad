/*
 * Shows the completion modal at the end of a labs track and lets the user either leave to the main
 * screen or repeat the track. onCreate posts a dynamic trigger whose success enables the repeat
 * button, loads the modal text, and shows or hides the top and bottom gradients as the text
 * scrolls. Going back refreshes user data and then calls exit(). Repeating fetches the current
 * track: if it contains a dialog id, a branching dialog is launched; otherwise the next challenge
 * is fetched and started, the new ids are stored on the shared user, user data is saved, and
 * exit() runs. Each failed() server callback calls exit(), which finishes this screen and starts
 * MainActivity as a fresh task.
 */
package com.zenvilor.labs;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.common.entities.DynamicTrigger;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.HYConsts;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.server.ServerResponse;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.labs.model.DialogMode;
import com.zenvilor.labs.model.DialogModel;
import com.zenvilor.labs.view.DialogActivity;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.model.general.ModelInterface;
import com.zenvilor.model.general.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.JsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LABsRepeatTrack extends Hilt_LABsRepeatTrack implements HYConsts {
    /**
     * Request code passed to startActivityForResult when launchDialog opens the track-branching
     * dialog.
     */
    public static final int RC_DIALOG = 3;

    /**
     * Static, so it is shared by every instance; onCreate sets it to true and exit() sets it back
     * to false, and isActive() reads it.
     */
    static boolean isActive;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loader)
    HYSpinner loader;

    @BindView(R.id.btn_repeat)
    Button btnRepeatTrack;

    @BindView(R.id.scrollpad)
    NestedScrollView scrollView;

    @BindView(R.id.modal_text)
    TextView modalText;

    @BindView(R.id.gradient_top)
    View gradientTop;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.gradient_bottom)
    View gradientBottom;

    @Inject
    ZenvilorService network;
    @Inject
    HYRequest request;

    @Inject
    DialogModel dialogModel;

    public static boolean isActive() {
        return isActive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        // Kept disabled until the trigger post succeeds; goBack checks this state, so neither the
        // back arrow nor a repeat tap does anything until the server has answered.
        btnRepeatTrack.setEnabled(false);
        // Posts the trigger named was_labs_modal with value 1; only a success enables the button,
        // and an error is just logged.
        network.postDynamicTriggers(DynamicTrigger.builder().name("was_labs_modal").value("1").build()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> btnRepeatTrack.setEnabled(true),
                        LogUtil::e);

        // Init toolbar & arrow

        toolbar.setTitle(getString(R.string.labs_congrats_title));

        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(view -> goBack());


        // If loading the modal text fails, the screen tries to go back instead of showing empty
        // text.
        dialogModel.getCompletionModal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modal -> setModalText(modal.getTrackCompletionModal()),
                        throwable -> goBack());

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // calculate the difference between the current position of the scroll view and the bottom
            int diff = (scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

            // The top gradient is hidden only when the content is scrolled fully to the top.
            gradientTop.setVisibility(scrollY == 0 ? View.INVISIBLE : View.VISIBLE);
            gradientBottom.setVisibility(diff == 0 ? View.INVISIBLE : View.VISIBLE);

        });
        A11YUtil.markAsHeading(title);

    }

    void setModalText(final String modal) {
        // The modal string is parsed as HTML, so its markup is rendered rather than shown as plain
        // text.
        modalText.setText(Html.fromHtml(modal));
    }

    void goBack() {
        // Does nothing while the button is disabled, that is, before the trigger succeeds or after
        // a repeat has started.
        if(btnRepeatTrack.isEnabled()) {
            loader.start();
            request.getUserData(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            user -> {
                                // Success and error both end in exit(); the returned user is not
                                // used here.
                                runOnUiThread(() -> exit());
                                    },
                            throwable -> {
                                runOnUiThread(() -> exit());
                            }
                    );

        }
    }

    @OnClick(R.id.btn_repeat)
    void onRepeatTrack() {
        loader.start();
        // Disabling the button blocks a second repeat tap and turns goBack into a no-op while the
        // request chain runs.
        btnRepeatTrack.setEnabled(false);
        // The track id falls back to "-1" when the user has no current track, and is sent as a
        // string.
        User user = HYVariableAccessController.getInstance().AccessUser().getT();

        //get all track challenges. look for dialog
        request.getTrack(0, "" + user.getCurrentTrackId("-1"), new ServerResponse() {
            @Override
            public void failed(int requestCode, int responseCode, String response) {
                exit();
            }

            @Override
            public void success(int requestCode, int responseCode, String response, ModelInterface modelInterface) {
                try
                {
                    JSONObject jobj = new JSONObject(response);
                    // Falls back to 0 when the response has no id.
                    int trackId = JsonUtil.getJsonInt(jobj, "id", 0);
                    String dialogID = HYUtils.findTrackDialogId(jobj);
                    // A track with a dialog is handed to the branching dialog; otherwise its next
                    // challenge is started directly.
                    if (dialogID != null) {
                        launchDialog(dialogID);
                    } else {
                        // Passes 1 as the current-challenge argument for the fetched track.
                        getNextChallenge(trackId, 1);
                    }
                }
                catch (JSONException e) {
                    LogUtil.e(e);
                    exit();
                }
            }
        });
    }

    void exit() {
        // Clears isActive after finishing, then starts MainActivity with CLEAR_TASK and NEW_TASK
        // so the old back stack is dropped.
        finish();
        isActive = false;
        Intent i = new Intent(getBaseContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    void launchDialog(String dialogID) {
        startActivityForResult(DialogActivity.dialog(this, dialogID, DialogMode.TRACK_BRANCHING), RC_DIALOG);
    }

    void getNextChallenge(int trackID, int challengeCurrent) {
        request.getNextChallenge(0, trackID, challengeCurrent, new ServerResponse() {
            @Override
            public void failed(int requestCode, int responseCode, String response) {
                exit();
            }

            @Override
            public void success(int requestCode, int responseCode, String response, ModelInterface modelInterface) {
                try {
                    JSONObject js = new JSONObject(response);
                    String id = JsonUtil.getJsonString(js, "id", null);
                    // When the response carries no id, neither startNextChallenge nor exit() is
                    // called.
                    if (id != null) {
                        startNextChallenge(id);
                    }
                } catch (JSONException e) {
                    LogUtil.e(e);
                    exit();
                }
            }
        });
    }

    void startNextChallenge(String id) {
        try {
            JSONObject jo = new JSONObject();
            // The request body is a single field, challenge_id, holding the id from
            // getNextChallenge.
            jo.put("challenge_id", id);
            request.postchallengeStatus(0, jo, new ServerResponse() {
                @Override
                public void failed(int requestCode, int responseCode, String response) {
                    exit();
                }

                @Override
                public void success(int requestCode, int responseCode, String response, ModelInterface modelInterface) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                    } catch (JSONException e) {
                        LogUtil.e(e);
                        exit();
                        return;
                    }
                    // Reads the nested path challenge, track, id and defaults to 0, as does the
                    // top-level challenge id below.
                    int trkId = JsonUtil.getJsonInt(jsonObject, new String[]{"challenge", "track", "id"}, 0);
                    int chId = JsonUtil.getJsonInt(jsonObject, "id", 0);
                    // Both ids are written to the shared user object before putUserData runs.
                    HYVariableAccessController.getInstance().AccessUser().getT().setCurrentChallengeId(chId+"");
                    HYVariableAccessController.getInstance().AccessUser().getT().setCurrentTrackId(trkId);

                    request.putUserData(0, new ServerResponse() {
                        @Override
                        public void failed(int requestCode, int responseCode, String response) {
                            exit();
                        }

                        @Override
                        public void success(int requestCode, int responseCode, String response, ModelInterface modelInterface) {
                            // Whether saving succeeds or fails, the flow ends in exit().
                            exit();
                        }
                    });
                }
            });
        } catch (JSONException e) {

        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_labs_repeat_track;
    }


}
