/*
 * Shows the monthly prize screen: a looping carousel of the three prize tiers, the user's points
 * and enrollment state, the latest grand-prize winner, and a banner for claiming a prize already
 * won. On create, two requests start at once. Page data fills the prize fields and then asks for
 * the current session, whose reply drives displayData, while the winners reply drives showData.
 * Every navigation button first refreshes page data into RewardsSingleton, then opens its target
 * screen, or MainActivity if the refresh fails. The carousel plays while the screen is resumed and
 * stops on stop or destroy, and a user-change subscription held between resume and destroy keeps
 * the claim banner current.
 */
package com.zenvilor.prizes;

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
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.adapters.PrizingSlideViewAdaptor;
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
import com.zenvilor.model.general.User;
import com.zenvilor.model.rewards.GrandPrizeModel;
import com.zenvilor.model.rewards.RewardsCurrentSessionResponse;
import com.zenvilor.model.rewards.RewardsJoinResponse;
import com.zenvilor.model.rewards.RewardsPageDataResponse;
import com.zenvilor.model.rewards.RewardsWinnersResponse;
import com.zenvilor.rewards.model.RewardsSingleton;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.FontUtil;
import com.zenvilor.util.ImageService;
import com.zenvilor.util.NetworkUtil;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.view.general.HYTextView;
import com.zenvilor.view.general.HYViewPager;
import com.zenvilor.view.general.TabKeyListener;
import com.squareup.phrase.Phrase;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

