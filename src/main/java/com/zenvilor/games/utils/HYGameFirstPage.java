/*
 * Shows the welcome screen for one of five mini-games, chosen by a game name cached in
 * HYDataHolder. It fills the screen's texts from the server's activity status and then launches
 * the game after any needed permissions and data install. onCreate reads the cached name, status
 * id and game id. With a status id it fetches that status directly; otherwise it first sends a
 * TAG_TEMP request for the game code, and the shared serverResponse chains that into the
 * TAG_ACTIVITY_STATUS fetch. The fetched status is kept in the result field and in the global
 * HYApplication and ActivityStatusStorage holders, which the game launchers read later. A
 * pre-activity assessment dialog may open before play, and a post-activity assessment may open
 * after a game returns RESULT_OK. Every exit goes through close, which sets the result code and
 * plays the slide-out animation.
 */
package com.zenvilor.games.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import com.zenvilor.common.entities.SkillId;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.common.widget.ActivityHeader;
import com.zenvilor.common.widget.button.ResizableDrawableButton;
import com.zenvilor.common.widget.viewgroup.BenefitViewGroup;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.datamanager.DataInstallListener;
import com.zenvilor.datamanager.DataInstaller;
import com.zenvilor.util.InsufficientDiskSpaceException;
import com.zenvilor.games.ActivityStatusStorage;
import com.zenvilor.games.WhyItWorksActivity;
import com.zenvilor.games.breather.HYBreatherSelectLevel;
import com.zenvilor.games.breather.HYBreatherUnityGame;
import com.zenvilor.games.hog.view.HogActivity;
import com.zenvilor.games.meditation.views.HYMeditationActivity;
import com.zenvilor.games.nk.HYNkGame;
import com.zenvilor.games.nk.HYNkSelectLevel;
import com.zenvilor.games.uplift.view.UpliftSelectLevelActivity;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.HYConsts;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.server.ServerResponse;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.labs.model.DialogMode;
import com.zenvilor.labs.view.DialogActivity;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.general.ModelInterface;
import com.zenvilor.model.general.User;
import com.zenvilor.span.TypefaceSpanCompat;
import com.zenvilor.uplift.model.RoundConfig;
import com.zenvilor.uplift.model.UpliftLevel;
import com.zenvilor.uplift.model.UpliftMode;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.FontUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.JsonUtil;
import com.zenvilor.util.PermissionsUtil;
import com.zenvilor.util.SkillUtil;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HYGameFirstPage extends Hilt_HYGameFirstPage implements HYConsts {
    /**
     * Used for the meditation, Breather level and NK level screens. onActivityResult treats every
     * request other than RC_DIALOG_ASSESSMENT the same way, so the Hog request code 1 and the
     * Uplift code also lead to the post assessment on RESULT_OK.
     */
    private static final int REQUEST_CODE = 100;
    private static final int RC_DIALOG_ASSESSMENT = 103;

    /**
     * Request ids handed to the server and echoed back as the id argument of success, telling
     * which step of the two-step status fetch has finished.
     */
    private static final int TAG_ACTIVITY_STATUS = 1;
    private static final int TAG_TEMP = 0;
    /**
     * Minimum gap between two accepted Uplift starts, measured with SystemClock.elapsedRealtime in
     * checkAndStartUplift.
     */
    private static final int BEGIN_CLICK_THRESHOLD_MILLISECONDS = 1000;

    @Inject
    DataInstaller dataInstaller;

    @Inject
    HYRequest server;

    @Inject
    ActivityModel activityModel;

    private HYSpinner spinner;
    private ActivityHeader header;
    private Button beginButton;
    private Button beginCustomButton;
    private ImageView coverImageView;
    private String activityId;
    /**
     * Set from activity.has_lgf in the status response. When true, checkAvailabilityActivity asks
     * the model whether the activity may be played and closes the screen if it may not.
     */
    private boolean activityHasLgv = false;
    /**
     * Id of the post-activity assessment from the status response. Null means there is none, and
     * startPostAssessment then just closes with RESULT_OK.
     */
    private String postActivityAssessment;
    private boolean postAssessmentHasLgv;
    private LinearLayout contentContainer;
    private TextView descriptionTextView;
    private TextView headerTextView;
    private ImageView instructionIconImageView;
    private BenefitViewGroup benefits;
    private TextView a11yDisclaimer;
    private ResizableDrawableButton whyItWorksTextView;
    private Toolbar toolbar;
    /**
     * Time of the ACTION_DOWN on the Breather header, in wall-clock milliseconds. Zero means no
     * press is being tracked.
     */
    private long modeTime;
    /**
     * Latest parsed server response, or null when parsing fails. It is overwritten by both the
     * TAG_TEMP and the TAG_ACTIVITY_STATUS responses, and setInterfaceTexts reads whichever came
     * last.
     */
    private JSONObject result;
    /**
     * -1 when no id was cached in HYDataHolder. After a TAG_TEMP response it holds the response's
     * id, or 0 when that key is missing.
     */
    private int activityStatusId;
    private String gameName;
    /**
     * Uptime of the last accepted Uplift start. It starts at 0, so a first click normally passes
     * the threshold check.
     */
    private long lastBeginClicked = 0;
    /**
     * When true, Uplift shows only one start button, and that button starts arcade mode, because
     * the click handler passes !isSingleGameMode as isCasualMode.
     */
    private boolean isSingleGameMode = false;

    /**
     * Shared callback for both status requests. success moves to the UI thread because it updates
     * views and starts further requests from there.
     */
    private final ServerResponse serverResponse = new ServerResponse() {
        @Override
        public void success(final int id, int status, String result, ModelInterface model) {
            HYGameFirstPage.this.runOnUiThread(() -> {
                HYGameFirstPage.this.result = JsonUtil.getJsonObject(result, null);
                if (id == TAG_TEMP) {
                    // TAG_TEMP step: take the new status id, publish it globally, then request the
                    // full status with TAG_ACTIVITY_STATUS on this same callback, so success runs
                    // a second time.
                    activityStatusId = JsonUtil.getJsonInt(HYGameFirstPage.this.result, "id", 0);
                    HYApplication.currentActivityID = "" + activityStatusId;
                    server.getActivityStatus(TAG_ACTIVITY_STATUS, activityStatusId, serverResponse);
                } else if (id == TAG_ACTIVITY_STATUS) {
                    // Only a non-null status fills the texts and the global holders. The reads
                    // below still run either way and fall back to their default values.
                    if (HYGameFirstPage.this.result != null) {
                        setInterfaceTexts();
                        HYApplication.currentActivityStatus = HYGameFirstPage.this.result;
                        ActivityStatusStorage.status = HYGameFirstPage.this.result;
                    } else {
                        new HYMessageHandler().showErrorSomethingWentWrong(HYGameFirstPage.this, v -> finish());
                    }

                    // Each string array is a key path into nested objects; for example
                    // {"activity", "pre_activity_assessment", "id"} reads
                    // result.activity.pre_activity_assessment.id.
                    activityId = JsonUtil.getJsonString(HYGameFirstPage.this.result, new String[] { "activity", "id" }, "");
                    boolean hasLgf = JsonUtil.getJsonBool(HYGameFirstPage.this.result, new String[]{"activity", "pre_activity_assessment", "has_lgf"}, false);
                    activityHasLgv = JsonUtil.getJsonBool(HYGameFirstPage.this.result, new String[]{"activity", "has_lgf"}, false);
                    // The pre assessment starts before the post-assessment fields below are read.
                    // Those fields are only needed once a game returns.
                    startPreAssessment(JsonUtil.getJsonString(HYGameFirstPage.this.result, new String[] { "activity", "pre_activity_assessment", "id"}, null), hasLgf);
                    postActivityAssessment = JsonUtil.getJsonString(HYGameFirstPage.this.result, new String[]{"activity", "post_activity_assessment", "id"}, null);
                    postAssessmentHasLgv = JsonUtil.getJsonBool(HYGameFirstPage.this.result, new String[]{"activity", "post_activity_assessment", "has_lgf"}, false);
                }
            });
        }

        @Override
        public void failed(int id, int status, String error) {
            // Any failure of either request is logged, then shows the generic error, whose button
            // finishes the screen.
            LogUtil.e("ERROR: " + status + " error:" + error);

            new HYMessageHandler().showErrorSomethingWentWrong(HYGameFirstPage.this, v -> finish());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before injection and super.onCreate, so the mode is known before any view setup.
        isSingleGameMode = getIntent().getBooleanExtra("isSingleGameMode", false);
        injectDependencies();
        super.onCreate(savedInstanceState);
        // Collector mode is reset each time this screen opens; only the long press on the Breather
        // header below turns it on again.
        HYBreatherUnityGame.isCollectSensorMode = false;

        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.freeplay_serenity_scene));
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        // 1003 is the result code this screen uses for every cancel path: toolbar back, the system
        // back key, missing data, an unavailable activity and the accessibility dialog's cancel.
        toolbar.setNavigationOnClickListener(view -> close(1003));

        header = findViewById(R.id.game_welcome_header);
        spinner = findViewById(R.id.spnMED_spinner);
        beginButton = findViewById(R.id.game_welcome_begin_button);
        beginCustomButton = findViewById(R.id.game_welcome_begin_custom_button);
        a11yDisclaimer = findViewById(R.id.game_welcome_a11y_disclaimer);
        coverImageView = findViewById(R.id.game_welcome_cover_image);
        benefits = findViewById(R.id.game_benefits);
        whyItWorksTextView = findViewById(R.id.game_welcome_why_it_works);
        contentContainer = findViewById(R.id.game_welcome_content_container);
        descriptionTextView = findViewById(R.id.game_welcome_description);
        headerTextView = findViewById(R.id.game_welcome_instructions_text);
        instructionIconImageView = findViewById(R.id.game_welcome_instructions_icon);

        A11YUtil.markAsHeading(headerTextView);

        // The spinner shows and the content stays hidden until setInterfaceTexts runs after the
        // status arrives.
        spinner.start();
        contentContainer.setVisibility(View.GONE);

        // All setup depends on entries stored under this class in HYDataHolder. Without them, or
        // without a game name, the screen closes with 1003.
        if (HYDataHolder.get_Instance().hasData(this)) {
            String str = HYDataHolder.get_Instance().getString(getClass(), "cashedData");
            // The cached JSON is only a starting value; a later status response replaces result.
            result = JsonUtil.getJsonObject(str, null);

            activityStatusId = HYDataHolder.get_Instance().getInt(getClass(), "activityStatusId", -1);

            gameName = HYDataHolder.get_Instance().getString(getClass(), "GameName");

            String gameId = HYDataHolder.get_Instance().getString(getClass(), "gameId");

            if (gameName != null && !gameName.isEmpty()) {
                // A cached status id skips the TAG_TEMP step. Otherwise the game name picks the
                // default activity code, and a cached gameId overrides it. A name matching no case
                // sends no request, so the spinner keeps running.
                if (activityStatusId != -1) {
                    HYApplication.currentActivityID = String.valueOf(activityStatusId);
                    server.getActivityStatus(TAG_ACTIVITY_STATUS, activityStatusId, serverResponse);
                } else {
                    switch (gameName) {
                        case "SERENITY_SCENE":
                            String resultName = gameId == null ? HYRequest.ActivityID.Meditation.getCode() : gameId;
                            server.getActivityStatusActivityStatus(TAG_TEMP, resultName, serverResponse);
                            break;
                        case "UPLIFT":
                            resultName = gameId == null ? HYRequest.ActivityID.Uplift.getCode() : gameId;
                            server.getActivityStatusActivityStatus(TAG_TEMP, resultName, serverResponse);
                            break;
                        case "SAVOR_QUEST":
                            resultName = gameId == null ? HYRequest.ActivityID.HOG.getCode() : gameId;
                            server.getActivityStatusActivityStatus(TAG_TEMP, resultName, serverResponse);
                            break;
                        case "NEGATIVE_KNOCKOUT":
                            resultName = gameId == null ? HYRequest.ActivityID.NK.getCode() : gameId;
                            server.getActivityStatusActivityStatus(TAG_TEMP, resultName, serverResponse);
                            break;
                        case "BREATHER":
                            resultName = gameId == null ? HYRequest.ActivityID.BR.getCode() : gameId;
                            server.getActivityStatusActivityStatus(TAG_TEMP, resultName, serverResponse);
                            break;
                    }
                }

                // These defaults stay in place for an unknown game name, and that case also clears
                // the disclaimer.
                SkillId skillId = null;
                int title = 0;
                int description = 0;
                int image = 0;
                int disclaimer = R.string.games_a11y_visual_disclaimer;

                if ("SERENITY_SCENE".equals(gameName)) {
                    title = R.string.freeplay_serenity_scene;
                    skillId = SkillId.SA;
                    description = R.string.freeplay_serenity_scene_desc;
                    image = R.drawable.serenity_scene_welcome_image;
                    disclaimer = R.string.games_serenity_scene_a11y_disclaimer;
                } else if ("UPLIFT".equals(gameName)) {
                    skillId = SkillId.AS;
                    title = R.string.freeplay_uplift;
                    description = R.string.freeplay_uplift_desc;
                    image = R.drawable.uplift_welcome_image;
                } else if ("SAVOR_QUEST".equals(gameName)) {
                    skillId = SkillId.SA;
                    title = R.string.freeplay_savor_quest;
                    description = R.string.freeplay_savor_quest_desc;
                    image = R.drawable.hog_welcome_image;
                } else if ("NEGATIVE_KNOCKOUT".equals(gameName)) {
                    skillId = SkillId.SA;
                    title = R.string.freeplay_negative_knockout;
                    description = R.string.freeplay_negative_knockout_desc;
                    image = R.drawable.nk_welcome_image;
                } else if ("BREATHER".equals(gameName)) {
                    skillId = SkillId.RE;
                    title = R.string.freeplay_breather;
                    description = R.string.freeplay_breather_desc;
                    image = R.drawable.breather_welcome_image;
                } else {
                    disclaimer = 0;
                }

                this.toolbar.setTitle(title);

                // Outside single-game mode, Uplift gets two labelled buttons: beginButton shows
                // the casual-mode text and beginCustomButton shows the arcade-mode text.
                if ("UPLIFT".equals(gameName) && !this.isSingleGameMode) {
                    final String title1 = this.getString(R.string.uplift_arcade_mode);
                    final String desc1 = this.getString(R.string.uplift_arcade_mode_description);
                    final String title2 = this.getString(R.string.uplift_casual_mode);
                    final String desc2 = this.getString(R.string.uplift_casual_mode_description);

                    // Each label is a bold title, a newline and a smaller description. For title
                    // "AB" and desc "CDE", text is "AB\nCDE" of length 6. Bold covers 0..2, and
                    // the 0.85 size covers 6-3=3..6, so the newline gets neither span.
                    final String text1 = title1 + "\n" + desc1;
                    final SpannableString beginStringSpan = new SpannableString(text1);
                    beginStringSpan.setSpan(new TypefaceSpanCompat(FontUtil.getTypeFace(this, "fonts/OpenSans-Bold.ttf")), 0, title1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    beginStringSpan.setSpan(new RelativeSizeSpan(0.85f), (text1.length() - desc1.length()), text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    final String text2 = title2 + "\n" + desc2;
                    final SpannableString customStringSpan = new SpannableString(text2);
                    customStringSpan.setSpan(new TypefaceSpanCompat(FontUtil.getTypeFace(this, "fonts/OpenSans-Bold.ttf")), 0, title2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    customStringSpan.setSpan(new RelativeSizeSpan(0.85f), (text2.length() - desc2.length()), text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    final Typeface typeface = FontUtil.getTypeFace(this, "fonts/OpenSans-Regular.ttf");

                    beginCustomButton.setText(beginStringSpan, TextView.BufferType.SPANNABLE);
                    beginCustomButton.setTypeface(typeface);
                    // Text on both buttons uses the on-color of the game's skill. Each button's
                    // background tint is set from a skill color below.
                    beginCustomButton.setTextColor(SkillUtil.textOnColorIntBySkillId(this, skillId));
                    beginCustomButton.setAllCaps(false);
                    beginCustomButton.setVisibility(View.VISIBLE);

                    beginButton.setText(customStringSpan, TextView.BufferType.SPANNABLE);
                    beginButton.setTypeface(typeface);
                    beginButton.setTextColor(SkillUtil.textOnColorIntBySkillId(this, skillId));
                    beginButton.setAllCaps(false);
                    ViewCompat.setBackgroundTintList(beginButton, ColorStateList.valueOf(SkillUtil.colorIntBySkillId(this, skillId)));
                    // The arcade button is tinted with the TH skill color whatever the game's own
                    // skill is.
                    ViewCompat.setBackgroundTintList(beginCustomButton, ColorStateList.valueOf(SkillUtil.colorIntBySkillId(this, SkillId.TH)));
                } else {
                    // Every other game, and Uplift in single-game mode, shows one start button and
                    // hides the second.
                    beginButton.setText(R.string.freeplay_start_now);
                    beginCustomButton.setVisibility(View.GONE);
                    ViewCompat.setBackgroundTintList(beginButton, ColorStateList.valueOf(SkillUtil.colorIntBySkillId(this, skillId)));
                }

                this.a11yDisclaimer.setText(disclaimer);
                this.header.setTextAndSkill(getString(description), skillId);
                this.coverImageView.setImageResource(image);
                this.whyItWorksTextView.setTextColor(SkillUtil.textColorIntBySkillId(this, skillId));
                TextViewCompat.setCompoundDrawableTintList(this.whyItWorksTextView, ColorStateList.valueOf(SkillUtil.colorIntBySkillId(this, skillId)));
                ImageViewCompat.setImageTintList(this.instructionIconImageView, ColorStateList.valueOf(SkillUtil.colorIntBySkillId(this, skillId)));

                // When the user has no accessibility settings, the disclaimer keeps the visibility
                // given by the layout.
                User user = HYVariableAccessController.getInstance().userAccessable.getT();
                if (user.getA11ySettings() != null) {
                    this.a11yDisclaimer.setVisibility(user.getA11ySettings().getWarnings() ? View.VISIBLE : View.GONE);
                }

                this.beginButton.setOnClickListener(view -> {
                    // Both buttons are disabled at once to stop a second launch while an install
                    // or a new screen is pending. onResume and an install's onCancel or onError
                    // enable them again.
                    this.setBeginButtonsEnabled(false);
                    // Dispatch on the cached game name. Serenity Scene opens directly; the other
                    // games first go through checks or a data install.
                    switch (this.gameName) {
                        case "SERENITY_SCENE":
                            this.startActivityForResult(new Intent(this, HYMeditationActivity.class), REQUEST_CODE);
                            break;
                        case "UPLIFT":
                            this.checkAndStartUplift(!this.isSingleGameMode);
                            break;
                        case "SAVOR_QUEST":
                            this.checkAndStartHog();
                            break;
                        case "NEGATIVE_KNOCKOUT":
                            this.checkAndStartNK();
                            break;
                        case "BREATHER":
                            this.checkAndStartBreather();
                            break;
                    }
                });

                if ("UPLIFT".equals(gameName)) {
                    // The second button always starts Uplift in arcade mode.
                    this.beginCustomButton.setOnClickListener(view -> {
                        this.setBeginButtonsEnabled(false);
                        this.checkAndStartUplift(false);
                    });
                }

                this.whyItWorksTextView.setOnClickListener(view -> this.openHowItWorks());

                if ("BREATHER".equals(gameName)) {
                    this.header.setClickable(true);
                    // Holding the header for at least five seconds turns on the sensor collector mode.
                    this.header.setOnTouchListener((v, e) -> {
                        if (e.getAction() == MotionEvent.ACTION_CANCEL) {
                            modeTime = 0;
                        } else if (e.getAction() == MotionEvent.ACTION_DOWN) {
                            modeTime = System.currentTimeMillis();
                        } else {
                            if (modeTime != 0) {
                                if (e.getAction() == MotionEvent.ACTION_UP) {
                                    long delay = System.currentTimeMillis() - modeTime;
                                    modeTime = 0;
                                    if (delay >= 5000) {
                                        HYBreatherUnityGame.isCollectSensorMode = true;
                                        Toast.makeText(this, "Breather Sensor Collector Mode is ON", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                        return true;
                    });
                }

                if (A11YUtil.isTouchExplorationEnabled(this) || A11YUtil.isAccessibilityModeEnabled(this)) {
                    // isTrack is true when a status id was cached. Serenity Scene gets the audio
                    // wording, and all other games get the visual wording.
                    this.showAccessibilityDisclaimer(activityStatusId != -1, "SERENITY_SCENE".equals(gameName));
                }
            } else {
                close(1003);
            }
        } else {
            close(1003);
        }
    }

    /**
     * Three cases. With no id, nothing opens. Without lgf, the dialog opens at once while activity
     * availability is checked alongside it. With lgf, the dialog opens only after the model
     * reports the assessment available.
     */
    private void startPreAssessment(String id, boolean hasLgv) {
        if (id != null && !hasLgv) {
            startActivityForResult(DialogActivity.dialog(this, id, DialogMode.PRE_ACTIVITY_ASSESSMENT), RC_DIALOG_ASSESSMENT);
            checkAvailabilityActivity();
        } else if (id != null) {
            checkAvailabilityAssessment(id);
        }
    }

    private void checkAvailabilityAssessment(String id) {
        // The request runs on the io scheduler and its result is handled on the main thread. On an
        // error it is only logged, and no dialog opens.
        activityModel.checkAvailabilityAssessment(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(availableResponse -> {
            if (availableResponse.getAvailable()) {
                startActivityForResult(DialogActivity.dialog(this, id, DialogMode.PRE_ACTIVITY_ASSESSMENT), RC_DIALOG_ASSESSMENT);
            }
        }, LogUtil::e);
    }

    /**
     * Once the availability answer arrives, the screen closes with RESULT_OK whether or not the
     * dialog was started. On an error it is only logged, and the screen stays open.
     */
    private void checkAvailabilityPostAssessment() {
        activityModel.checkAvailabilityAssessment(postActivityAssessment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(availableResponse -> {
            if (availableResponse.getAvailable()) {
                startActivity(DialogActivity.dialog(this, postActivityAssessment, DialogMode.POST_ACTIVITY_ASSESSMENT));
            }
            close(Activity.RESULT_OK);
        }, LogUtil::e);
    }

    /**
     * Does nothing unless the activity has lgf. An unavailable activity closes the screen with
     * 1003; an error is only logged.
     */
    private void checkAvailabilityActivity() {
        if (activityHasLgv) {
            activityModel.checkAvailabilityActivity(activityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(availableResponse -> {
                if (!availableResponse.getAvailable()) {
                    close(1003);
                }
            }, LogUtil::e);
        }
    }

    /**
     * All three paths end in close(RESULT_OK). The no-lgf path starts the dialog first, and the
     * lgf path closes once the availability check answers.
     */
    private void startPostAssessment() {
        if (postActivityAssessment != null) {
            if (!postAssessmentHasLgv) {
                startActivity(DialogActivity.dialog(this, postActivityAssessment, DialogMode.POST_ACTIVITY_ASSESSMENT));
                close(Activity.RESULT_OK);
            } else {
                checkAvailabilityPostAssessment();
            }
        } else {
            close(Activity.RESULT_OK);
        }
    }


    private void checkAndStartBreather() {
        // Breather needs body sensors, the camera and a storage permission. The storage permission
        // is READ_MEDIA_IMAGES from API 33 (TIRAMISU) on and WRITE_EXTERNAL_STORAGE below it.
        List<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.BODY_SENSORS,Manifest.permission.CAMERA));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionsUtil.checkPermissions(this, permissions, new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                boolean isBodySensorsAllowed = false;
                boolean isWriteStorageAllowed = false;
                boolean isCameraAllowed = false;
                // Only granted responses are scanned, and either storage permission counts as
                // granted storage.
                for (PermissionGrantedResponse granted : multiplePermissionsReport.getGrantedPermissionResponses()) {
                    switch (granted.getPermissionName()) {
                        case Manifest.permission.BODY_SENSORS:
                            isBodySensorsAllowed = true;
                            break;
                        case Manifest.permission.READ_MEDIA_IMAGES:
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            isWriteStorageAllowed = true;
                            break;
                        case Manifest.permission.CAMERA:
                            isCameraAllowed = true;
                            break;
                    }
                }

                // When any of the three is missing, nothing is installed or started here.
                if (isBodySensorsAllowed && isCameraAllowed && isWriteStorageAllowed) {
                    dataInstaller.install("breather", getSupportFragmentManager(), new DataInstallListener() {
                        @Override
                        public void onComplete() {
                            // After the Breather data installs, the level picker opens with
                            // REQUEST_CODE, so RESULT_OK from it leads to the post assessment.
                            startActivityForResult(new Intent(HYGameFirstPage.this, HYBreatherSelectLevel.class), HYGameFirstPage.REQUEST_CODE);
                        }

                        @Override
                        public void onError(final Throwable throwable) {
                            // Low disk space gets its own dialog, and other errors are only
                            // logged. In both cases the buttons become usable again.
                            if (throwable instanceof InsufficientDiskSpaceException) {
                                showInsufficientDiskSpaceError();
                            } else {
                                LogUtil.e(throwable);
                            }
                            setBeginButtonsEnabled(true);
                        }

                        @Override
                        public void onCancel() {
                            setBeginButtonsEnabled(true);
                        }
                    });
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // The request continues without showing any rationale to the user.
                permissionToken.continuePermissionRequest();
            }
        });
    }


    private void setInterfaceTexts() {
        // The content is revealed first, so even a malformed status shows the screen with whatever
        // texts could be set.
        spinner.stop();
        spinner.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);

        try {
            // A response without an activity object jumps to the outer catch, and the description
            // and benefits stay as they were.
            final JSONObject activity = this.result.getJSONObject("activity");
            String tipText = "";
            // Description priority: selected_tip, then the first of the top-level tips, then the
            // activity's own description_html. A tips key holding an empty array throws here, and
            // tipText then stays empty.
            try {
                JSONObject selectedTip = this.result.optJSONObject("selected_tip");
                if (selectedTip != null) {
                    tipText = this.result.getJSONObject("selected_tip").getString("description_html");
                } else if (this.result.opt("tips") != null) {
                    tipText = this.result.getJSONArray("tips").getJSONObject(0).getString("description_html");
                } else {
                    tipText = activity.getString("description_html");
                }
            } catch (JSONException e) {
                LogUtil.e(e);
            }

            this.descriptionTextView.setText(HtmlUtil.stripHtml(tipText));

            // Each missing promo item becomes "", which sends the benefits to the tip fallback
            // below.
            final String promoOne = JsonUtil.getJsonString(activity, "promo_item_1", "");
            final String promoTwo = JsonUtil.getJsonString(activity, "promo_item_2", "");
            final String promoThree = JsonUtil.getJsonString(activity, "promo_item_3", "");

            // When any promo item is empty, the benefits come from the first tip instead. The
            // top-level tips array is used, or the activity's own tips when the top-level one is
            // missing or empty. With no tips at all, the benefits are left unchanged.
            if (promoOne.isEmpty() || promoTwo.isEmpty() || promoThree.isEmpty()) {
                JSONArray tips = JsonUtil.getJsonArray(this.result, "tips", null);
                if (tips == null || tips.length() == 0) {
                    final JSONObject json = JsonUtil.getJsonObject(this.result, "activity", null);
                    if (json != null) {
                        tips = JsonUtil.getJsonArray(json, "tips", null);
                    }
                }

                if (tips != null) {
                    // An activity-level tips array that is empty throws on index 0, and the outer
                    // catch leaves the benefits unchanged.
                    JSONObject tipJson = tips.getJSONObject(0);
                    this.benefits.setBenefits(Arrays.asList(JsonUtil.getJsonString(tipJson, "promo_item_1", ""),
                            JsonUtil.getJsonString(tipJson, "promo_item_2", ""),
                            JsonUtil.getJsonString(tipJson, "promo_item_3", "")));
                }
            } else {
                this.benefits.setBenefits(Arrays.asList(promoOne, promoTwo, promoThree));
            }

        } catch (JSONException e) {
            LogUtil.e(e);
            LogUtil.e(e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RC_DIALOG_ASSESSMENT) {
            if (resultCode != RESULT_OK) {
                close(resultCode);
            }

            checkAvailabilityActivity();
        } else {
            if (resultCode == RESULT_OK) {
                startPostAssessment();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key behaves like the toolbar's back arrow.
        close(1003);
    }

    private void close(int resultCode) {
        // The result is set before finish so the caller receives it. The transition override after
        // finish replaces the default exit animation.
        this.setResult(resultCode);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning from a game, dialog or install screen re-enables both start buttons that the
        // click handlers disabled.
        this.setBeginButtonsEnabled(true);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any soft keyboard left open by the previous screen.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
    }

    private void checkAndStartHog() {
        // Installs the "hog" data pack, then starts the game. Errors and cancel re-enable the
        // buttons just as in the other launchers.
        this.dataInstaller.install("hog", getSupportFragmentManager(), new DataInstallListener() {
            @Override
            public void onComplete() {
                startHogGame();
            }

            @Override
            public void onError(final Throwable throwable) {
                if (throwable instanceof InsufficientDiskSpaceException) {
                    showInsufficientDiskSpaceError();
                } else {
                    LogUtil.e(throwable);
                }
                setBeginButtonsEnabled(true);
            }

            @Override
            public void onCancel() {
                setBeginButtonsEnabled(true);
            }
        });
    }

    /**
     * Reads HYApplication.currentActivityStatus, which is set only by a successful
     * TAG_ACTIVITY_STATUS response. Old HogActivity entries are cleared first. The entries then
     * passed are the status JSON text, the recommended scene from activity.hog_scene ("" when
     * absent), and isFromTrack, which is true only for a non-empty track_id.
     */
    private void startHogGame() {
        HYDataHolder.get_Instance().removeData(HogActivity.class);
        HYDataHolder.get_Instance().ADDData(HogActivity.class, "activityStatus", HYApplication.currentActivityStatus.toString());
        HYDataHolder.get_Instance().ADDData(HogActivity.class, "recommendedID", JsonUtil.getJsonString(HYApplication.currentActivityStatus, new String[]{"activity", "hog_scene"}, ""));
        String track_id = JsonUtil.getJsonString(HYApplication.currentActivityStatus, "track_id", null);
        HYDataHolder.get_Instance().ADDData(HogActivity.class, "isFromTrack", track_id != null && !track_id.isEmpty());
        // Request code 1 is handled by the non-assessment branch of onActivityResult.
        startActivityForResult(new Intent(this, HogActivity.class), 1);
    }

    private void checkAndStartNK() {
        // The track flag is stored before the install starts, so it is already in place when the
        // level screen opens after onComplete.
        String track_id = JsonUtil.getJsonString(HYApplication.currentActivityStatus, "track_id", null);
        HYDataHolder.get_Instance().removeData(HYNkGame.class);
        HYDataHolder.get_Instance().ADDData(HYNkGame.class, "isFromTrack", track_id != null && !track_id.isEmpty());
        this.dataInstaller.install("nk", getSupportFragmentManager(), new DataInstallListener() {
            @Override
            public void onComplete() {
                startActivityForResult(new Intent(HYGameFirstPage.this, HYNkSelectLevel.class), HYGameFirstPage.REQUEST_CODE);
            }

            @Override
            public void onError(final Throwable throwable) {
                if (throwable instanceof InsufficientDiskSpaceException) {
                    showInsufficientDiskSpaceError();
                } else {
                    LogUtil.e(throwable);
                }
                setBeginButtonsEnabled(true);
            }

            @Override
            public void onCancel() {
                setBeginButtonsEnabled(true);
            }
        });
    }

    private void checkAndStartUplift(final boolean isCasualMode) {
        // Clicks closer together than the threshold are ignored. For example, an accepted start at
        // 50000 ms and a click at 50600 ms give 600, which is under 1000, so the method returns.
        if (SystemClock.elapsedRealtime() - lastBeginClicked < BEGIN_CLICK_THRESHOLD_MILLISECONDS) {
            return;
        }

        lastBeginClicked = SystemClock.elapsedRealtime();

        if (isCasualMode) {
            // The round config is stored statically before the install, so the Uplift screens
            // started afterwards read the chosen mode.
            UpliftLevel.setRoundConfig(RoundConfig.readConfig(getResources(), UpliftMode.CASUAL));
        } else {
            UpliftLevel.setRoundConfig(RoundConfig.readConfig(getResources(), UpliftMode.ARCADE));
        }

        this.dataInstaller.install("uplift", getSupportFragmentManager(), new DataInstallListener() {
            @Override
            public void onComplete() {
                // The mode is also passed as an extra. RESULT_OK under this request code leads to
                // the post assessment, like any non-assessment request.
                startActivityForResult(new Intent(HYGameFirstPage.this, UpliftSelectLevelActivity.class)
                        .putExtra("is_casual_mode", isCasualMode), HYGameConsts.LUNCH_UPLIFT_CONGRATS_MODAL_CODE);
            }

            @Override
            public void onError(final Throwable throwable) {
                if (throwable instanceof InsufficientDiskSpaceException) {
                    showInsufficientDiskSpaceError();
                } else {
                    LogUtil.e(throwable);
                }
                setBeginButtonsEnabled(true);
            }

            @Override
            public void onCancel() {
                setBeginButtonsEnabled(true);
            }
        });
    }

    /**
     * Builds an object with the keys "1", "2" and "3" for the three benefits. A failing put is
     * logged, and the object is returned with the keys added so far.
     */
    private JSONObject fillBenefits(String benefitOne, String benefitTwo, String benefitThree) {
        JSONObject json = new JSONObject();
        try {
            json.put("1", benefitOne);
            json.put("2", benefitTwo);
            json.put("3", benefitThree);
        } catch (JSONException e) {
            LogUtil.e(e.getMessage(), e);
        }

        return json;
    }

    private void openHowItWorks() {
        // startActivity only queues the launch, so the data stored just after, in this same call,
        // is in place when WhyItWorksActivity is created.
        startActivity(new Intent(this, WhyItWorksActivity.class));
        HYDataHolder.get_Instance().removeData(WhyItWorksActivity.class);
        HYDataHolder.get_Instance().ADDData(WhyItWorksActivity.class, "activity_status", HYApplication.currentActivityStatus.toString());
    }

    /**
     * Picks one of four messages. For example, isTrack true with isSerenityScene true gives the
     * track audio message, and isTrack false with isSerenityScene false gives the freeplay visual
     * one. The dialog cannot be dismissed by back or outside touch; cancel closes the screen with
     * 1003, and continue has no listener of its own.
     */
    public void showAccessibilityDisclaimer(boolean isTrack, boolean isSerenityScene) {
        final int disclaimerResource;
        if (isSerenityScene) {
            disclaimerResource = isTrack ? R.string.games_a11y_dialog_track_audio_message : R.string.games_a11y_dialog_freeplay_audio_message;
        } else {
            disclaimerResource = isTrack ? R.string.games_a11y_dialog_track_visual_message : R.string.games_a11y_dialog_freeplay_visual_message;
        }

        final HYMessageHandler messageHandler = new HYMessageHandler.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.a11y_title)
                .setMessage(disclaimerResource)
                .setNegativeButtonText(com.zenvilor.games.R.string.all_cancel)
                .setPositiveButtonText(com.zenvilor.uplift.R.string.all_continue)
                .setNegativeButtonClickListener(v -> close(1003))
                .setPositiveButtonClickListener(null)
                .create();

        messageHandler.show();
    }

    private void setBeginButtonsEnabled(final boolean enabled) {
        // Both buttons are switched together, even when the second one is hidden, so a pending
        // launch can't start twice.
        this.beginButton.setEnabled(enabled);
        this.beginCustomButton.setEnabled(enabled);
    }

    private void showInsufficientDiskSpaceError() {
        // A plain notice with one OK button. The user then stays on this screen with the buttons
        // re-enabled by the caller.
        HYMessageHandler handler = new HYMessageHandler.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.all_oops_error_title)
                .setMessage(R.string.all_no_more_disk_space_left_message)
                .setPositiveButtonText(R.string.all_ok)
                .setPositiveButtonClickListener(null)
                .create();
        handler.show();
    }

    @Override
    protected int getLayoutRes() {
        // The views looked up in onCreate come from this layout.
        return R.layout.fm_game_welcome;
    }

    /**
     * Called in onCreate before super.onCreate; empty here.
     */
    protected void injectDependencies(){

    }
}
