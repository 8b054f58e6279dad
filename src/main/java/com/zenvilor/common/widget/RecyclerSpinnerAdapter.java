/*
 * Holds the item list of a spinner and the abstract hooks that build and bind its prompt view and
 * dropdown rows. addAll and clear change the list and then notify the spinner set through attach,
 * if there is one. dropdownAdapter wraps the same list in a RecyclerView adapter whose rows come
 * from getDropdownView and bindDropdownView and whose taps are reported by position through
 * OnPick.
 */
package com.zenvilor.common.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The items of a RecyclerSpinner: the prompt view shows the hint or the selected item, the
 * dropdown list shows all items.
 */
public abstract class RecyclerSpinnerAdapter<T> {
    private final List<T> items = new ArrayList<>();
    /**
     * Null until attach runs; while it is null, list changes notify nobody.
     */
    private RecyclerSpinner spinner;

    public abstract View getPromptView(ViewGroup parent);

    public abstract void bindPromptView(View view, CharSequence hint);

    public abstract void bindPromptView(View view, int position);

    public abstract View getDropdownView(ViewGroup parent, int viewType);

    public abstract void bindDropdownView(View view, int position);

    public T getItem(int position) {
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }

    public void addAll(Collection<? extends T> newItems) {
        items.addAll(newItems);
        if (spinner != null) {
            spinner.onItemsChanged();
        }
    }

    public void clear() {
        items.clear();
        if (spinner != null) {
            spinner.onItemsChanged();
        }
    }

    void attach(RecyclerSpinner spinner) {
        this.spinner = spinner;
    }

    RecyclerView.Adapter<RecyclerView.ViewHolder> dropdownAdapter(OnPick onPick) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getDropdownView(parent, viewType)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bindDropdownView(holder.itemView, position);
                // The position is read when the row is tapped rather than captured at bind time,
                // so a row that has moved since binding still reports where it is now.
                holder.itemView.setOnClickListener(v -> onPick.onPick(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                // Reads the live list, so the count follows addAll and clear; this class calls no
                // notify method on the adapter it returns.
                return items.size();
            }
        };
    }

    interface OnPick {
        void onPick(int position);
    }
}
