// Stand-in for com.alapshin:genericrecyclerview (not served): picks the delegate for each item; the
// view type of an item is the index of the first delegate that is for it.
package com.alapshin.genericrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewHolderDelegateManager<T, VH extends RecyclerView.ViewHolder> {
    private final List<ViewHolderDelegate<T, ? extends VH>> delegates = new ArrayList<>();

    public void addDelegate(ViewHolderDelegate<T, ? extends VH> delegate) {
        delegates.add(delegate);
    }

    public int getItemViewType(T item) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No delegate for item " + item);
    }

    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, T item) {
        ViewHolderDelegate<T, VH> delegate = (ViewHolderDelegate<T, VH>) delegates.get(holder.getItemViewType());
        delegate.onBindViewHolder(holder, item);
    }
}
