/*
 * Shows ActivityItem rows in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the shown one, matching rows by id and comparing contents with equals. Rows and swap
 * buttons forward taps to an OnActivityClickListener, which is called without a null check, so it
 * must be set before any row is tapped. A swap tap also marks the item as loading: updateItem
 * copies the items field, replaces one entry and resubmits through submitList. submitList then
 * rebinds the old or new last row when the last id changes.
 */
package com.zenvilor.home.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.zenvilor.home.view.ActivityItemViewImpl;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends ListAdapter<ActivityItem, ActivityViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder ignores the type, so both build
     * the same view class.
     */
    public static final int SWIPE_DISALLOWED = 0;
    public static final int SWIPE_ALLOWED = 1;
    private OnActivityClickListener onActivityClickListener;
    /**
     * This is the list last passed to submitList(List, Runnable). updateItem copies it and
     * replaces one entry by index.
     */
    private List<ActivityItem> items = new ArrayList<>();

    public ActivityAdapter() {
        super(new DiffUtil.ItemCallback<ActivityItem>() {
            @Override
            public boolean areItemsTheSame(ActivityItem oldItem, ActivityItem newItem) {
                // Rows are the same when their numeric ids match, even if every other field
                // differs.
                return oldItem.id() == newItem.id();
            }

            @Override
            public boolean areContentsTheSame(ActivityItem oldItem, ActivityItem newItem) {
                // Full value equality over all properties, so any changed field, swappingLoading
                // included, rebinds the row.
                return oldItem.equals(newItem);
            }
        });
        // Stable ids come from getItemId, so ids must be unique within a submitted list.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id();
    }

    void setOnActivityClickListener(OnActivityClickListener onActivityClickListener) {
        this.onActivityClickListener = onActivityClickListener;
    }

    // When the last item changes, the last row is rebound once the diff has been applied
    public void submitList(List<ActivityItem> newItems, Runnable completeOperation) {
        // Stored before the diff runs, so updateItem builds on the newest list even while an
        // earlier diff is still pending.
        items = newItems;
        // Snapshot of the rows shown before this submit, read by the callback after the list has
        // been replaced.
        final List<ActivityItem> oldItems = this.getCurrentList();
        // The last-row check needs a last element in both lists; otherwise the list goes straight
        // to ListAdapter, where a null list clears it.
        if (!oldItems.isEmpty() && newItems != null && !newItems.isEmpty()) {
            final int newListSize = newItems.size();
            final int oldListSize = oldItems.size();
            super.submitList(newItems, () -> {
                if (completeOperation != null) completeOperation.run();
                // Example: old ids [1,2,3], new [1,2]: last ids 3 and 2 differ and the list
                // shrank, so position 1 is rebound; old [1,2], new [1,2,5]: position 1 is rebound.
                // The diff alone leaves that unchanged row alone, though its view gets the item
                // count in setItem.
                boolean itemsUpdated = newItems.get(newListSize - 1).id() != oldItems.get(oldListSize - 1).id();
                if (itemsUpdated) {
                    if (newListSize < oldListSize) {
                        notifyItemChanged(newListSize - 1);
                    } else {
                        notifyItemChanged(oldListSize - 1);
                    }
                }
            });
        } else {
            super.submitList(newItems, completeOperation);
        }
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; each row is a new ActivityItemViewImpl.
        return new ActivityViewHolder(new ActivityItemViewImpl(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(final ActivityViewHolder holder, int position) {
        ActivityItemViewImpl activityItem = (ActivityItemViewImpl) holder.itemView;
        // Position and count are passed so the view can react to its place in the list.
        activityItem.setItem(getItem(position), position, getItemCount());
        // Listeners are set again on each bind and read getAdapterPosition at tap time, so they
        // follow the row after moves.
        activityItem.setOnClickListener(v -> {
            // Taps are ignored while the item's swap is loading.
            if (!getItem(holder.getAdapterPosition()).swappingLoading()) {
                onActivityClickListener.onActivityClick(holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
            }
        });
        activityItem.setOnSwapActivityListener(v -> {
            if (!getItem(holder.getAdapterPosition()).swappingLoading()) {
                // Order: the listener gets the unchanged item first, then the view swaps and
                // returns an activity id, then the item is marked loading with that id.
                onActivityClickListener.onSwapActivity(holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
                final String activityId = activityItem.swapActivityItem(getItem(holder.getAdapterPosition()));
                onItemSwiped(holder.getAdapterPosition(), activityId);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        final ActivityItem item = getItem(position);
        return item.swappingAllowed() ? SWIPE_ALLOWED : SWIPE_DISALLOWED;
    }

    public void onItemSwiped(int position, String activityId) {
        // Copies the item with swappingLoading set and the new activityId; a null activityId makes
        // the builder throw NullPointerException.
        updateItem(position, getItem(position).toBuilder().swappingLoading(true).activityId(activityId).build());
    }

    public void updateItem(int position, ActivityItem item) {
        // A new list instance is needed because ListAdapter ignores a resubmit of the list it
        // already holds; position must lie within items.
        final List<ActivityItem> updated = new ArrayList<>(items);
        updated.set(position, item);
        submitList(updated, null);
    }

    public interface OnActivityClickListener {

        void onActivityClick(int position, ActivityItem activityItem);

        void onSwapActivity(int position, ActivityItem activityItem);

    }

}
