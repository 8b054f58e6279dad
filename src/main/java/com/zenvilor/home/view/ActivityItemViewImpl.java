/*
 * Shows one activity row in a home track as completed, current or upcoming, and lets the user swap
 * it for another activity. setItem reads the item's flags, picks one of the three show* renderers,
 * and then sets the spoken description, the accessibility click label and the swap controls. A
 * swap can be triggered by the swap button, a long press or a leftward fling; each route ends in
 * the swap button's click handler. That handler briefly blocks repeat swaps and item clicks, then
 * calls the listener from setOnSwapActivityListener. The host is expected to answer by calling
 * swapActivityItem, which picks the next alternative and redraws the row as current.
 */
package com.zenvilor.home.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.happifyinc.R;
import com.zenvilor.home.presenter.ActivityItemTransformer;
import com.zenvilor.home.widget.ActivityItem;
import com.zenvilor.home.widget.ActivityItemDetailsView;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.SkillUtil;
import com.squareup.phrase.Phrase;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class ActivityItemViewImpl extends FrameLayout {

    private GestureDetector gestureDetector;
    /**
     * Set by setItem and read later by the accessibility delegate and the show* methods, so they
     * describe whichever item was bound last.
     */
    boolean isPremium, isWebOnly, isCompleted, isAvailable;
    /**
     * itemClickListener keeps the row's own click listener so it can be put back after a swap
     * briefly removes it; swapActivityItemListener must be set before any swap is triggered,
     * because the swap handler calls it without a null check.
     */
    private View.OnClickListener itemClickListener, swapActivityItemListener;
    /**
     * True for 400 ms after a swap click, so repeated taps or flings in that window are ignored.
     */
    private boolean swapInProcess = false;

    @BindColor (R.color.semiwhite_50) int maskColor;

    @BindView (R.id.home_track_activity_details) ActivityItemDetailsView activityDetailsView;
    @BindView (R.id.home_track_activity_status_icon) ImageView statusIcon;
    @BindView (R.id.home_track_activity_in_progress_icon) ImageView progressIcon;
    @BindView (R.id.home_track_activity_status_swap) View swapActivityButton;

    int premiumColor;

    int webOnlyColor;

    public ActivityItemViewImpl (Context context) {
        this(context, null);
    }

    public ActivityItemViewImpl (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityItemViewImpl (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every touch on the row goes through this detector (see onTouchEvent), which is how a
        // fling can trigger a swap.
        this.gestureDetector = new GestureDetector(getContext(), new GestureListener());
        this.premiumColor = AttrUtil.resolveColorAttribute(context, R.attr.textColorPremium);
        this.webOnlyColor = AttrUtil.resolveColorAttribute(context, R.attr.textColorAccent2);

        LayoutInflater.from(context).inflate(R.layout.home_track_activity_item, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setBackgroundResource(AttrUtil.resolveResourceAttribute(getContext(),
                com.appsflyer.R.attr.selectableItemBackground));

        // Must follow the inflate call, because binding looks up the child views that the inflated
        // layout has just added to this view.
        ButterKnife.bind(this);
    }

    public void setItem (ActivityItem item, int position, int count) {
        isPremium = item.premium();
        isWebOnly = item.webOnly();
        isAvailable = item.available();
        // An item flagged completed but with no completion time is treated as not completed,
        // because showAsCompleted dereferences completedAt().
        isCompleted = item.completed() && item.completedAt() != null;

        // Completed takes priority over available, and anything neither completed nor available is
        // shown as upcoming.
        if (isCompleted) {
            showAsCompleted(item);
        } else {
            if (isAvailable) {
                showAsCurrent(item);
            } else {
                showAsUpcoming(item);
            }
        }
        // The first row is prefixed with the list size and the last row gets a closing phrase. For
        // example, position 2 with count 5 reads "desc. name, Button. 3 of 5". With a count of 1,
        // only the first-row branch runs, so the closing phrase is never added.
        if (position == 0) {
            setContentDescription(Phrase.from(getContext(), R.string.poster_benefits_list_count)
                    .put("count", count)
                    .format() + ". " + item.description() + ". " + item.name() + ", Button. " + (position + 1) + " of " + count);
        } else if (position == count - 1) {
            setContentDescription(item.description() + ". " + item.name() + ", Button. " + (position + 1) + " of " + count + ". "
                    + getContext().getString(R.string.poster_benefits_list_out));
        } else {
            setContentDescription(item.description() + ". " + item.name() + ", Button. " + (position + 1) + " of " + count);
        }
        setImageUrl(item.imageUrl());
        // Upcoming rows are disabled, so they take no clicks and the delegate below adds no click
        // label for them.
        setEnabled(isAvailable || isCompleted);

        // A new delegate replaces the old one on every bind. It reads the fields when the node is
        // built, but it reads inProgress() from the item captured here.
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host,
                                                          AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (host.isEnabled()) {
                    // This stays 0 only if the row is enabled while neither completed nor
                    // available. setEnabled above rules that out unless something outside setItem
                    // changes the enabled state.
                    @StringRes int labelRes = 0;
                    if (isCompleted) {
                        labelRes = R.string.all_view;
                    } else if (isAvailable) {
                        if (isPremium) {
                            labelRes = R.string.all_unlock;
                        } else {
                            labelRes = !item.inProgress() ? com.zenvilor.uplift.R.string.all_start : com.zenvilor.uplift.R.string.all_continue;
                        }
                    }
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK,
                            getResources().getString(labelRes)));
                }
            }
        });

        setVisibility(View.VISIBLE);

        swapActivityButton.setVisibility(item.swappingAllowed() ? View.VISIBLE : View.GONE);
        // The swap button's click handler. Long press and the fling gesture both route through
        // performClick on this button, so they share the 400 ms guard.
        swapActivityButton.setOnClickListener(view -> {
            if (!swapInProcess) {
                swapInProcess = true;
                postDelayed(() -> {
                    swapInProcess = false;
                }, 400);
                // The row's click listener is removed for the same 400 ms, so a tap that lands
                // during a swap does not also open the activity.
                releaseClickListener();
                swapActivityItemListener.onClick(swapActivityButton);
            }
        });
        // This runs after the show* renderers and overrides the status icon visibility they set:
        // the icon and the swap button are never shown together.
        statusIcon.setVisibility(item.swappingAllowed() ? View.GONE : View.VISIBLE);
        if (item.swappingAllowed()) {
            setOnLongClickListener(view -> swapActivityButton.performClick());
        } else {
            setOnLongClickListener(null);
        }
    }

    @Override
    public void setOnClickListener (@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        if (this.itemClickListener == null) {
            this.itemClickListener = l;
        }
    }

    /**
     * Finds the last entry in the swap list whose id matches the item's activity, then returns the
     * id of the entry after it, wrapping to 0. With three entries, a match at index 2 gives 0 and
     * a match at 0 gives 1. With no match, last stays 0, so index 1 is chosen if it exists. The
     * list must not be empty, because get(0) would fail.
     */
    public String swapActivityItem (ActivityItem item) {
        List<ActivityStatus> activityStatusList = item.activityStatus().swapActivities();
        int index = 0;
        int last = 0;
        int counter = 0;
        for (ActivityStatus swapStatus : activityStatusList) {
            if (swapStatus.detail().id().equals(item.activityId())) {
                last = counter;
            }
            counter++;
        }
        if (last + 1 < activityStatusList.size()) {
            index = last + 1;
        }
        ActivityStatus status = activityStatusList.get(index);

        // Redraws the row from the chosen alternative before its id is returned to the caller.
        onActivitySwapped(new ActivityItemTransformer().transformFrom(status));
        return status.detail().id();
    }

    public void setOnSwapActivityListener (View.OnClickListener listener) {
        this.swapActivityItemListener = listener;
    }

    private void releaseClickListener () {
        setOnClickListener(null);
        postDelayed(() -> setOnClickListener(itemClickListener), 400);
    }

    private void setImageUrl (String url) {
        // A null or empty url is passed on as null.
        if (url != null && !url.isEmpty()) {
            activityDetailsView.setImageUrl(url);
        } else {
            // A null url cancels a recycled row's pending load and shows the placeholder.
            activityDetailsView.setImageUrl(null);
        }
    }

    private void showAsCurrent (ActivityItem item) {
        String description = item.description();
        String name = item.name();
        activityDetailsView.setDescriptionText(description);
        activityDetailsView.setNameText(name);
        activityDetailsView.setNameVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
        // Resets any description bounds the details view holds, so a row reused from another state
        // starts from the same layout.
        activityDetailsView.releaseDescriptionBounds();

        if (isPremium) {
            activityDetailsView.setDescriptionColor(premiumColor);
            Drawable crown = ResourcesCompat.getDrawable(getResources(), com.zenvilor.uplift.R.drawable.icon_premium_flag, null);
            // mutate() gives this row its own copy of the drawable, so tinting it does not change
            // other users of the same resource.
            crown = crown.mutate();
            DrawableCompat.setTint(crown, premiumColor);
            activityDetailsView.setDescriptionDrawable(crown);
        } else if (isWebOnly) {
            activityDetailsView.setDescriptionColor(webOnlyColor);
        } else {
            activityDetailsView.setDescriptionColor(SkillUtil.textColorIntBySkillId(getContext(), item.skillId()));
            activityDetailsView.setDescriptionVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
        }

        statusIcon.setVisibility(VISIBLE);

        // This runs after both branches, so the description ends up visible even when it is empty.
        activityDetailsView.setDescriptionVisibility(VISIBLE);

        progressIcon.setVisibility(item.inProgress() ? VISIBLE : GONE);
        activityDetailsView.setColorFilter(null);
        statusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_right_arrow_vector, null));

        ImageViewCompat.setImageTintList(statusIcon, ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.md_secondary_text_light, null)));
    }

    private void showAsCompleted (ActivityItem item) {
        statusIcon.setVisibility(VISIBLE);
        progressIcon.setVisibility(GONE);
        activityDetailsView.setDescriptionVisibility(VISIBLE);

        // Safe only because setItem routes here only when completedAt() is non-null.
        LocalDate date = item.completedAt().toLocalDate();
        CharSequence description = Phrase.from(getContext(), R.string.home_track_completed_at)
                .put("date", date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)))
                .format();
        activityDetailsView.setNameText(item.name());
        activityDetailsView.setDescriptionText(description.toString());

        statusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_check_circle_vector, null));
        ImageViewCompat.setImageTintList(statusIcon, ColorStateList.valueOf(SkillUtil.colorIntBySkillId(getContext(), item.skillId())));

        // Completed and upcoming rows get the translucent mask over the details view;
        // showAsCurrent clears the filter.
        activityDetailsView.setColorFilter(maskColor, PorterDuff.Mode.SRC_ATOP);
        activityDetailsView.setDescriptionColor(SkillUtil.textColorIntBySkillId(getContext(), item.skillId()));
    }

    private void showAsUpcoming (ActivityItem item) {
        swapActivityButton.setVisibility(GONE);
        statusIcon.setVisibility(GONE);
        progressIcon.setVisibility(GONE);

        activityDetailsView.setNameText(item.name());
        activityDetailsView.setColorFilter(maskColor, PorterDuff.Mode.SRC_ATOP);

        // If willUnlockOn() is null, the description text is not set here.
        if (item.willUnlockOn() != null) {
            activityDetailsView.setDescriptionText(item.willUnlockOn());
        }
        activityDetailsView.setDescriptionColor(AttrUtil.resolveColorAttribute(getContext(), android.R.attr.textColorPrimaryDisableOnly));
    }

    private void onActivitySwapped (ActivityItem item) {
        // The details view switches its current views before the new content is written, and
        // showNext runs only after the row has been refilled.
        activityDetailsView.changeCurrentViews();

        showAsCurrent(item);
        setImageUrl(item.imageUrl());
        // Hidden after showAsCurrent, which had made it visible, so the swapped row shows no
        // arrow.
        statusIcon.setVisibility(GONE);
        activityDetailsView.showNext();
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // The detector only observes the event. Returning super's result keeps normal click and
        // long-press handling working.
        return super.onTouchEvent(event);
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_THRESHOLD = 20;
        private static final int SWIPE_VELOCITY_THRESHOLD = 20;

        @Override
        public boolean onFling (MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            boolean result = false;

            // A fling counts only if it is mostly horizontal, moves more than 20 px and is faster
            // than 20 px/s. For example, dx = -50, dy = 10 and vx = -300 passes, while dx = 15
            // fails the distance test.
            if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                // Only a leftward fling swaps, and only while the swap button is shown for this
                // item.
                if (diffX < 0) {
                    if (swapActivityButton.getVisibility() == VISIBLE) {
                        swapActivityButton.performClick();
                        result = true;
                    }
                }
            }
            return result;
        }
    }
}
