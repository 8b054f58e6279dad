/*
 * Shows the welcome screen of the kindness-chain activity inside a host activity that supplies the
 * toolbar, bottom bar and progress indicator. On first creation it reads the launch intent and
 * asks the presenter to load the activity status. The presenter answers through onProgress,
 * onDataLoaded, onError and startPreAssessment. The loaded status fills the benefits and
 * description, and it is kept in currentActivityStatus for the why-it-works screen and for
 * starting the chain after the assessment dialog. The begin, why-it-works and map clicks each
 * replace the shared fragment container with another screen, first making the other two entry
 * points unclickable.
 */
package com.zenvilor.kindnesschain.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import dagger.hilt.android.AndroidEntryPoint;
import butterknife.OnClick;

import com.zenvilor.common.BottomBarProvider;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityTip;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.common.widget.ActivityHeader;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.button.ResizableDrawableButton;
import com.zenvilor.common.widget.viewgroup.BenefitViewGroup;
import com.zenvilor.freeplay.view.FreePlayWhyItWorksFragment;
import com.zenvilor.freeplay.view.FreePlayWhyItWorksFragmentBuilder;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.kindnesschain.presenter.KindnessChainWelcomePresenter;
import com.zenvilor.kindnesschain.widget.KindnessChainBottomBar;
import com.zenvilor.labs.model.DialogMode;
import com.zenvilor.labs.view.DialogActivity;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.IntentUtil;
import com.zenvilor.util.SkillUtil;
import com.zenvilor.util.TrackingUtil;

import java.util.Arrays;
import java.util.List;

