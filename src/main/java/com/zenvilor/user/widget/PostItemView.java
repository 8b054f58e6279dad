/*
 * Renders one post row from a PostItem. The constructor inflates the row layout into this frame,
 * binds its child views, and fixes the kind of each counter. setItem then fills every field,
 * hiding empty texts, and hiding the image when there is no URL. The visibility and listener
 * methods let the holder and adapter toggle and wire the like and comment controls.
 */
package com.zenvilor.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.completed.widget.ItemCountView;

/** One post as a row shows it: image, tip, title, summary, date, like and comment counts and buttons. */
public class PostItemView extends FrameLayout {
    @BindView(R.id.user_post_item_image)
    ImageView image;
    @BindView(R.id.user_post_item_tip)
    TextView tipTextView;
    @BindView(R.id.user_post_item_title)
    TextView titleTextView;
    @BindView(R.id.user_post_item_summary)
    TextView summaryTextView;
    @BindView(R.id.user_post_item_like_count_view)
    ItemCountView likesCountView;
    @BindView(R.id.user_post_item_comment_count_view)
    ItemCountView commentsCountView;
    @BindView(R.id.user_post_item_date)
    TextView dateTextView;
    @BindView(R.id.user_post_item_like_button)
    Button likeButton;
    @BindView(R.id.user_post_item_comment_button)
    Button commentButton;

    public PostItemView(Context context) {
        this(context, null);
    }

    public PostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.user_post_item, this);
        // Binding must follow the inflate, since it looks the annotated views up among the
        // children just added.
        ButterKnife.bind(this);
        likesCountView.setType(ItemCountView.TypeOfItem.LIKE);
        commentsCountView.setType(ItemCountView.TypeOfItem.COMMENT);
    }

    public void setItem(PostItem item) {
        setText(tipTextView, item.tip());
        setText(titleTextView, item.title());
        setText(summaryTextView, item.summary());
        // The date is always set and never hidden, unlike the other texts.
        dateTextView.setText(item.date());
        likesCountView.setCount(item.likeCount());
        commentsCountView.setCount(item.commentCount());
        // The activated state and the label both follow liked, so a liked post shows the liked
        // label with activated styling.
        likeButton.setActivated(item.liked());
        likeButton.setText(item.liked() ? R.string.user_post_item_liked : R.string.user_post_item_like);
        image.setContentDescription(item.imageDescription());
        // A null or empty URL hides the image. Otherwise Picasso loads it into the view
        // asynchronously.
        if (TextUtils.isEmpty(item.imageUrl())) {
            image.setVisibility(GONE);
        } else {
            image.setVisibility(VISIBLE);
            Picasso.get().load(item.imageUrl()).into(image);
        }
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // Null and empty text both hide the view, so a post without a tip shows no tip line.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setLikeVisible(boolean visible) {
        likeButton.setVisibility(visible ? VISIBLE : GONE);
        // The counter hides together with the button, so no like count shows when likes are turned
        // off.
        likesCountView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCommentsVisible(boolean visible) {
        commentButton.setVisibility(visible ? VISIBLE : GONE);
        commentsCountView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnLikeClickListener(View.OnClickListener listener) {
        likeButton.setOnClickListener(listener);
    }

    public void setOnCommentClickListener(View.OnClickListener listener) {
        commentButton.setOnClickListener(listener);
    }
}
