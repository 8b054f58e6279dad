/*
 * Shows a horizontally scrolling map of game scenes as pins and lets the user preview one and
 * start it or open the subscription screen. onCreateView reads the activity status, the track flag
 * and the recommended scene id from HYDataHolder. After the first layout of the map panel, init
 * places one pin per HogSceneData, picks a recommended pin and opens its preview. Tapping a pin
 * calls showPreview, which fills and positions the premium or normal preview panel through
 * initPreview and realignPreview. Reached pins share one bouncing TranslateAnimation; currentPin
 * and needToAnimateImages decide which pins stop bouncing and which bounce again.
 */
package com.zenvilor.games.hog.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.network.ImageProvider;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.util.ExpansionManager;
import com.zenvilor.games.hog.models.HogModel;
import com.zenvilor.games.hog.models.HogSceneData;
import com.zenvilor.games.hog.presenter.HogSelectScenePresenter;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.HYScaleUtils;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.general.User;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.subscription.view.SubscriptionSource;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AnimUtil;
import com.zenvilor.util.FontUtil;
import com.zenvilor.util.JsonUtil;
import com.squareup.phrase.Phrase;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

@AndroidEntryPoint
public class HogSelectSceneFragment extends Hilt_HogSelectSceneFragment<HogSelectSceneView, HogSelectScenePresenter> implements HogSelectSceneView {

    @BindView(R.id.gh_scenes_bg)
    ImageView imgBg;
    @BindView(R.id.gh_scenes_panel)
    RelativeLayout pnlData;
    @BindView(R.id.gh_scenes_scroll)
    HorizontalScrollView scroll;
    @BindView(R.id.gh_scenes_preview_premium)
    RelativeLayout pnlPreviewPrem;
    @BindView(R.id.gh_scenes_preview_normal)
    RelativeLayout pnlPreviewNorm;
    @BindView(R.id.gh_scenes_preview_normal_data)
    RelativeLayout pnlPreviewNormData;
    @BindView(R.id.gh_scenes_norm_photo)
    ImageView imgNormPhoto;
    @BindView(R.id.gh_scenes_norm_title)
    TextView lblNormTitle;
    @BindView(R.id.gh_scenes_prem_photo)
    ImageView imgPremPhoto;
    @BindView(R.id.gh_scenes_prem_title)
    TextView lblPremTitle;

    @BindView(R.id.gh_scenes_preview_premium_data)
    RelativeLayout pnlPreviewPremData;
    @BindView(R.id.gh_scenes_prem_lbl_premium)
    TextView lblPremPremium;
    @BindView(R.id.gh_scenes_prem_img_lock_1)
    ImageView imgPremLock1;
    @BindView(R.id.gh_scenes_prem_lbl_unlock)
    Button btnUnlock;
    @BindView(R.id.gh_scenes_prem_img_arrow_down)
    ImageView imgPremArrowBottom;
    @BindView(R.id.gh_scenes_prem_img_arrow_up)
    ImageView imgPremArrowTop;
    @BindView(R.id.gh_scenes_norm_img_arrow_up)
    ImageView imgNormArrowTop;
    @BindView(R.id.gh_scenes_norm_img_arrow_down)
    ImageView imgNormArrowBottom;
    @BindView(R.id.gh_scenes_norm_start)
    Button btnStart;
    @BindView(R.id.gh_scenes_norm_start_not_allowed)
    LinearLayout startNotAllowed;
    @BindView(R.id.gh_scenes_norm_start_not_allowed_text)
    TextView startNotAllowedText;

    @BindView(R.id.gh_scenes_norm_loader)
    HYSpinner spinner;

    ExpansionManager expansionManager;

    @Inject
    UserModel userModel;

    @Inject
    HogModel hogModel;

    @Inject
    ImageProvider imageProvider;

