/*
 * Feeds Strength values to StrengthItemView rows. ListAdapter diffs each submitted list against
 * the previous one: rows are matched by name and redrawn when equals reports a change. Each bind
 * passes the total count, the item and its zero-based position, so the row can lay itself out
 * relative to the whole list.
 */
package com.zenvilor.home.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.user.model.Strength;

/**
 * The user's top strengths on the home card, numbered from 1.
 */
public class StrengthAdapter extends ListAdapter<Strength, StrengthAdapter.StrengthViewHolder> {

    public StrengthAdapter() {
        super(new DiffUtil.ItemCallback<Strength>() {
            @Override
            public boolean areItemsTheSame(@NonNull Strength oldItem, @NonNull Strength newItem) {
                // Compares names with null handled, so two strengths that both lack a name count
                // as the same item.
                return oldItem.name() == null ? newItem.name() == null : oldItem.name().equals(newItem.name());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Strength oldItem, @NonNull Strength newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public StrengthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StrengthItemView view = new StrengthItemView(parent.getContext());
        // RecyclerView.LayoutParams make each row fill the list's width and wrap its own height.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StrengthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StrengthViewHolder holder, int position) {
        ((StrengthItemView) holder.itemView).setItem(getItemCount(), getItem(position), position);
    }

    static class StrengthViewHolder extends RecyclerView.ViewHolder {
        StrengthViewHolder(StrengthItemView itemView) {
            super(itemView);
        }
    }
}
