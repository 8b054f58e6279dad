/*
 * Supplies CategoryItemView rows to a spinner-style adapter: the prompt is bound in spinner mode
 * with the arrow and expand actions, and dropdown rows in list mode. Each get method builds a
 * fresh view, and both bind methods pass the item, its position and the total count used for the
 * spoken position.
 */
package com.zenvilor.dailynews.widget;

import android.view.View;
import android.view.ViewGroup;

import com.zenvilor.common.widget.RecyclerSpinnerAdapter;

public class CategorySpinnerAdapter extends RecyclerSpinnerAdapter<CategoryItem> {

    @Override
    public View getPromptView(ViewGroup parent) {
        return new CategoryItemView(parent.getContext());
    }

    @Override
    public void bindPromptView(View view, int position) {
        ((CategoryItemView) view).setItem(getItem(position), position, getItemCount(), true);
    }

    /**
     * Text prompts have no display here, so this bind does nothing.
     */
    @Override
    public void bindPromptView(View view, CharSequence prompt) {
    }

    @Override
    public View getDropdownView(ViewGroup parent, int position) {
        return new CategoryItemView(parent.getContext());
    }

    @Override
    public void bindDropdownView(View view, int position) {
        ((CategoryItemView) view).setItem(getItem(position), position, getItemCount(), false);
    }

}
