/*
 * Feeds a RecyclerView from a list of NotificationItem values, diffing old and new lists by id and
 * then by equality, and builds each row as a NotificationItemView wrapped in a
 * NotificationViewHolder. Stable ids come from the item ids, and the Long-keyed SelectionTracker
 * is checked against those ids when a row's activated state is set during binding. The tracker and
 * both listeners are set through setters and read on each bind, so a change reaches only rows
 * bound after it.
 */
package com.zenvilor.notification.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

public class NotificationRecyclerAdapter
    extends ListAdapter<NotificationItem, NotificationViewHolder> {
  public interface OnItemClickListener {
    void onItemClick(int position, NotificationItem item);
  }

  public interface OnItemLongClickListener {
    void onItemLongClick(int position, NotificationItem item);
  }

  private SelectionTracker<Long> tracker;
  private OnItemClickListener onItemClickListener;
  private OnItemLongClickListener onItemLongClickListener;

  public NotificationRecyclerAdapter() {
    super(new DiffUtil.ItemCallback<NotificationItem>() {
      @Override
      public boolean areItemsTheSame(NotificationItem oldItem,
                                     NotificationItem newItem) {
        // Rows count as the same item when their ids match; only then are contents compared with
        // equals to decide whether the row must be rebound.
        return oldItem.id() == newItem.id();
      }

      @Override
      public boolean areContentsTheSame(NotificationItem oldItem,
                                        NotificationItem newItem) {
        return oldItem.equals(newItem);
      }
    });

    // Stable ids make getItemId below return the item's own id, which is also the key the
    // selection tracker holds.
    setHasStableIds(true);
  }

  @Override
  public long getItemId(int position) {
    return getItem(position).id();
  }

  public void setTracker(SelectionTracker<Long> tracker) {
    this.tracker = tracker;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
    this.onItemLongClickListener = onItemLongClickListener;
  }

  @Override
  public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new NotificationViewHolder(new NotificationItemView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(NotificationViewHolder holder, int position) {
    NotificationItemView notificationItemView = (NotificationItemView) holder.itemView;
    notificationItemView.setItem(getItem(position));

    if (tracker != null) {
      // The row is activated exactly when the tracker holds this item's id; with no tracker set,
      // the activated state is not touched here.
      notificationItemView.setActivated(tracker.isSelected(getItemId(position)));
    }

    if (onItemClickListener == null) {
      notificationItemView.setOnClickListener(null);
    } else {
      // The position is read from the holder when the click happens rather than taken from the
      // bind argument, so the callback gets the row's current place after items move.
      notificationItemView.setOnClickListener(view -> onItemClickListener.onItemClick(
          holder.getAdapterPosition(), getItem(holder.getAdapterPosition())));
    }

    if (onItemLongClickListener != null) {
      notificationItemView.setOnLongClickListener(view -> {
        onItemLongClickListener.onItemLongClick(
            holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
      });
    }
  }

  @Override
  public void onBindViewHolder(NotificationViewHolder holder, int position,
                               List<Object> payloads) {
    // The base implementation forwards to the two-argument bind above, so the item, activation
    // state and listeners are set there before this method continues.
    super.onBindViewHolder(holder, position, payloads);

    View itemView = holder.itemView;

    if (onItemClickListener == null) {
      itemView.setOnClickListener(null);
    } else {
      itemView.setOnClickListener(view -> onItemClickListener.onItemClick(
          holder.getAdapterPosition(), getItem(holder.getAdapterPosition())));
    }
  }
}
