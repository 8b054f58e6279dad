/*
 * Holds a NotificationItemView as the row view for the notification adapter.
 */
package com.zenvilor.notification.widget;

import androidx.recyclerview.widget.RecyclerView;

class NotificationViewHolder extends RecyclerView.ViewHolder {
    NotificationViewHolder(NotificationItemView view) {
        super(view);
    }
}
