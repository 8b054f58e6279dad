/*
 * Creates and binds the single kind of language row for the generic adapter.
 */
package com.zenvilor.i18n.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alapshin.genericrecyclerview.ViewHolderDelegate;
import com.zenvilor.happifyinc.R;

public class LanguageItemViewHolderDelegate implements ViewHolderDelegate<LanguageItem, LanguageItemViewHolder> {

    @Override
    public boolean isForViewType(LanguageItem item) {
        // Claims every item, since all language rows share one layout.
        return true;
    }

    @Override
    public LanguageItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout's root must be a TextView or the cast throws; attachToRoot is false because
        // the RecyclerView adds the row itself.
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false);
        return new LanguageItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageItemViewHolder holder, LanguageItem item) {
        holder.onBindViewHolder(item);
    }

    @Override
    public Class<LanguageItemViewHolder> getViewHolderType() {
        return LanguageItemViewHolder.class;
    }
}