    Toolbar toolbar;
    /**
     * Blank 150x112 placeholder that initPreview puts into the preview photo before the download
     * starts.
     */
    Bitmap empty = Bitmap.createBitmap(150, 112, Bitmap.Config.ARGB_8888);
    JSONObject activityStatus;
    String skillId;
    HogActivity hogActivity;
    boolean isGuest;
    /**
     * Sequence of the user's level skill for skillId; init and showPreview compare it with each
     * scene's level to decide whether the scene is reached.
     */
    int myLevel;
    int mapWidth = 0;
    int mapHeight = 0;
    boolean isFromTrack;
    boolean isContrast;
    String recommendedID;
    ImageView recommendedPin;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(view);

        initAnimations();

        btnStart.setTextColor(Color.WHITE);

        imgBg.setOnClickListener(view1 -> {
            onBackgroundClick();
        });

        // This listener fires on every layout pass, so mapHeight follows the panel height each
        // time, but the initialized flag lets init build the pins only once.
        pnlData.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {


                mapHeight = view.getHeight();

                init();
            }
        });

    }

    /**
     * Set by the first init call so later layout changes do not add a second set of pins to
     * pnlData.
     */
    boolean initialized = false;

    /**
     * One animation shared by every reached pin: it moves a pin down by a scaled 20 and back over
     * 1000 ms each way, forever.
     */
    TranslateAnimation mAnimation;
    /**
     * Pins waiting to bounce again; they are reattached to mAnimation at its next repeat so they
     * move in step with the other pins.
     */
    List<ImageView> needToAnimateImages;

    void initAnimations() {
        needToAnimateImages = new ArrayList<>();
        mAnimation = new TranslateAnimation(0, 0, 0, HYScaleUtils.ScaledY(20.0F));
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            // On each repeat, queued pins get the shared animation back and the queue is emptied,
            // so a deselected pin waits at most one 1000 ms cycle before it moves again.
            @Override
            public void onAnimationRepeat(Animation animation) {
                if (needToAnimateImages != null && needToAnimateImages.size() > 0) {
                    for (ImageView image: needToAnimateImages) {
                        image.clearAnimation();
                        image.setAnimation(mAnimation);
                    }
                }
                needToAnimateImages.clear();
                needToAnimateImages = new ArrayList<>();
            }
        });
        mAnimation.setDuration(1000);
        mAnimation.setFillAfter(true);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setInterpolator(new AccelerateInterpolator());
    }

    /**
     * Needs onCreateView to have set activityStatus, skillId, recommendedID and isFromTrack, and
     * needs mapHeight from the layout listener, because pin coordinates scale with it.
     */
    void init() {
        if (initialized) return;
        initialized = true;
        recommendedPin = null;
        // Pin x positions scale with mapWidth, which is the value setImageHeightRelativeNoScale
        // returns for the background at mapHeight.
        mapWidth = HYScaleUtils.setImageHeightRelativeNoScale(imgBg, mapHeight);
        // If the user, the level or the level skill lookup fails, the error message is shown and
        // the activity is finished; initialized stays true, so no pins are built.
        try {
            myLevel = HYVariableAccessController.getInstance().AccessUser().getT().getLevels().getLevelSkillBySkillID(skillId).getSequence();
            isGuest = "Guest".equalsIgnoreCase(((User) HYVariableAccessController.getInstance().AccessUser().getT()).getMemberStatus("Guest"));
        } catch (Exception ex) {
            new HYMessageHandler().showErrorSomethingWentWrong(getActivity());
            getActivity().finish();
            return;
        }
        ImageView firstStartPin = null;
        ImageView lastCompletedPin = null;
        Boolean lastCompleted = false;

        // game_state holds a JSON string that maps scene names to completion flags. When it is
        // empty, status becomes an empty object, so every scene reads as not completed.
        String jsonData = JsonUtil.getJsonString(activityStatus, "game_state", "");
        JSONObject status = JsonUtil.getJsonObject(jsonData, null);
        if ("".equalsIgnoreCase(jsonData)) {
            status = new JSONObject();
        }
        HogSceneData[] scenes = HogSceneData.create();
        for (HogSceneData data : scenes) {
            Boolean reached = data.level <= myLevel;
            Boolean premium = data.premium;
            boolean completed = JsonUtil.getJsonBool(status, data.name, false);
            // The recommended scene is drawn as reached and free. Only these local flags change;
            // data.level and data.premium keep their values, and showPreview still judges the
            // scene by them.
            if (recommendedID.equalsIgnoreCase(data.name)) {
                reached = true;
                premium = false;
            }
            float scaleImage = 1f;
            float extraPaddingX = 0;
            float extraPaddingY = 0;
            // scene coordinates are defined on a 780x484 map
            int x = (data.x * mapWidth) / 780;
            int y = (data.y * mapHeight) / 484;

            ImageView imgPin = new ImageView(getContext());

            imgPin.setTag(data);
            imgPin.setContentDescription(getString(data.titleRes));
            if (reached) {
                scaleImage = 1f;
                extraPaddingX = 0;
                extraPaddingY = 0;
                // For a reached premium scene, guests get the plus pin (Locked) and other users
                // get the completed or unlocked pin. Only free scenes feed firstStartPin and
                // lastCompletedPin.
                if (premium) {
                    if (isGuest) {
                        imgPin.setImageResource(R.drawable.map_unlocked_plus);
                        ((HogSceneData)imgPin.getTag()).imageType = HogSceneData.PinType.Locked;
                    } else {
                        if (completed) {
                            imgPin.setImageResource(R.drawable.map_completed);
                            ((HogSceneData)imgPin.getTag()).imageType = HogSceneData.PinType.Checked;
                        } else {
                            imgPin.setImageResource(R.drawable.map_unlocked);
                            ((HogSceneData)imgPin.getTag()).imageType = HogSceneData.PinType.UnChecked;
                        }
                    }

                } else {
                    if (completed) {
                        imgPin.setImageResource(R.drawable.map_completed);
                        ((HogSceneData)imgPin.getTag()).imageType = HogSceneData.PinType.Checked;
                        // Scenes are visited in array order, so this ends up as the last completed
                        // free scene.
                        lastCompletedPin = imgPin;
                    } else {
                        imgPin.setImageResource(R.drawable.map_unlocked);
                        ((HogSceneData)imgPin.getTag()).imageType = HogSceneData.PinType.UnChecked;
                        // Keeps the first reached free scene that is not yet completed; it is the
                        // default recommendation.
                        if (firstStartPin == null) {
                            firstStartPin = imgPin;
                        }
                    }
                }

            } else {
                // Unreached pins use the locked image at 1.6 times size (160 instead of 100) and
                // are shifted left by a scaled 45 so the larger image stays around the same point.
                scaleImage = 1.6f;
                extraPaddingX = -HYScaleUtils.ScaledX(45f);
                extraPaddingY = 0;
                imgPin.setImageResource(R.drawable.map_locked);
                ((HogSceneData)imgPin.getTag()).imageType = HogSceneData.PinType.NotReached;

            }
            pnlData.addView(imgPin);

            HYScaleUtils.setRelativeParams(imgPin, 100*scaleImage, 100*scaleImage);
            HYScaleUtils.setRelativeParamsNoScale(imgPin, 0, 0, (int)(x+extraPaddingX), (int)(y+extraPaddingY), 0,0);
            imgPin.setOnClickListener((view) -> {
                onSceneClick((ImageView) view);
            });


            // When opened from a track, the recommended pin is the one whose scene name matches
            // recommendedID, whether or not it is reached.
            if (isFromTrack && recommendedID.equalsIgnoreCase(data.name)) {
                recommendedPin = imgPin;
            }

            // Button state is set for each scene in turn, so after the loop it reflects the last
            // scene; showPreview sets it again for the pin that is actually chosen.
            if (reached) {
                imgPin.setAnimation(mAnimation);
                btnStart.setText(R.string.all_play);
                startNotAllowed.setVisibility(View.GONE);
                startNotAllowedText.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);
            } else {
                btnStart.setVisibility(View.GONE);
                startNotAllowedText.setText(Phrase.from(getString(R.string.savor_quest_reach_level)).put("level", data.level).format());
                startNotAllowed.setVisibility(View.VISIBLE);
                startNotAllowedText.setVisibility(View.VISIBLE);
            }
            btnStart.setTypeface(FontUtil.getTypeFace(getContext(), "fonts/OpenSans-Bold.ttf"));
            lblPremPremium.setText(R.string.all_premium);
            if (isContrast) {
                lblPremPremium.setTextColor(Color.BLACK);
                btnUnlock.setTextColor(Color.BLACK);
            }
            btnUnlock.setText(R.string.all_unlock_full_access);
            btnUnlock.setTypeface(FontUtil.getTypeFace(getContext(),"fonts/OpenSans-Bold.ttf"));
            btnUnlock.setOnClickListener(view -> {
                onUnlockClick();
            });

            HYScaleUtils.setLinearParams(imgPremLock1, 74, 86, 0, 15, 20, 15);
            HYScaleUtils.setFrameLayout(imgPremPhoto, 0, 0, 0, 20, 0, 0);
            HYScaleUtils.setFrameLayout(imgPremPhoto, 0, 0, 0, 20, 0, 0);
            HYScaleUtils.setRelativeParams(spinner, 0, 0, 10, 10, 10, 10);

            btnStart.setOnClickListener(view -> {
                onStartClick(view);
            });

            // Both preview panels start invisible; showPreview reads their visibility to decide
            // between a fade swap and a direct show.
            pnlPreviewPrem.setVisibility(View.INVISIBLE);
            pnlPreviewNorm.setVisibility(View.INVISIBLE);
        }

        // Outside a track, the first unfinished free scene is recommended, or the last completed
        // free scene if none is left; if neither exists, no preview opens.
        if (!isFromTrack) {
            if (firstStartPin == null) {
                recommendedPin = lastCompletedPin;
            } else {
                recommendedPin = firstStartPin;
            }
        }

        if (recommendedPin != null) {
            // Posting defers the preview until the current layout callback has returned, so the
            // new pins and the panels have measured sizes that realignPreview can read.
            new Handler().post(() -> {
                showPreview(recommendedPin, false);
            });
        }

    }

    /**
     * Reads the launch data from HYDataHolder before the layout is inflated, so every field that
     * init uses is set before the first layout pass.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isContrast = A11YUtil.isAppHighContrastModeEnabled(getContext());

        activityStatus = JsonUtil.getJsonObject(HYDataHolder.get_Instance().getString(HogActivity.class, "activityStatus"), null);
        isFromTrack = HYDataHolder.get_Instance().getBoolean(HogActivity.class, "isFromTrack");
        recommendedID = HYDataHolder.get_Instance().getString(HogActivity.class, "recommendedID");
        // skillId comes from the activity.skill.id path of the status object, with "SA" when that
        // path is absent; init uses it to look up myLevel.
        skillId = JsonUtil.getJsonString(activityStatus, new String[]{"activity", "skill", "id", }, "SA");

        hogActivity = (HogActivity)getActivity();

        toolbar = ((ToolbarProvider)getActivity()).getToolbar();
        toolbar.setTitle(R.string.savor_quest_location_title);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);

        // Back navigation closes the whole game activity with RESULT_CANCELED and passes
        // isFromTrack along.
        toolbar.setNavigationOnClickListener(v -> hogActivity.close(isFromTrack, android.app.Activity.RESULT_CANCELED));


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * A tap on the map background deselects: the current pin is queued to bounce again and any
     * visible preview panel is hidden.
     */
    void onBackgroundClick() {
        if (currentPin != null) {
            needToAnimateImages.add(currentPin);
            currentPin = null;
        }

        if (pnlPreviewNorm.getVisibility() == View.VISIBLE) {
            AnimUtil.animShowHideView(pnlPreviewNorm, true,  100);
        }
        if (pnlPreviewPrem.getVisibility() == View.VISIBLE) {
            AnimUtil.animShowHideView(pnlPreviewPrem, true,  100);
        }
    }

    /**
     * The selected reached pin. Its animation is cleared so it stays still while its preview is
     * shown; it is null when nothing is selected or an unreached pin was tapped.
     */
    ImageView currentPin;

    /**
     * force_focus is true for user taps and false for the automatic preview from init; only with
     * true does the title get accessibility focus.
     */
    void showPreview(ImageView ref_view, boolean force_focus) {
        final HogSceneData data = (HogSceneData)ref_view.getTag();
        // The premium panel is used only for a reached premium scene viewed by a guest; every
        // other case, including unreached scenes, uses the normal panel with its play button or
        // level message.
        boolean is_premium = data.premium && isGuest;
        boolean is_level_allowed = data.level <= myLevel;
        boolean is_panel_open;
        try {
            // is_panel_open is read before the other panel is hidden, so it tells whether the
            // target panel was already showing another scene.
            if (is_premium && is_level_allowed) {
                is_panel_open = pnlPreviewPrem.getVisibility() == View.VISIBLE;
            } else {
                is_panel_open = pnlPreviewNorm.getVisibility() == View.VISIBLE;
            }
            // Hides the panel that is not about to be used, with the same true flag that
            // onBackgroundClick passes for a visible panel. Any exception here ends the call with
            // no preview.
            AnimUtil.animShowHideView(is_premium && is_level_allowed ? pnlPreviewNorm : pnlPreviewPrem, true, 200);
        } catch(Exception ex) {
            return;
        }

        if (is_level_allowed) {
            btnStart.setText(R.string.all_play);
            startNotAllowed.setVisibility(View.GONE);
            startNotAllowedText.setVisibility(View.GONE);
            btnStart.setVisibility(View.VISIBLE);
        } else {
            btnStart.setVisibility(View.GONE);
            startNotAllowedText.setText(Phrase.from(getString(R.string.savor_quest_reach_level)).put("level", data.level).format());
            startNotAllowed.setVisibility(View.VISIBLE);
            startNotAllowedText.setVisibility(View.VISIBLE);
        }

        // The previously selected pin bounces again at the next animation repeat, unless it was
        // tapped again.
        if (currentPin != null && currentPin != ref_view) {
            needToAnimateImages.add(currentPin);
        }
        if (is_level_allowed) {
            currentPin = ref_view;
            currentPin.clearAnimation();
        } else {
            currentPin = null;
        }

        // If the target panel is already open, it fades out over 100 ms, and only when that ends
        // is it refilled, moved and shown over 200 ms. A closed panel is filled and shown at once
        // over 300 ms.
        if (is_panel_open) {
            AlphaAnimation animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(100);
            if (is_premium && is_level_allowed) {
                pnlPreviewPrem.startAnimation(animation);
            } else {
                pnlPreviewNorm.startAnimation(animation);
            }

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (is_premium && is_level_allowed) {
                        pnlPreviewPrem.setVisibility(View.INVISIBLE);
                        initPreview(ref_view, true, force_focus);
                        AnimUtil.animShowHideView(pnlPreviewPrem, false,  200);
                    } else {
                        pnlPreviewNorm.setVisibility(View.INVISIBLE);
                        initPreview(ref_view, false, force_focus);
                        AnimUtil.animShowHideView(pnlPreviewNorm, false,  200);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        else {
            if (is_premium && is_level_allowed) {
                initPreview(ref_view, true, force_focus);
                AnimUtil.animShowHideView(pnlPreviewPrem, false,  300);
            } else {
                initPreview(ref_view, false, force_focus);
                AnimUtil.animShowHideView(pnlPreviewNorm, false,  300);
            }
        }
    }

    /**
     * Fills the chosen panel with the scene's title and photo, then places it next to the pin; the
     * normal path also stores the scene on btnStart.
     */
    void initPreview(ImageView ref_view, boolean is_premium, boolean force_focus) {
        HogSceneData data = (HogSceneData)ref_view.getTag();
        if (is_premium) {
            // The photo is cleared, then set to the blank placeholder, so an earlier scene's image
            // is not shown while the new one downloads.
            imgPremPhoto.setImageBitmap(null);
            pnlPreviewPrem.bringToFront();
            lblPremTitle.setText(getString(data.titleRes));

            imgPremPhoto.setImageBitmap(empty);
            realignPreview(ref_view, pnlPreviewPrem, imgPremArrowTop, imgPremArrowBottom);

            // The preview image path is built from the scene name. Both the result and any error
            // are ignored, so a failed download leaves the blank placeholder.
            imageProvider.downloadTo("img/hog/" + data.name +"/150_preview.png", imgPremPhoto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {

                    }, (error) -> {

                    });

            if (force_focus) {
                A11YUtil.requestAccessibilityFocus(lblPremTitle);
            }
            return;
        }

        imgNormPhoto.setImageBitmap(null);
        pnlPreviewNorm.bringToFront();
        // onStartClick reads the scene from this tag, so the play button always starts the scene
        // shown in the normal panel.
        btnStart.setTag(data);
        lblNormTitle.setText(getString(data.titleRes));

        imgNormPhoto.setImageBitmap(empty);
        realignPreview(ref_view, pnlPreviewNorm, imgNormArrowTop, imgNormArrowBottom);

        imageProvider.downloadTo("img/hog/" + data.name +"/150_preview.png", imgNormPhoto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {

                }, (error) -> {

                });

        if (force_focus) {
            A11YUtil.requestAccessibilityFocus(lblNormTitle);
        }
    }

    /**
     * Places the preview panel below the pin, or above it when there is no room, clamps it inside
     * the background width, points the visible arrow at the pin and scrolls the map so the panel
     * is in view.
     */
    void realignPreview(ImageView ref_view, RelativeLayout pnlPreview, ImageView imgArrowTop, ImageView imgArrowBottom) {
        RelativeLayout.LayoutParams relPrevParams = (RelativeLayout.LayoutParams)pnlPreview.getLayoutParams();
        RelativeLayout.LayoutParams relTopParams = (RelativeLayout.LayoutParams)imgArrowTop.getLayoutParams();
        RelativeLayout.LayoutParams relLowerParams = (RelativeLayout.LayoutParams)imgArrowBottom.getLayoutParams();

        int w = imgBg.getWidth();
        int h = imgBg.getHeight();

        int pp_width = pnlPreview.getWidth();
        int pp_height = pnlPreview.getHeight();

        HogSceneData data = (HogSceneData)ref_view.getTag();

        // Locked pins are drawn 1.6 times larger, so the panel starts further below them (scaled
        // 150 instead of 80) and their arrow offset is shifted by 15.
        int offsetPrefY = data.imageType == HogSceneData.PinType.NotReached ? 150 : 80;
        int pp_y = ref_view.getTop() + HYScaleUtils.ScaledY(offsetPrefY);

        int arrow_shift = data.imageType == HogSceneData.PinType.NotReached ? 15 : 0;
        boolean arrow_is_at_top = true;

        // If the panel would end more than a scaled 30 below the background, it moves above the
        // pin: its bottom sits a scaled 60 above the pin's bottom and the lower arrow is used.
        if (pp_y + pp_height > h + HYScaleUtils.ScaledY(30.0F)) {
            pp_y = ref_view.getTop() + ref_view.getHeight() - pp_height - HYScaleUtils.ScaledY(60.0F);
            arrow_is_at_top = false;
        }

        imgArrowTop.setVisibility(arrow_is_at_top ? View.VISIBLE : View.INVISIBLE);
        imgArrowBottom.setVisibility(arrow_is_at_top ? View.INVISIBLE : View.VISIBLE);

        // Centers the panel on the pin. Example, with scaling of 1: a pin at x 100 and width 100
        // under a 300 wide panel gives 100+50-150-5 = -5, which the next branch clamps to 35.
        int pp_x = (int)ref_view.getX() + (ref_view.getWidth()/2) - (pp_width/2) - HYScaleUtils.ScaledX(5.0F);

        // The arrow defaults to the middle of the panel. When the panel is clamped at either edge,
        // the arrow moves instead to a quarter of the pin's width, corrected by a scaled 8 minus
        // arrow_shift.
        int arrowDeltaX = (pp_width-relTopParams.width)/2;
        if (pp_x < 0) {
            pp_x = HYScaleUtils.ScaledX(35.0F);
            arrowDeltaX = (int)(ref_view.getX() + (ref_view.getWidth()/4)) - pp_x - HYScaleUtils.ScaledX(8 - arrow_shift);
            LogUtil.w("x:" + pp_x);

        } else if ((pp_x + pp_width) + HYScaleUtils.ScaledX(30.0F) > w) {
            pp_x = (w-pp_width) - HYScaleUtils.ScaledX(30.0F);
            arrowDeltaX = (int)ref_view.getX() - pp_x + (ref_view.getWidth()/4) - HYScaleUtils.ScaledX(8 - arrow_shift);

            LogUtil.w("x:" + pp_x);
        } else {
            LogUtil.w("x:" + pp_x);
        }

        if (arrow_is_at_top) {
            relTopParams.setMargins(arrowDeltaX, 0, 0, 0);
            imgArrowTop.setLayoutParams(relTopParams);
        } else {
            relLowerParams.setMargins(arrowDeltaX, 0, 0, 0);
            imgArrowBottom.setLayoutParams(relLowerParams);
        }

        // The left margin is 20 pixels less than pp_x; the scroll checks below use the unadjusted
        // pp_x.
        relPrevParams.setMargins(pp_x - 20, pp_y, 0, 0);
        pnlPreview.setLayoutParams(relPrevParams);
        // Scrolls left by the amount the panel starts before the visible area, or right by the
        // amount it ends past the visible area.
        if (pp_x < scroll.getScrollX()) {
            scroll.smoothScrollBy((pp_x)-scroll.getScrollX(), 0);
        }
        if (pp_x+pp_width > scroll.getScrollX()+scroll.getWidth()) {
            scroll.smoothScrollBy((pp_x+pp_width)-(scroll.getScrollX()+scroll.getWidth()), 0);
        }
    }

    void onSceneClick(ImageView ref_view) {
        showPreview(ref_view, true);
    }

    /**
     * Opens the subscription screen with the "hog-map" tag and the games source; this fragment
     * stays where it is underneath.
     */
    void onUnlockClick() {
        Intent intent = SubscriptionActivity.newIntent(hogActivity, "hog-map", SubscriptionSource.GAMES);
        startActivity(intent);
    }

    /**
     * The button is disabled first so that repeated taps cannot add more than one game fragment.
     */
    void onStartClick(final View view) {
        view.setEnabled(false);

        final HogSceneData data = (HogSceneData)view.getTag();

        // The game fragment receives the full activity status, the track flag and the chosen scene
        // serialized as JSON.
        final HogGameFragment gameFragment = new HogGameFragmentBuilder(activityStatus.toString(), isFromTrack, data.toJson().toString()).build();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added rather than replaced, so this map fragment stays in the container
        // beneath the game.
        fragmentTransaction.add(R.id.hog_fragment_container, gameFragment);
        fragmentTransaction.commit();
    }

    /**
     * Layout that the base class inflates in super.onCreateView and that the ButterKnife bindings
     * refer to.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.game_hog_select_fragment;
    }

    //region View Handling

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any error reported through HogSelectSceneView shows the generic connection error title and
     * message, with no actions attached.
     */
    @Override
    public void onError(Throwable ex) {
        new HYMessageHandler().showMessage(getActivity(),
                getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message),
                null, null);
    }


    //endregion
}
