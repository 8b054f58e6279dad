package com.zenvilor.controls;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;

/**
 * Toggles the like state locally on click, adjusts the shown count by one, and reports the change
 * through the listener.
 */
public class HYLikeButtonSmall extends FrameLayout {

    /**
     * Count of likes
     */
    @BindView(R.id.like_button_small_count) TextView count;

    /**
     * The "Likes" or "Liked" text shown next to the icon
     */
    @BindView(R.id.like_button_small_text) TextView text;

    /**
     * The like icon
     */
    @BindView(R.id.like_button_small_image) ImageView image;

    /**
     * The id of the comment to mark as like/unlike
     */
    private int commentId;

    /**
     * If liked by me
     */
    private boolean likedByMe;

    /**
     * The listener for when the represented comment has just been liked/unliked
     */
    private OnLikedListener likedListener;

    /**
     * The count of likes
     */
    private int countLikes;

    public HYLikeButtonSmall(Context context) {
        this(context, null);
    }

    public HYLikeButtonSmall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HYLikeButtonSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Set the listener to be called after the user has changed the like state of the comment
     *
     * @param likedListener The listener to run after the user has changed the like state of the comment
     */
    public void setLikedListener(OnLikedListener likedListener) {
        this.likedListener = likedListener;
    }

    /**
     * Set to true is comment has been liked by me, false if it hasn't
     *
     * @param likedByMe True if comment has been liked by me, false if it hasn't
     */
    public void setLikedByMe(boolean likedByMe) {
        // Updates only the tint and the label. The count is set separately with setCount.
        this.likedByMe = likedByMe;
        updateImage();
        updateText();
    }

    /**
     * Set the count to be shown on the number, can be all value, not just 0-1
     *
     * @param count The count to be shown on the number
     */
    public void setCount(int count) {
        // The field and the shown text are kept in step, because the field is the base for the
        // plus or minus one change on click.
        countLikes = count;
        this.count.setText(String.valueOf(count));
    }

    /**
     * Set the comment id represented by this button
     *
     * @param commentId The comment id represented by this button
     */
    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    /**
     * Update the count by one up or down, depending on the value of {@link #likedByMe}
     */
    private void updateCount() {
        // Relies on likedByMe having been flipped already. For example, a count of 3 becomes 4 on
        // like and goes back to 3 on unlike.
        if (!likedByMe) {
            setCount(countLikes - 1);
        } else {
            setCount(countLikes + 1);
        }
    }

    /**
     * Update the image color, depending on the value of {@link #likedByMe}
     */
    @SuppressWarnings("deprecation")
    private void updateImage() {
        // Liked state is shown by tinting the same image red or gray, not by swapping the image.
        int color = ResourcesCompat.getColor(getResources(), !likedByMe ? R.color.gray : R.color.red, null);
        ImageViewCompat.setImageTintList(image, ColorStateList.valueOf(color));
    }

    /**
     * Update the "Likes" or "Liked" text at the right of the like icon
     */
    private void updateText() {
        if (likedByMe) {
            text.setText(getContext().getString(R.string.all_liked));
        } else {
            text.setText(getContext().getString(R.string.all_like));
        }
    }

    /**
     * Init the object
     */
    private void init() {
        inflate(getContext(), R.layout.ctrl_btn_like_small, this);
        ButterKnife.bind(this);
        //For A11Y, mark as button
        A11YUtil.markAsButton(this);
        // Image and text are not refreshed here; setLikedByMe brings them in line with the state.
        likedByMe = false;
        setOnClickListener(view -> {
            // Flip first, because the count, image and text updates all read the new value.
            likedByMe = !likedByMe;
            updateCount();
            updateImage();
            updateText();
            // The listener is optional. It gets the new state and commentId, which is 0 if
            // setCommentId was never called.
            if (likedListener != null) {
                likedListener.onLiked(likedByMe, commentId);
            }
        });
    }

    /**
     * Interface definition for a callback to be invoked when the user has liked the comment.
     */
    public interface OnLikedListener {

        /**
         * Called when the user has changed the like state of the comment
         *
         * @param liked     True if the comment has been liked, false if it has been unliked
         * @param commentId The id of the comment
         */
        void onLiked(boolean liked, int commentId);
    }
}
