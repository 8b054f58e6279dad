/*
 * Inflates community_post_item_view into itself and binds the child views with ButterKnife in the
 * constructor. setItem always passes the post to the inner PostItemView. It then either hides the
 * user header when there is no user, or fills in the user's name and avatar. The holder reaches
 * the post view and the header through the two getters to attach click handlers.
 */
package com.zenvilor.community.posts.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.common.entities.poster.CreatorUser;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.user.model.Membership;
import com.zenvilor.user.widget.PostItemView;

/** A community post: who posted it (photo and name, which open their profile) above the post itself. */
public class CommunityPostItemView extends FrameLayout {
    @BindView(R.id.community_post_item_view)
    PostItemView postItemView;
    @BindView(R.id.community_post_item_view_user)
    ViewGroup userContainer;
    @BindView(R.id.community_post_item_view_username)
    TextView username;
    @BindView(R.id.community_post_item_view_user_photo)
    AvatarView userPhoto;

    public CommunityPostItemView(Context context) {
        this(context, null);
    }

    public CommunityPostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.community_post_item_view, this);
        ButterKnife.bind(this);
    }

    public PostItemView getPostItemView() {
        return postItemView;
    }

    public ViewGroup getUserContainer() {
        return userContainer;
    }

    public void setItem(CommunityPostItem item) {
        postItemView.setItem(item.getPostItem());
        CreatorUser user = item.getUser();
        if (user == null) {
            // Returns early, so while the header is hidden its name and photo keep whatever the
            // view showed before.
            userContainer.setVisibility(GONE);
            return;
        }
        userContainer.setVisibility(VISIBLE);
        username.setText(user.username());
        // The first matching case wins: coach, then expert, then premium membership, else guest. A
        // null flag counts as false, so a user whose isCoach is null and whose isExpert is true
        // gets EXPERT.
        AvatarView.Type type = Boolean.TRUE.equals(user.isCoach()) ? AvatarView.Type.COACH
                : Boolean.TRUE.equals(user.isExpert()) ? AvatarView.Type.EXPERT
                : user.memberStatus() == Membership.PREMIUM ? AvatarView.Type.PREMIUM
                : AvatarView.Type.GUEST;
        userPhoto.setAvatarUrl(user.avatarUrl(), type);
    }
}
