/*
 * Shows one category's TipItems in TipItemViews built in code. ListAdapter diffs submitted lists
 * on tipId for identity and on full value equality for content. Clicks go to a
 * CategoryAdapter.OnTipClickListener, which may be set at any time.
 */
package com.zenvilor.meditation.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** The meditations of one category; a tap reports the meditation with its position. */
public class TipAdapter extends ListAdapter<TipItem, TipAdapter.TipItemViewHolder> {

  private CategoryAdapter.OnTipClickListener onTipClickListener;

  public TipAdapter() {
    super(new DiffUtil.ItemCallback<TipItem>() {
      @Override
      public boolean areItemsTheSame(TipItem oldItem, TipItem newItem) {
        return oldItem.tipId().equals(newItem.tipId());
      }

      @Override
      public boolean areContentsTheSame(TipItem oldItem, TipItem newItem) {
        // TipItem's equals compares every property, so a change to any field, such as favorite,
        // rebinds the row.
        return oldItem.equals(newItem);
      }
    });
  }

  public void setOnItemClickListener(CategoryAdapter.OnTipClickListener listener) {
    this.onTipClickListener = listener;
  }

  @Override
  public TipItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TipItemViewHolder(new TipItemView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(TipItemViewHolder holder, int position) {
    TipItemView view = (TipItemView) holder.itemView;
    view.setItem(getItem(position));
    view.setOnClickListener(v -> {
      // The position is read at click time, not bind time, because items can move without a
      // rebind. A click is skipped when the position is NO_POSITION, as while the holder is being
      // removed, or when no listener is set.
      int at = holder.getAdapterPosition();
      if (onTipClickListener != null && at != RecyclerView.NO_POSITION) {
        onTipClickListener.onItemClick(at, getItem(at));
      }
    });
  }

  static class TipItemViewHolder extends RecyclerView.ViewHolder {
    TipItemViewHolder(TipItemView itemView) {
      super(itemView);
    }
  }
}
