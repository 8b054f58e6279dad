/*
 * Builds the home screen by stacking section views into a scrolling container and reacting to user
 * updates pushed by the presenter. onCreateView creates the section views, creating the explore
 * section only when BuildUtil.isEnsemble() is false. onViewCreated puts the header into the host
 * activity's toolbar and adds the sections in a fixed order, and onDestroyView takes the header
 * out again. Each onResume asks the presenter to refresh and clears assessmentLaunched.
 * onUserChanged then stores the user, may lock the toolbar and nav drawer, and starts at most one
 * assessment or dialog screen until the next resume. Activity results with request codes 4 and 2
 * are forwarded to the track view or turned into a notification reminder check.
 */
package com.zenvilor.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.EndOfTrackMessage;
import com.zenvilor.congrats.HYCongratsMedal;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.model.HappinessAssessmentUtil;
import com.zenvilor.happinessassessment.model.HappinessHcpResults;
import com.zenvilor.happinessassessment.model.HappinessResults;
import com.zenvilor.happinessassessment.view.HappinessAssessmentActivity;
import com.zenvilor.home.presenter.HomePresenter;
import com.zenvilor.labs.model.DialogStudy;
import com.zenvilor.labs.view.CompassActivity;
import com.zenvilor.labs.view.DialogActivity;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.main.view.MainView;
import com.zenvilor.notification.widget.NotificationReminderDialogFragment;
import com.zenvilor.rateus.RateActivity;
import com.zenvilor.user.model.User;
import com.zenvilor.util.BiometricRecognitionUtil;
import com.zenvilor.util.BuildUtil;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.util.ViewExtKt;
import com.zenvilor.workassessment.view.WorkAssessmentActivity2;

import java.util.List;

import kotlin.Unit;

public class HomeFragment extends Hilt_HomeFragment<HomeView, HomePresenter> implements HomeView {

    /**
     * Key under HomeFragment.class in HYDataHolder; checkForChangedTrack reads it and then always
     * writes it back as false.
     */
    public static final String EXTRA_TRACK_CHANGED = "track_changed";
    /**
     * Boolean extra read from the result data of request code 2; when true, the track view shows
     * its mandatory medal modal 2000 ms later.
     */
    public static final String SHOW_MANDATORY_MODAL = "show_mandatory_modal";
    /**
     * Guard so only one assessment, dialog or work assessment screen is started per resume: set
     * true on launch, cleared in onResume, so repeated onUserChanged calls in between start
     * nothing more.
     */
    private boolean assessmentLaunched = false;

    @BindView(R.id.home_scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.home_medal_floater)
    HYFloater medalFloater;

    @BindView(R.id.home_medal_dialog)
    HYCongratsMedal medalDialog;

    @BindView(R.id.home_end_of_track_msg)
    EndOfTrackMessage endOfTrackMessage;

    @BindView(R.id.home_scrollview_container)
    LinearLayout scrollViewContainer;

    @BindView(R.id.home_progress_indicator)
    ProgressIndicator progressIndicator;

    /**
     * Taken from the host activity, which must implement ToolbarProvider or the cast in
     * onCreateView throws ClassCastException; it can be null, so every use is checked.
     */
    Toolbar toolbar;

    /**
     * All sections are rebuilt in each onCreateView; exploreView stays null when
     * BuildUtil.isEnsemble() is true, and onViewCreated checks for that.
     */
    HomeHeaderViewImpl headerView;
    HomeExploreViewImpl exploreView;
    HomeTrackViewImpl trackView;
    HomeCashViewImpl cashView;
    HomeSkillsViewImpl skillsView;
    HomeNewsViewImpl newsView;
    HomePostsViewImpl postsView;
    HomePrizesViewImpl prizesView;
    HomeStrengthsViewImpl strengthsView;
    HomeDisclaimerViewImpl disclaimerView;

