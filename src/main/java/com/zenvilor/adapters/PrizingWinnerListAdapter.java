/*
 * A list adapter with three fixed rows. Each row's index picks its title resource, description,
 * threshold and count from arrays built in grand, second, third order from the constructor's
 * arguments. Rows are reused through convertView and filled in full each time.
 */
package com.zenvilor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvilor.happifyinc.R;
import com.squareup.phrase.Phrase;

/**
 * This month's prizes, one row a tier (grand, second, third): how many there are, what they are,
 * and the points a user needs to be in the draw for them.
 */
public class PrizingWinnerListAdapter extends BaseAdapter {
    private final Context context;
    private final String[] descriptions;
    private final int[] thresholds;
    private final int[] counts;
    private final String month;

    /**
     * Title strings by row, so row 0 is the grand prize; each string takes a count.
     */
    private static final int[] TITLES = {R.string.prizes_grand_prize, R.string.prizes_second_prize, R.string.prizes_third_prize};

    public PrizingWinnerListAdapter(Context context, String grand, String second, String third,
                                    int threshold1, int threshold2, int threshold3, String month,
                                    int count1, int count2, int count3) {
        this.context = context;
        this.descriptions = new String[]{grand, second, third};
        this.thresholds = new int[]{threshold1, threshold2, threshold3};
        this.counts = new int[]{count1, count2, count3};
        this.month = month;
    }

    @Override
    public int getCount() {
        // Always three rows, whatever the descriptions hold; a null description shows as empty
        // text in its row.
        return descriptions.length;
    }

    @Override
    public Object getItem(int position) {
        return descriptions[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row has all three of its texts overwritten, so nothing from the row it showed
        // before remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.prize_winners_item, parent, false);
        ((TextView) row.findViewById(R.id.prize_winners_item_title)).setText(Phrase.from(context, TITLES[position])
                .put("count", counts[position])
                .format());
        ((TextView) row.findViewById(R.id.prize_winners_item_description)).setText(descriptions[position]);
        ((TextView) row.findViewById(R.id.prize_winners_item_points)).setText(Phrase.from(context, R.string.prizes_points_to_enter)
                .put("points", thresholds[position])
                .put("month", month == null ? "" : month)
                .format());
        // A null month is put as an empty string, since Phrase does not accept null values.
        return row;
    }
}
