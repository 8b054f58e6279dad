package com.zenvilor.kindnesschain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvilor.happifyinc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The kindness chain's step bar: one tab per step (compliment, design, message, review). The
 * current step is shown selected; a tap on a tab reports that tab's id to the listener.
 */
public class KindnessChainBottomBar extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int tabId);
    }

    /** A tab: the step id it reports, its title and its icon. */
    public static class Item {
        final int id;
        final String title;
        final int iconRes;

        public Item(int id, String title, int iconRes) {
            this.id = id;
            this.title = title;
            this.iconRes = iconRes;
        }
    }

    private final List<Item> items = new ArrayList<>();
    private OnTabSelectedListener onTabSelectedListener;

    public KindnessChainBottomBar(Context context) {
        this(context, null);
    }

    public KindnessChainBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(Item item) {
        items.add(item);
        TextView tab = new TextView(getContext());
        tab.setText(item.title);
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
        tab.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.kindness_chain_tab_text));
        tab.setBackgroundResource(R.drawable.kindness_chain_tab_background);
        tab.setId(generateViewId());
        tab.setOnClickListener(v -> {
            if (onTabSelectedListener != null && !v.isSelected()) {
                onTabSelectedListener.onTabSelected(item.id);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    /** Marks the tab of the step with this id as the current one. */
    public void setCurrentItem(int id) {
        for (int i = 0; i < items.size(); i++) {
            getChildAt(i).setSelected(items.get(i).id == id);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }
}
