/*
 * Feeds section rows to a RecyclerView and tracks which single section is expanded. Each bound row
 * gets a click listener that calls setExpandedIndex with the row's current position, and only the
 * affected rows are rebound. submitList also keeps the submitted list so getItems can return it.
 */
package com.zenvilor.home.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends ListAdapter<SectionItem, SectionViewHolder> {

  private ActivityAdapter.OnActivityClickListener activityClickListener;
  /**
   * -1 means no section is expanded.
   */
  private int currentExpandedIndex = -1;
  private List<SectionItem> itemList = new ArrayList<>();

  public SectionAdapter() {
    // Both checks use full equality, so a section whose contents changed is diffed as a different
    // item, not as the same item updated.
    super(new DiffUtil.ItemCallback<SectionItem>() {
      @Override
      public boolean areItemsTheSame(@NonNull SectionItem item1, @NonNull SectionItem item2) {
        return item1.equals(item2);
      }

      @Override
      public boolean areContentsTheSame(@NonNull SectionItem item1, @NonNull SectionItem item2) {
        return item1.equals(item2);
      }
    });
  }

  @Override
  public long getItemId(int position) {
    // SectionItemDecoration reads this id to recognise the completed section.
    return getItem(position).id();
  }

  @Override
  public void submitList(List<SectionItem> list, @Nullable Runnable commitCallback) {
    super.submitList(list, commitCallback);
    // getItems returns this list as soon as it is submitted, while getItem switches only once the
    // diff is committed.
    itemList = list;
  }

  public List<SectionItem> getItems() {
    return itemList;
  }

  /**
   * From -1, tapping row 2 makes 2 expanded and rebinds both affected positions; tapping row 2
   * again with expand true resets to -1, collapsing it; a call for the current index with expand
   * false changes nothing.
   */
  public void setExpandedIndex(int newIndex, boolean expand) {
    int previousIndex = currentExpandedIndex;

    if (previousIndex == newIndex) {
      if (expand) {
        currentExpandedIndex = -1;
        notifyItemChanged(newIndex);
      }
    } else {
      currentExpandedIndex = newIndex;
      notifyItemChanged(newIndex);
      notifyItemChanged(previousIndex);
    }
  }

  @Override
  public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SectionViewHolder(new SectionItemView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(SectionViewHolder holder, int position) {
    SectionItemView view = (SectionItemView) holder.itemView;
    view.setItem(getItem(position), position == currentExpandedIndex);
    view.setItemCount(getItemCount());
    // Position is read at click time, so it stays correct after rows move.
    view.setOnSectionClickListener(v -> setExpandedIndex(holder.getAdapterPosition(), true));
    view.setOnActivityClickListener(activityClickListener);
  }

  public void setOnActivityClickListener(ActivityAdapter.OnActivityClickListener listener) {
    activityClickListener = listener;
  }
}