    /**
     * Assigned on every onUserChanged; lockToolbar dereferences it without a null check, so it
     * must only run after this is set.
     */
    User currentUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation is tracked, not a recreation from saved state, so one visit
        // records one "home" event.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("home");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every section view must exist before onViewCreated, which wires them together and adds
        // them to the container.
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        if(!BuildUtil.isEnsemble()) exploreView = new HomeExploreViewImpl(getContext());
        headerView = new HomeHeaderViewImpl(getContext());
        trackView = new HomeTrackViewImpl(getContext());
        cashView = new HomeCashViewImpl(getContext());
        skillsView = new HomeSkillsViewImpl(getContext());
        newsView = new HomeNewsViewImpl(getContext());
        postsView = new HomePostsViewImpl(getContext());
        prizesView = new HomePrizesViewImpl(getContext());
        strengthsView = new HomeStrengthsViewImpl(getContext());
        disclaimerView = new HomeDisclaimerViewImpl(getContext());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void lockToolbar(){

        // Locks only when the user's treatment exists and is completed or expired; a null
        // treatment leaves everything unlocked.
        if( toolbar != null && currentUser.treatment() != null && headerView != null &&
                ( currentUser.treatment().isCompleted() || currentUser.treatment().isExpired())){
            // If the activity is not a MainView or the drawer call fails, the exception is only
            // logged, and the header lock on the next line is skipped as well.
            try {
                ((MainView) getActivity()).getNavDrawer().setLocked(true);
                headerView.setLockedState(true);
            }catch (Exception ex){
                LogUtil.e(ex);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header lives in the activity's toolbar rather than in this layout, and the title is
        // cleared so only the header shows; onDestroyView removes it so a recreated view does not
        // leave the old header behind.
        if (toolbar != null) {
            toolbar.addView(headerView);
            toolbar.setTitle(null);
        }

        // Cash and track sections both get the scroll view that hosts them.
        cashView.setScrollView(scrollView);
        trackView.setScrollView(scrollView);

        // Pass the overlay views to the track view
        trackView.setMedalDialog(medalDialog);
        trackView.setEndOfTrackMessage(endOfTrackMessage);
        trackView.setMedalFloater(medalFloater);
        trackView.setProgressIndicator(progressIndicator);

        // Vertical layout
        scrollViewContainer.addView(trackView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        // addView order is the on-screen order from top to bottom: track, explore (if created),
        // cash, skills, the news and posts row, prizes, strengths, disclaimer.
        if(exploreView != null ) {
            scrollViewContainer.addView(exploreView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
        scrollViewContainer.addView(cashView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        scrollViewContainer.addView(skillsView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        // News and post horizontal layout
        LinearLayout newsAndPosts = new LinearLayout(getContext());
        newsAndPosts.setOrientation(LinearLayout.HORIZONTAL);
        // Both cards use MATCH_PARENT width with weight 1, which splits the row equally: in a 1080
        // px row the excess is 1080 − 2×1080 = −1080, so each card gets 1080 − 540 = 540 px. If
        // one card is GONE, the other gets the full 1080 px.
        newsView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 1f));
        newsAndPosts.addView(newsView);
        postsView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 1f));
        newsAndPosts.addView(postsView);
        // The row wraps its content height, and both cards fill that height so they line up.
        scrollViewContainer.addView(newsAndPosts, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        scrollViewContainer.addView(prizesView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        scrollViewContainer.addView(strengthsView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        scrollViewContainer.addView(disclaimerView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh data on every resume
        getPresenter().refresh();
        // Clears the launch guard so the next onUserChanged may start a screen again.
        assessmentLaunched = false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (toolbar != null) {
            // Detaches the header added in onViewCreated; the toolbar belongs to the activity and
            // outlives this view.
            toolbar.removeView(headerView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is passed to the track view whatever the result code.
        if(requestCode == 4) {
            trackView.onActivityResult(requestCode, resultCode, data);
        }
        // Only a successful result with code 2 triggers the reminder check and the optional
        // mandatory modal.
        if(requestCode == 2 && resultCode == Activity.RESULT_OK) {
            getPresenter().checkForNotificationsReminder();

            if(data != null && data.getBooleanExtra(SHOW_MANDATORY_MODAL, false)) {
                // Runs on the track view's message queue 2000 ms later, after the reminder check
                // has been requested.
                trackView.postDelayed(() -> trackView.showMandatoryMedalModal(), 2000);
            }
        }
    }

    @Override
    public void showNotificationsReminder() {
        NotificationReminderDialogFragment fragment = new NotificationReminderDialogFragment();
        // The dialog reports the picked time straight to the presenter; it is shown with the child
        // fragment manager and no tag.
        fragment.setOnTimeChangedListener(reminderTime ->
                getPresenter().reminderTimeChanged(reminderTime));
        fragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void showBiometricRecognitionModal() {
        // The callback is a Kotlin function type, so it must return Unit.INSTANCE; it tells the
        // presenter to update the biometric state.
        BiometricRecognitionUtil.biometricAuthenticate(this, () -> {
            getPresenter().updateBiometricRecognitionState();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onUserChanged(User user,
                              List<DialogStudy> dialogStudies,
                              boolean isShouldRate,
                              @Nullable HappinessResults happinessResults,
                              @Nullable HappinessHcpResults happinessHcpResults) {

        currentUser = user;

        // Unboxed at the launch check below, so a locked-out user never gets an assessment or
        // dialog screen started from here.
        Boolean isUserLockedType = ViewExtKt.showLockoutTreatmentDialog( requireContext(), currentUser);

        lockToolbar();

        // Rebuilds the activity's options menu for the new user state.
        getActivity().invalidateOptionsMenu();

        // Not covered by assessmentLaunched, so RateActivity opens on every call where
        // isShouldRate is true.
        if (isShouldRate) {
            this.startActivity(new Intent(getContext(), RateActivity.class));
        }
        // Only the first study is used. A happiness assessment comes first, then DialogActivity
        // when isAnna is not true, else CompassActivity. The last two start through the activity
        // with request code 3, so their result reaches the activity, not this fragment.
        if (!dialogStudies.isEmpty() && !assessmentLaunched && !isUserLockedType) {
            assessmentLaunched = true;
            // Boolean.TRUE.equals treats a null flag as false.
            boolean isAnna = Boolean.TRUE.equals(dialogStudies.get(0).isAnna());
            boolean isMandatory = Boolean.TRUE.equals(dialogStudies.get(0).getMandatory());
            String dialogId = dialogStudies.get(0).getDialogId();
            if (HappinessAssessmentUtil.isHappinessAssessment(dialogStudies.get(0).getAssessmentType())) {
                startActivity(HappinessAssessmentActivity.newIntent(requireContext(), isMandatory, dialogId));
            } else if (!isAnna) {
                getActivity().startActivityForResult(DialogActivity.dialogFromStudy(getActivity(), dialogStudies.get(0).getDialogName(),
                        dialogStudies.get(0).getMandatory()), 3);
            } else {
                getActivity().startActivityForResult(CompassActivity.annaFromStudy(getActivity(), dialogStudies.get(0).getDialogName(),
                        dialogStudies.get(0).getMandatory()), 3);
            }
        }

        // Called on every update, with null results passed through as they are.
        skillsView.setHappinessResults(happinessResults, happinessHcpResults, currentUser.assessmentType());

        // The work assessment opens only if nothing else launched since the last resume, so a
        // pending dialog study wins; a null workAssessmentLaunch counts as false.
        if (!assessmentLaunched && currentUser.workAssessmentLaunch() != null && currentUser.workAssessmentLaunch()) {
            assessmentLaunched = true;
            startActivity(new Intent(getContext(), WorkAssessmentActivity2.class));
        }
        checkForChangedTrack();
    }

    private void checkForChangedTrack(){
        // One-shot flag: if true, the reminder check runs once, and the reset on the next line
        // makes a second call do nothing until something sets it again.
        if(HYDataHolder.get_Instance().getBoolean(HomeFragment.class, EXTRA_TRACK_CHANGED)){
            getPresenter().checkForNotificationsReminder();
        }
        HYDataHolder.get_Instance().ADDData(HomeFragment.class, EXTRA_TRACK_CHANGED, false);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onProgress() {
    }

}
