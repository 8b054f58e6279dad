/*
 * Runs the message step of a kindness chain card. The user picks one of three modes: write their
 * own text, fill a template, or send no message. The card flips from its design image to its back
 * side once the back image loads. onViewCreated reads the design and compliment types from the
 * activity's navigator, builds the toolbar, bottom bar and card, then applies the starting mode.
 * goToScreen captures the typed text and mode, slides the bottom panel away, and only then hands
 * everything to the navigator, which the review screen reads back; setupTemplateUi restores saved
 * text when the user returns with the same compliment type.
 */
package com.zenvilor.kindnesschain.view;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.zenvilor.kindnesschain.model.KindnessChainTemplate;
import com.zenvilor.kindnesschain.presenter.KindnessChainMessagePresenter;
import com.zenvilor.kindnesschain.widget.KindnessChainBottomBar;
import com.zenvilor.kindnesschain.widget.TemplateEditText;
import com.zenvilor.util.A11YUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class KindnessChainMessageFragment extends Hilt_KindnessChainMessageFragment<KindnessChainMessageView, KindnessChainMessagePresenter> implements KindnessChainMessageView {

    /**
     * The three ways the card's back can be filled; each mode method marks exactly one of the
     * three mode text views as selected to match.
     */
    private enum MessageMode {CUSTOM, TEMPLATE, NO_MESSAGE};

    @BindView(R.id.kindness_chain_message_logo_textview)
    TextView logoTextView;

    @BindView(R.id.kindness_chain_message_freestyle_edittext)
    EditText freestyleEditText;

    @BindView(R.id.kindness_chain_message_template_edittext)
    TemplateEditText templateEditText;

    @BindView(R.id.kindness_chain_message_custom_textview)
    TextView writeTextView;

    @BindView(R.id.kindness_chain_message_template_textview)
    TextView fillTextView;

    @BindView(R.id.kindness_chain_message_no_message_textview)
    TextView noMessageTextView;

    @BindView(R.id.kindness_chain_message_step_label)
    TextView stepLabel;

    @BindView(R.id.kindness_chain_message_mode_container)
    ViewGroup modeContainer;

    @BindView(R.id.kindness_chain_message_bottom_container)
    ViewGroup bottomContainer;

    @BindView(R.id.kindness_chain_message_design_imageview)
    ImageView designImageView;

    @BindView(R.id.kindness_chain_message_background_imageview)
    ImageView backgroundImageView;

    @Inject
    KindnessChainData kData;

    @Inject
    InputMethodManager inputMethodManager;

    Toolbar toolbar;

    KindnessChainBottomBar bottomBar;

    KCNavigator navigator;

    /**
     * Set in onViewCreated and by the three click handlers, and read in goToScreen to tell the
     * next screen whether there is no message or a custom one.
     */
    MessageMode messageMode;

    int designType;
    int complimentType;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts in template mode when templates are allowed, otherwise in no-message mode; custom
        // mode is only entered by tapping its option.
        if (KCUtil.isTemplateAllowed(getContext()))
            messageMode = MessageMode.TEMPLATE;
        else
            messageMode = MessageMode.NO_MESSAGE;

        // With touch exploration on, the template field becomes a single-line,
        // sentence-capitalised text field whose keyboard shows a Done action.
        if (A11YUtil.isTouchExplorationEnabled(requireContext())) {
            templateEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            templateEditText.setSingleLine();
            templateEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        // The activity must implement NavigatorProvider or this cast fails; the two types read
        // here must be set before setupMessageUi, which loads images by them.
        navigator = ((NavigatorProvider)getActivity()).getNavigator();
        designType = navigator.getDesignType();
        complimentType = navigator.getComplimentType();

        setupToolbar();
        setupBottomBar();
        setupMessageUi();

        // When templates are not allowed, the fill option is hidden and nothing is downloaded.
        // Otherwise templates are requested, with the result arriving in onTemplatesLoaded, and
        // the no-message option is hidden instead.
        if (!KCUtil.isTemplateAllowed(getContext()))
            fillTextView.setVisibility(View.GONE);
        else {
            getPresenter().downloadTemplates();
            noMessageTextView.setVisibility(View.GONE);
        }

        // Without the design step the flow is one step shorter, so every '3' in the label becomes
        // '2', e.g. 'Step 3 of 3' becomes 'Step 2 of 2'.
        if (!KCUtil.isDesignAllowed(getContext()))
            stepLabel.setText(stepLabel.getText().toString().replace("3","2"));

        // Applies the starting mode's selection and visibility through the same methods the clicks
        // use.
        switch(messageMode) {
            case CUSTOM:
                customMessageModeSelected();
                break;
            case TEMPLATE:
                templateMessageModeSelected();
                break;
            case NO_MESSAGE:
                noMessageMessageModeSelected();
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.kindness_chain_message_fragment;
    }

    /**
     * Presenter callback for downloadTemplates; setupTemplateUi decides whether earlier user text
     * is kept or a fresh template message is built.
     */
    @Override
    public void onTemplatesLoaded(KindnessChainTemplate template) {
        setupTemplateUi(template);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the back-image load so its success callback, which starts the flip animations,
        // does not run after the screen stops.
        Picasso.get().cancelRequest(backgroundImageView);

        //Get rid of keyboard
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Custom mode: only the freestyle field is shown, and it gets accessibility focus so a screen
     * reader lands where the user types.
     */
    @OnClick(R.id.kindness_chain_message_custom_textview)
    void customMessageModeSelected() {
        messageMode = MessageMode.CUSTOM;
        fillTextView.setSelected(false);
        writeTextView.setSelected(true);
        noMessageTextView.setSelected(false);
        logoTextView.setVisibility(View.GONE);
        templateEditText.setVisibility(View.GONE);
        freestyleEditText.setVisibility(View.VISIBLE);
        A11YUtil.requestAccessibilityFocus(freestyleEditText);
    }

    /**
     * Template mode: only the template field is shown and the logo stays hidden.
     */
    @OnClick(R.id.kindness_chain_message_template_textview)
    void templateMessageModeSelected() {
        messageMode = MessageMode.TEMPLATE;
        fillTextView.setSelected(true);
        writeTextView.setSelected(false);
        noMessageTextView.setSelected(false);
        logoTextView.setVisibility(View.GONE);
        templateEditText.setVisibility(View.VISIBLE);
        freestyleEditText.setVisibility(View.GONE);
    }

    /**
     * No-message mode: both text fields are hidden and the logo text takes their place on the card
     * back.
     */
    @OnClick(R.id.kindness_chain_message_no_message_textview)
    void noMessageMessageModeSelected() {
        messageMode = MessageMode.NO_MESSAGE;
        fillTextView.setSelected(false);
        writeTextView.setSelected(false);
        noMessageTextView.setSelected(true);
        logoTextView.setVisibility(View.VISIBLE);
        templateEditText.setVisibility(View.GONE);
        freestyleEditText.setVisibility(View.GONE);
    }

    /**
     * Picks the message text, stores the field contents on the navigator for a later return, and
     * slides the bottom panel down before navigating to position.
     */
    private void goToScreen(int position) {
        final String message;

        // A visible template field wins. Otherwise the freestyle text is used, unless it is empty
        // and templates are allowed, in which case the template text is used. Example: in
        // no-message mode with templates allowed and nothing typed, message is the template text;
        // with templates not allowed it is the empty freestyle text.
        if (templateEditText.getVisibility() == View.VISIBLE) {
            message = templateEditText.getText().toString();
        } else {
            // Fall back to the template text when no custom message was written
            if (freestyleEditText.getText().toString().isEmpty() && KCUtil.isTemplateAllowed(getContext())) {
                message = templateEditText.getText().toString();
            } else {
                message = freestyleEditText.getText().toString();
            }
        }

        // Saved so setupTemplateUi can put both fields back if this screen is shown again for the
        // same compliment type.
        navigator.freestyleMessage = freestyleEditText.getText().toString();
        navigator.blankMessages = templateEditText.getText();
        navigator.lastComplimentType = navigator.getComplimentType();

        // The placeholder texts are copied into a new list now, so the end action below passes on
        // what the field held at this moment.
        final ArrayList<CharSequence> placeholders = new ArrayList<>(templateEditText.getPlaceholderTexts());

        // The mode is captured as final flags because the lambda below runs later, after the slide
        // finishes.
        final boolean noMessage = messageMode == MessageMode.NO_MESSAGE;
        final boolean useCustomMessage = messageMode == MessageMode.CUSTOM;
        // The navigator calls happen only in the end action, after the panel has slid down by its
        // own height; with bottomContainer null no hand-over takes place.
        if (bottomContainer != null) {
            bottomContainer.animate()
                    .translationY(bottomContainer.getHeight())
                    .setDuration(getResources().getInteger(R.integer.kindness_chain_slide_animation_duration))
                    .withEndAction(()-> {
                        navigator.setMessage(message);
                        navigator.setPlaceholders(placeholders);
                        navigator.setNoMessage(noMessage);
                        navigator.setUseCustomMessage(useCustomMessage);
                        navigator.goToScreen(position);
                    });
        }
    }

    private void setupToolbar() {
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        toolbar.setTitle(R.string.kindness_chain);
        // Back navigation pops the first back-stack entry inclusive, so every entry from the first
        // one onward is removed in one step.
        toolbar.setNavigationOnClickListener((view) -> {
            FragmentManager.BackStackEntry first = getFragmentManager().getBackStackEntryAt(0);
            getFragmentManager().popBackStackImmediate(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
        toolbar.inflateMenu(R.menu.next_menu);
        // The next item gets no listener until one slide-animation duration has passed, so it
        // cannot fire during the entry animation. After one click the listener is removed again,
        // so only one navigation starts.
        toolbar.setOnMenuItemClickListener(null);
        toolbar.postDelayed(() -> toolbar.setOnMenuItemClickListener((item) -> {
            goToScreen(KCNavigator.REVIEW);
            //Make sure to null this out to avoid fast click
            toolbar.setOnMenuItemClickListener(null);
            return true;
        }), getResources().getInteger(R.integer.kindness_chain_slide_animation_duration));
    }

    private void setupBottomBar() {
        bottomBar = ((BottomBarProvider) getActivity()).getBottomBar();
        bottomBar.setCurrentItem(KCNavigator.MESSAGE);
        bottomBar.setVisibility(View.VISIBLE);
        // A tab tap navigates once, then the listener is cleared so repeated taps cannot start
        // several transitions.
        bottomBar.setOnTabSelectedListener((position) -> {
            goToScreen(position);
            //Make sure to null this out to avoid fast click
            bottomBar.setOnTabSelectedListener(null);
        });

        // Kept invisible until the posted runnable moves it below its final place, so the panel
        // does not flash in position first.
        bottomContainer.setVisibility(View.INVISIBLE);

        // Posting waits for layout, so getHeight returns the real height. The null checks cover
        // views that unbinding has cleared before this runnable or the end action runs.
        bottomContainer.post(() -> {
            if (bottomContainer == null) {
                return;
            }

            bottomContainer.setVisibility(View.VISIBLE);

            // Starts one full panel height down; e.g. a 150 px panel starts at translationY 150
            // and slides up to 0.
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
                                // Tells accessibility services the screen changed once the panel
                                // has arrived.
                                bottomContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                            }
                        });
                    });
        });
    }

    /**
     * Sets up the card flip. The front design image starts face-on, while the back elements start
     * edge-on, and the flip runs only after the back image has loaded.
     */
    private void setupMessageUi() {
        // Large camera distance keeps the card flip from distorting
        final float cameraDistance = getResources().getDisplayMetrics().density * 204800;

        // With a density of 2.0 the distance is 2.0 × 204800 = 409600.
        designImageView.setRotationY(0);
        designImageView.setCameraDistance(cameraDistance);
        Picasso.get().load(kData.getFrontImagePath(complimentType, designType)).into(designImageView);

        logoTextView.setAlpha(0f);

        // A rotation of 90 turns the view edge-on, so it stays unseen until animated back to 0.
        templateEditText.setRotationY(90);
        templateEditText.setCameraDistance(cameraDistance);

        freestyleEditText.setRotationY(90);
        freestyleEditText.setCameraDistance(cameraDistance);

        backgroundImageView.setAlpha(0f);
        backgroundImageView.setRotationY(90);
        backgroundImageView.setCameraDistance(cameraDistance);

        // On success, the front turns from 0 to -90 and fades over 700 ms. The back elements start
        // 500 ms later and turn from 90 to 0 over 700 ms, so they begin during the front's last
        // 200 ms and the whole flip ends after 1200 ms.
        Picasso.get().load(kData.getBackImagePath(complimentType, designType)).into(backgroundImageView, new Callback.EmptyCallback() {
            @Override
            public void onSuccess() {
                designImageView.animate()
                        .alpha(0)
                        .rotationY(-90)
                        .setDuration(700);

                logoTextView.animate()
                        .alpha(1)
                        .setDuration(700)
                        .setStartDelay(500);

                templateEditText.animate()
                        .alpha(1)
                        .rotationY(0)
                        .setDuration(700)
                        .setStartDelay(500);

                freestyleEditText.animate()
                        .alpha(1)
                        .rotationY(0)
                        .setDuration(700)
                        .setStartDelay(500);

                backgroundImageView.animate()
                        .alpha(1)
                        .rotationY(0)
                        .setDuration(700)
                        .setStartDelay(500);
            }
        });

        // Both fields take the text colour for the current compliment and design types, so
        // switching modes keeps the same colour.
        templateEditText.setTextColor(kData.getTextColor(complimentType, designType));
        freestyleEditText.setTextColor(kData.getTextColor(complimentType, designType));
    }

    /**
     * Saved text is reused only when lastComplimentType equals the current compliment type.
     * Example: text saved for type 2 comes back while the type is still 2; after a switch to type
     * 3, a fresh template message is built and the freestyle field is left untouched.
     */
    private void setupTemplateUi(KindnessChainTemplate template) {
        if (navigator.blankMessages != null && navigator.lastComplimentType == navigator.complimentType)
            templateEditText.setText(navigator.blankMessages);
        else
            templateEditText.setText(KCUtil.createTemplateMessage(getContext(), template.getByComplimentType(complimentType)));


        if (navigator.freestyleMessage != null && navigator.lastComplimentType == navigator.complimentType)
            freestyleEditText.setText(navigator.freestyleMessage);
    }
}
