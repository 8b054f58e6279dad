/*
 * Renders the home screen's track card and picks which of its panels is visible: a featured or
 * next-track panel, an expired-part notice, an active part with progress bar, medal banner and
 * activity list, or an interim panel after a part is completed. The presenter pushes data in
 * through the HomeTrackView callbacks, and each callback toggles the containers and fills text
 * built with Phrase and Spanny. User actions go back either to presenter methods (startNextPart,
 * completeCurrentPart, extendTrack, swapActivityItem, checkAvailabilityActivity) or to activities
 * started from the host Activity. The floater, medal dialog, end-of-track message, scroll view and
 * progress indicator come in through setters and must be set before the callbacks that use them
 * run. currentTrackId and currentUser are shared state that later click handlers read.
 */
package com.zenvilor.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.cash.view.CashRewardActivity;
import com.zenvilor.common.entities.ActivityType;
import com.zenvilor.common.entities.GameType;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.EndOfTrackMessage;
import com.zenvilor.congrats.HYCongratsMedal;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYActivityLauncher;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.home.presenter.HomeTrackPresenter;
import com.zenvilor.home.widget.ActivityAdapter;
import com.zenvilor.home.widget.ActivityItem;
import com.zenvilor.home.widget.DescriptionView;
import com.zenvilor.home.widget.SectionAdapter;
import com.zenvilor.home.widget.SectionItem;
import com.zenvilor.home.widget.SectionItemDecoration;
import com.zenvilor.home.widget.SectionItemView;
import com.zenvilor.home.widget.TrackProgressBar;
import com.zenvilor.labs.LABsRepeatTrack;
import com.zenvilor.labs.view.CompassActivity;
import com.zenvilor.labs.view.DialogActivity;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.posts.completed.view.PosterActivityCompleted;
import com.zenvilor.posts.view.PosterLauncherActivity;
import com.zenvilor.span.ClickableSpanNoUnderline;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.tracks.model.ChallengeStatus;
import com.zenvilor.tracks.model.CurrentTrack;
import com.zenvilor.tracks.model.TrackDetail;
import com.zenvilor.user.model.Membership;
import com.zenvilor.user.model.Role;
import com.zenvilor.user.model.Treatment;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.BuildUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.TextViewUtil;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.util.ViewUtil;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class HomeTrackViewImpl extends Hilt_HomeTrackViewImpl<HomeTrackView, HomeTrackPresenter> implements HomeTrackView {

    /**
     * Request code for every activity or game launched from the list. onActivityResult in this
     * class reacts only to code 4, so a result with code 2 triggers nothing here.
     */
    public static final int RC_START_ACTIVITY = 2;

    /**
     * Views injected by Butter Knife from the layout named by getLayoutRes. The constructor uses
     * them right after super(context), so binding must already be done by then.
     */
    @BindView(R.id.home_track_image)
    ImageView backgroundImageView;
    @BindView(R.id.home_track_name)
    TextView trackNameTextView;
    @BindView(R.id.home_track_part_name)
    TextView trackPartNameTextView;
    /**
     * Container for the track and part names. It is announced as a button, opens explore tracks
     * when tapped, and its content description is rebuilt in onCurrentTrackReceived.
     */
    @BindView(R.id.home_track_name_container)
    LinearLayout linearTrackName;
    /**
     * Decorative image behind the medal banner. showMedalMessage sets a guest or premium drawable,
     * and the two banner variants for BuildUtil.isEnsemble() clear it with resource 0.
     */
    @BindView(R.id.home_track_medal_background)
    ImageView medalBackground;
    @BindView(R.id.home_track_header)
    TextView heading;

    @BindView(R.id.home_track_avatar)
    AvatarView userAvatar;

    @BindView(R.id.home_track_progress_container)
    ViewGroup progressContainer;

    @BindView(R.id.home_track_medal_container)
    ViewGroup medalContainer;

    @BindView(R.id.home_track_extend_button)
    Button extendButton;

    @BindView(R.id.home_track_progress_bar)
    TrackProgressBar trackProgressBar;

    /**
     * Shows the current part's HTML description. It starts expanded only while no activity of the
     * part is completed.
     */
    @BindView(R.id.home_track_part_description)
    DescriptionView trackPartDescription;

    @BindView(R.id.home_track_medal_icon)
    ImageView medalIcon;

    @BindView(R.id.home_track_medal_header)
    TextView medalHeader;

    @BindView(R.id.home_track_medal_message)
    TextView medalMessage;

    @BindView(R.id.home_track_medal_claim_button)
    Button medalClaimButton;

    @BindView(R.id.home_track_expired_container)
    ViewGroup expiredContainer;

    @BindView(R.id.home_track_completed_header)
    TextView completedHeader;

    @BindView(R.id.home_track_completed_divider)
    View completedDivider;

    @BindView(R.id.home_track_completed_message)
    TextView completedMessage;

    @BindView(R.id.home_track_expired_message1)
    TextView expiredTextView1;

    @BindView(R.id.home_track_expired_message2)
    TextView expiredTextView2;

    /**
     * Interim panel shown after a part is completed, holding the track image and a start button
     * for the next part.
     */
    @BindView(R.id.home_track_interim_container)
    ViewGroup interimContainer;

    @BindView(R.id.home_track_interim_image)
    ImageView interimTrackImage;

    @BindView(R.id.home_track_interim_start_button)
    Button interimStartButton;

    /**
     * Receives either the progress-bar text or the days-left text built in showActiveTrackPart.
     */
    @BindView(R.id.home_track_part_remaining_time)
    TextView remainingTimeTextView;

    @BindView(R.id.home_track_featured_container)
    ViewGroup featuredTrackContainer;

    @BindView(R.id.home_track_featured_header)
    TextView featuredTrackHeader;

    @BindView(R.id.home_track_featured_image)
    ImageView featuredTrackImage;

    @BindView(R.id.home_track_featured_name)
    TextView featuredTrackName;

    @BindView(R.id.home_track_featured_description)
    TextView featuredTrackDescription;

    @BindView(R.id.home_track_featured_start_button)
    Button featuredStartButton;

    @BindView(R.id.home_track_activities_recyclerview)
    RecyclerView activityRecyclerView;

    /**
     * Id of the track last received in onCurrentTrackReceived. It stays 0 until then, and dialog
     * launches and onTrackNameClick pass it on as-is.
     */
    private int currentTrackId;
    /**
     * User from the last challenge, current-track or featured callback. showCompletedTrackPart
     * reads it to build the next-part banner, so it must be set before that method runs.
     */
    private User currentUser;

    /**
     * Collaborators passed in through the setters below. They stay null until set, and
     * onChallengeCompleted, onProgress and the other callbacks dereference them without checks.
     */
    HYFloater medalFloater;
    HYCongratsMedal medalDialog;
    EndOfTrackMessage endOfTrackMessage;
    NestedScrollView scrollView;
    ProgressIndicator progressIndicator;
    /**
     * Accent text color resolved once from the theme in the constructor. It colors the
     * subscription link in the completed-activities message.
     */
    int accentColor;

    /**
     * Adapter holding up to three sections, always in the order completed, current, upcoming. Code
     * elsewhere relies on that order to compute section indexes.
     */
    SectionAdapter sectionAdapter = new SectionAdapter();

    /**
     * Sets accessibility roles, prepares the list, and hides every optional panel so nothing shows
     * until a presenter callback chooses one. The expired-part text is fixed and is set here once.
     */
    public HomeTrackViewImpl(Context context) {
        super(context);

        A11YUtil.markAsHeading(heading);
        A11YUtil.markAsButton(userAvatar);
        A11YUtil.markAsButton(linearTrackName);
        accentColor = AttrUtil.resolveColorAttribute(context, R.attr.textColorAccent);

        setupRecyclerView();
        // Full width, with height following content, because the card grows with the list inside
        // it.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // All five panel containers start GONE. The current-track and featured callbacks each make
        // exactly the panels they need visible.
        medalContainer.setVisibility(GONE);
        interimContainer.setVisibility(GONE);
        expiredContainer.setVisibility(GONE);
        progressContainer.setVisibility(GONE);
        featuredTrackContainer.setVisibility(GONE);

        // The first expired line is expire1 in bold followed by expire2 in plain style; the second
        // line is a single plain string.
        Spanny spanny = new Spanny()
                .append(getContext().getString(R.string.home_track_expire1), new StyleSpan(Typeface.BOLD))
                .append(getContext().getString(R.string.home_track_expire2));
        expiredTextView1.setText(spanny);
        expiredTextView2.setText(R.string.home_track_expire3);
    }

    public void setMedalFloater(HYFloater medalFloater) {
        this.medalFloater = medalFloater;
    }

    public void setMedalDialog(HYCongratsMedal medalDialog) {
        this.medalDialog = medalDialog;
    }

    public void setEndOfTrackMessage(EndOfTrackMessage endOfTrackMessage) {
        this.endOfTrackMessage = endOfTrackMessage;
    }

    /**
     * Requires setEndOfTrackMessage to have been called first, otherwise the dereference fails.
     */
    public void showEndOfTrackMessage(User user, ViewGroup parentViewGroup) {
        this.endOfTrackMessage.show(user, parentViewGroup);
    }

    /**
     * Used to scroll back to the top and as the source of content-changed accessibility events, so
     * it must be set before any presenter callback arrives.
     */
    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setProgressIndicator(ProgressIndicator progressIndicator) {
        this.progressIndicator = progressIndicator;
    }

    /**
     * Does nothing; this view receives its collaborators through the setters instead.
     */
    @Override
    protected void injectDependencies() {
    }

    /**
     * Only request code 4 is handled, which is the code startLabsDialog and startCompassAssessment
     * use. RESULT_OK then asks the presenter to start the next part; a cancelled result or any
     * other code does nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // request code of the track dialogs started by startLabsDialog / startCompassAssessment
            case 4: {
                if (resultCode == Activity.RESULT_OK) {
                    getPresenter().startNextPart();
                }
                break;
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_track_view;
    }

    /**
     * Only stops the progress indicator, passing true. The error itself is neither shown nor
     * rethrown here.
     */
    @Override
    public void onError(Throwable error) {
        progressIndicator.stop(true);
    }

    /**
     * Scrolls the outer scroll view to the top before starting the indicator.
     */
    @Override
    public void onProgress() {
        scrollView.scrollTo(0, 0);
        progressIndicator.start();
    }

    @Override
    public void onUserChanged(User user) {
        userAvatar.setUser(user);
    }

    /**
     * Runs a three-step sequence. The floater animates the points, its completion callback starts
     * the medal dialog, and the dialog's listener decides what comes next. The toolbar is hidden
     * from accessibility for the whole sequence and restored at the end of the listener.
     */
    @Override
    public void onChallengeCompleted(User user, ChallengeStatus challengeStatus) {
        int points = challengeStatus.getDetail().getReward();
        boolean goldMedal = challengeStatus.getGoldWorthy();
        int partNumber = challengeStatus.getDetail().getPart();
        String name = challengeStatus.getDetail().getName();
        this.currentUser = user;
        // The dialog is configured before the floater starts, because the floater callback only
        // calls start on it.
        medalDialog
                .setTrackName(name)
                .setPartNumber(partNumber)
                .setMedalType(goldMedal ? HYCongratsMedal.Type.GOLD : HYCongratsMedal.Type.SILVER)
                .setCashReward(user.cashReward())
                .setListener(dialog -> {
                    // Not the last part (part number below PARTS_PER_TRACK). Routing happens only
                    // when BuildUtil.isEnsemble() is false: with no dialog the presenter starts
                    // the next part; a digital-coach dialog opens CompassActivity; any other
                    // dialog opens DialogActivity. Both activities return through onActivityResult
                    // with code 4.
                    if(partNumber < TrackDetail.PARTS_PER_TRACK) {
                        if (!BuildUtil.isEnsemble()) {
                            if (challengeStatus.getDetail().getDialog() == null) {
                                this.getPresenter().startNextPart();
                            } else if (challengeStatus.getDetail().getDialog().getDigitalCoach()) {
                                startCompassAssessment(currentTrackId, challengeStatus.getDetail().getDialog().getId());
                            } else {
                                startLabsDialog(currentTrackId, challengeStatus.getDetail().getDialog().getId());
                            }
                        }}
                    else {
                        // Last part of the track. What follows depends on LABs participation,
                        // whether the LABs modal trigger equals "1", hideExploreTracks and a
                        // recommended track. For example, a participant with no recommended track
                        // who already has trigger "1" gets nothing launched.
                        boolean isParticipant = user.roles().contains(Role.LABS_PARTICIPANT);
                        boolean hasSeenLabsModal = "1".equals(user.triggers().wasLabsModal());
                        boolean hideTracks = user.hideExploreTracks();
                        // A recommended track counts only when its id is non-null and non-zero; an
                        // id of 0 is treated as none.
                        boolean hasRecommendedTrack = user.recommendedTrackId() != null
                                && user.recommendedTrackId() != 0;

                        // Non-participants always move on: to explore tracks, or under
                        // BuildUtil.isEnsemble() to the end-of-track message.
                        if (!isParticipant) {
                            if (!BuildUtil.isEnsemble()) {
                                HYActivityLauncher.launchExploreTracks(getActivity());
                            } else {
                                // The message receives a User rebuilt with a new Treatment rather
                                // than the user passed in.
                                User usersNewTreatment = completeUserTreatment(user);
                                // Casts the parent, so this view must be attached directly to a
                                // ViewGroup when the dialog closes.
                                showEndOfTrackMessage(usersNewTreatment, (ViewGroup)this.getParent());
                            }
                        } else {
                            // A participant without a recommended track sees the LABs repeat-track
                            // screen only once, while the trigger is not "1". A participant with a
                            // recommended track goes on only when hideExploreTracks is false.
                            if (!hasRecommendedTrack) {
                                if (!hasSeenLabsModal) {
                                    getContext().startActivity(new Intent(getContext(), LABsRepeatTrack.class));
                                }
                            } else if (!hideTracks) {
                                if (!BuildUtil.isEnsemble()) {
                                    HYActivityLauncher.launchExploreTracks(getActivity());
                                } else {
                                    User usersNewTreatment = completeUserTreatment(user);
                                    showEndOfTrackMessage(usersNewTreatment, (ViewGroup)this.getParent());
                                }
                            }
                        }
                    }
                    // Restores the toolbar's accessibility at the end of the listener, whichever
                    // branch ran.
                    ViewUtil.getToolbar(getActivity()).setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
                });
        // The floater shows the reward points under Skill.OTHER, and its completion callback opens
        // the medal dialog.
        medalFloater.init(Skill.OTHER, points, () -> medalDialog.start());
        medalFloater.start();
        // Hides the toolbar and its descendants from accessibility services while the floater and
        // dialog run; the dialog listener sets it back to YES.
        ViewUtil.getToolbar(getActivity()).setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        scrollView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    /**
     * Builds a Treatment dated today with the flags false, true, false, and returns the user
     * rebuilt with it. Only the end-of-track message paths use this result.
     */
    private User completeUserTreatment(User user) {
        Treatment treatment = new Treatment(
                LocalDate.now(), false, true, false);
        return user.toBuilder().treatment(treatment)
                .build();
    }

    /**
     * Shows the medal dialog in MANDATORY mode with no floater; closing it completes the current
     * part through the presenter. The track name and part number are not set here.
     */
    public void showMandatoryMedalModal() {
        medalDialog
                .setMedalType(HYCongratsMedal.Type.MANDATORY)
                .setListener((dialog) -> {
                    getPresenter().completeCurrentPart();
                })
                .start();
    }

    @Override
    public void onActivitiesReceived(List<ActivityItem> activities) {
        // Splits activities into three groups. Completed wins over available, so a completed item
        // is never counted as available. The premium count covers available items only.
        List<ActivityItem> availableActivities = new ArrayList<>();
        List<ActivityItem> lockedActivities = new ArrayList<>();
        List<ActivityItem> completedActivities = new ArrayList<>();
        int availablePremiumActivities = 0;
        for (ActivityItem activity : activities) {
            if (activity.completed()) {
                completedActivities.add(activity);
            } else {
                if (activity.available()) {
                    availableActivities.add(activity);
                    if (activity.premium()) {
                        availablePremiumActivities++;
                    }
                } else {
                    lockedActivities.add(activity);
                }
            }
        }

        // Sections are added in the fixed order completed, current, upcoming, and empty groups are
        // skipped. For example, 2 completed, 3 available and 0 locked give [completed(2),
        // current(3)].
        List<SectionItem> sections = new ArrayList<>();
        if (!completedActivities.isEmpty()) {
            // Each header fills the {count} placeholder with the group size.
            String headerText = Phrase.from(getContext(), R.string.home_track_completed_activities)
                    .put("count", completedActivities.size())
                    .format()
                    .toString();
            sections.add(SectionItem.builder()
                    .id(SectionItem.COMPLETED_SECTION_ITEM_ID)
                    .header(headerText)
                    .activities(completedActivities)
                    .build());
        }
        if (!availableActivities.isEmpty()) {
            String headerText = Phrase.from(getContext(), R.string.home_track_current_activities)
                    .put("count", availableActivities.size())
                    .format()
                    .toString();
            sections.add(SectionItem.builder()
                    .id(SectionItem.CURRENT_SECTION_ITEM_ID)
                    .header(headerText)
                    .activities(availableActivities)
                    .build());
        }
        if (!lockedActivities.isEmpty()) {
            String headerText = Phrase.from(getContext(), R.string.home_track_upcoming_activities)
                    .put("count", lockedActivities.size())
                    .format()
                    .toString();
            sections.add(SectionItem.builder()
                    .id(SectionItem.UPCOMING_SECTION_ITEM_ID)
                    .header(headerText)
                    .activities(lockedActivities)
                    .build());
        }
        // Expansion is applied in the commit callback so it acts on the new list. Index 1 is the
        // section after completed when one exists, otherwise index 0, the first section. In the
        // example above, index 1 expands current(3).
        sectionAdapter.submitList(sections, () -> {
            int expandedSectionIndex = completedActivities.isEmpty() ? 0 : 1;
            sectionAdapter.setExpandedIndex(expandedSectionIndex, false);

            // if the recycler view ended up with zero height, lay it out again
            activityRecyclerView.post(() -> {
                if (activityRecyclerView.getHeight() == 0) {
                    activityRecyclerView.requestLayout();
                }
            });
        });

        // All three views are reset first, because this method runs again on every refresh and
        // must undo a previous state.
        completedHeader.setVisibility(GONE);
        completedMessage.setVisibility(GONE);
        completedDivider.setVisibility(GONE);
        // The completion note appears when nothing is available, or when every available item is
        // premium. For example, 0 available gives the member message, and 3 available that are all
        // premium (3 == 3) give the guest message with the subscription link.
        if (availableActivities.isEmpty() || availablePremiumActivities == availableActivities.size()) {
            completedDivider.setVisibility(VISIBLE);
            completedHeader.setVisibility(VISIBLE);
            completedHeader.setText(R.string.home_track_completed_activities_header);
            completedMessage.setVisibility(VISIBLE);
            // The premium count is 0 only when nothing is available. Background and click listener
            // are cleared so a previous guest state does not linger.
            if (availablePremiumActivities == 0) {
                completedMessage.setText(R.string.home_track_member_completed_activities_message);
                completedMessage.setBackground(null);
                completedMessage.setOnClickListener(null);
            } else {
                // The link text is colored with the accent and put into the {link} placeholder.
                // The whole TextView is made clickable and opens the subscription screen.
                Spanny link = new Spanny(
                        getContext().getString(R.string.home_track_guest_completed_activities_link),
                        new ForegroundColorSpan(accentColor));
                CharSequence text = Phrase.from(getContext(), R.string.home_track_guest_completed_activities_message)
                        .put("link", link)
                        .format();
                completedMessage.setText(text);
                completedMessage.setOnClickListener(v-> onCompleteGuestMessageClick());
                completedMessage.setBackgroundResource(AttrUtil
                        .resolveResourceAttribute(getContext(), androidx.appcompat.R.attr.selectableItemBackgroundBorderless));
            }
        }

        // Scrolls to the top and announces the content change after every list refresh.
        scrollView.scrollTo(0, 0);
        scrollView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    @Override
    public void onCurrentTrackReceived(User user, CurrentTrack currentTrack) {
        // Stores the track id before any click handler built below can read it.
        currentTrackId = currentTrack.getTrack().getId();
        ChallengeStatus challengeStatus = currentTrack.getChallengeStatus();
        ChallengeStatus.ChallengeDetail challengeDetail = challengeStatus.getDetail();
        this.currentUser = user;
        // The track image is loaded asynchronously by Picasso into the header background.
        Picasso.get().load(currentTrack.getTrack().getImageUrl()).into(backgroundImageView);
        requestToolbarFocus();
        trackNameTextView.setVisibility(VISIBLE);
        linearTrackName.setVisibility(VISIBLE);
        // The container's description starts as the track name with links converted to text. When
        // BuildUtil.isEnsemble() is false, the part name is appended after a newline, so the
        // container is read as "track name" then "part name".
        linearTrackName.setContentDescription(HtmlUtil.htmlWithLinksToText(currentTrack.getTrack().getName(), 0));
        trackNameTextView.setText(HtmlUtil.htmlWithLinksToText(currentTrack.getTrack().getName(), 0));
        if (!BuildUtil.isEnsemble()) {
            trackPartNameTextView.setVisibility(VISIBLE);
            trackPartNameTextView.setText(HtmlUtil.htmlWithLinksToText(challengeDetail.getName(), 0));
            // Built from the description just set, so the track name comes first.
            StringBuilder header = new StringBuilder().append(linearTrackName.getContentDescription());
            header.append('\n');
            header.append(HtmlUtil.htmlWithLinksToText(challengeDetail.getName(), 0));
            linearTrackName.setContentDescription(header);
        }

        // the part description is HTML; fall back to the default text when it is missing
        String description = challengeDetail.getDescription();
        // A null or empty description falls back to the default string resource; otherwise the
        // HTML is parsed in compact mode.
        CharSequence converted = description == null || description.isEmpty()
                ? getContext().getText(R.string.home_track_part_description)
                : HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT);
        trackPartDescription.setText(converted);
        trackPartDescription.setExpanded(challengeStatus.getActivitiesCompleted() == 0);
        // Statuses other than EXPIRED, ACTIVE and COMPLETED leave the panels as they were.
        if (currentTrack.getChallengeStatus().getStatus() == ChallengeStatus.Status.EXPIRED) {
            showExpiredTrackPart();
        } else if (currentTrack.getChallengeStatus().getStatus() == ChallengeStatus.Status.ACTIVE) {
            showActiveTrackPart(currentTrack.getChallengeStatus(),user);
        } else if (currentTrack.getChallengeStatus().getStatus() == ChallengeStatus.Status.COMPLETED) {
            showCompletedTrackPart(currentTrack.getChallengeStatus(), currentTrack.getTrack());
        }
        scrollView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    @Override
    public void onFeaturedTrackReceived(User user, TrackDetail detail, boolean firstTrack, boolean isRedoTrack) {
        requestToolbarFocus();
        this.currentUser = user;
        interimContainer.setVisibility(GONE);
        expiredContainer.setVisibility(GONE);
        trackNameTextView.setVisibility(GONE);
        linearTrackName.setVisibility(GONE);
        trackPartNameTextView.setVisibility(GONE);
        trackPartDescription.setVisibility(GONE);
        medalContainer.setVisibility(GONE);
        progressContainer.setVisibility(GONE);
        activityRecyclerView.setVisibility(GONE);
        featuredTrackContainer.setVisibility(VISIBLE);
        Picasso.get().load(detail.getImageUrl()).into(featuredTrackImage);
        featuredTrackName.setText(detail.getName());
        // Redo sets its own header and button text, but the button text is overwritten below.
        if (isRedoTrack) {
            featuredTrackHeader.setText(R.string.home_track_redo_track_header);
            featuredStartButton.setText(R.string.home_track_featured_redo);
        } else if (firstTrack) {
            featuredTrackHeader.setText(R.string.home_track_first_track_header);
        } else {
            // Neither redo nor first track: the panel becomes a generic invitation, with the name
            // replaced by a subtitle, the description hidden and the button leading to explore
            // tracks.
            featuredTrackHeader.setText(R.string.home_track_next_track_header);
            featuredStartButton.setText(R.string.navigation_tracks_explore);
            featuredTrackName.setText(R.string.home_track_next_track_subtitle);
            featuredTrackDescription.setVisibility(GONE);
        }
        // The handler captures user, detail and both flags, so it acts on the values from this
        // call even if a later call reuses the button.
        featuredStartButton.setOnClickListener(v -> {
            // A first track sends a "Qual" tracking event carrying the user id before starting.
            if(firstTrack) {
                Map<String, Object> params = new HashMap<>();
                params.put("user_id", user.id());
                TrackingUtil.trackEvent("Qual", params);
            }
            // Redo or first track starts the next part of the featured track. isLab is true, so
            // any dialog opens CompassActivity whatever its kind. The "track_changed" flag is then
            // stored for HomeFragment in HYDataHolder.
            if(firstTrack || isRedoTrack) {
                onStartButtonClick(detail.getId(), detail.findNextPartDialog(), true);
                HYDataHolder.get_Instance().ADDData(HomeFragment.class, "track_changed", true);
            }
            else {
                HYActivityLauncher.launchExploreTracks(getActivity());
            }
        });
        // The button reads as a start label with the next part number. For example,
        // findNextPartNumber 1 fills {part} with 1, and the description shows that part's name.
        if (isRedoTrack || firstTrack) {
            featuredStartButton.setText(Phrase.from(getActivity(), R.string.home_track_featured_start)
                    .put("part", detail.findNextPartNumber())
                    .format());
            featuredTrackDescription.setText(detail.findNextPartName());
            featuredTrackDescription.setVisibility(VISIBLE);
        }
        scrollView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    @Override
    public void stopProgress() {
        progressIndicator.stop();
    }

    /**
     * Acts only when touch exploration is on. It looks up main_toolbar in the host Activity and
     * skips focus if the toolbar is not found.
     */
    void requestToolbarFocus() {
        if (A11YUtil.isTouchExplorationEnabled(getContext())) {
            Toolbar toolbar = getActivity().findViewById(R.id.main_toolbar);
            if (toolbar != null) {
                A11YUtil.requestAccessibilityFocus(toolbar);
            }
        }
    }

    /**
     * The part description stays visible next to the expired notice; the list, progress and medal
     * banner are hidden.
     */
    void showExpiredTrackPart() {
        interimContainer.setVisibility(GONE);
        expiredContainer.setVisibility(VISIBLE);
        medalContainer.setVisibility(GONE);
        progressContainer.setVisibility(GONE);
        activityRecyclerView.setVisibility(GONE);
        trackPartDescription.setVisibility(VISIBLE);
        featuredTrackContainer.setVisibility(GONE);
    }

    /**
     * Shows progress and the activity list, then decides the medal banner and the remaining-time
     * line.
     */
    void showActiveTrackPart(ChallengeStatus challengeStatus, User user) {
        interimContainer.setVisibility(GONE);
        expiredContainer.setVisibility(GONE);
        progressContainer.setVisibility(VISIBLE);
        activityRecyclerView.setVisibility(VISIBLE);
        trackPartDescription.setVisibility(VISIBLE);
        featuredTrackContainer.setVisibility(GONE);
        showTrackProgress(challengeStatus);
        // Gold needs both achievable and worthy; silver needs worthy only. When neither holds, the
        // banner is hidden.
        boolean goldMedal = challengeStatus.getGoldAchievable() && challengeStatus.getGoldWorthy();
        boolean silverMedal = challengeStatus.getSilverWorthy();
        boolean guest = user.membership() == Membership.GUEST;

        if (!goldMedal && !silverMedal) {
            hideMedalMessage();
        } else {
            if(BuildUtil.isEnsemble()) {
                showOptionalMedalMessage(goldMedal, user, challengeStatus);
            } else {
                // A cash amount is passed only when the user has a cash reward and earnings is
                // null or true; a null earnings flag counts as allowed.
                Integer cashReward = user.cashReward() != null &&
                        (user.cashReward().earnings() == null || user.cashReward().earnings())
                        ? user.cashReward().medal() : null;
                showMedalMessage(guest, goldMedal, cashReward, user, challengeStatus);
            }
        }
        int days = challengeStatus.getDaysLeft();
        int part = challengeStatus.getDetail().getPart();
        // Server-supplied progress-bar text takes priority; the days-left text is built only when
        // that helper returns null.
        CharSequence text = this.progressRemainingTimeText(challengeStatus, part);
        if (text == null) {
            // Spaces become non-breaking so the bold-italic part label never wraps, and it keeps
            // the text view's current color.
            SpannableString partText = Spanny.spanText(
                    Phrase.from(getContext(), R.string.home_track_part)
                            .put("part", part)
                            .format()
                            .toString()
                            .replace(" ", "\u00A0"), // this makes sure the spannable doesn't break into multiple lines
                    new TextAppearanceSpan(getContext(),
                            R.style.AppTheme_TextAppearance_BoldItalic),
                    new ForegroundColorSpan(
                            remainingTimeTextView.getCurrentTextColor()));
            // only show the monetary reward if the user has access to it and they haven't extended
            Integer reward = null;
            // A reward is shown only with a cash reward, earnings allowed and fewer than 2
            // extensions. The last part (PARTS_PER_TRACK) uses the track reward; earlier parts use
            // the medal reward.
            if (user.cashReward() != null &&
                    (user.cashReward().earnings() == null || user.cashReward().earnings())
                    && challengeStatus.getExtensionCount() < 2) {
                if (challengeStatus.getDetail().getPart() == TrackDetail.PARTS_PER_TRACK) {
                    reward = user.cashReward().track();
                } else {
                    reward = user.cashReward().medal();
                }
            }
            if (reward == null) {
                // The plural form is chosen by days, so days 1 and days 3 can pick different
                // wordings.
                text = Phrase.from(getResources().getQuantityString(R.plurals.home_track_days, days))
                        .put("days_left", days)
                        .put("part", partText)
                        .format();

            } else {
                // The reward amount is clickable, opens CashRewardActivity, and is styled bold
                // italic in the premium color.
                SpannableString rewardText = Spanny.spanText(
                        Phrase.from(getContext(), R.string.home_track_cash_reward)
                                .put("value", reward.intValue())
                                .format(), new ClickableSpanNoUnderline() {
                            @Override
                            public void onClick(View widget) {
                                getContext().startActivity(CashRewardActivity.newIntent(getContext()));
                            }
                        }
                        , new TextAppearanceSpan(
                                getContext(),
                                R.style.AppTheme_TextAppearance_BoldItalicSpan),
                        new ForegroundColorSpan(AttrUtil.resolveColorAttribute(
                                getContext(), R.attr.textColorPremium)));
                text = Phrase
                        .from(getResources().getQuantityString(R.plurals.home_track_days_with_reward, days))
                        .put("days_left", days)
                        .put("part", partText)
                        .put("reward", rewardText)
                        .format();
            }
        }
        TextViewUtil.setText(remainingTimeTextView, text);
    }

    /**
     * Returns text for two exclusive shapes of the progress bar. A completed count without days
     * left gives the completed text. Days left without a count gives days-left text naming the
     * gold medal when goldMedalPoint is non-null, otherwise silver. No progress bar, or both
     * values present or both null, gives null.
     */
    private CharSequence progressRemainingTimeText(ChallengeStatus challengeStatus, int part) {
        CharSequence result = null;
        if (challengeStatus.getProgressBar() != null
                && challengeStatus.getProgressBar().getDaysLeft() == null
                && challengeStatus.getProgressBar().getCompletedActivitiesCount() != null) {
            result = Phrase.from(getContext(),
                    R.string.home_track_progress_completed)
                    .put("count", challengeStatus.getProgressBar().getCompletedActivitiesCount().intValue())
                    .put("part", part)
                    .format();
        } else if (challengeStatus.getProgressBar() != null
                && challengeStatus.getProgressBar().getDaysLeft() != null
                && challengeStatus.getProgressBar().getCompletedActivitiesCount() == null) {
            // For example, daysLeft 3, a null count and goldMedalPoint 5 pick the plural for 3 and
            // put the bold gold medal word into {medal}.
            String medal = challengeStatus.getProgressBar().getGoldMedalPoint() != null
                    ? getContext().getString(R.string.home_track_progress_gold_medal)
                    : getContext().getString(R.string.home_track_progress_silver_medal);
            result = Phrase.from(
                    getResources().getQuantityString(R.plurals.home_track_progress_days_left,
                            challengeStatus.getProgressBar().getDaysLeft().intValue()))
                    .put("days_left", challengeStatus.getProgressBar().getDaysLeft().intValue())
                    .put("medal", new Spanny().append(medal, new StyleSpan(Typeface.BOLD)))
                    .put("part", part)
                    .format();
        }
        return result;
    }

    /**
     * Shows only the interim panel. Under BuildUtil.isEnsemble() the image and start button are
     * hidden and the next-part banner is built instead; the image load and button setup below
     * still run on the hidden views.
     */
    void showCompletedTrackPart(ChallengeStatus challengeStatus, TrackDetail trackDetail) {
        expiredContainer.setVisibility(GONE);
        interimContainer.setVisibility(VISIBLE);
        medalContainer.setVisibility(GONE);
        progressContainer.setVisibility(GONE);
        activityRecyclerView.setVisibility(GONE);
        trackPartDescription.setVisibility(GONE);
        featuredTrackContainer.setVisibility(GONE);

        if(BuildUtil.isEnsemble()) {
            interimTrackImage.setVisibility(GONE);
            interimStartButton.setClickable(false);
            interimStartButton.setVisibility(GONE);
            // Reads currentUser, which onCurrentTrackReceived stores before calling this method.
            showNextChallengeAllowed(challengeStatus.getGoldAchievable() && challengeStatus.getGoldWorthy(),currentUser,challengeStatus);
        }
        Picasso.get().load(trackDetail.getImageUrl()).into(interimTrackImage);
        // The next part number is the current part plus 1, so part 2 labels the button with part
        // 3.
        interimStartButton.setText(Phrase.from(getActivity(), R.string.home_track_featured_start)
                .put("part", challengeStatus.getDetail().getPart() + 1)
                .format());
        // Without a dialog, trackId 0 is passed but unused, since startNextPart ignores it. With a
        // dialog, isLab is false, so DialogActivity opens even for a digital-coach dialog.
        interimStartButton.setOnClickListener(v -> {
            if (challengeStatus.getDetail().getDialog() == null) {
                onStartButtonClick(0, null, false);
            } else {
                onStartButtonClick(currentTrackId, challengeStatus.getDetail().getDialog().getId(), false);
            }
        });
    }

    /**
     * A null progress bar leaves all values at 0. The gold marker is set to 0 after two or more
     * extensions.
     */
    void showTrackProgress(ChallengeStatus challengeStatus) {
        int goldActivities = challengeStatus.getDetail().getActivitiesForGold();
        int silverActivities = challengeStatus.getDetail().getActivitiesForSilver();
        int activitiesCompletedWithBonusPoints = 0;
        int goldMedalPoint = 0;
        int silverMedalPoint = 0;
        int completedProgress = 0;
        if (challengeStatus.getProgressBar() != null) {
            activitiesCompletedWithBonusPoints = challengeStatus.getProgressBar().getCompletedActivitiesCount() != null ?
                    challengeStatus.getProgressBar().getCompletedActivitiesCount() : 0;
            goldMedalPoint = challengeStatus.getProgressBar().getGoldMedalPoint() != null
                    ? challengeStatus.getProgressBar().getGoldMedalPoint() : 0;
            silverMedalPoint = challengeStatus.getProgressBar().getSilverMedalPoint() != null
                    ? challengeStatus.getProgressBar().getSilverMedalPoint() : 0;
            completedProgress = challengeStatus.getProgressBar().getCompletedProgress();
        }
        if (challengeStatus.getExtensionCount() >=2){
            trackProgressBar.setGold(0);
        }else {
            trackProgressBar.setGold(goldMedalPoint);
        }
        trackProgressBar.setSilver(silverMedalPoint);
        trackProgressBar.animateProgress(completedProgress);
        // The gold description is used when completed activities exceed the silver threshold and
        // there are fewer than 2 extensions. For example, silver 3, gold 5 and 4 completed give
        // "4" of "5"; 3 completed give "3" of "3" with the silver wording.
        CharSequence progress =
                activitiesCompletedWithBonusPoints > silverActivities
                        && challengeStatus.getExtensionCount()<2
                ? Phrase .from(getContext(), R.string.home_track_gold_medal_progress_bar_content_description)
                            .put("number", activitiesCompletedWithBonusPoints)
                            .put("total", goldActivities)
                            .format()
                : Phrase
                        .from(getContext(), R.string.home_track_silver_medal_progress_bar_content_description)
                        .put("number", activitiesCompletedWithBonusPoints)
                        .put("total", silverActivities)
                        .format();
        trackProgressBar.setContentDescription(progress);
    }

    void hideMedalMessage() {
        medalContainer.setVisibility(GONE);
    }

    // custom method for ensemble project
    void showOptionalMedalMessage(boolean goldMedal,
                                  User user,
                                  ChallengeStatus challengeStatus) {

        medalContainer.setVisibility(VISIBLE);
        completedHeader.setVisibility(GONE);
        completedDivider.setVisibility(GONE);
        completedMessage.setVisibility(GONE);
        medalIcon.setVisibility(VISIBLE);
        medalHeader.setText(getContext().getString(R.string.congrats_congratulation_text));
        medalContainer.setBackgroundColor(getResources().getColor(R.color.light_transparent_blue));
        // Resource 0 clears the background image, so only the background color shows.
        medalBackground.setImageResource(0);
        medalIcon.setImageResource(goldMedal ? R.drawable.gold_medal_vector : R.drawable.silver_medal_vector);
        CharSequence type = goldMedal ? getContext().getString(R.string.home_track_gold)
                : getContext().getString(R.string.home_track_silver);
        CharSequence message = Phrase.from(getContext(),
                R.string.home_track_challenge_allowed)
                .put("type", type)
                .format();

        medalClaimButton.setText(getContext().getString(R.string.home_track_claim_it_now));
        medalClaimButton.setOnClickListener(v -> onTakeMedalClick(type, null, goldMedal, user, challengeStatus));
        medalMessage.setText(message);
    }

    /**
     * Three outcomes depend on isNextPartAllowed. With null, nothing is shown and the next part is
     * routed immediately. With false, a congrats message and a button switching the main view.
     * With true, an unlocked message and a button starting the next part.
     */
    void showNextChallengeAllowed(boolean goldMedal,
                                  User user,
                                  ChallengeStatus challengeStatus) {

        medalContainer.setVisibility(VISIBLE);
        completedHeader.setVisibility(GONE);
        completedDivider.setVisibility(GONE);
        completedMessage.setVisibility(GONE);
        medalContainer.setBackgroundColor(getResources().getColor(R.color.light_transparent_blue));
        medalBackground.setImageResource(0);
        medalIcon.setVisibility(VISIBLE);
        if (user.isNextPartAllowed() != null ) {

            medalIcon.setImageResource(goldMedal ? R.drawable.gold_medal_vector : R.drawable.silver_medal_vector);
            medalHeader.setText(getContext().getString(R.string.congrats_congratulation_text));

            // Fills {current} and {next} with part and part + 1, so gold on part 2 reads as gold,
            // "2" and "3".
            CharSequence earnedMsg = Phrase
                    .from(getContext(), R.string.home_track_earned_medal)
                    .put("type", goldMedal
                            ? getResources().getString(R.string.home_track_gold)
                            : getResources().getString(R.string.home_track_silver))
                    .put("current", String.valueOf(challengeStatus.getDetail().getPart()))
                    .put("next", String.valueOf(challengeStatus.getDetail().getPart() + 1))
                    .format();

            medalMessage.setText(earnedMsg);

            if (!user.isNextPartAllowed()) {
                medalClaimButton.setText(getContext().getString(R.string.congrats_to_Instant_play));
                // Waits 250 ms, then casts the host to MainActivity and passes 20 to displayView,
                // so the host must be a MainActivity.
                medalClaimButton.setOnClickListener(v -> postDelayed(() ->
                        ((MainActivity) ViewUtil.getActivity(this)).displayView(20), 250));
            } else {
                medalHeader.setText("");
                medalIcon.setVisibility(GONE);
                medalMessage.setText(Phrase.from(getContext(), R.string.home_track_your_activities_unlocked)
                        .put("part",String.valueOf(challengeStatus.getDetail().getPart() + 1))
                        .format());
                medalClaimButton.setText(Phrase.from(getContext(), R.string.home_track_start_part)
                        .put("part",String.valueOf(challengeStatus.getDetail().getPart() + 1))
                        .format());
                // Hides the banner, then routes exactly as the challenge dialog does: presenter,
                // CompassActivity for a digital coach, or DialogActivity.
                medalClaimButton.setOnClickListener(v -> {
                    medalContainer.setVisibility(GONE);
                    if (challengeStatus.getDetail().getDialog() == null) {
                        this.getPresenter().startNextPart();
                    } else if (challengeStatus.getDetail().getDialog().getDigitalCoach()) {
                        startCompassAssessment(currentTrackId, challengeStatus.getDetail().getDialog().getId());
                    } else {
                        startLabsDialog(currentTrackId, challengeStatus.getDetail().getDialog().getId());
                    }
                });
            }

        } else {
            // This routing runs while the panel is being built, not on a tap.
            if (challengeStatus.getDetail().getDialog() == null) {
                this.getPresenter().startNextPart();
            } else if (challengeStatus.getDetail().getDialog().getDigitalCoach()) {
                startCompassAssessment(currentTrackId, challengeStatus.getDetail().getDialog().getId());
            } else {
                startLabsDialog(currentTrackId, challengeStatus.getDetail().getDialog().getId());
            }
        }
    }

    /**
     * Non-ensemble banner. Guest plus gold uses the guest message. A cash amount is described only
     * for silver, and the claim button passes it only for silver.
     */
    void showMedalMessage(boolean isGuest,
                          boolean goldMedal,
                          Integer medal,
                          User user,
                          ChallengeStatus challengeStatus) {
        medalContainer.setVisibility(VISIBLE);
        completedHeader.setVisibility(GONE);
        completedDivider.setVisibility(GONE);
        completedMessage.setVisibility(GONE);
        medalIcon.setVisibility(VISIBLE);
        medalIcon.setImageResource(goldMedal ? R.drawable.gold_medal_vector : R.drawable.silver_medal_vector);
        CharSequence type = goldMedal ? getContext().getString(R.string.home_track_gold)
                : getContext().getString(R.string.home_track_silver);
        medalHeader.setText(Phrase.from(getContext(),
                    R.string.home_track_medal_header)
                .put("type", type)
                .format());
        // For example, a guest with silver gets the member message, and a member with gold gets
        // the member message too.
        int messageId = isGuest && goldMedal ? R.string.home_track_guest_medal_message : R.string.home_track_member_medal_message;
        CharSequence message = Phrase.from(getContext(), messageId)
                .put("type", type)
                .format();
        // For silver with a cash amount, the bold premium-colored reward line comes first, then a
        // newline and the medal message.
        if (medal != null && !goldMedal) {
            CharSequence cashRewardDescription = Phrase.from(getContext(), R.string.cash_reward_gold)
                    .put("amount", medal.intValue())
                    .format();
            Spanny rewardText = new Spanny(cashRewardDescription,
                    new TextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan),
                    new ForegroundColorSpan(AttrUtil
                            .resolveColorAttribute(getContext(), R.attr.textColorPremium)));
            CharSequence rewardMessage = Phrase.from(getContext(), R.string.home_track_cash_reward_silver_medal_message)
                    .put("reward", rewardText)
                    .format();
            medalMessage.setText(TextUtils.concat(rewardMessage, "\n", message));
        } else {
            medalMessage.setText(message);
        }

        medalClaimButton.setText(getContext().getString(R.string.home_track_claim_medal));
        medalClaimButton.setOnClickListener(v -> onTakeMedalClick(type, goldMedal ? null : medal,
                goldMedal, user, challengeStatus));

        // The background drawable follows membership only, not the medal type.
        medalBackground.setImageResource(
                isGuest
                        ? R.drawable.home_track_medal_section_background_guest
                        : R.drawable.home_track_medal_section_background_premium);
    }

    /**
     * After a 250 ms delay, opens explore tracks on currentTrackId, which is 0 if no current track
     * has arrived yet.
     */
    @OnClick(R.id.home_track_name_container)
    void onTrackNameClick() {
        postDelayed(() -> HYActivityLauncher.launchExploreTracks(getActivity(), currentTrackId), 250);
    }

    @OnClick(R.id.home_track_extend_button)
    void onExtendButtonClick() {
        getPresenter().extendTrack();
    }

    /**
     * With no dialog, starts the next part and ignores trackId. Otherwise isLab selects
     * CompassActivity and false selects DialogActivity; both use request code 4.
     */
    void onStartButtonClick(int trackId, String dialogId, boolean isLab) {
        if (dialogId == null) {
            this.getPresenter().startNextPart();
        } else if (isLab) {
            startCompassAssessment(trackId, dialogId);
        } else {
            startLabsDialog(trackId, dialogId);
        }
    }

    /**
     * Casts the host to MainActivity and passes 70 to displayView.
     */
    @OnClick(R.id.home_track_avatar)
    void onAvatarClick() {
        ((MainActivity)getActivity()).displayView(70);
    }

    /**
     * Shows a confirmation dialog. The move button completes the current part through the
     * presenter; the stay button has no listener. A non-null amount prepends the cash reward line
     * and a newline.
     */
    void onTakeMedalClick(CharSequence type, Integer medal, boolean isGold, User user, ChallengeStatus challengeStatus) {
        CharSequence cashRewardMessage = null;
        CharSequence message = Phrase.from(getContext(), R.string.home_take_medal_dialog_message)
                .put("medal", type).format();
        if (medal != null) {
            CharSequence cashRewardDescription = Phrase.from(getContext(), R.string.cash_reward_gold)
                    .put("amount", medal.intValue())
                    .format();
            Spanny rewardText = new Spanny(cashRewardDescription,
                    new TextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan),
                    new ForegroundColorSpan(AttrUtil
                            .resolveColorAttribute(getContext(), R.attr.textColorPremium)));
            cashRewardMessage = Phrase.from(getContext(), R.string.home_track_cash_reward_silver_medal_message)
                    .put("reward", rewardText)
                    .format();

            message = TextUtils.concat(cashRewardMessage,"\n", message);
        }

        new HYMessageHandler()
                .showMessage(getActivity(),
                        getContext().getString(R.string.home_take_medal_dialog_title),
                        message,
                        getContext().getString(R.string.home_take_medal_dialog_move_button),
                        getContext().getString(R.string.home_take_medal_dialog_stay_button),
                        v -> this.getPresenter().completeCurrentPart(),
                        null);

    }

    /**
     * Opens the subscription screen with the referrer "all_activities".
     */
    void onCompleteGuestMessageClick() {
        Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
        intent.putExtra("extra_purchase_referrer", "all_activities");
        getContext().startActivity(intent);
    }

    /**
     * Started from the host Activity with code 4, so the result goes to that Activity; this view
     * reacts only when its onActivityResult receives that code.
     */
    void startLabsDialog(int trackId, String dialogId) {
        Intent intent = DialogActivity.trackScreeningDialog(getActivity(), dialogId, trackId);
        getActivity().startActivityForResult(intent, 4);
    }

    void startCompassAssessment(int trackId, String dialogId) {
        Intent intent = CompassActivity.annaTrackOnboarding(getActivity(), dialogId, trackId);
        getActivity().startActivityForResult(intent, 4);
    }

    /**
     * Logs the click, then opens the item. Completed needs a completion timestamp too, so a
     * completed item without one falls through to the available branch. Locked items do nothing.
     * Checks run in the order web-only message, premium upsell, launch.
     */
    void onActivityClick(ActivityItem activityItem) {
        sendActivityToAnalytics(activityItem);
        int activityStatusId = activityItem.id();
        GameType gameType = activityItem.gameType();
        ActivityType activityType = activityItem.activityType();
        boolean premium = activityItem.premium();
        boolean webOnly = activityItem.webOnly();
        boolean available = activityItem.available();
        boolean completed = activityItem.completed() && activityItem.completedAt() != null;

        if (completed) {
            Intent intent = new Intent(getContext(), PosterActivityCompleted.class);
            intent.putExtra("activityStatusId", activityStatusId);
            getContext().startActivity(intent);
        } else if (available) {
            if (webOnly) {
                new HYMessageHandler().showMessage(
                        ViewUtil.getActivity(this),
                        getContext().getString(R.string.home_web_only_activity_error_title),
                        getContext().getString(R.string.home_web_only_activity_error_message));
            } else if (premium) {
                // Premium items open the subscription screen with the referrer "my-track" for a
                // result.
                Intent intent = new Intent(getContext(), SubscriptionActivity.class);
                intent.putExtra("extra_purchase_referrer", "my-track");
                ViewUtil.getActivity(this).startActivityForResult(intent, SubscriptionActivity.REQUEST_CODE);
            } else {
                Activity activity = ViewUtil.getActivity(this);
                // Four game types each launch the game screen with their name and
                // RC_START_ACTIVITY. KINDNESS_CHAIN needs activityType ACTIVITY rather than GAME.
                if (activityType == ActivityType.GAME && gameType == GameType.SERENITY_SCENE) {
                    HYActivityLauncher.launchGames(activity, null, activityStatusId, "SERENITY_SCENE", null, RC_START_ACTIVITY, false);
                } else if (activityType == ActivityType.GAME && gameType == GameType.SAVOR_QUEST) {
                    HYActivityLauncher.launchGames(getActivity(), null, activityStatusId, "SAVOR_QUEST", null, RC_START_ACTIVITY, false);
                } else if (activityType == ActivityType.GAME && gameType == GameType.UPLIFT) {
                    HYActivityLauncher.launchGames(activity, null, activityStatusId, "UPLIFT", null, RC_START_ACTIVITY, false);
                } else if (activityType == ActivityType.GAME && gameType == GameType.NEGATIVE_KNOCKOUT) {
                    HYActivityLauncher.launchGames(getActivity(), null, activityStatusId, "NEGATIVE_KNOCKOUT", null, RC_START_ACTIVITY, false);
                } else if (activityType == ActivityType.ACTIVITY && gameType == GameType.KINDNESS_CHAIN) {
                    HYActivityLauncher.launchKindnessChain(getContext(), activityStatusId);
                } else {
                    // Opens by the status object when present, otherwise by the item id.
                    Intent intent = activityItem.activityStatus() != null
                            ? PosterLauncherActivity.openByStatus(activity, activityItem.activityStatus())
                            : PosterLauncherActivity.openById(activity, activityItem.id());
                    // Meditations in accessibility mode go through a disclaimer screen before the
                    // poster opens.
                    if (A11YUtil.isAccessibilityModeEnabled(activity) && activityItem.meditation()) {
                        HYActivityLauncher.launchWithA11YDisclaimer(activity, intent, RC_START_ACTIVITY, true, true);
                    } else {
                        activity.startActivityForResult(intent, RC_START_ACTIVITY);
                    }
                }
            }
        }
    }

    /**
     * Configures the list. Stable ids, no item animator and disabled nested scrolling keep it
     * still inside the outer scroll view, and clicks are throttled by the listener below.
     */
    private void setupRecyclerView() {
        sectionAdapter.setHasStableIds(true);
        sectionAdapter.setOnActivityClickListener(new ActivityAdapter.OnActivityClickListener() {

            // Throttle flag for taps. After an accepted tap, further taps are ignored for 750 ms.
            // For example, taps at 0 ms and 500 ms open one item, and another tap at 800 ms is
            // accepted.
            private boolean clickInProgress = false;

            @Override
            public void onActivityClick(int position, ActivityItem activityItem) {
                if (!clickInProgress) {
                    clickInProgress = true;
                    // Items with hasLgf go to the presenter for an availability check, which
                    // answers through onActivityAvailable.
                    if (!activityItem.hasLgf()) {
                        HomeTrackViewImpl.this.onActivityClick(activityItem);
                    } else {
                        HomeTrackViewImpl.this.getPresenter().checkAvailabilityActivity(activityItem);
                    }
                    HomeTrackViewImpl.this.postDelayed(() -> clickInProgress = false, 750);
                }
            }

            @Override
            public void onSwapActivity(int position, ActivityItem item) {
                // The presenter answers a swap through onSwappedActivityItem.
                HomeTrackViewImpl.this.getPresenter().swapActivityItem(position, item.id());
            }
        });
        activityRecyclerView.setAdapter(sectionAdapter);
        // A null animator turns off change animations, so swapped or updated items redraw in
        // place.
        activityRecyclerView.setItemAnimator(null);
        activityRecyclerView.addItemDecoration(new SectionItemDecoration(getContext()));

        // turn off recycler view nested scrolling so the list scrolls together with the outer scroll view
        activityRecyclerView.setNestedScrollingEnabled(false);

        // remove the accessibility focus actions from the list container itself
        ViewCompat.setAccessibilityDelegate(activityRecyclerView, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // The list container stops offering accessibility focus actions of its own.
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_ACCESSIBILITY_FOCUS);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });
    }

    /**
     * Stops the indicator started for the check, and opens the item only when the check came from
     * a tap.
     */
    @Override
    public void onActivityAvailable(ActivityItem activityItem, boolean isClicked) {
        progressIndicator.stop();
        if (isClicked) {
            onActivityClick(activityItem);
        }
    }

    @Override
    public void onSwappedActivityItem(int position, ActivityItem newActivity) {
        // The current section is at index 0 unless the completed section comes before it. A
        // section view that is not laid out returns null, and then nothing is updated.
        int sectionIndex = sectionAdapter.getItems().get(0).id() == SectionItem.CURRENT_SECTION_ITEM_ID ? 0: 1;
        SectionItemView sectionView = (SectionItemView) activityRecyclerView.getLayoutManager().findViewByPosition(sectionIndex);
        if (sectionView != null) {
            sectionView.updateActivityItem(position, newActivity);
        }
    }

    /**
     * Sends an "ACT_CLICK" event with the activity id, status id and type; the game type is added
     * only when non-null.
     */
    private void sendActivityToAnalytics(ActivityItem activityItem) {
        int activityStatusId = activityItem.id();
        String activityId = activityItem.activityId();
        GameType gameType = activityItem.gameType();
        ActivityType activityType = activityItem.activityType();
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id", activityId);
        params.put("activity_status_id", activityStatusId);
        params.put("activity_type", activityType.type);
        if (gameType != null) {
            params.put("activity_game_type", gameType.type);
        }
        TrackingUtil.trackEvent("ACT_CLICK", params);
    }

}
