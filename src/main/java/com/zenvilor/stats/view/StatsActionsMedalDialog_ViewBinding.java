/*
 * Connects StatsActionsMedalDialog's view fields to the views with matching ids under source, and
 * routes close-button clicks to onButtonClick. Each findRequired call throws when its id is absent
 * or the view has the wrong type; the quoted string names the field in that message. unbind
 * reverses every step and may run only once per binding.
 */
package com.zenvilor.stats.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class StatsActionsMedalDialog_ViewBinding implements Unbinder {
    private StatsActionsMedalDialog target;

    /**
     * Kept only so unbind can remove the click listener from the close button.
     */
    private View view7f0a097b;

    public StatsActionsMedalDialog_ViewBinding(StatsActionsMedalDialog target, View source) {
        this.target = target;

        View view;
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.stats_actions_medal_dialog_date, "field 'dateTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.stats_actions_medal_dialog_title, "field 'titleTextView'", TextView.class);
        target.medalImageView = Utils.findRequiredViewAsType(source, R.id.stats_actions_medal_dialog_image, "field 'medalImageView'", ImageView.class);
        target.trackNameTextView = Utils.findRequiredViewAsType(source, R.id.stats_actions_medal_dialog_track_name, "field 'trackNameTextView'", TextView.class);
        target.trackPartTextView = Utils.findRequiredViewAsType(source, R.id.stats_actions_medal_dialog_track_part, "field 'trackPartTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stats_actions_medal_dialog_close_button, "method 'onButtonClick'");
        view7f0a097b = view;
        // The debouncing listener drops a click that arrives before the previous one is handled,
        // so a double tap calls onButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        StatsActionsMedalDialog target = this.target;
        // target is nulled on the first call, so a second unbind lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateTextView = null;
        target.titleTextView = null;
        target.medalImageView = null;
        target.trackNameTextView = null;
        target.trackPartTextView = null;

        // Clearing the listener drops the button's reference to the dialog held by the anonymous
        // listener.
        view7f0a097b.setOnClickListener(null);
        view7f0a097b = null;
    }
}
