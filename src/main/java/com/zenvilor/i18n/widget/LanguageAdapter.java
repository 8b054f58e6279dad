/*
 * Binds language rows through the generic adapter and gives each row a click handler that reports
 * the row's current position and item to the listener.
 */
package com.zenvilor.i18n.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.alapshin.genericrecyclerview.DefaultAdapter;

/** The language list; a tap on a row tells the listener its position and language. */
public class LanguageAdapter extends DefaultAdapter<LanguageItem, LanguageItemViewHolder> {
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(LanguageItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(view -> {
            // Read at click time rather than bind time, as rows can move after binding;
            // NO_POSITION, for a row being removed, is ignored just like a missing listener.
            int adapterPosition = holder.getAdapterPosition();
            if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(adapterPosition, getItemProvider().getItem(adapterPosition));
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LanguageItem item);
    }
}
