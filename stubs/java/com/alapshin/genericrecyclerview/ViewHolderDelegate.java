// Stand-in for com.alapshin:genericrecyclerview (not served): makes and binds the view holders of
// the items it is for.
package com.alapshin.genericrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderDelegate<T, VH extends RecyclerView.ViewHolder> {
    boolean isForViewType(T item);

    VH onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(VH holder, T item);

    Class<VH> getViewHolderType();
}
