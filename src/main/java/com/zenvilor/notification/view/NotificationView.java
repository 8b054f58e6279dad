package com.zenvilor.notification.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.notification.widget.NotificationItem;

import java.util.List;

/** The notification list: the user's notifications, newest first. */
public interface NotificationView extends ErrorMvpView {
    void onNotificationsLoaded(List<NotificationItem> items);
}