@AndroidEntryPoint
public class PrizeZenvilor extends Hilt_PrizeZenvilor implements HYConsts, TabKeyListener {
    @BindView(R.id.prizing_gallery)
    HYViewPager vPager;
    @BindView(R.id.prizing_desc)
    TextView txt_desc;
    @BindView(R.id.prizing_day)
    TextView txtday;
    @BindView(R.id.prizing_header)
    TextView txt_head;
    @BindView(R.id.prize_header)
    TextView txt_grand_prize_head;
    @BindView(R.id.spacing)
    View spacing;
    @BindView(R.id.lm_td_border_2)
    LinearLayout notify;
    @BindView(R.id.prizes_how_it_works)
    LinearLayout howItWorkContainer;
    @BindView(R.id.how_it_works_text)
    HYTextView howItWorksText;
    @BindView(R.id.prizes_this_month_prizes)
    LinearLayout thisMonthPrizesContainer;
    @BindView(R.id.this_months_text)
    HYTextView thisMonthsText;
    @BindView(R.id.prize_notify)
    TextView prize_notify;
    @BindView(R.id.prizing_btnearn)
    Button earnPoints;
    @BindView(R.id.prizing_play_pause_button)
    ImageButton prizingPlayPauseButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.winner)
    TextView txt_winners;
    @BindView(R.id.txt_see_all_winner)
    TextView txt_see_all_winners;
    @BindView(R.id.win_img)
    ImageView win_img;
    @BindView(R.id.mnth)
    TextView txt_month;
    @BindView(R.id.lyt_grandprize)
    LinearLayout grandprize_layout;
    /**
     * The id is wrapped in an extra pair of parentheses; the binding works the same as the others.
     */
    @BindView((R.id.official_rule_txt))
    TextView txt_official;
    @BindView(R.id.claim_notify)
    TextView claim_notify;
    @BindDrawable(R.drawable.pause_pager_button)
    Drawable iconPause;
    @BindDrawable(R.drawable.play_pager_button)
    Drawable iconPlay;

    /**
     * The request client used for page data, winners, current session and join calls. Every call
     * passes prizing_tag, and the join and session callbacks ignore replies that carry another
     * tag.
     */
    @Inject
    HYRequest server;
    /**
     * Holds the user-change subscription opened in onResume, so it can be disposed before
     * re-subscribing and again in onDestroy.
     */
    Disposable disposable;
    /**
     * Set from the join response status just before moving on to MainActivity.
     */
    private String session;
    /**
     * Request tag sent with every server call on this screen; callbacks that compare tags accept
     * only this value.
     */
    private int prizing_tag = 16;
    /**
     * Guards checkRewardsAndGoTo against a second request while one is pending. Both of that
     * request's callbacks clear it.
     */
    private boolean clickInProgress;
    private String month;
    /**
     * Fields without a suffix come from the first third-prize entry, "1" from the first
     * second-prize entry, and "2" from the first grand-prize entry (see ShowValuesInUI). credits
     * comes from the current session reply. displayData's branches assume points_threshold <
     * points_threshold1 < points_threshold2.
     */
    private int count, count1, count2, credits, points_threshold, points_threshold1, points_threshold2;
    private String name, name1, name2, value, value1, value2, image, image1, image2;
    private String rules;
    private String m_status;


    private String getRules() {
        return "http://" + HYApplication.getServerHost().replace("api", "www") + "/example-sweepstakes-official-rules/";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so binding to the getLayoutRes layout
        // must already have happened by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        // The claim banner starts hidden and is shown below only when the current user has a won
        // reward.
        notify.setVisibility(View.GONE);
        // Slows the pager's scroll animation by the given factor, so programmatic page changes are
        // easy to follow.
        vPager.setScrollDurationFactor(4);
        // Starts the page-data and winners requests now. Their replies land later on the UI
        // thread, after onCreate finishes.
        fetchData();
        txt_desc.setMovementMethod(LinkMovementMethod.getInstance());

        // Keeps screen readers from announcing the whole description as clickable; the rules link
        // span still reacts to touch through LinkMovementMethod.
        ViewCompat.setAccessibilityDelegate(txt_desc, notClickableDelegate);
        // With an empty prefix, the description starts as just the rules link followed by a
        // period. displayData may replace it once the session reply arrives.
        hyperlinkTextView("", getString(R.string.prizes_official_rules), getRules());

        A11YUtil.markAsHeading(txt_grand_prize_head);
        A11YUtil.markAsButton(txt_see_all_winners);
        // Reads the cached current user synchronously. The same banner logic runs again from the
        // change subscription in onResume.
        User model = HYVariableAccessController.getInstance().AccessUser().getT();
        if (model.getRewardWon() != null) {
            Spanny spanny = new Spanny(getString(R.string.prizes_claim_your_prize), new UnderlineSpan());
            claim_notify.setText(spanny);
            claim_notify.setMovementMethod(LinkMovementMethod.getInstance());
            ViewCompat.setAccessibilityDelegate(claim_notify, notClickableDelegate);
            notify.setClickable(true);
            // Tapping anywhere on the banner goes through the same refresh-and-navigate path as
            // the claim text itself.
            notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkRewardsAndGoTo(ClaimPrizeActivity.class);
                }
            });
            notify.setVisibility(View.VISIBLE);

            model = HYVariableAccessController.getInstance().AccessUser().getT();
            // The tiers are checked grand, then second, then third, so only the highest non-null
            // tier sets the banner text. Each message fills "month" from the won reward's monthly
            // reward.
            if (model.getRewardWon().getGrandPrize() != null) {
                prize_notify.setText(Phrase.from(this, R.string.prizes_claim_you_won_grand_prize).put("month", model.getRewardWon().getMonthlyReward().getMonth()).format());
            } else if (model.getRewardWon().getSecondPrize() != null) {
                prize_notify.setText(Phrase.from(this, R.string.prizes_claim_you_won_second_prize).put("month", model.getRewardWon().getMonthlyReward().getMonth()).format());
            } else if (model.getRewardWon().getThirdPrize() != null) {
                prize_notify.setText(Phrase.from(this, R.string.prizes_claim_you_won_third_prize).put("month", model.getRewardWon().getMonthlyReward().getMonth()).format());
            }
        }
        // The days-left label stays hidden until displayData finds fewer than 8 prize days left.
        txtday.setVisibility(View.GONE);
        Typeface type = FontUtil.getTypeFace(this, "fonts/OpenSans-Bold.ttf");
        earnPoints.setTypeface(type);

        // These containers act as buttons, so ", Button" is appended to their visible text to form
        // the spoken description.
        howItWorkContainer.setContentDescription(howItWorksText.getText() + ", Button");
        thisMonthPrizesContainer.setContentDescription(thisMonthsText.getText() + ", Button");
        // Registers this activity so that Tab inside the pager calls onTabKeyPressed.
        vPager.setTabKeyListener(this);
    }

    @Override
    public void onTabKeyPressed() {
        // Moves focus from the pager to the play/pause button so keyboard users can leave the
        // carousel.
        prizingPlayPauseButton.requestFocus();
    }

    /**
     * Replaces txt_desc with prefix + link + "." where only the link part is clickable. Every "."
     * is removed from the link text, so "Official Rules." becomes "Official Rules" and the single
     * trailing period is added back outside the span. The movement method and accessibility
     * delegate are set again each time this is called.
     */
    public void hyperlinkTextView(String prefix, String link, String url) {
        Spanny spanny = new Spanny(prefix)
            .append(link.replace(".", ""), new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // In accessibility mode the link is drawn bold; otherwise it takes the
                    // TextView's default link color.
                    if (!A11YUtil.isAccessibilityModeEnabled(com.zenvilor.prizes.PrizeZenvilor.this)) {
                        ds.setColor(txt_desc.getLinkTextColors().getDefaultColor());
                    } else {
                        ds.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    // This block runs after the one above and always sets the color. High contrast
                    // gives underlined black; otherwise the link is orange with no underline.
                    if (A11YUtil.isAppHighContrastModeEnabled(PrizeZenvilor.this)) {
                        ds.setUnderlineText(true);
                        ds.setColor(getResources().getColor(android.R.color.black));
                    } else {
                        ds.setUnderlineText(false);
                        ds.setColor(getResources().getColor(android.R.color.holo_orange_dark));
                    }
                }

                @Override
                public void onClick(final View widget) {
                    // The view's tag serves as a 500 ms debounce. The first tap sets it and opens
                    // the URL, taps while it is set are ignored, and the delayed post clears it.
                    if (widget.getTag() == null) {
                        widget.setTag(true);
                        widget.postDelayed(() -> widget.setTag(null), 500);
                        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url)));
                    }
                }
            })
            .append(".");

        txt_desc.setText(spanny);
        txt_desc.setMovementMethod(LinkMovementMethod.getInstance());
        ViewCompat.setAccessibilityDelegate(txt_desc, notClickableDelegate);
    }

    /**
     * Opens MainActivity. It is reached only after a successful join reply.
     */
    private void getJoinSection() {
        Intent description = new Intent(PrizeZenvilor.this, MainActivity.class);
        startActivity(description);
    }

    /**
     * Handles the winners reply by moving it onto the UI thread for showData. A failure is only
     * logged, which leaves the winners section as laid out.
     */
    private ServerResponse<RewardsWinnersResponse> serverWResponse = new ServerResponse<RewardsWinnersResponse>() {
        @Override
        public void success(int tag, int code, String message, final RewardsWinnersResponse model) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showData(model);
                }
            });
        }

        @Override
        public void failed(int tag, int code, String message) {
            LogUtil.e("ERROR[" + tag + "|" + code + "]: " + message);
        }
    };

    /**
     * Handles the join reply sent by getEarnPoints. Only a reply carrying prizing_tag stores its
     * status and continues to MainActivity; a failure is only logged.
     */
    private ServerResponse<RewardsJoinResponse> serverRResponse = new ServerResponse<RewardsJoinResponse>() {
        @Override
        public void success(final int tag, int code, String message, final RewardsJoinResponse model) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tag == prizing_tag) {
                        session = model.getStatus();
                        getJoinSection();
                    }
                }
            });
        }

        @Override
        public void failed(int tag, int code, String message) {
            LogUtil.e("ERROR[" + tag + "|" + code + "]: " + message);
        }
    };

    /**
     * Called on the UI thread with page data. It fills the rules text and toolbar, caches the
     * first entry of each prize list into the tier fields, and only then requests the current
     * session. This order means displayData never runs before the thresholds are set. Each of the
     * three prize lists must hold at least one entry, or get(0) throws.
     */
    private void ShowValuesInUI(RewardsPageDataResponse model) {
        rules = model.getAbbreviatedRules();
        // The abbreviated rules arrive as HTML and are rendered with Html.fromHtml.
        txt_official.setText(Html.fromHtml(rules));
        toolbar.setTitle(Phrase.from(this, R.string.prizes_month_prizes).put("month", model.getMonth()).format());
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        // Back navigation closes the screen with result code 1003.
        toolbar.setNavigationOnClickListener(view -> {
            com.zenvilor.prizes.PrizeZenvilor.this.close(1003);
        });


        // Tapping the rules text opens the full rules page, not any link inside the abbreviated
        // HTML.
        txt_official.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browsers = new Intent(Intent.ACTION_VIEW);
                browsers.setData(Uri.parse(getRules()));
                startActivity(browsers);
            }
        });
        // Called after setText, since it works on the spans that Html.fromHtml created.
        HYUtils.stripUnderlines(txt_official, this);

        month = model.getMonth();
        // Only the first third-prize entry is read. Tiers with more than one entry contribute just
        // their first item to the carousel.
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

        // Chains the session request. Its reply, checked against prizing_tag, sets credits and
        // m_status and then calls displayData.
        server.getRewardSessionCurrent(prizing_tag, serverCResponse);
    }

    @OnClick(R.id.claim_notify)
    void onClaimClick() {
        checkRewardsAndGoTo(ClaimPrizeActivity.class);
    }

    /**
     * Page-data callback for the request started in fetchData; it hands the reply to
     * ShowValuesInUI on the UI thread.
     */
    private ServerResponse<RewardsPageDataResponse> serverResponse = new ServerResponse<RewardsPageDataResponse>() {
        @Override
        public void success(int tag, int code, String message, final RewardsPageDataResponse model) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShowValuesInUI(model);
                }
            });
        }

        @Override
        public void failed(int tag, int code, String message) {
            LogUtil.e("ERROR[" + tag + "|" + code + "]: " + message);
        }


    };

    /**
     * The session callback stores credits and status in fields before building the carousel,
     * because the adaptor constructor takes them as arguments.
     */
    private ServerResponse<RewardsCurrentSessionResponse> serverCResponse = new ServerResponse<RewardsCurrentSessionResponse>() {
        @Override
        public void success(final int tag, int code, String message, final RewardsCurrentSessionResponse model) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tag == prizing_tag) {
                        credits = model.getCredits();
                        m_status = model.getStatus();
                        displayData(model);
                    }
                }
            });
        }

        @Override
        public void failed(int tag, int code, String message) {
            LogUtil.e("ERROR[" + tag + "|" + code + "]: " + message);
        }
    };

    /**
     * Builds the carousel and sets the header, description and button for the user's credits and
     * status. Pages are placed relative to a large start offset, and the position moves 0, 1 or 2
     * pages from it depending on which threshold range the credits fall in.
     */
    private void displayData(RewardsCurrentSessionResponse model) {
        vPager.setOffscreenPageLimit(1);
        // The two lambdas are the adaptor's next and previous actions. Each moves the pager by one
        // page and then gives accessibility focus to the new page's description view, found
        // through the page tagged with the current item index.
        final PrizingSlideViewAdaptor adaptor = new PrizingSlideViewAdaptor(
            this, count, points_threshold, name, image, value, count1, points_threshold1, name1, image1,
            value1, count2, points_threshold2, name2, image2, value2, credits, m_status, A11YUtil.isAnimationsModeEnabled(this),
            A11YUtil.isAppHighContrastModeEnabled(this), view -> {
            vPager.setSelectedItem(vPager.getCurrentItem() + 1);
            A11YUtil.requestAccessibilityFocus(vPager.<View>findViewWithTag(vPager.getCurrentItem()).findViewById(R.id.prizing_slide_content_description));
        }, (View view) -> {
            vPager.setSelectedItem(vPager.getCurrentItem() - 1);
            A11YUtil.requestAccessibilityFocus(vPager.<View>findViewWithTag(vPager.getCurrentItem()).findViewById(R.id.prizing_slide_content_description));
        });

        vPager.setAdapter(adaptor);
        // Tells the pager how many real slides there are, so the large item indices used below can
        // wrap around them.
        vPager.prepareCarousel(adaptor.getCount());

        // Read from the model here, though the session callback also stored the same value in
        // credits.
        int credit = model.getCredits();
        // Start far into the carousel so it can be scrolled in both directions
        int offset = 1000 * 300;


        // Starts at page 300000. Branches below may move it by 1 or 2.
        vPager.setCurrentItem(offset);
        // The play/pause button is shown only when the animations mode check returns false.
        if (!A11YUtil.isAnimationsModeEnabled(this)) {
            prizingPlayPauseButton.setVisibility(View.VISIBLE);
        }

        // A value of 1000, set after a failed refresh, is never below 8, so the label stays hidden
        // in that case.
        if (RewardsSingleton.getNumPrizeDaysLeft() < 8) {
            txtday.setVisibility(View.VISIBLE);
            // Zero days uses the dedicated last-day string; any other count below 8 uses the
            // plural pattern. For example, 3 selects the "3" plural form and fills its "days"
            // placeholder with a bold "3".
            if (RewardsSingleton.getNumPrizeDaysLeft() == 0) {
                txtday.setText(R.string.prizes_last_day_left);
            } else {
                final String pattern = getResources().getQuantityString(R.plurals.prizes_days_left, RewardsSingleton.getNumPrizeDaysLeft());
                Spanny spanny = new Spanny(String.valueOf(RewardsSingleton.getNumPrizeDaysLeft()), new StyleSpan(Typeface.BOLD));
                txtday.setText(Phrase.from(pattern).put("days", spanny).format());
            }
        }

        // The status is compared to "enrolled" case-insensitively. Any other status, including an
        // unexpected one, takes the not-enrolled branch.
        if (model.getStatus().equalsIgnoreCase("enrolled")) {
            // The branches are tested top to bottom, so a credit of 0 takes this branch even if a
            // threshold is also 0.
            if (credit == 0) {
                txt_head.setText(Html.fromHtml(getString(R.string.reward_charge)));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.GONE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);

                earnPoints.setText(getString(R.string.reward_earn));
            } else if (credit == points_threshold) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).put("points", credit).format());
                txt_head.setVisibility(View.VISIBLE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);

                earnPoints.setText(getString(R.string.reward_earn));
                txt_desc.setVisibility(View.GONE);
                vPager.setCurrentItem(offset + 1);
            } else if (credit == points_threshold1) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).put("points", credit).format());
                txt_head.setVisibility(View.VISIBLE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);

                earnPoints.setText(getString(R.string.reward_earn));
                txt_desc.setVisibility(View.GONE);
                vPager.setCurrentItem(offset + 2);
            } else if (credit < points_threshold) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).put("points", credit).format());
                txt_head.setVisibility(View.VISIBLE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);

                earnPoints.setText(getString(R.string.reward_earn));
                txt_desc.setVisibility(View.GONE);
            } else if (credit > points_threshold && credit < points_threshold1) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).put("points", credit).format());
                txt_head.setVisibility(View.VISIBLE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);

                earnPoints.setText(getString(R.string.reward_earn));
                txt_desc.setVisibility(View.GONE);
                vPager.setCurrentItem(offset + 1);
            } else if (credit > points_threshold1 && credit < points_threshold2) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).put("points", credit).format());
                txt_head.setVisibility(View.VISIBLE);
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);

                earnPoints.setText(getString(R.string.reward_earn));
                txt_desc.setVisibility(View.GONE);
                vPager.setCurrentItem(offset + 2);
            } else if (credit >= points_threshold2) {
                txt_head.setText(Phrase.from(getString(R.string.reward_you_earn_pts)).put("points", credit).format());
                txt_head.setVisibility(View.VISIBLE);

                txt_desc.setVisibility(View.VISIBLE);
                txt_desc.setText(Phrase.from(this, R.string.reward_entered_month).put("month", month).format());
                earnPoints.setVisibility(View.GONE);
                spacing.setVisibility(View.GONE);

                vPager.setCurrentItem(offset + 2);
            }
        } else {
            if (credit == 0) {
                txt_head.setText(getString(R.string.reward_to_earn));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.VISIBLE);
                hyperlinkTextView(getString(R.string.reward_by_tapping), getString(R.string.prizes_official_rules), getRules());
                earnPoints.setVisibility(View.VISIBLE);
                spacing.setVisibility(View.GONE);
                earnPoints.setText(getString(R.string.reward_start_earning));
            } else if (credit < points_threshold) {
                txt_head.setText(getString(R.string.reward_charge));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.VISIBLE);
                hyperlinkTextView(getString(R.string.reward_by_click), getString(R.string.prizes_official_rules), getRules());
                earnPoints.setText(R.string.reward_enter_now);
                earnPoints.setVisibility(View.VISIBLE);
            } else if (credit >= points_threshold && credit < points_threshold1) {
                txt_head.setText(Html.fromHtml(getString(R.string.reward_charge)));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.VISIBLE);
                hyperlinkTextView(getString(R.string.reward_by_click), getString(R.string.prizes_official_rules), getRules());
                earnPoints.setText(getString(R.string.reward_enter_now));
                earnPoints.setVisibility(View.VISIBLE);
            } else if (credit >= points_threshold1 && credit < points_threshold2) {
                txt_head.setText(Html.fromHtml(getString(R.string.reward_charge)));
                txt_head.setVisibility(View.VISIBLE);
                txt_desc.setVisibility(View.VISIBLE);
                hyperlinkTextView(getString(R.string.reward_by_click), getString(R.string.prizes_official_rules), getRules());
                earnPoints.setText(getString(R.string.reward_enter_now));
                earnPoints.setVisibility(View.VISIBLE);
            } else if (credit >= points_threshold2) {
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
    void onHowItWorksClick() {
        checkRewardsAndGoTo(PrizingWorksActivity.class);
    }

    @OnClick(R.id.prizes_this_month_prizes)
    void onThisMonthPrizesClick() {
        checkRewardsAndGoTo(PrizingWinnerListActivity.class);
    }

    @OnClick(R.id.prizing_btnearn)
    void getEarnPoints() {
        // The true argument is passed through to the connectivity check; when it reports no
        // connection, nothing is requested.
        if (!NetworkUtil.isPingConnection(true, this)) {
            return;
        }
        server.getRewardPageData(prizing_tag, new ServerResponse<RewardsPageDataResponse>() {
            @Override
            public void success(int tag, int code, String message, final RewardsPageDataResponse model) {
                RewardsSingleton.setMonthForPrize(model.getMonth());
                RewardsSingleton.setHasPrizeThisMonth(true);
                RewardsSingleton.setNumPrizeDaysLeft(model.getDaysLeft());

                TrackingUtil.trackOnboardingEvent("BC_prizes");
                server.postRewardsJoin(prizing_tag, serverRResponse);
            }

            @Override
            public void failed(int tag, int code, String message) {
                // On failure the flags mark no prize this month, and days left is set to 1000,
                // which is never below 8, so the days label stays hidden. The user is then sent to
                // MainActivity.
                RewardsSingleton.setHasPrizeThisMonth(false);
                RewardsSingleton.setNumPrizeDaysLeft(1000);
                Intent description = new Intent(PrizeZenvilor.this, MainActivity.class);
                startActivity(description);
            }
        });
    }

    /**
     * Starts both independent requests; their replies can arrive in either order.
     */
    private void fetchData() {
        server.getRewardPageData(prizing_tag, serverResponse);
        server.getRewardWinners(prizing_tag, serverWResponse);
    }

    /**
     * Sets the activity result before finishing, so the caller receives the given code.
     */
    private void close(int result) {
        setResult(result);
        finish();
    }

    private void showData(RewardsWinnersResponse model) {
        // An empty grand-prize list hides the whole past-winner section; otherwise only its first
        // entry is shown.
        if (model.getGrandPrizes().isEmpty()) {
            grandprize_layout.setVisibility(View.GONE);
        } else {
            Spanny spanny = new Spanny(getString(R.string.prizes_see_all_past_winners), new UnderlineSpan());
            txt_see_all_winners.setText(spanny);
            ImageService.downloadInto(model.getGrandPrizes().get(0).getGrandPrize().getImage1(), win_img);
            // Shows the month in bold, then ": ", then the prize name, rendered as HTML.
            txt_month.setText(Html.fromHtml("<b>" + model.getGrandPrizes().get(0).getMonthlyReward().getMonth() + "</b>" + ": " + model.getGrandPrizes().get(0).getGrandPrize().getName()));
            // The normal path and the IndexOutOfBoundsException path both end in displayWinner
            // with the first entry, so the winner line is set either way.
            try {
                if (model.getGrandPrizes().get(0).getName().contains(" ")) {
                    String[] splited = model.getGrandPrizes().get(0).getName().split(" ");
                    String part = splited[0];
                    String part1 = splited[1].toUpperCase();
                    char part1Cap = part1.charAt(0);
                }
                displayWinner(model.getGrandPrizes().get(0));
            } catch (IndexOutOfBoundsException ex) {
                displayWinner(model.getGrandPrizes().get(0));
            }
        }
    }

    /**
     * Fills the winner line with name, city and state, using a separate string in high-contrast
     * mode.
     */
    private void displayWinner(GrandPrizeModel grandPrizeModel) {
        int winnerTextRes = A11YUtil.isAppHighContrastModeEnabled(this) ?
            R.string.prizes_winners_entry_contrast_mode :
            R.string.prizes_winners_entry;
        txt_winners.setText(Phrase.from(this, winnerTextRes)
            .put("name", grandPrizeModel.getName())
            .put("city", grandPrizeModel.getCity())
            .put("state", grandPrizeModel.getState())
            .format());
    }

    @OnClick(R.id.txt_see_all_winner)
    void showallwinners() {
        checkRewardsAndGoTo(ZenvilorPrizeWinner.class);
    }

    /**
     * Shared navigation path. It ignores taps while a request is pending and returns early without
     * a connection. Otherwise it refreshes page data into RewardsSingleton, then opens the given
     * screen. A null class only refreshes, and a failure marks no prize (days left 1000) and opens
     * MainActivity.
     */
    private void checkRewardsAndGoTo(@Nullable final Class<?> success) {
        if (clickInProgress) {
            return;
        }

        if (!NetworkUtil.isPingConnection(true, this)) {
            return;
        }

        // Set only after both early returns, so a missing connection never leaves the flag stuck
        // at true.
        clickInProgress = true;

        server.getRewardPageData(prizing_tag, new ServerResponse<RewardsPageDataResponse>() {
            @Override
            public void success(int tag, int code, String message, final RewardsPageDataResponse model) {
                // Cleared first in both callbacks, so the next tap is accepted whatever this reply
                // contains.
                clickInProgress = false;
                RewardsSingleton.setMonthForPrize(model.getMonth());
                RewardsSingleton.setHasPrizeThisMonth(true);
                RewardsSingleton.setNumPrizeDaysLeft(model.getDaysLeft());

                if (success != null) {
                    Intent description = new Intent(PrizeZenvilor.this, success);
                    startActivity(description);
                }
            }

            @Override
            public void failed(int tag, int code, String message) {
                clickInProgress = false;
                RewardsSingleton.setNumPrizeDaysLeft(1000);
                RewardsSingleton.setHasPrizeThisMonth(false);
                Intent description = new Intent(PrizeZenvilor.this, MainActivity.class);
                startActivity(description);
            }
        });
    }

    @OnClick(R.id.prizing_play_pause_button)
    void onPlayPauseClick() {
        changeCarousel();
    }

    /**
     * Key code 138 is handled the same as KEYCODE_MEDIA_PLAY_PAUSE in onKeyUp.
     */
    private static final int ADDITIONAL_PLAY_PAUSE_BUTTON_KEYCODE = 138;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Either key toggles the carousel. The event is still passed to super, so the key-up is
        // not consumed here.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) || (event.getKeyCode() == ADDITIONAL_PLAY_PAUSE_BUTTON_KEYCODE)) {
            changeCarousel();
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Starts automatic paging, which the pager receives with R.id.slide_text_container and 2000.
     * The button then shows the pause icon and label, so the button always offers the opposite
     * action.
     */
    private void playDefaultCarousel() {
        vPager.playCarousel(R.id.slide_text_container, 2000);
        prizingPlayPauseButton.setImageDrawable(iconPause);
        // This label comes from a different module's R class than the play label used in
        // changeCarousel.
        prizingPlayPauseButton.setContentDescription(getString(com.zenvilor.uplift.R.string.all_pause));
    }

    /**
     * Toggles between playing and stopped, keeping the button's icon and spoken label in step with
     * the pager state.
     */
    public void changeCarousel() {
        if (vPager.isCarouselPlaying()) {
            vPager.stopCarousel();
            prizingPlayPauseButton.setImageDrawable(iconPlay);
            prizingPlayPauseButton.setContentDescription(getString(R.string.all_play));
        } else {
            playDefaultCarousel();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.prize_zenvilor;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (vPager.isCarouselPlaying()) {
            changeCarousel();
        }
    }

    @Override
    protected void onDestroy() {
        if (vPager.isCarouselPlaying()) {
            changeCarousel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        playDefaultCarousel();
        TrackingUtil.trackOnboardingEvent("PV_prizes");
        if (disposable != null) {
            disposable.dispose();
        }
        // The subscription runs on an io thread and delivers results on the main thread, because
        // the callback changes views. Errors are only logged.
        disposable = HYVariableAccessController.getInstance().AccessUser().change().
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                // Same banner logic as in onCreate, but driven by each user change, and it hides
                // the banner again when the reward is cleared. This banner listener opens
                // ClaimPrizeActivity directly after the connection check, skipping the page-data
                // refresh.
                if (model.getRewardWon() != null) {

                    Spanny spanny = new Spanny(getString(R.string.prizes_claim_your_prize), new UnderlineSpan());
                    claim_notify.setText(spanny);
                    claim_notify.setMovementMethod(LinkMovementMethod.getInstance());
                    ViewCompat.setAccessibilityDelegate(claim_notify, notClickableDelegate);

                    notify.setClickable(true);
                    notify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtil.isPingConnection(true, com.zenvilor.prizes.PrizeZenvilor.this)) {
                                Intent description = new Intent(getApplicationContext(), ClaimPrizeActivity.class);
                                startActivity(description);
                            }
                        }
                    });
                    notify.setVisibility(View.VISIBLE);
                    // The tier is read from the cached current user, while the month is read from
                    // the emitted model.
                    RewardWonModel rewardWon = HYVariableAccessController.getInstance().AccessUser().getT().getRewardWon();
                    if (rewardWon.getGrandPrize() != null) {
                        prize_notify.setText(Phrase.from(this, R.string.prizes_claim_you_won_grand_prize).put("month", model.getRewardWon().getMonthlyReward().getMonth()).format());
                    } else if (rewardWon.getSecondPrize() != null) {
                        prize_notify.setText(Phrase.from(this, R.string.prizes_claim_you_won_second_prize).put("month", model.getRewardWon().getMonthlyReward().getMonth()).format());
                    } else if (rewardWon.getThirdPrize() != null) {
                        prize_notify.setText(Phrase.from(this, R.string.prizes_claim_you_won_third_prize).put("month", model.getRewardWon().getMonthlyReward().getMonth()).format());
                    }
                } else {
                    notify.setVisibility(View.GONE);
                }
            }, e -> LogUtil.e(e));

    }

    /**
     * Strips the click and long-click actions and flags from the node, so screen readers do not
     * present the whole TextView as one button. Touch on link spans still works through
     * LinkMovementMethod.
     */
    private AccessibilityDelegateCompat notClickableDelegate = new AccessibilityDelegateCompat() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK);
            info.setClickable(false);
            info.setLongClickable(false);
        }
    };

    /**
     * A URL span whose look follows the app's high-contrast setting: underlined black when it is
     * on, orange with no underline otherwise.
     */
    private class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The superclass styling is applied first. The color and underline are then
            // overridden, so the contrast rule decides how the link looks.
            super.updateDrawState(ds);

            if (A11YUtil.isAppHighContrastModeEnabled(PrizeZenvilor.this)) {
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(android.R.color.black));
            } else {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(android.R.color.holo_orange_dark));
            }
        }
    }
}
