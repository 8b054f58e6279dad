/*
 * A small counter for likes or comments, made of an icon and a number, which inflates its own
 * layout and binds it in the constructor. setType picks the icon and spoken label, and setCount
 * reuses that label to build a content description such as label plus count. setCount also hides
 * the view at zero and tints the icon red for positive counts. Call setType before setCount, or
 * the label is still null and the description reads "null 3".
 */
package com.zenvilor.posts.completed.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;

public class ItemCountView extends FrameLayout {

    @BindView(R.id.poster_item_count_text) TextView textView;
    @BindView(R.id.poster_item_count_icon) ImageView icon;

    /**
     * Defaults to LIKE, but the icon and label are only applied once setType runs.
     */
    private TypeOfItem type = TypeOfItem.LIKE;
    private int count;
    private CharSequence label;

    public ItemCountView(Context context) {
        this(context, null);
    }

    public ItemCountView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemCountView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(getContext()).inflate(R.layout.poster_item_count_view, this);
        ButterKnife.bind(this);
    }

    public void setType(TypeOfItem type) {
        this.type = type;
        if (this.type == TypeOfItem.LIKE) {
            setContentDescription(getContext().getString(R.string.community_view_likes));
            icon.setImageResource(R.drawable.icon_like_vector);
        } else {
            setContentDescription(getContext().getString(R.string.community_view_comments));
            icon.setImageResource(R.drawable.icon_comment_vector);
        }
        // Saves the base label so setCount can append the number without stacking counts onto an
        // earlier description.
        label = getContentDescription();
    }

    @SuppressWarnings("ConstantConditions")
    public void setCount(int count) {
        this.count = count;
        this.textView.setText(String.valueOf(this.count));

        // Only zero hides the view; a negative count stays visible with a gray icon.
        if (count == 0) setVisibility(GONE);
        else setVisibility(VISIBLE);

        // For example, 5 gives a visible view, a red icon and the description label plus " 5".
        if (count > 0) icon.setImageTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.red, null)));
        else icon.setImageTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.gray, null)));

        setContentDescription(label + " " + count);
    }

    public int getCount() {
        return count;
    }

    public enum TypeOfItem {LIKE, COMMENT}
}
