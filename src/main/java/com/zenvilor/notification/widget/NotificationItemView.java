package com.zenvilor.notification.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public class NotificationItemView extends FrameLayout {

    boolean viewed = false;
    @BindView(R.id.notification_item_content_container)
    ViewGroup contentContainer;
    @BindView(R.id.notification_item_new_badge)
    View newBadge;
    @BindView(R.id.notification_item_user_avatar)
    AvatarView avatarView;
    @BindView(R.id.notification_item_user_name)
    TextView usernameTextView;
    @BindView(R.id.notification_item_description)
    TextView descriptionTextView;

    public NotificationItemView(final Context context) {
        this(context, null);
    }

    public NotificationItemView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating must come before binding, or the bound views would not exist yet.
        LayoutInflater.from(context).inflate(R.layout.notification_item_view, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.all_selectable_list_background);
        // Reports the activated state as selected, and labels the long-click action with the
        // select string.
        ViewCompat.setAccessibilityDelegate(NotificationItemView.this, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setSelected(host.isActivated());
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat
                        .ACTION_LONG_CLICK, context.getString(R.string.all_select)));
            }
        });
    }

    public void setItem(final NotificationItem item) {
        // Must run before setAvatarUrl, which reads the stored flag to show or hide the badge.
        setViewed(item.viewed());
        setUsername(item.otherUsername());
        setDescription(item.description());
        // The badge is shown or hidden only through setAvatarUrl, so with a null avatar URL it
        // keeps its current visibility.
        if (item.otherAvatarUrl() != null) {
            // Priority is coach, then expert, then premium, then guest. A null flag counts as
            // false.
            AvatarView.Type type =
                    Boolean.TRUE.equals(item.otherCoachUser()) ? AvatarView.Type.COACH :
                            Boolean.TRUE.equals(item.otherExpertUser()) ? AvatarView.Type.EXPERT :
                                    Boolean.TRUE.equals(item.otherPremiumUser()) ? AvatarView.Type.PREMIUM :
                                            AvatarView.Type.GUEST;
            setAvatarUrl(item.otherAvatarUrl(), type);
        }
        // Read after the badge update above, so the spoken text matches what is shown. The badge's
        // description is included only when the badge is visible.
        String newPostStatus = String.valueOf(newBadge.getVisibility() == View.VISIBLE ?
                TextUtils.concat("", newBadge.getContentDescription()) : "");

        String contentDescription = newPostStatus + " " + usernameTextView.getText() + " " + descriptionTextView.getText();
        setContentDescription(contentDescription);
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public void setUsername(String username) {
        usernameTextView.setText(username);
    }

    public void setAvatarUrl(final String userAvatarUrl, final AvatarView.Type type) {
        newBadge.setVisibility(viewed ? View.GONE : View.VISIBLE);
        avatarView.setAvatarUrl(userAvatarUrl, type);
    }

    public void setDescription(String desc) {
        this.descriptionTextView.setText(desc);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        super.setOnClickListener(l);
        // Keeps clickability in step with the listener, so passing null also makes the view
        // non-clickable.
        setClickable(l != null);
    }
}
