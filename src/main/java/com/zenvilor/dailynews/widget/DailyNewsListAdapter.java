/*
 * Shows daily news items in a RecyclerView. An item whose id is -1 is drawn as the subscribe
 * module, and every other item as a news row: getItemViewType picks the type, onCreateViewHolder
 * builds the matching view, and onBindViewHolder dispatches on the view's class.
 * changeSignUpModuleButton stores a flag that binding reads, and it refreshes the subscribe rows
 * so they show the done state. Clicks go to one OnItemClickListener, which must be set before the
 * first click.
 */
package com.zenvilor.dailynews.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;

/**
 * List Adapter. Uses {@link ListAdapter} to asynchronously calculate diff.
 */
public class DailyNewsListAdapter extends ListAdapter<DailyNewsItem, DailyNewsListViewHolder> {

    /**
     * Set by changeSignUpModuleButton; while it is true, binding a subscribe row switches its
     * button to the done state.
     */
    private boolean isDailyNewsSignUpDone = false;

    /**
     * Only stored and returned by its accessors; no method in this class reads it otherwise.
     */
    private boolean isNeedShowZenvilorDailySignup = false;
    private static final int DAILY_NEWS_SUBSCRIBE_VIEW_ID = 0;
    private static final int DAILY_NEWS_LIST_ITEM_VIEW_ID = 1;
    /**
     * Item id that marks the subscribe module row.
     */
    private static final int DAILY_NEWS_ITEM_SUBSCRIBE_POSITION_ID = -1;

    public DailyNewsListAdapter() {
        super(new DiffUtil.ItemCallback<DailyNewsItem>() {
            @Override
            public boolean areItemsTheSame(DailyNewsItem oldItem, DailyNewsItem newItem) {
                // Rows are matched by id, so an item whose other fields change keeps its row and
                // is only rebound.
                return oldItem.id() == newItem.id();
            }

            @Override
            public boolean areContentsTheSame(DailyNewsItem oldItem, DailyNewsItem newItem) {
                // A matched row is rebound only when equals reports a difference.
                return oldItem.equals(newItem);
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void changeSignUpModuleButton(boolean isDailyNewsSignUpDone) {
        DailyNewsListAdapter.this.isDailyNewsSignUpDone = isDailyNewsSignUpDone;
        // Only the true case refreshes rows: each position whose item has id -1 is notified, which
        // rebinds it. Passing false stores the flag without refreshing anything.
        if (isDailyNewsSignUpDone) {//update UI on sign up
            for (int i = 0; i < getCurrentList().size(); i++) {
                if (getItem(i).id() == DAILY_NEWS_ITEM_SUBSCRIBE_POSITION_ID) {
                    notifyItemChanged(i);
                }
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, DailyNewsItem item);

        void onSubscribeClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setNeedShowZenvilorDailySignup(boolean isNeedShowZenvilorDailySignup) {
        this.isNeedShowZenvilorDailySignup = isNeedShowZenvilorDailySignup;
    }

    public boolean isNeedShowZenvilorDailySignup() {
        return isNeedShowZenvilorDailySignup;
    }

    public boolean isDailyNewsSignUpDone() {
        return isDailyNewsSignUpDone;
    }

    @Override
    public DailyNewsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DAILY_NEWS_SUBSCRIBE_VIEW_ID) {
            DailyNewsSubscribeModuleView dailyNewsSubscribeModuleView = new DailyNewsSubscribeModuleView(parent.getContext());

            return new DailyNewsListViewHolder(dailyNewsSubscribeModuleView);
        } else {
            DailyNewsListItemView dailyNewsListItemView = new DailyNewsListItemView(parent.getContext());
            return new DailyNewsListViewHolder(dailyNewsListItemView);
        }
    }

    @Override
    public void onBindViewHolder(DailyNewsListViewHolder holder, int position) {

        // Every row, news or subscribe, is announced with the button role.
        A11YUtil.setAccessibilityRole(holder.itemView, holder.itemView.getContext().getString(R.string.a11y_role_button));

        if (holder.itemView instanceof DailyNewsListItemView) {
            DailyNewsListItemView itemView = (DailyNewsListItemView) holder.itemView;
            itemView.setItem(getItem(position));
            itemView.setOnClickListener(v -> {
                // The position is read when the click happens, not when the row was bound, because
                // rows move after list updates. NO_POSITION means the row is being removed or is
                // not laid out yet, so the click is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemClickListener.onItemClick(adapterPosition, getItem(adapterPosition));
            });

        } else {
            DailyNewsSubscribeModuleView itemView = (DailyNewsSubscribeModuleView) holder.itemView;
            itemView.setOnClickListener(v -> onItemClickListener.onSubscribeClick());
            // This only moves the button to done; a false flag leaves the view as it was.
            if (isDailyNewsSignUpDone) {
                itemView.changeDailyNewsSignUpButtonToDone();
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list with ids [5, -1, 7] yields view types 1, 0, 1.
        if (getItem(position).id() == DAILY_NEWS_ITEM_SUBSCRIBE_POSITION_ID) {
            return DAILY_NEWS_SUBSCRIBE_VIEW_ID;
        } else {
            return DAILY_NEWS_LIST_ITEM_VIEW_ID;
        }

    }
}
