/*
 * Feeds category rows into a RecyclerView and keeps at most one row expanded, tracked by
 * currentExpandedItem, where -1 means none. Tapping a row's header either collapses that row, or
 * expands it and refreshes the row that was expanded before. Each bind passes the shared tip-click
 * listener down to that row's own tip list.
 */
package com.zenvilor.meditation.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryAdapter extends ListAdapter<CategoryItem, CategoryAdapter.CategoryItemViewHolder> {

  private OnTipClickListener onTipClickListener;

  private int currentExpandedItem = -1;

  public CategoryAdapter() {
    // Both callbacks return false, so DiffUtil treats every item of a newly submitted list as
    // different from the old list's items.
    super(new DiffUtil.ItemCallback<CategoryItem>() {
      @Override
      public boolean areItemsTheSame(CategoryItem oldItem, CategoryItem newItem) {
        return false;
      }

      @Override
      public boolean areContentsTheSame(CategoryItem oldItem, CategoryItem newItem) {
        return false;
      }
    });
  }

  public void setOnItemClickListener(OnTipClickListener listener) {
    this.onTipClickListener = listener;
  }

  @Override
  public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CategoryItemViewHolder(new CategoryItemView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(CategoryItemViewHolder holder, int position) {
    CategoryItemView categoryItemView = (CategoryItemView) holder.itemView;
    categoryItemView.setItem(getItem(position), position, getItemCount());
    // The adapter position is read at bind time and again inside the click handler, because the
    // row may have moved since binding.
    categoryItemView.setExpanded(currentExpandedItem == holder.getAdapterPosition());
    categoryItemView.setOnTipClickListener(onTipClickListener);
    categoryItemView.setOnCategoryClickListener(v -> {
      // With row 2 expanded, tapping row 4 sets currentExpandedItem to 4 and refreshes row 2 so it
      // collapses; tapping row 4 again resets the value to -1.
      if (currentExpandedItem == holder.getAdapterPosition()) {
        currentExpandedItem = -1;
      } else {
        int lastExpanded = currentExpandedItem;
        currentExpandedItem = holder.getAdapterPosition();
        notifyItemChanged(lastExpanded);
      }
      // Rebinding the tapped row calls setExpanded with the new state, which starts the animation.
      notifyItemChanged(holder.getAdapterPosition());
    });
  }

  static class CategoryItemViewHolder extends RecyclerView.ViewHolder {

    CategoryItemViewHolder(CategoryItemView itemView) {
      super(itemView);
    }
  }

  public interface OnTipClickListener {
    void onItemClick(int position, TipItem item);
  }
}
