// Stand-in for com.alapshin:genericrecyclerview (not served): an adapter whose items come from an
// ItemProvider and whose view holders are made and bound by the delegates of a
// ViewHolderDelegateManager; a selected position's item view is activated.
package com.alapshin.genericrecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private ItemProvider<T> itemProvider;
    private ViewHolderDelegateManager<T, VH> viewHolderDelegateManager;
    private SelectionManager selectionManager;

    public void setItemProvider(ItemProvider<T> itemProvider) {
        this.itemProvider = itemProvider;
    }

    public ItemProvider<T> getItemProvider() {
        return itemProvider;
    }

    public void setViewHolderDelegateManager(ViewHolderDelegateManager<T, VH> manager) {
        this.viewHolderDelegateManager = manager;
    }

    public void setSelectionManager(SelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    public SelectionManager getSelectionManager() {
        return selectionManager;
    }

    @Override
    public int getItemCount() {
        return itemProvider == null ? 0 : itemProvider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return viewHolderDelegateManager.getItemViewType(itemProvider.getItem(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolderDelegateManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        viewHolderDelegateManager.onBindViewHolder(holder, itemProvider.getItem(position));
        if (selectionManager != null) {
            holder.itemView.setActivated(selectionManager.isSelected(position));
        }
    }
}
