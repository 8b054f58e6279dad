/*
 * Dialog showing one stats activity entry: its image, title coloured by skill, relative date, like
 * and comment counts, description, and the posting user's avatar and name.
 * StatsActionsDetailDialogBuilder.injectArguments assigns the detail, premiumUser and userId
 * fields from the fragment arguments. onViewCreated reads them to fill the bound views, so they
 * must be set before the view is created. Tapping the avatar or username opens ProfileActivity for
 * userId, and the close button dismisses the dialog.
 */
package com.zenvilor.stats.view;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.base.BaseDialogFragment;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.profile.view.ProfileActivity;
import com.zenvilor.stats.model.StatsActivityEntry;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.DateTimeUtil;
import com.zenvilor.util.SkillUtil;
import com.squareup.picasso.Picasso;

public class StatsActionsDetailDialog extends BaseDialogFragment {
  @BindView(R.id.stats_actions_detail_image) ImageView image;
  @BindView(R.id.stats_actions_detail_title) TextView title;
  @BindView(R.id.stats_actions_detail_description) TextView description;
  @BindView(R.id.stats_actions_detail_date) TextView date;
  @BindView(R.id.stats_actions_detail_likes) TextView likes;
  @BindView(R.id.stats_actions_detail_comments) TextView comments;
  @BindView(R.id.stats_actions_detail_avatar) AvatarView avatar;
  @BindView(R.id.stats_actions_detail_username) TextView username;

  StatsActivityEntry.Activity detail;

  /**
   * Passed in separately from the entry's user; it picks the PREMIUM badge only when the user is
   * neither a coach nor an expert.
   */
  boolean premiumUser;

  int userId;

  @Override
  protected int getLayoutRes() {
    return R.layout.stats_actions_detail_dialog;
  }

  @OnClick({R.id.stats_actions_detail_avatar, R.id.stats_actions_detail_username})
  void onAvatarClick() {
    // Opens the profile for the userId argument rather than reading an id from the entry's user.
    getContext().startActivity(ProfileActivity.newIntent(getContext(), userId));
  }

  @OnClick(R.id.stats_actions_detail_dialog_close_button)
  void onButtonClick() {
    dismiss();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // A null or empty image URL hides the image view instead of leaving an empty slot.
    if (detail.getImage() != null && !detail.getImage().isEmpty()) {
      Picasso.get().load(detail.getImage()).into(image);
    } else {
      image.setVisibility(View.GONE);
    }

    this.title.setText(detail.getTitle());
    this.title.setTextColor(SkillUtil.textColorIntBySkillId(getContext(), detail.getType()));
    A11YUtil.markAsHeading(title);

    // A null date leaves the date view with whatever text the layout gives it.
    if (detail.getDate() != null)
      this.date.setText(DateTimeUtil.getRelativeDateTime(getContext(), detail.getDate()));

    this.likes.setText(String.valueOf(detail.getLikes()));
    this.comments.setText(String.valueOf(detail.getComments()));

    // Whitespace-only text counts as empty, so a description of three spaces hides the view.
    // Otherwise the text scrolls inside its own box.
    if (detail.getDescription() != null && !detail.getDescription().trim().isEmpty()) {
      this.description.setText(detail.getDescription());
      this.description.setMovementMethod(new ScrollingMovementMethod());
    } else {
      this.description.setVisibility(View.GONE);
    }

    // Badge precedence is coach, then expert, then premium, then guest. For example, a user
    // flagged both coach and expert gets COACH.
    if (detail.getUser().getCoach()) {
      avatar.setType(AvatarView.Type.COACH);
    } else if (detail.getUser().getExpert()) {
      avatar.setType(AvatarView.Type.EXPERT);
    } else if (premiumUser) {
      avatar.setType(AvatarView.Type.PREMIUM);
    } else {
      avatar.setType(AvatarView.Type.GUEST);
    }

    avatar.setAvatarUrl(detail.getUser().getAvatar());
    username.setText(detail.getUser().getName());
  }
}
