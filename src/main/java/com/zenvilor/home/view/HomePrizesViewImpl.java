/*
 * Home-screen card for this month's prize page. onPrizesLoaded fills in the month heading and a
 * days-left line that shows only in the final week. It also sets a points-to-next-prize line and a
 * rounded prize image, or hides the card when there is no month. The image and text depend on
 * whether the session is enrolled and where its credits fall against the third, second and grand
 * prize thresholds. onError hides the card, and tapping the root container logs a tracking event
 * and opens PrizeZenvilor.
 */
package com.zenvilor.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.happifyinc.R;
import com.zenvilor.home.presenter.HomePrizesPresenter;
import com.zenvilor.prizes.PrizeZenvilor;
import com.zenvilor.rewards.model.RewardPage;
import com.zenvilor.rewards.model.RewardSession;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.TrackingUtil;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class HomePrizesViewImpl extends Hilt_HomePrizesViewImpl<HomePrizesView, HomePrizesPresenter> implements HomePrizesView {
    /**
     * These views and cornerRadius are assigned by HomePrizesViewImpl_ViewBinding, and the
     * constructor reads heading right after super(context).
     */
    @BindView(R.id.home_prizes_header)
    TextView heading;

    @BindView(R.id.home_prizes_image)
    ImageView prizeImage;

    @BindView(R.id.home_prizes_credits)
    TextView creditsTextView;

    @BindView(R.id.home_prizes_days_left)
    TextView daysLeftTextView;

    @BindView(R.id.home_prizes_see_prizes)
    TextView seePrizes;

    /**
     * Read in pixels by the binding class and passed to RoundedCornersTransformation with a margin
     * of zero.
     */
    @BindDimen(R.dimen.home_widget_image_corner_radius)
    int cornerRadius;

    public HomePrizesViewImpl(Context context) {
        super(context);
        A11YUtil.markAsHeading(heading);
    }

    @Override
    public void onError(Throwable e) {
        // Any load failure hides the whole card instead of showing partial content.
        setVisibility(GONE);
    }

    @Override
    public void onProgress() {

    }

    /**
     * Every part is set again on each call, so visibility is reset to VISIBLE after the null check
     * because an earlier call or onError may have hidden the card.
     */
    @Override
    public void onPrizesLoaded(User user, RewardPage page, RewardSession session) {
        // Accessibility
        A11YUtil.setAccessibilityRole(seePrizes, getResources().getString(R.string.a11y_role_button));

        // view handling
        if (page == null || page.month() == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // month display
        heading.setText(Phrase.from(getContext(), R.string.prizes_month_prizes)
                .put("month", page.month())
                .format());

        // days left display
        int daysLeft = page.daysLeft();
        // Only the last week gets a days line. A value of 0 shows the last-day string, and 1 to 7
        // use a plural string with the number in bold; for example, daysLeft 5 picks the plural
        // form for 5 and puts a bold "5" into its days slot.
        if (daysLeft < 8) {
            if (daysLeft == 0) {
                daysLeftTextView.setText(R.string.prizes_last_day_left);
            } else {
                String daysLeftString = getResources().getQuantityString(R.plurals.prizes_days_left, daysLeft);
                Spanny numberFormatted = new Spanny(String.valueOf(daysLeft), new StyleSpan(Typeface.BOLD));
                daysLeftTextView.setText(Phrase.from(daysLeftString)
                        .put("days", numberFormatted)
                        .format());
            }
        }
        // Visibility is set apart from the text, so text left from an earlier call stays hidden
        // once daysLeft is 8 or more.
        daysLeftTextView.setVisibility(daysLeft < 8 ? VISIBLE : GONE);

        // points away display (or grand prize)
        String url = null;
        // Only the first entry of each prize tier list is read for its image and threshold.
        if (session != null && session.enrolled()) {
            int points = session.credits();
            if (points == 0) {
                // if enrolled but no points, points away are relative to the third prize
                url = page.thirdPrizes().get(0).image();
                // With zero credits the distance is the third-tier threshold itself, which is what
                // threshold minus points would give anyway.
                int threshold = page.thirdPrizes().get(0).pointsThreshold();
                creditsTextView.setText(Phrase.from(getContext().getText(R.string.reward_xx_away))
                        .put("points", threshold)
                        .format());
            } else {
                List<String> urlList = Arrays.asList(
                        page.thirdPrizes().get(0).image(),
                        page.secondPrizes().get(0).image(),
                        page.grandPrizes().get(0).image()
                );

                List<Integer> pointsList = Arrays.asList(
                        page.thirdPrizes().get(0).pointsThreshold(),
                        page.secondPrizes().get(0).pointsThreshold(),
                        page.grandPrizes().get(0).pointsThreshold()
                );

                // Walks the tiers from lowest to highest and stops at the first threshold not yet
                // reached. For example, with thresholds 100/500/1000 and 300 credits, it passes
                // the third tier and shows 500 - 300 = 200 away with the second prize image. With
                // 1000 or more credits no tier is short, so the last pass shows the grand-prize
                // text with the grand image.
                for (int i = 0; i < pointsList.size(); i++) {
                    url = urlList.get(i);
                    int threshold = pointsList.get(i);
                    if (points < threshold) {
                        // not enough points for this prize level yet
                        creditsTextView.setText(Phrase.from(getContext().getText(R.string.reward_xx_away))
                                .put("points", threshold - points)
                                .format());
                        break;
                    } else if (i == pointsList.size() - 1) {
                        // already enough points for grand prize or has more than grand prize level
                        creditsTextView.setText(Html.fromHtml(getContext().getString(R.string.reward_grand_prize)));
                        break;
                    }
                }
            }
        } else {
            // if not enrolled, show the grand prize
            url = page.grandPrizes().get(0).image();
            creditsTextView.setText(Html.fromHtml(getContext().getString(R.string.reward_charge)));
        }

        // load image
        Picasso.get()
                .load(url)
                .fit()
                .centerCrop()
                .transform(new RoundedCornersTransformation(cornerRadius, 0))
                .into(prizeImage);
    }

    @OnClick(R.id.home_prizes_root_container)
    void onSeePrizesClick() {
        // The tracking event is sent before the prize screen is started.
        TrackingUtil.trackOnboardingEvent("BC_hp_prizes");
        getContext().startActivity(new Intent(getContext(), PrizeZenvilor.class));
    }

    @Override
    protected void injectDependencies() {
        // no deps
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_prizes_view;
    }
}