@AndroidEntryPoint
public class KindnessChainWelcomeFragment
        extends Hilt_KindnessChainWelcomeFragment<KindnessChainWelcomeView, KindnessChainWelcomePresenter>
        implements KindnessChainWelcomeView
{
    /**
     * Tags the assessment dialog launch so that onActivityResult can tell its result apart from
     * any other.
     */
    private static final int RC_DIALOG_ASSESSMENT = IntentUtil.generateRequestCode();

    @BindView(R.id.kindness_chain_welcome_header)ActivityHeader header;
    @BindView(R.id.kindness_chain_benefits)BenefitViewGroup benefits;
    @BindView(R.id.kindness_chain_welcome_description)TextView descriptionTextView;
    @BindView(R.id.kindness_chain_welcome_instructions_text)TextView instructionsTextView;
    @BindView(R.id.kindness_chain_welcome_why_it_works)ResizableDrawableButton whyItWorksTextView;
    @BindView(R.id.kindness_chain_welcome_begin_button)Button beginButton;
    @BindView(R.id.kindness_chain_welcome_map_textview)TextView mapTextView;
    @BindView(R.id.kindness_chain_welcome_instructions_icon_border)ImageView instructionIconBorder;

    /**
     * These three are fetched from the host in onCreateView. A host that does not implement the
     * matching provider interface fails there with a ClassCastException.
     */
    Toolbar toolbar;
    KindnessChainBottomBar bottomBar;
    ProgressIndicator progressIndicator;

    /**
     * Stays null until onDataLoaded or startPreAssessment runs. onWhyItWorksClick does nothing
     * while it is null, and onActivityResult passes it on to the presenter.
     */
    private ActivityStatus currentActivityStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, so a restore after rotation or process death neither tracks
        // the intro event again nor reloads.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("KC_Intro");

            final Activity activity = getActivity();
            final Intent intent = activity.getIntent();
            final String gameId = intent.getStringExtra("extra_activity_game_id");
            // Defaults to 0 when the extra is absent.
            final int status = intent.getIntExtra("extra_ativity_status_id", 0);

            // The lookup by id is always requested. When the id is 0, a second lookup by game id
            // is requested as well.
            getPresenter().getActivityStatus(status);
            if (status == 0) {
                getPresenter().getActivityStatusByName(gameId);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        toolbar.setTitle(R.string.kindness_chain);
        toolbar.getMenu().clear();
        // Back navigation from the toolbar closes the whole host activity rather than popping a
        // fragment.
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());

        bottomBar = ((BottomBarProvider) getActivity()).getBottomBar();
        // The bottom bar is hidden while the welcome screen is showing.
        bottomBar.setVisibility(View.GONE);

        progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header, link text and link icon tint all take the colour of skill GI.
        header.setTextAndSkill(getString(R.string.kindness_chain_give_compliment), SkillId.GI);
        whyItWorksTextView.setTextColor(SkillUtil.textColorIntBySkillId(getContext(), SkillId.GI));
        TextViewCompat.setCompoundDrawableTintList(whyItWorksTextView,
                ColorStateList.valueOf(SkillUtil.colorIntBySkillId(getContext(), SkillId.GI)));

        // Marks the instructions as a heading for accessibility services.
        A11YUtil.markAsHeading(instructionsTextView);
    }

    @Override
    public void onError(Throwable e) {
        // Every failure is reported to the user as a connection error, whatever its cause.
        progressIndicator.stop(true);
        new HYMessageHandler().showMessage(
                getActivity(),
                getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message),
                null,
                null);
    }

    @Override
    public void onProgress() {
        progressIndicator.start();
    }

    @Override
    public void onDataLoaded(ActivityStatus activityStatus, boolean hasPreactivityAssessment) {
        // Without a pre-activity assessment the host activity is told to finish, but the rest of
        // this method still fills the views.
        if (!hasPreactivityAssessment) {
            getActivity().finish();
        }

        progressIndicator.stop();
        currentActivityStatus = activityStatus;

        // The three promo items are used only when all three are non-null. For example, if
        // promoItem2 is null, the first tip's benefit1 to benefit3 are shown instead. If there are
        // no tips either, the benefits are left unchanged.
        if (
                activityStatus.detail().promoItem1()!= null &&
                        activityStatus.detail().promoItem2()!= null &&
                        activityStatus.detail().promoItem3()!= null
                )
        {
            benefits.setBenefits(Arrays.asList(
                    activityStatus.detail().promoItem1(),
                    activityStatus.detail().promoItem2(),
                    activityStatus.detail().promoItem3()
            ));
        } else  {

            final List<ActivityTip> tips = activityStatus.tips();

            if (tips != null && !tips.isEmpty()) {

                final ActivityTip tip = tips.get(0);
                benefits.setBenefits(Arrays.asList(
                        tip.benefit1(),
                        tip.benefit2(),
                        tip.benefit3()
                ));
            }
        }
        // When tips exist, the description comes from the first tip's HTML, whichever source
        // supplied the benefits.
        final List<ActivityTip> allTips = activityStatus.tips();
        if (allTips != null && !allTips.isEmpty()) {
            descriptionTextView.setText(HtmlUtil.htmlWithLinksToText(
                    allTips.get(0).htmlDescription()
            ));
        }
    }

    @Override
    public void startPreAssessment(
            ActivityStatus activityStatus,
            boolean hasPreactivityAssessment
    )
    {
        // Stored so that onActivityResult can hand this status to startKindnessChain once the
        // dialog returns.
        currentActivityStatus = activityStatus;
        if (hasPreactivityAssessment) {
            // Opens the assessment by name. Its result comes back in onActivityResult under
            // RC_DIALOG_ASSESSMENT.
            startActivityForResult(
                    DialogActivity.dialog(
                            getContext(),
                            activityStatus.detail().preActivityAssessment().getName(),
                            DialogMode.PRE_ACTIVITY_ASSESSMENT
                    ),
                    RC_DIALOG_ASSESSMENT
            );
        } else {
            getPresenter().startKindnessChain(activityStatus);
        }
    }

    @OnClick(R.id.kindness_chain_welcome_begin_button)
    void onBeginClick() {
        // Blocks the other two navigation targets so that a second click cannot stack another
        // transaction on top of this one.
        mapTextView.setClickable(false);
        whyItWorksTextView.setClickable(false);

        KindnessChainComplimentFragment fragment = new KindnessChainComplimentFragment();
        // Slides the compliment screen in. The back-stack entry is named after the fragment class,
        // so Back returns to this welcome screen with the reverse animation.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_left_in,
                        R.anim.slide_left_out,
                        R.anim.slide_right_in,
                        R.anim.slide_right_out
                )
                .replace(R.id.kindness_chain_fragment_container, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    @OnClick(R.id.kindness_chain_welcome_why_it_works)
    void onWhyItWorksClick() {
        // Stops the click before the status has loaded, because the HTML below comes from it.
        if (currentActivityStatus == null) {
            return;
        }
        mapTextView.setClickable(false);
        beginButton.setClickable(false);

        final String html = currentActivityStatus.detail().htmlHowItWorks();
        final FreePlayWhyItWorksFragment fragment = new FreePlayWhyItWorksFragmentBuilder(
                FreePlayWhyItWorksFragment.ActivityType.KINDNESS_CHAIN,
                html
        ).build();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_left_in,
                        R.anim.slide_left_out,
                        R.anim.slide_right_in,
                        R.anim.slide_right_out
                )
                .replace(R.id.kindness_chain_fragment_container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @OnClick(R.id.kindness_chain_welcome_map_textview)
    void onMapClick() {
        beginButton.setClickable(false);
        whyItWorksTextView.setClickable(false);

        // Swaps to the map after 250 ms and without custom animations. The other buttons are
        // already disabled during the wait.
        getView().postDelayed(()-> {
            KindnessChainMapFragment fragment = new KindnessChainMapFragment();
            getFragmentManager().beginTransaction()
                    .replace(R.id.kindness_chain_fragment_container, fragment)
                    .addToBackStack(null)
                    .commit();
        }, 250);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including cancelling the dialog, closes the activity. OK
        // starts the chain with the stored status. Other request codes are ignored.
        if (requestCode == RC_DIALOG_ASSESSMENT && resultCode != Activity.RESULT_OK) {
            getActivity().finish();
        } else if (requestCode == RC_DIALOG_ASSESSMENT) {
            getPresenter().startKindnessChain(currentActivityStatus);
        }
    }

    @Override
    protected int getLayoutRes() {
        // The layout that holds every view bound in the ViewBinding class.
        return R.layout.kindness_chain_welcome_fragment;
    }
}
