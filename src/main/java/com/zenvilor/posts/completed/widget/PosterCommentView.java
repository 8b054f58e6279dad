package com.zenvilor.posts.completed.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.common.entities.Comment;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.HYConsts;
import com.zenvilor.happifyinc.R;
import com.zenvilor.profile.view.ProfileActivity;
import com.zenvilor.user.model.User;
import com.zenvilor.util.NetworkUtil;
import com.zenvilor.util.ViewUtil;

/**
 * One row in a comment list, which inflates its layout into itself. setCommentData fills the
 * author name, text and avatar from a Comment and records the author's id. Taps on the name or the
 * avatar share one listener, which checks the connection and then opens that author's profile.
 */
public  class PosterCommentView extends LinearLayout implements HYConsts {

	@BindView(R.id.row_comment_image)
	AvatarView imgPhoto;
	@BindView(R.id.row_comment_author)
	TextView lblAuthor;
	@BindView(R.id.row_comment_text)
	TextView lblText;
	@BindView(R.id.row_comment_divider)
	View divider;

	/**
	 * Read when a tap fires, so it always matches the most recent setCommentData call.
	 */
	private int authorId;

	public PosterCommentView(Context context) {
		super(context);
	    LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.poster_view_comment_line, this);
        ButterKnife.bind(this);
    }
	
	public void setCommentData(Comment comment){
		this.authorId = comment.userId();
		lblText.setText(comment.text());
		lblAuthor.setText(comment.username());
		lblAuthor.setOnClickListener(profileListener);
		// Uses the tiny avatar URL only when the full URL is null.
		imgPhoto.setUser(User.builder().id(comment.userId())
							.isCoach(comment.isCoach())
							.isExpert(comment.isExpert())
							.membership(comment.membership())
							.avatarUrl(comment.userAvatarUrl()==null?comment.userAvatarUrlTiny():comment.userAvatarUrl())
							.build());

		imgPhoto.setOnClickListener(profileListener);
	}

	public void setDividerVisible(boolean visible) {
		// INVISIBLE rather than GONE keeps the divider's space, so every row keeps the same
		// height.
		divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	private OnClickListener profileListener = v -> {
		// When the connection check fails, the tap does nothing.
		if(!NetworkUtil.isPingConnection(true, ViewUtil.getActivity(PosterCommentView.this))){
			return;
		}
		getContext().startActivity(ProfileActivity.newIntent(getContext(), Integer.valueOf(authorId)));
	};

}
