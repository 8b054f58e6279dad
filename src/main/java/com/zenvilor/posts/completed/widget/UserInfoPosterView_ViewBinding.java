/*
 * Fills UserInfoPosterView's avatar, name, mood icon and container fields from child views by id,
 * and nulls them on unbind. Typed lookups throw when a view is missing or has another type.
 */
package com.zenvilor.posts.completed.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public class UserInfoPosterView_ViewBinding implements Unbinder {
    private UserInfoPosterView target;

    /**
     * Searches the header view itself, which holds its inflated layout.
     */
    public UserInfoPosterView_ViewBinding(UserInfoPosterView target) {
        this(target, target);
    }

    public UserInfoPosterView_ViewBinding(UserInfoPosterView target, View source) {
        this.target = target;

        target.avatarView = Utils.findRequiredViewAsType(source, R.id.poster_user_info_avatar, "field 'avatarView'", AvatarView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.poster_user_info_name, "field 'nameText'", TextView.class);
        target.smileIcon = Utils.findRequiredViewAsType(source, R.id.poster_user_info_smile, "field 'smileIcon'", ImageView.class);
        // The container is fetched as a plain View because it only receives a click listener and
        // the button role.
        target.userContainer = Utils.findRequiredView(source, R.id.poster_user_info_container, "field 'userContainer'");
    }

    @Override
    public void unbind() {
        UserInfoPosterView target = this.target;
        // Throws when unbind is called again after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarView = null;
        target.nameText = null;
        target.smileIcon = null;
        target.userContainer = null;
    }
}
