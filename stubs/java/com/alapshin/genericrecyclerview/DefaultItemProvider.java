// Stand-in for com.alapshin:genericrecyclerview (not served): an ItemProvider over a list.
package com.alapshin.genericrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DefaultItemProvider<T> implements ItemProvider<T> {
    private final List<T> items = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setItem(int position, T item) {
        items.set(position, item);
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void addItem(T item) {
        addItem(items.size(), item);
    }

    @Override
    public void addItem(int position, T item) {
        items.add(position, item);
        if (adapter != null) {
            adapter.notifyItemInserted(position);
        }
    }

    @Override
    public void removeItem(int position) {
        items.remove(position);
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void removeItems() {
        int count = items.size();
        items.clear();
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(0, count);
        }
    }

    @Override
    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
