/*
 * Avatar view: setUser picks a Type from the user's flags and loads the picture; the URL and URI
 * setters load through Picasso into a circle crop with a placeholder, and setType shows or hides
 * the border and ribbon. Picture and marking are set separately, so setAvatarUrl(String) alone
 * keeps the current marking.
 */
package com.zenvilor.common.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.databinding.AvatarViewBinding;
import com.zenvilor.user.model.Membership;
import com.zenvilor.user.model.User;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

/**
 * A user's round picture, with a border and ribbon that mark coaches, experts and premium members;
 * guests and plain users show none.
 */
public class AvatarView extends FrameLayout {
    public enum Type {
        PLAIN,
        GUEST,
        PREMIUM,
        EXPERT,
        COACH
    }

    private final AvatarViewBinding binding;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = AvatarViewBinding.inflate(LayoutInflater.from(context), this);
        // Starts unmarked until a type is set.
        setType(Type.PLAIN);
    }

    /**
     * Shows the user's picture, marked by the kind of user: coach, expert, premium member.
     */
    public void setUser(User user) {
        Type type;
        // Checked in the order coach, expert, guest, premium, so a user flagged both expert and
        // premium shows as EXPERT; Boolean.TRUE.equals treats a null flag as false.
        if (Boolean.TRUE.equals(user.isCoach())) {
            type = Type.COACH;
        } else if (Boolean.TRUE.equals(user.isExpert())) {
            type = Type.EXPERT;
        } else if (user.membership() == Membership.GUEST) {
            type = Type.GUEST;
        } else if (Boolean.TRUE.equals(user.showPremiumLabel())) {
            type = Type.PREMIUM;
        } else {
            type = Type.PLAIN;
        }
        setAvatarUrl(user.avatarUrl(), type);
    }

    public void setAvatarUrl(String url) {
        // Null and empty URLs skip Picasso and show the placeholder directly.
        load(url == null || url.isEmpty() ? null : Picasso.get().load(url));
    }

    public void setAvatarUrl(String url, Type type) {
        setAvatarUrl(url);
        setType(type);
    }

    public void setAvatarUri(Uri uri) {
        load(uri == null ? null : Picasso.get().load(uri));
    }

    private void load(com.squareup.picasso.RequestCreator request) {
        if (request == null) {
            // Shown directly when there is nothing to load.
            binding.allAvatarAvatar.setImageResource(R.drawable.all_avatar_placeholder);
            return;
        }
        // The placeholder shows while loading and again on error; the loaded bitmap is cropped to
        // a circle.
        request.placeholder(R.drawable.all_avatar_placeholder)
                .error(R.drawable.all_avatar_placeholder)
                .transform(new CropCircleTransformation())
                .into(binding.allAvatarAvatar);
    }

    public void setType(Type type) {
        switch (type) {
            case COACH:
                mark(R.drawable.all_avatar_border_coach, R.drawable.all_avatar_ribbon_coach);
                break;
            case EXPERT:
                mark(R.drawable.all_avatar_border_expert, R.drawable.all_avatar_ribbon_expert);
                break;
            case PREMIUM:
                mark(R.drawable.all_avatar_border_premium, R.drawable.all_avatar_ribbon_premium);
                break;
            // PLAIN and GUEST both land here and hide border, ribbon and ribbon text.
            default:
                binding.allAvatarBorder.setVisibility(View.GONE);
                binding.allAvatarRibbon.setVisibility(View.GONE);
                binding.allAvatarRibbonText.setVisibility(View.GONE);
        }
    }

    private void mark(int border, int ribbon) {
        binding.allAvatarBorder.setImageResource(border);
        binding.allAvatarBorder.setVisibility(View.VISIBLE);
        binding.allAvatarRibbon.setImageResource(ribbon);
        binding.allAvatarRibbon.setVisibility(View.VISIBLE);
        // The ribbon text is hidden for the marked types too.
        binding.allAvatarRibbonText.setVisibility(View.GONE);
    }
}
