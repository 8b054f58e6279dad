/*
 * A header for a poster's creator, showing avatar, name and a mood icon, which inflates into
 * itself and marks its container as a button for accessibility. setUser fills the name and avatar,
 * choosing a badge type from the creator's flags. setSmileIcon turns an id from 1 to 4 into an
 * icon and a spoken description. setUserClickListener attaches taps to that same container.
 */
package com.zenvilor.posts.completed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.common.entities.poster.CreatorUser;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.user.model.Membership;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.SmileUtil;

public class UserInfoPosterView extends RelativeLayout {

    @BindView(R.id.poster_user_info_container) View userContainer;
    @BindView(R.id.poster_user_info_avatar) AvatarView avatarView;
    @BindView(R.id.poster_user_info_name) TextView nameText;
    @BindView(R.id.poster_user_info_smile) ImageView smileIcon;

    public UserInfoPosterView(Context context) {
        this(context, null);
    }

    public UserInfoPosterView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoPosterView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(getContext()).inflate(R.layout.poster_user_info_view, this);
        ButterKnife.bind(this);
        A11YUtil.markAsButton(userContainer);
    }

    /**
     * Coach beats expert and expert beats guest, so a creator who is both coach and expert gets
     * COACH; null flags count as false.
     */
    public void setUser(CreatorUser user) {
        nameText.setText(user.username());
        // The poster creator's picture, marked as AvatarView.setUser marks a user's (a User can't
        // be built from the few fields a creator has: its builder requires the account's fields).
        avatarView.setAvatarUrl(user.avatarUrl(), Boolean.TRUE.equals(user.isCoach()) ? AvatarView.Type.COACH
                : Boolean.TRUE.equals(user.isExpert()) ? AvatarView.Type.EXPERT
                : user.memberStatus() == Membership.GUEST ? AvatarView.Type.GUEST : AvatarView.Type.PLAIN);
    }

    public void setSmileIcon(int smileId) {
        // The description is built for any id, before the range check below.
        String smileydescr = getContext().getString(SmileUtil.getSmileyTextById(smileId));
        smileydescr = smileydescr + " " + getContext().getString(R.string.community_smiley_face);
        smileIcon.setContentDescription(smileydescr);
        // Ids outside 1 to 4 keep their description but are not announced.
        if (smileId < 1 || smileId > 4) {
            smileIcon.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            smileIcon.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
        // Each id from 1 to 4 picks its own drawable; with no default case, any other id leaves
        // the previous image in place.
        switch (smileId) {
            case 1: {
                smileIcon.setImageResource(R.drawable.icon_smile6_vector);
                break;
            }
            case 2: {
                smileIcon.setImageResource(R.drawable.icon_smile4_vector);
                break;
            }
            case 3: {
                smileIcon.setImageResource(R.drawable.icon_smile3_vector);
                break;
            }
            case 4: {
                smileIcon.setImageResource(R.drawable.icon_smile1_vector);
                break;
            }
        }
    }

    /**
     * Attaches to the container that the constructor marked as a button.
     */
    public void setUserClickListener(OnClickListener l) {
        userContainer.setOnClickListener(l);
    }
}
