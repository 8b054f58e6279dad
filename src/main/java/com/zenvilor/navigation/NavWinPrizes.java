package com.zenvilor.navigation;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.adapters.PrizingSlideViewAdaptor;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.HYConsts;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.server.ServerResponse;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.model.general.RewardWonModel;
import com.zenvilor.model.rewards.GrandPrizeModel;
import com.zenvilor.model.rewards.RewardsCurrentSessionResponse;
import com.zenvilor.model.rewards.RewardsJoinResponse;
import com.zenvilor.model.rewards.RewardsPageDataResponse;
import com.zenvilor.model.rewards.RewardsWinnersResponse;
import com.zenvilor.prizes.ClaimPrizeActivity;
import com.zenvilor.prizes.ZenvilorPrizeWinner;
import com.zenvilor.prizes.PrizingWinnerListActivity;
import com.zenvilor.prizes.PrizingWorksActivity;
import com.zenvilor.rewards.model.RewardsSingleton;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.FontUtil;
import com.zenvilor.util.ImageService;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.view.general.HYTextView;
import com.zenvilor.view.general.HYViewPager;
import com.zenvilor.view.general.TabKeyListener;
import com.squareup.phrase.Phrase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class NavWinPrizes extends Hilt_NavWinPrizes implements HYConsts,TabKeyListener {
    /**
     * Request tag passed with every server call here; the join and current-session callbacks act
     * only when the returned tag equals it.
     */
    private int prizing_tag = 16;
    /**
     * Fields without a suffix hold the third prize, suffix 1 the second prize and suffix 2 the
     * grand prize, as copied by ShowValuesInUI; m_status and credits come from the current-session
     * response.
     */
    private String session, value, value1, value2, m_status, name, name1, name2, image, image1, image2;
    private int count, points_threshold, credits, count1, points_threshold1, count2, points_threshold2;
    /**
     * Set by the navigation click handlers and cleared by both callbacks of checkRewardsAndGoTo,
     * so taps made while a page-data request is pending start no second request.
     */
    private boolean clickInProgress;
    @BindView(R.id.lyt_grandprize)
    LinearLayout grandprize_layout;
    @BindView(R.id.winner)
    TextView txt_winners;
    @BindView(R.id.mnth)
    TextView txt_month;
    @BindView(R.id.official_rule_txt)
    TextView txt_official;
    @BindView(R.id.prizing_header)
    TextView txt_head;
    @BindView(R.id.prize_header)
    TextView txt_grand_prize_head;
    @BindView(R.id.prizing_desc)
    TextView txt_desc;
    @BindView(R.id.prizing_btnearn)
    Button earnPoints;
    @BindView(R.id.txt_see_all_winner)
    TextView txt_see_all_winners;
    @BindView(R.id.win_img)
    ImageView win_img;

    @BindView(R.id.spacing)
    View spacing;
    @BindView(R.id.prizing_gallery)
    HYViewPager vPager;
    @BindDrawable(R.drawable.pause_pager_button)
    Drawable iconPause;
    @BindDrawable(R.drawable.play_pager_button)
    Drawable iconPlay;
    @BindView(R.id.prizing_day)
    TextView txtday;
    /**
     * month is the prize month from the page data and is shown in the enrolled "entered" text;
     * rules holds the HTML of the abbreviated rules.
     */
    private String month, rules;
    @Inject
    HYRequest server;

    @BindView(R.id.prizing_play_pause_button)
    ImageButton prizingPlayPauseButton;

    /**
     * The user-change subscription made in onResume; kept so that onResume and onDestroy can
     * dispose of it and only one subscription is live.
     */
    Disposable disposable;

    @BindView(R.id.claim_notify)
    TextView claim_notify;
    @BindView(R.id.lm_td_border_2)
    LinearLayout notify;
    @BindView(R.id.prize_notify)
    TextView prize_notify;
    @BindView(R.id.prizes_how_it_works)
    LinearLayout prizesHowItWorksLinear;
    @BindView(R.id.how_it_works_text)
    HYTextView howItWorksText;

    @BindView(R.id.prizes_this_month_prizes)
    LinearLayout prizesThisMonthLinear;
    @BindView(R.id.this_months_text)
    HYTextView thisMonthText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Precondition: the host activity must be a MainActivity, since the cast on the next lines
        // would otherwise throw.
        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate(R.layout.prize_zenvilor_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // The action bar title names the prize month from RewardsSingleton; with no action bar the
        // host is cast to ToolbarProvider and its toolbar gets a generic title instead.
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(new Spanny(Phrase.from(getActivity(), R.string.prizes_month_prizes).
                    put("month", RewardsSingleton.getMonthForPrize()).format().toString()));
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
        } else ((ToolbarProvider)getActivity()).getToolbar().setTitle(getResources().getString(R.string.navigation_prizes));

        // Link color of the rules text: black in the app's high-contrast mode, dark orange
        // otherwise, matching the colors used by hyperlinkTextView.
        if (A11YUtil.isAppHighContrastModeEnabled(requireContext())) {
            txt_official.setLinkTextColor(getResources().getColor(R.color.black));
        } else {
            txt_official.setLinkTextColor(getResources().getColor(android.R.color.holo_orange_dark));
        }

        A11YUtil.markAsHeading(txt_grand_prize_head);
        A11YUtil.markAsButton(txt_see_all_winners);

        // The claim banner stays hidden unless the user has a won reward, checked below and again
        // by the subscription in onResume.
        notify.setVisibility(View.GONE);
        vPager.setScrollDurationFactor(4);
        // Registering as TabKeyListener makes a Tab key press on the pager move focus to the
        // play/pause button through onTabKeyPressed.
        vPager.setTabKeyListener(this);
        // Starts the asynchronous chain that fills the prize fields and the carousel; the views
        // set below are shown before any response arrives.
        fetchData();
        hyperlinkTextView("", getString(R.string.prizes_official_rules), getRules());
        // The banner text picks the highest prize that is set: grand before second before third;
        // if none of the three is set, prize_notify keeps its layout text while the banner is
        // still shown.
        if (HYVariableAccessController.getInstance().AccessUser().getT().getRewardWon() != null) {
            Spanny claimText = new Spanny(getString(R.string.prizes_claim_your_prize), new UnderlineSpan());
            claim_notify.setText(claimText);
            claim_notify.setMovementMethod(LinkMovementMethod.getInstance());
            // The banner text holds a movement method but the whole banner is the click target, so
            // the text itself is hidden from screen readers as a clickable item.
            ViewCompat.setAccessibilityDelegate(claim_notify, notClickableDelegate);
            notify.setClickable(true);
            notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkRewardsAndGoTo(ClaimPrizeActivity.class);
                }
            });
            notify.setVisibility(View.VISIBLE);
            RewardWonModel rewardWon = HYVariableAccessController.getInstance().AccessUser().getT().getRewardWon();
            if (rewardWon.getGrandPrize() != null) {
                prize_notify.setText(Phrase.from(getContext(), R.string.prizes_claim_you_won_grand_prize).
                        put("month", rewardWon.getMonthlyReward().getMonth()).
                        format());
            } else if (rewardWon.getSecondPrize() != null) {
                prize_notify.setText(Phrase.from(getContext(), R.string.prizes_claim_you_won_second_prize).
                        put("month", rewardWon.getMonthlyReward().getMonth()).
                        format());
            } else if (rewardWon.getThirdPrize() != null) {
                prize_notify.setText(Phrase.from(getContext(), R.string.prizes_claim_you_won_third_prize).
                        put("month", rewardWon.getMonthlyReward().getMonth()).
                        format());
            }
        }
        // The days-left line is shown only later by displayData, and only when fewer than 8 prize
        // days remain.
        txtday.setVisibility(View.GONE);

        earnPoints.setTypeface(FontUtil.getTypeFace(getActivity(), "fonts/OpenSans-Bold.ttf"));
        // Screen readers read these layouts as their visible text followed by ", Button".
        prizesHowItWorksLinear.setContentDescription(howItWorksText.getText() + ", Button");
        prizesThisMonthLinear.setContentDescription(thisMonthText.getText() + ", Button");

        return rootView;

    }

    /**
     * Sets txt_desc to fText followed by htext as a link opening htxtURL in a browser, then a
     * period. Each "." is removed from htext before the period is appended, so "Official Rules."
     * shows as "Official Rules" with one period after the link.
     */
    public void hyperlinkTextView(final String fText, String htext, final String htxtURL) {
        Spanny s = new Spanny(fText).append(htext.replace(".", ""), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The view tag serves as a 500 ms click guard: the first tap sets it and opens the
                // link, taps before the delayed reset find it set and are ignored.
                if (widget.getTag() == null) {
                    widget.setTag(true);

                    widget.postDelayed(() -> widget.setTag(null), 500);

                    widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(htxtURL)));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if(!A11YUtil.isAccessibilityModeEnabled(getActivity())) {
                    ds.setColor(txt_desc.getLinkTextColors().getDefaultColor());
                } else {
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // High-contrast mode draws the link black and underlined; otherwise it is dark
                // orange without an underline.
                if (A11YUtil.isAppHighContrastModeEnabled(requireContext())) {
                    ds.setUnderlineText(true);
                    ds.setColor(getResources().getColor(android.R.color.black));
                } else {
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(android.R.color.holo_orange_dark));
                }
            }
        }).append(".");
        txt_desc.setText(s);
        txt_desc.setMovementMethod(LinkMovementMethod.getInstance());
        // The link is still reachable through the movement method, but the text view is not
        // announced as clickable.
        ViewCompat.setAccessibilityDelegate(txt_desc, notClickableDelegate);
    }

    private void getJoinSection() {
        startActivity(new Intent(getActivity(), MainActivity.class));

    }

    @Override
    public void onTabKeyPressed() {
        // Tab on the pager moves focus to the play/pause control so keyboard users can stop the
        // carousel.
        prizingPlayPauseButton.requestFocus();
    }

    /**
     * All three page callbacks post to the UI thread through getActivity(). A response that
     * arrives after the fragment is detached is dropped.
     */
    private ServerResponse serverWResponse = new ServerResponse<RewardsWinnersResponse>() {
        @Override
        public void success(final int tag, int subtag, final String message,
                            final RewardsWinnersResponse model) {
            if (getActivity() == null) return;
            // showData updates the winner section, so it must run on the UI thread.
            NavWinPrizes.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showData(model);
                }
            });
        }

        @Override
        public void failed(int code, int subCode, String messaage) {

            // Errors are only logged; the winner section keeps its layout content.
            LogUtil.e("ERROR["
                    + String.valueOf(code) + "|" + String.valueOf(subCode) + "]: "
                    + messaage);
        }
    };
    private ServerResponse serverRResponse = new ServerResponse<RewardsJoinResponse>() {
        @Override
        public void success(final int tag, int subtag, final String message,
                            final RewardsJoinResponse model) {
            if (getActivity() == null) return;
            NavWinPrizes.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a response to this fragment's own join request proceeds: the status is
                    // kept in session and MainActivity is started.
                    if (tag == prizing_tag) {
                        session = model.getStatus();
                        getJoinSection();
                    }
                }
            });
        }

        @Override
        public void failed(int code, int subCode, String messaage) {

            // A failed join is only logged, so the user stays on this screen.
            LogUtil.e("ERROR["
                    + String.valueOf(code) + "|" + String.valueOf(subCode) + "]: "
                    + messaage);
        }
    };
    private ServerResponse serverResponse = new ServerResponse<RewardsPageDataResponse>() {
        @Override
        public void success(final int tag, int subtag, final String message,
                            final RewardsPageDataResponse model) {
            if (getActivity() == null) return;
            NavWinPrizes.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShowValuesInUI(model);
                }
            });
        }

        @Override
        public void failed(int code, int subCode, String messaage) {

            // On failure ShowValuesInUI never runs, so no current-session request is made and the
            // carousel stays empty.
            LogUtil.e("ERROR["
                    + String.valueOf(code) + "|" + String.valueOf(subCode) + "]: "
                    + messaage);
        }
    };

    /**
     * Copies the rules and the first entry of each prize list into fields, then requests the
     * current session. The session request is made only here, so displayData always finds the
     * prize fields filled from this response. Each of the three lists must hold at least one entry
     * or get(0) throws.
     */
    private void ShowValuesInUI(RewardsPageDataResponse model) {
        rules = model.getAbbreviatedRules();
        // The rules arrive as HTML; the click listener below opens the full rules page whatever
        // part of the text is tapped, and stripUnderlines restyles the parsed links.
        txt_official.setText(Html.fromHtml(rules));
        txt_official.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(getRules()));
                startActivity(browserIntent);
            }
        });
        HYUtils.stripUnderlines(txt_official, requireContext());
        month = model.getMonth();
        count = model.getThirdPrizes().get(0).getCount();
        points_threshold = model.getThirdPrizes().get(0).getPointsThreshold();
        name = model.getThirdPrizes().get(0).getName();
        image = model.getThirdPrizes().get(0).getImageCarouselIos();
        value = model.getThirdPrizes().get(0).getValue();

        count1 = model.getSecondPrizes().get(0).getCount();
        points_threshold1 = model.getSecondPrizes().get(0).getPointsThreshold();
        name1 = model.getSecondPrizes().get(0).getName();
        image1 = model.getSecondPrizes().get(0).getImageCarouselIos();
        value1 = model.getSecondPrizes().get(0).getValue();

        count2 = model.getGrandPrizes().get(0).getCount();
        points_threshold2 = model.getGrandPrizes().get(0).getPointsThreshold();
        name2 = model.getGrandPrizes().get(0).getName();
        image2 = model.getGrandPrizes().get(0).getImageCarouselIos();
        value2 = model.getGrandPrizes().get(0).getValue();
        // The session callback builds the carousel from the fields just set.
        server.getRewardSessionCurrent(prizing_tag, serverCResponse);
    }

    @OnClick(R.id.notify)
    void onClaimClick(){
        // Claiming goes through checkRewardsAndGoTo, so RewardsSingleton is refreshed before
        // ClaimPrizeActivity opens.
        checkRewardsAndGoTo(ClaimPrizeActivity.class);
    }

    private ServerResponse serverCResponse = new ServerResponse<RewardsCurrentSessionResponse>() {
        @Override
        public void success(final int tag, int subTag, final String message,
                            final RewardsCurrentSessionResponse model) {
            if (getActivity() == null) return;
            NavWinPrizes.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The credits and status are stored in fields before displayData reads them
                    // and passes them to the adapter.
                    if (tag == prizing_tag) {
                        credits =model.getCredits();
                        m_status = model.getStatus();
                        displayData(model);
                    }
                }
            });
        }

        @Override
        public void failed(int code, int subCode, String messaage) {

            LogUtil.e("ERROR["
                    + String.valueOf(code) + "|" + String.valueOf(subCode) + "]: "
                    + messaage);
        }
    };

    /**
     * Builds the prize carousel and sets the header, description and earn button from the user's
     * credits and enrollment status. Uses the prize fields from ShowValuesInUI and the credits and
     * status stored by the session callback.
     */
    private void displayData(RewardsCurrentSessionResponse model) {
        vPager.setOffscreenPageLimit(1);

        // The adapter gets the three prize tiers in third, second, grand order plus the user's
        // credits and status; the two lambdas are the next and previous page actions.
        PrizingSlideViewAdaptor adoptor = new PrizingSlideViewAdaptor(getActivity(), count, points_threshold, name, image, value,
                count1, points_threshold1, name1, image1, value1,
                count2, points_threshold2, name2, image2, value2,
                credits, m_status,
                A11YUtil.isAnimationsModeEnabled(getActivity()),
                A11YUtil.isAppHighContrastModeEnabled(getActivity()),
                v -> {
                    // After moving one page, accessibility focus goes to the content-description
                    // view of the page whose view tag equals the new index, so a screen reader
                    // reads the new slide.
                    vPager.setSelectedItem(vPager.getCurrentItem() + 1);
                    A11YUtil.requestAccessibilityFocus(vPager.findViewWithTag(vPager.getCurrentItem()).findViewById(R.id.prizing_slide_content_description));
                }, v -> {
                    vPager.setSelectedItem(vPager.getCurrentItem() - 1);
                    A11YUtil.requestAccessibilityFocus(vPager.findViewWithTag(vPager.getCurrentItem()).findViewById(R.id.prizing_slide_content_description));
                }
        );

        vPager.setAdapter(adoptor);
        // The carousel is set up with the adapter's page count before the starting page is chosen.
        vPager.prepareCarousel(adoptor.getCount());

        // Same value the session callback already stored in the credits field; the comparisons
        // below use this local copy.
        int credits = model.getCredits();

        // Starting index of the carousel; the threshold branches below move one or two pages past
        // it, and the previous-page action can step back from it without going below zero.
        vPager.setCurrentItem(300000);

        // The play/pause button is shown only when the accessibility animations mode is off.
        if (!A11YUtil.isAnimationsModeEnabled(requireContext())) {
            prizingPlayPauseButton.setVisibility(View.VISIBLE);
        }
        // With 0 days left the fixed last-day text is used; for 1 to 7 days the plural pattern is
        // filled with the number in bold, e.g. 3 picks the plural form for 3 and shows a bold "3".
        // The failure handlers store 1000, which keeps this line hidden.
        if (RewardsSingleton.getNumPrizeDaysLeft() < 8) {
            txtday.setVisibility(View.VISIBLE);
            if (RewardsSingleton.getNumPrizeDaysLeft() == 0) {
                txtday.setText(R.string.prizes_last_day_left);
            } else {
                String daysLeftPattern = getResources().getQuantityString(R.plurals.prizes_days_left, RewardsSingleton.getNumPrizeDaysLeft());
                Spanny daysText = new Spanny(String.valueOf(RewardsSingleton.getNumPrizeDaysLeft()),
                        new StyleSpan(Typeface.BOLD));
                txtday.setText(Phrase.from(daysLeftPattern).put("days", daysText).format());
            }
        }

        // Status is compared without case; a null status would throw here.
        if (model.getStatus().equalsIgnoreCase("enrolled")) {
            // 0 is checked before the thresholds, so it wins even if a threshold is 0. The
            // branches assume points_threshold < points_threshold1 < points_threshold2, or some
            // values match no branch and the views keep their earlier state. With thresholds
            // 100/200/300: 100 and 150 go one page on, 200 and 250 two pages on, and 300 or more
            // shows the "entered" text and hides the button.
            if (credits == 0) {
                txt_head.setText(Html.fromHtml(getString(R.string.reward_charge)));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.GONE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);
                earnPoints.setText(getString(R.string.reward_earn));

            } else if (credits == this.points_threshold) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).
                        put("points", credits).format());
                txt_head.setVisibility(View.VISIBLE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);
                earnPoints.setText(getString(R.string.reward_earn));
                txt_desc.setVisibility(View.GONE);
                vPager.setCurrentItem(300001);

            } else if (credits == this.points_threshold1) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).
                        put("points", credits).format());
                txt_head.setVisibility(View.VISIBLE);

                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);
                earnPoints.setText(getString(R.string.reward_earn));
                txt_desc.setVisibility(View.GONE);
                vPager.setCurrentItem(300002);
            } else if (credits < this.points_threshold) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).
                        put("points", credits).format());
                txt_head.setVisibility(View.VISIBLE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);
                earnPoints.setText(getString(R.string.reward_earn));
                txt_desc.setVisibility(View.GONE);

            } else if (credits > this.points_threshold && credits < this.points_threshold1) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).
                        put("points", credits).format());
                txt_head.setVisibility(View.VISIBLE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);
                earnPoints.setText(getString(R.string.reward_earn));
                txt_desc.setVisibility(View.GONE);
                vPager.setCurrentItem(300001);


            } else if (credits > this.points_threshold1 && credits < this.points_threshold2) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).
                        put("points", credits).format());
                txt_head.setVisibility(View.VISIBLE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);
                earnPoints.setText(getString(R.string.reward_earn));
                txt_desc.setVisibility(View.GONE);
                vPager.setCurrentItem(300002);

            } else if (credits >= this.points_threshold2) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).
                        put("points", credits).format());
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.VISIBLE);
                txt_desc.setText(Phrase.from(getContext(), R.string.reward_entered_month).
                        put("month", month).format());
                earnPoints.setVisibility(View.GONE);
                spacing.setVisibility(View.GONE);
                vPager.setCurrentItem(300002);

            }

        } else {
            // Not enrolled: 0 credits gets the start-earning texts with the "by tapping" rules
            // prefix; every other value gets the charge header, the "by click" rules text and the
            // enter-now button. With thresholds 100/200/300, 50 takes the first range, while 150,
            // 250 and 350 take the HTML-formatted header.
            if (credits == 0) {
                txt_head.setText(getString(R.string.reward_to_earn));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.VISIBLE);
                hyperlinkTextView(getString(R.string.reward_by_tapping), getString(R.string.prizes_official_rules), getRules());
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);
                earnPoints.setText(getString(R.string.reward_start_earning));
            } else if (credits < this.points_threshold) {
                txt_head.setText(getString(R.string.reward_charge));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.VISIBLE);
                hyperlinkTextView(getString(R.string.reward_by_click), getString(R.string.prizes_official_rules), getRules());
                earnPoints.setText(R.string.reward_enter_now);
                earnPoints.setVisibility(View.VISIBLE);
            } else if (credits >= this.points_threshold && credits < this.points_threshold1) {
                txt_head.setText(Html.fromHtml(getString(R.string.reward_charge)));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.VISIBLE);
                hyperlinkTextView(getString(R.string.reward_by_click), getString(R.string.prizes_official_rules), getRules());
                earnPoints.setText(this.getString(R.string.reward_enter_now));
                earnPoints.setVisibility(View.VISIBLE);
            } else if (credits >= this.points_threshold1 && credits < this.points_threshold2) {
                txt_head.setText(Html.fromHtml(getString(R.string.reward_charge)));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.VISIBLE);
                hyperlinkTextView(getString(R.string.reward_by_click),getString(R.string.prizes_official_rules), getRules());
                earnPoints.setText(getString(R.string.reward_enter_now));
                earnPoints.setVisibility(View.VISIBLE);
            } else if (credits >= this.points_threshold2) {
                txt_head.setText(Html.fromHtml(getString(R.string.reward_charge)));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.VISIBLE);
                hyperlinkTextView(getString(R.string.reward_by_click), getString(R.string.prizes_official_rules), getRules());
                earnPoints.setText(getString(R.string.reward_enter_now));
                earnPoints.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick(R.id.prizes_how_it_works)
    void onHowItWorksClick(){
        // The flag blocks repeat taps until the page-data request in checkRewardsAndGoTo answers
        // and clears it.
        if (!clickInProgress) {
            clickInProgress = true;
            checkRewardsAndGoTo(PrizingWorksActivity.class);
        }
    }

    @OnClick(R.id.prizes_this_month_prizes)
    void onThisMonthPrizesClick(){
        if (!clickInProgress) {
            clickInProgress = true;
            checkRewardsAndGoTo(PrizingWinnerListActivity.class);
        }
    }

    @OnClick(R.id.prizing_btnearn)
    void getEarnPoints() {
        // Before joining, the page data is fetched again so RewardsSingleton holds the current
        // month, days left and prize flag; the join request runs only after that succeeds, and its
        // callback starts MainActivity.
        server.getRewardPageData(prizing_tag, new ServerResponse<RewardsPageDataResponse>() {
            @Override
            public void success(int tag, int subtag, String message, RewardsPageDataResponse model) {
                RewardsSingleton.setMonthForPrize(model.getMonth());
                RewardsSingleton.setHasPrizeThisMonth(true);
                RewardsSingleton.setNumPrizeDaysLeft(model.getDaysLeft());
                TrackingUtil.trackOnboardingEvent("BC_prizes");
                server.postRewardsJoin(prizing_tag, serverRResponse);
            }

            @Override
            public void failed(int code, int subCode, String message) {
                // On failure the prize state is marked as having no prize this month with 1000
                // days left, and MainActivity is switched to view 0 on the UI thread.
                RewardsSingleton.setNumPrizeDaysLeft(1000);
                RewardsSingleton.setHasPrizeThisMonth(false);
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((MainActivity) getActivity()).displayView(0);
                    }
                });

            }
        });
    }

    /**
     * The two requests are independent; their callbacks fill the carousel and the winner section
     * in whatever order they arrive.
     */
    private void fetchData() {
        server.getRewardPageData(prizing_tag, serverResponse);

        server.getRewardWinners(prizing_tag, serverWResponse);

    }

    /**
     * Fills the winner section from the first grand-prize entry, or hides it when the list is
     * empty.
     */
    private void showData(RewardsWinnersResponse model) {
        if (model.getGrandPrizes().isEmpty()) {
            grandprize_layout.setVisibility(View.GONE);
        } else {
            Spanny seeAll = new Spanny(getString(R.string.prizes_see_all_past_winners),
                    new UnderlineSpan());
            txt_see_all_winners.setText(seeAll);

            ImageService.downloadInto(model.getGrandPrizes().get(0).getGrandPrize().getImage1(), win_img);
            // The month is shown in bold, followed by a colon and the grand prize name.
            txt_month.setText(
                    Html.fromHtml("<b>" + model.getGrandPrizes().get(0).getMonthlyReward().getMonth()
                            + "</b>" + ": " + model.getGrandPrizes().get(0).getGrandPrize().getName()));
            try {
            if (model.getGrandPrizes().get(0).getName().contains(" ")) {
                // Splits on runs of spaces, so "Ann  Marie Lee" gives "Ann M". For "Ann " the
                // split yields only "Ann", the second element is missing and the catch below shows
                // the name unchanged.
                String name_split[] = model.getGrandPrizes().get(0).getName().split(" +");
                // keep the first name and the initial of the second
                String shortName = name_split[0] + " " + name_split[1].toUpperCase().charAt(0);
                // The shortened name is written back into the model, which displayWinner then
                // reads.
                model.getGrandPrizes().get(0).setName(shortName);
                displayWinner(model.getGrandPrizes().get(0));
            } else
                displayWinner(model.getGrandPrizes().get(0));
            }catch (IndexOutOfBoundsException e) {
                displayWinner(model.getGrandPrizes().get(0));
            }
        }
    }

    /**
     * Builds the full rules page address from the server host with each "api" replaced by "www";
     * used by the rules links and the rules text click.
     */
    private String getRules() {
        return "http://" + HYApplication.getServerHost().replace("api", "www")
                + "/zenvilor-sweepstakes-official-rules/";
    }

    private void displayWinner(GrandPrizeModel model) {
        // High-contrast mode uses its own string pattern; both are filled with the winner's name,
        // city and state.
        int resId = A11YUtil.isAppHighContrastModeEnabled(requireActivity()) ? R.string.prizes_winners_entry_contrast_mode : R.string.prizes_winners_entry;
        txt_winners.setText(Phrase.from(requireContext(), resId).
                put("name",model.getName()).
                put("city",model.getCity()).
                put("state",model.getState())
                .format());
    }

    /**
     * Fetches page data first so RewardsSingleton holds the current month, days left and prize
     * flag, then opens goToClass. Both callbacks clear clickInProgress, so a failed request does
     * not leave the navigation buttons blocked.
     */
    private void checkRewardsAndGoTo(Class<?> goToClass) {
        server.getRewardPageData(prizing_tag, new ServerResponse<RewardsPageDataResponse>() {
            @Override
            public void success(int tag, int subtag, String message, RewardsPageDataResponse model) {
                clickInProgress = false;
                RewardsSingleton.setMonthForPrize(model.getMonth());
                RewardsSingleton.setHasPrizeThisMonth(true);
                RewardsSingleton.setNumPrizeDaysLeft(model.getDaysLeft());
                // The activity check skips navigation when the fragment has been detached while
                // the request was pending.
                if(goToClass != null && getActivity() != null)
                    startActivity(new Intent(getActivity(), goToClass));
            }

            @Override
            public void failed(int code, int subCode, String message) {
                clickInProgress = false;
                // Same failure state as in getEarnPoints: no prize this month, 1000 days left, and
                // MainActivity shows view 0.
                RewardsSingleton.setNumPrizeDaysLeft(1000);
                RewardsSingleton.setHasPrizeThisMonth(false);
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((MainActivity) getActivity()).displayView(0);
                    }
                });

            }
        });
    }

    @OnClick(R.id.prizing_text_layout_see_all_winners)
    void showallwinners() {
        if (!clickInProgress) {
            clickInProgress = true;
            checkRewardsAndGoTo(ZenvilorPrizeWinner.class);
        }
    }

    @OnClick(R.id.prizing_play_pause_button)
    void onPlayPauseClick() {
        changeCarousel();
    }

    private void playDefaultCarousel() {
        // Plays the carousel with the slide text container id and 2000 as the pager's arguments,
        // and sets the button to offer pausing.
        vPager.playCarousel(R.id.slide_text_container, 2000);
        prizingPlayPauseButton.setImageDrawable(iconPause);
        // The pause description comes from com.zenvilor.uplift.R, not this module's R.
        prizingPlayPauseButton.setContentDescription(getContext().getString(com.zenvilor.uplift.R.string.all_pause));
    }

    /**
     * Toggles the carousel: a playing one is stopped and the button offers play, a stopped one is
     * started through playDefaultCarousel.
     */
    public void changeCarousel() {
        if (vPager.isCarouselPlaying()) {
            vPager.stopCarousel();
            prizingPlayPauseButton.setImageDrawable(iconPlay);
            prizingPlayPauseButton.setContentDescription(getContext().getString(R.string.all_play));
        } else {
            playDefaultCarousel();
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        // Because changeCarousel toggles, this stops a playing carousel, while one already paused
        // is started again.
        changeCarousel();
    }

    @Override
    public void onDestroy() {
        // The carousel is stopped and the user subscription disposed before the fragment goes
        // away.
        vPager.stopCarousel();
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback starts on every resume, independent of the state before the fragment was
        // stopped.
        playDefaultCarousel();
        TrackingUtil.trackOnboardingEvent("PV_prizes");
        // A subscription from an earlier resume is disposed first, so only one listener updates
        // the banner.
        if(disposable != null) {
            disposable.dispose();
        }
        // User changes are watched on the io scheduler and handled on the main thread, where the
        // banner views are updated; errors are passed to LogUtil.e.
        disposable = HYVariableAccessController.getInstance().AccessUser().change()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Same banner logic as onCreateView, but a user without a won reward now hides
                    // the banner, so it also disappears once a prize is no longer pending.
                    if (user.getRewardWon() != null) {
                        Spanny claimText = new Spanny(getString(R.string.prizes_claim_your_prize), new UnderlineSpan());
                        claim_notify.setText(claimText);
                        claim_notify.setMovementMethod(LinkMovementMethod.getInstance());
                        ViewCompat.setAccessibilityDelegate(claim_notify, notClickableDelegate);
                        notify.setClickable(true);
                        notify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkRewardsAndGoTo(ClaimPrizeActivity.class);
                            }
                        });
                        notify.setVisibility(View.VISIBLE);
                        RewardWonModel rewardWon = HYVariableAccessController.getInstance().AccessUser().getT().getRewardWon();
                        if (rewardWon.getGrandPrize() != null) {
                            prize_notify.setText(Phrase.from(getContext(), R.string.prizes_claim_you_won_grand_prize).
                                    put("month", user.getRewardWon().getMonthlyReward().getMonth()).
                                    format());
                        } else if (rewardWon.getSecondPrize() != null) {
                            prize_notify.setText(Phrase.from(getContext(), R.string.prizes_claim_you_won_second_prize).
                                    put("month", user.getRewardWon().getMonthlyReward().getMonth()).
                                    format());
                        } else if (rewardWon.getThirdPrize() != null) {
                            prize_notify.setText(Phrase.from(getContext(), R.string.prizes_claim_you_won_third_prize).
                                    put("month", user.getRewardWon().getMonthlyReward().getMonth()).
                                    format());
                        }
                    } else {
                        notify.setVisibility(View.GONE);
                    }
                }, LogUtil::e);
    }

    /**
     * Shared by txt_desc and claim_notify: both hold spans handled through a movement method, yet
     * they should not be announced as clickable items.
     */
    private AccessibilityDelegateCompat notClickableDelegate = new AccessibilityDelegateCompat() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(v, info);
            // remove click action from a11y service so screenreaders won't recognize the element as an accessible item
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK);
            info.setClickable(false);
            info.setLongClickable(false);
        }
    };
}
