/*
 * Makes NotificationItem parcelable for Android. writeToParcel flattens the properties in a fixed
 * order, and CREATOR reads them back in that same order to rebuild an equal item through the
 * shared constructor. Required values are written directly, while each nullable property is
 * preceded by an int flag, where 1 means null and 0 means a value follows. The two methods must
 * stay in lockstep: adding, removing or reordering a property in only one of them misaligns every
 * later read.
 */
package com.zenvilor.notification.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvilor.notification.model.NotificationType;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_NotificationItem extends $AutoValue_NotificationItem {

    /**
     * Package-private and does no checks of its own, relying on the superclass constructor to
     * reject a null description or createdAt. It is called by Builder.build and by CREATOR.
     */
    AutoValue_NotificationItem(
            int id,
            int userId,
            boolean viewed,
            String description,
            ZonedDateTime createdAt,
            NotificationType notificationType,
            Integer aboutId,
            Integer aboutParentId,
            Integer aboutGrandparentId,
            String aboutItemText,
            Integer otherUserId,
            String otherUsername,
            String otherAvatarUrl,
            Boolean otherCoachUser,
            Boolean otherExpertUser,
            Boolean otherPremiumUser) {
        super(
                id,
                userId,
                viewed,
                description,
                createdAt,
                notificationType,
                aboutId,
                aboutParentId,
                aboutGrandparentId,
                aboutItemText,
                otherUserId,
                otherUsername,
                otherAvatarUrl,
                otherCoachUser,
                otherExpertUser,
                otherPremiumUser);
    }

    /**
     * Java evaluates arguments left to right, so these reads happen in constructor-parameter
     * order, which is also the order writeToParcel writes in.
     */
    public static final Parcelable.Creator<AutoValue_NotificationItem> CREATOR =
            new Parcelable.Creator<AutoValue_NotificationItem>() {
                @Override
                public AutoValue_NotificationItem createFromParcel(Parcel in) {
                    return new AutoValue_NotificationItem(
                            in.readInt(),
                            in.readInt(),
                            in.readInt() == 1,
                            in.readString(),
                            (org.threeten.bp.ZonedDateTime) in.readSerializable(),
                            in.readInt() == 0 ? NotificationType.valueOf(in.readString()) : null,
                            in.readInt() == 0 ? in.readInt() : null,
                            in.readInt() == 0 ? in.readInt() : null,
                            in.readInt() == 0 ? in.readInt() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readInt() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readInt() == 1 : null,
                            in.readInt() == 0 ? in.readInt() == 1 : null,
                            in.readInt() == 0 ? in.readInt() == 1 : null
                    );
                }
                @Override
                public AutoValue_NotificationItem[] newArray(int size) {
                    return new AutoValue_NotificationItem[size];
                }
            };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and every property is written the same way regardless of it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeInt(userId());
        dest.writeInt(viewed() ? 1 : 0);
        dest.writeString(description());
        // createdAt goes through Java serialization, so its non-null value is read back with
        // readSerializable and a cast.
        dest.writeSerializable(createdAt());
        // notificationType is stored by its name() rather than its ordinal, so reordering the enum
        // constants does not change what is read back.
        if (notificationType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(notificationType().name());
        }
        if (aboutId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(aboutId());
        }
        if (aboutParentId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(aboutParentId());
        }
        if (aboutGrandparentId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(aboutGrandparentId());
        }
        if (aboutItemText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(aboutItemText());
        }
        if (otherUserId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(otherUserId());
        }
        if (otherUsername() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(otherUsername());
        }
        if (otherAvatarUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(otherAvatarUrl());
        }
        // Each Boolean takes a flag int plus a 1/0 value, keeping null, true and false distinct.
        if (otherCoachUser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(otherCoachUser() ? 1 : 0);
        }
        if (otherExpertUser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(otherExpertUser() ? 1 : 0);
        }
        if (otherPremiumUser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(otherPremiumUser() ? 1 : 0);
        }
    }
}
