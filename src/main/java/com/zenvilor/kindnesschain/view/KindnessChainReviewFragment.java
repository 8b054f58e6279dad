/*
 * Runs the review step. It shows the chosen card design with a control to flip to the message
 * side, then moves forward to the send screen or back through the bottom bar. onViewCreated copies
 * the design type, compliment type, message, placeholders and the no-message and custom-message
 * flags from the activity's navigator, where the message step left them. goToNextScreen passes
 * these same values to the send fragment through its builder and puts it on the back stack.
 * goToPreviousScreen slides the bottom panel away before asking the navigator for the chosen
 * screen.
 */
package com.zenvilor.kindnesschain.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.common.BottomBarProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.happifyinc.R;
import com.zenvilor.kindnesschain.model.KindnessChainData;
import com.zenvilor.kindnesschain.presenter.KindnessChainReviewPresenter;
import com.zenvilor.kindnesschain.widget.KindnessChainBottomBar;
import com.zenvilor.util.TrackingUtil;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class KindnessChainReviewFragment extends Hilt_KindnessChainReviewFragment<KindnessChainReviewView, KindnessChainReviewPresenter> implements KindnessChainReviewView {

    @BindView(R.id.kindness_chain_review_logo_text)
    TextView logoTextView;

    @BindView(R.id.kindness_chain_review_step_label)
    TextView stepLabel;

    @BindView(R.id.kindness_chain_review_design_container)
    ViewGroup designContainer;

    @BindView(R.id.kindness_chain_review_design_imageview)
    ImageView designImageView;

    @BindView(R.id.kindness_chain_review_message_container)
    ViewGroup messageContainer;

    @BindView(R.id.kindness_chain_review_edittext)
    EditText messageEditText;

    @BindView(R.id.kindness_chain_review_bottom_container)
    ViewGroup bottomContainer;

    @BindView(R.id.kindness_chain_review_background_imageview)
    ImageView backgroundImageView;

    @BindView(R.id.kindness_chain_review_flip_back_imageview)
    ImageView flipBackImageView;

    @BindView(R.id.kindness_chain_review_flip_imageview)
    ImageView flipImageView;

    @Inject
    KindnessChainData kData;

    Toolbar toolbar;

    KindnessChainBottomBar bottomBar;

    KCNavigator navigator;

    int designType;
    int complimentType;
    CharSequence complimentMessage;
    ArrayList<CharSequence> placeholders;
    boolean noMessage;
    boolean useCustomMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tracks the preview event only on first creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("KC_Preview");
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Values are read once here, so later changes on the navigator are not seen by this
        // instance.
        navigator = ((NavigatorProvider)getActivity()).getNavigator();
        designType = navigator.getDesignType();
        complimentType = navigator.getComplimentType();
        placeholders = navigator.getPlaceholders();
        complimentMessage = navigator.getMessage();
        noMessage = navigator.getNoMessage();
        useCustomMessage = navigator.getUseCustomMessage();

        setupToolbar();
        setupBottomBar();
        setupMessageUi();

        // Without the design step every '4' in the label becomes '3', e.g. 'Step 4 of 4' becomes
        // 'Step 3 of 3'.
        if (!KCUtil.isDesignAllowed(getContext()))
            stepLabel.setText(stepLabel.getText().toString().replace("4","3"));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.kindness_chain_review_fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both image loads are cancelled so a late result is not delivered after the screen stops.
        Picasso.get().cancelRequest(designImageView);
        Picasso.get().cancelRequest(backgroundImageView);
    }

    /**
     * Same toolbar setup as the message step, except the next item opens the send screen through
     * goToNextScreen.
     */
    private void setupToolbar() {
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        toolbar.setTitle(R.string.kindness_chain);
        toolbar.setNavigationOnClickListener((view) -> {
            FragmentManager.BackStackEntry first = getFragmentManager().getBackStackEntryAt(0);
            getFragmentManager().popBackStackImmediate(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
        toolbar.inflateMenu(R.menu.next_menu);
        toolbar.setOnMenuItemClickListener(null);
        toolbar.postDelayed(() -> toolbar.setOnMenuItemClickListener((item) -> {
            goToNextScreen();
            //Make sure to null this out to avoid fast click
            toolbar.setOnMenuItemClickListener(null);
            return true;
        }), getResources().getInteger(R.integer.kindness_chain_slide_animation_duration));
    }

    /**
     * Marks the review tab as current; a tab tap goes back through goToPreviousScreen once, then
     * the listener is cleared.
     */
    private void setupBottomBar() {
        bottomBar = ((BottomBarProvider) getActivity()).getBottomBar();
        bottomBar.setCurrentItem(KCNavigator.REVIEW);
        bottomBar.setVisibility(View.VISIBLE);
        bottomBar.setOnTabSelectedListener((position) -> {
            goToPreviousScreen(position);
            //Make sure to null this out to avoid fast click
            bottomBar.setOnTabSelectedListener(null);
        });

        bottomContainer.setVisibility(View.INVISIBLE);
        // Posted so the panel's height is known; the null checks cover views released by unbinding
        // before these callbacks run.
        bottomContainer.post(() -> {
            if (bottomContainer == null) {
                return;
            }

            bottomContainer.setVisibility(View.VISIBLE);

            bottomContainer.setTranslationY(bottomContainer.getHeight());
            bottomContainer
                    .animate()
                    .translationY(0)
                    .setDuration(getResources().getInteger(R.integer.kindness_chain_slide_animation_duration))
                    .withEndAction(() -> {
                        if (bottomContainer == null) {
                            return;
                        }
                        bottomContainer.post(() -> {
                            //Set accessibility focus
                            if (bottomContainer != null) {
                                bottomContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                            }
                        });
                    });
        });
    }

    /**
     * Starts with the front design face-on and the message side edge-on and transparent. No flip
     * runs here; it waits for the user to tap the flip control.
     */
    private void setupMessageUi() {
        // Large camera distance keeps the card flip from distorting
        final float cameraDistance = getResources().getDisplayMetrics().density * 204800;

        designContainer.setAlpha(1f);
        designContainer.setRotationY(0);
        designContainer.setCameraDistance(cameraDistance);
        Picasso.get().load(kData.getFrontImagePath(complimentType, designType)).into(designImageView);

        // Shows the text chosen on the message step, and drops focus so the field does not take
        // input focus when the screen opens.
        messageEditText.setText(complimentMessage);
        messageEditText.clearFocus();

        messageContainer.setAlpha(0f);
        messageContainer.setRotationY(90);
        messageContainer.setCameraDistance(cameraDistance);
        Picasso.get().load(kData.getBackImagePath(complimentType, designType)).into(backgroundImageView);

        // With no message, the logo text replaces the message field on the card back.
        if (noMessage) {
            logoTextView.setVisibility(View.VISIBLE);
            messageEditText.setVisibility(View.GONE);
        } else {
            logoTextView.setVisibility(View.GONE);
            messageEditText.setVisibility(View.VISIBLE);
        }

        messageEditText.setTextColor(kData.getTextColor(complimentType, designType));
    }

    /**
     * Flips to the message side: the front fades and turns to -90 over 700 ms at once, while the
     * message side turns from 90 to 0 and fades in starting 500 ms later. Listeners are set on
     * every call because a view's animator keeps its listener between animate() calls.
     */
    @OnClick(R.id.kindness_chain_review_flip_imageview)
    void onFlipClick() {
        designContainer.animate()
                .alpha(0f)
                .rotationY(-90)
                .setDuration(700)
                .setStartDelay(0)
                .setListener(null);

        messageContainer.animate()
                .alpha(1f)
                .rotationY(0)
                .setDuration(700)
                .setStartDelay(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }
                });
    }

    /**
     * Mirror of onFlipClick: the message side turns back to 90 at once and the front returns to 0
     * after 500 ms, so two taps restore the starting pose.
     */
    @OnClick(R.id.kindness_chain_review_flip_back_imageview)
    void onFlipBackClick() {
        designContainer.animate()
                .alpha(1f)
                .rotationY(0)
                .setDuration(700)
                .setStartDelay(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }
                });

        messageContainer.animate()
                .alpha(0f)
                .rotationY(90)
                .setDuration(700)
                .setStartDelay(0)
                .setListener(null);
    }

    /**
     * Reached from both the next button and the toolbar's next item. The four animations cover
     * entering, leaving and the pair used when the back stack is popped, and addToBackStack lets
     * back return to this review.
     */
    @OnClick(R.id.kindness_chain_review_next_button)
    void goToNextScreen() {
        KindnessChainSendFragment fragment = new KindnessChainSendFragmentBuilder(complimentMessage, complimentType, designType, noMessage, placeholders, useCustomMessage).build();
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(R.id.kindness_chain_fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Navigation waits until the panel has slid down by its own height, e.g. 150 px; only then
     * does the navigator switch to position.
     */
    private void goToPreviousScreen(int position) {
        bottomContainer.animate()
                .translationY(bottomContainer.getHeight())
                .setDuration(getResources().getInteger(R.integer.kindness_chain_slide_animation_duration))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        navigator.goToScreen(position);
                    }
                });
    }
}
