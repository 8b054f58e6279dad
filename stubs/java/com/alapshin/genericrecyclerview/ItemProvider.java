// Stand-in for com.alapshin:genericrecyclerview (not served): the list of items an adapter shows;
// each change is announced to the adapter.
package com.alapshin.genericrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ItemProvider<T> {
    int getItemCount();

    List<T> getItems();

    T getItem(int position);

    void setItems(List<T> items);

    void setItem(int position, T item);

    void addItem(T item);

    void addItem(int position, T item);

    void removeItem(int position);

    void removeItems();

    RecyclerView.Adapter<?> getAdapter();

    void setAdapter(RecyclerView.Adapter<?> adapter);
}
