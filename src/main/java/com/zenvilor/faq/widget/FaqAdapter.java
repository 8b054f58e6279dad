/*
 * Shows the FAQ sections in a list; which sections are open is tracked by position and toggled by
 * header taps.
 */
package com.zenvilor.faq.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * The FAQ sections; a tap on a section's header opens or closes its text.
 */
public class FaqAdapter extends ListAdapter<FaqItem, FaqAdapter.ViewHolder> {

    /**
     * Holds adapter positions rather than items, so an open state stays with a position when the
     * list changes.
     */
    private final Set<Integer> expanded = new HashSet<>();

    public FaqAdapter() {
        super(new DiffUtil.ItemCallback<FaqItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull FaqItem oldItem, @NonNull FaqItem newItem) {
                // String.valueOf turns a null header into "null", so two items whose headers are
                // both null count as the same item.
                return String.valueOf(oldItem.header()).equals(String.valueOf(newItem.header()));
            }

            @Override
            public boolean areContentsTheSame(@NonNull FaqItem oldItem, @NonNull FaqItem newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new FaqItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FaqItemView view = (FaqItemView) holder.itemView;
        view.setItem(getItem(position));
        if (expanded.contains(position)) {
            view.setExpanded(true);
        }
        view.setHeaderClickListener(v -> {
            // The position is read at tap time, because the one passed at bind time may be stale;
            // NO_POSITION ends the tap.
            int current = holder.getBindingAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;
            // remove returns true only for an open section, so the tap closes it; otherwise the
            // position is added and the section opens, e.g. a first tap at 2 stores 2.
            boolean open = !expanded.remove(current);
            if (open) expanded.add(current);
            view.setExpanded(open);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull FaqItemView itemView) {
            super(itemView);
        }
    }
}
