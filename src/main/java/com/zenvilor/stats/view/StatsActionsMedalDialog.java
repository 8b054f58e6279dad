/*
 * Shows one earned medal in a dialog: a title and image chosen by medalType, the track name, the
 * date it was earned and, when present, the completed track part. The medal and medalType fields
 * must be filled before onViewCreated runs; StatsActionsMedalDialogBuilder.injectArguments copies
 * them from the fragment arguments. The view fields are filled by
 * StatsActionsMedalDialog_ViewBinding.
 */
package com.zenvilor.stats.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.base.BaseDialogFragment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.stats.model.StatsActivityEntry;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.HtmlUtil;
import com.squareup.phrase.Phrase;

import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

public class StatsActionsMedalDialog extends BaseDialogFragment {

    /**
     * Read in onViewCreated without a null check, so it must be set by then; injectArguments fills
     * it from the "medal" argument.
     */
    StatsActivityEntry.Medals.Medal medal;
    /**
     * 2 selects gold and 1 selects silver; any other value leaves the title and image as the
     * layout defines them.
     */
    int medalType;

    @BindView(R.id.stats_actions_medal_dialog_title)
    TextView titleTextView;
    @BindView(R.id.stats_actions_medal_dialog_image)
    ImageView medalImageView;
    @BindView(R.id.stats_actions_medal_dialog_date)
    TextView dateTextView;
    @BindView(R.id.stats_actions_medal_dialog_track_name)
    TextView trackNameTextView;
    @BindView(R.id.stats_actions_medal_dialog_track_part)
    TextView trackPartTextView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (medalType == 2) {
            titleTextView.setText(getString(R.string.stats_actions_earned_gold_medal));
            medalImageView.setImageResource(R.drawable.gold_medal_vector);
        } else if (medalType == 1) {
            titleTextView.setText(getString(R.string.stats_actions_earned_silver_medal));
            medalImageView.setImageResource(R.drawable.silver_medal_vector);
        }

        A11YUtil.markAsHeading(titleTextView);
        // A null track name becomes an empty string, so the HTML conversion always receives a
        // string.
        trackNameTextView.setText(HtmlUtil.htmlWithLinksToText(medal.getTrackName() != null ? medal.getTrackName() : "", 0));

        // With no date the date view keeps whatever text the layout gives it.
        if (medal.date() != null) {
            // The month/day pattern comes from a string resource and is applied in the device's
            // default locale.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(getString(com.zenvilor.app.R.string.all_date_month_day_pattern), Locale.getDefault());
            dateTextView.setText(Phrase.from(getContext(), R.string.stats_actions_medal_earned_on)
                    .put("date", formatter.format(medal.date()))
                    .format());
        }

        // The part row is set visible or GONE on each call, so GONE also removes its space when
        // there is no part.
        if (medal.getTrackPart() == null) {
            trackPartTextView.setVisibility(View.GONE);
        } else {
            trackPartTextView.setVisibility(View.VISIBLE);
            trackPartTextView.setText(Phrase.from(getContext(), R.string.stats_actions_track_part_completed)
                    .put("part", medal.getTrackPart().intValue()).format());
        }
    }

    @OnClick(R.id.stats_actions_medal_dialog_close_button)
    void onButtonClick() {
        // The close button is wired to this method through the binding class.
        dismiss();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.stats_actions_medal_dialog;
    }
}
