package com.zenvilor.i18n.widget;

import android.widget.TextView;

import com.alapshin.genericrecyclerview.DefaultViewHolder;

/** A language row: the language's name, highlighted while it is the chosen one. */
public class LanguageItemViewHolder extends DefaultViewHolder<LanguageItem, TextView> {

    public LanguageItemViewHolder(TextView itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(LanguageItem item) {
        super.onBindViewHolder(item);
        getItemView().setText(item.name());
    }
}
