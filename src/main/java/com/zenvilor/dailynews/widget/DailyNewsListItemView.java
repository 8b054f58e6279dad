/*
 * Shows one news row: the title as text converted from HTML, an image loaded by Picasso, and a
 * video badge. The view is itself the Picasso target, so setItem starts a load, and Picasso calls
 * onPrepareLoad and then onBitmapLoaded or onBitmapFailed. onPrepareLoad posts a task that shows
 * the animated placeholder scaled and centered, and the result callbacks remove that task so a
 * late placeholder cannot replace the result.
 */
package com.zenvilor.dailynews.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.dailynews.model.DailyNewsType;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.HtmlUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * View used in news list.
 */
public class DailyNewsListItemView extends FrameLayout implements Target {
    @BindView(R.id.daily_news_list_item_title)
    TextView title;
    @BindView(R.id.daily_news_list_item_image)
    ImageView image;
    @BindView(R.id.daily_news_list_item_video_icon)
    ImageView videoIcon;
    /**
     * Pending placeholder task, kept so the load callbacks can remove it from the image's queue.
     */
    Runnable progressRunnable;
    /**
     * Placeholder placement, built on the first run that sees a laid-out image and reused for
     * every later load, even if the image size changes.
     */
    Matrix matrix;
    /**
     * Created once per view and passed to every load as the placeholder.
     */
    Drawable placeholder;

    public DailyNewsListItemView(@NonNull Context context) {
        this(context, null);
    }

    public DailyNewsListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DailyNewsListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.daily_news_list_item, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);

        image.setTag(this);
        placeholder = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.all_progress_indicator2_vector_animated);

        setForeground(ContextCompat.getDrawable(getContext(), AttrUtil.resolveResourceAttribute(getContext(), R.attr.selectableItemBackground)));
    }

    public void setItem(final DailyNewsItem item) {
        title.setText(HtmlUtil.htmlWithLinksToText(item.getTitle(), 0));

        // Non-infographic items use the full image when it is non-empty; infographics, and items
        // without a full image, use the thumbnail.
        final String imageUrl = item.getType() != DailyNewsType.INFOGRAPHICS
                && item.getImageUrl() != null && !item.getImageUrl().isEmpty()
                ? item.getImageUrl() : item.getThumbImageUrl();
        // An empty or missing image text clears the content description on the image.
        if (item.getImageText() != null && !item.getImageText().isEmpty()) {
            image.setContentDescription(item.getImageText());
        } else {
            image.setContentDescription(null);
        }

        // An empty URL becomes null because Picasso rejects an empty path, and a null load only
        // shows the placeholder through onPrepareLoad. RGB_565 uses 2 bytes per pixel instead of
        // 4, so a 1000×600 bitmap takes about 1.2 MB rather than 2.4 MB.
        Picasso.get()
                .load(imageUrl != null && imageUrl.isEmpty() ? null : imageUrl)
                .config(Bitmap.Config.RGB_565)
                .placeholder(placeholder)
                .into(this);

        if (item.getVideoUrl() != null && !item.getVideoUrl().isEmpty()) {
            videoIcon.setVisibility(VISIBLE);
        } else {
            videoIcon.setVisibility(GONE);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The same Runnable instance is reposted while waiting for layout, so removing it here
        // also cancels a reposted copy before it can cover the bitmap.
        image.removeCallbacks(progressRunnable);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        image.removeCallbacks(progressRunnable);
        // When no error drawable is set, Picasso passes null and the image is cleared;
        // CENTER_INSIDE shows a non-null one without enlarging it.
        image.setImageDrawable(errorDrawable);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public void onPrepareLoad(final Drawable placeHolderDrawable) {
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (matrix == null) {
                    float viewWidth = image.getWidth();
                    float viewHeight = image.getHeight();

                    // Before layout the image has zero size, so the task posts itself again until
                    // a size is known.
                    if (viewWidth == 0 || viewHeight == 0) {
                        image.post(this);
                        return;
                    }

                    // The placeholder is drawn at twice its intrinsic size and centered: a 300×200
                    // image with a 48×48 drawable scales it to 96×96 and shifts it by 102 and 52.
                    float scaleFactor = 2;
                    float translationWidth = (viewWidth - placeHolderDrawable.getIntrinsicWidth() * scaleFactor) / 2f;
                    float translationHeight = (viewHeight - placeHolderDrawable.getIntrinsicHeight() * scaleFactor) / 2f;
                    matrix = new Matrix();
                    // Scale comes before translate, so the offset stays in view pixels and is not
                    // scaled again.
                    matrix.postScale(scaleFactor, scaleFactor);
                    matrix.postTranslate(translationWidth, translationHeight);
                }

                image.setScaleType(ImageView.ScaleType.MATRIX);
                image.setImageMatrix(matrix);
                image.setImageDrawable(placeHolderDrawable);
                // Starts the progress animation when the drawable supports it.
                if (image.getDrawable() instanceof Animatable) {
                    Animatable animatable = (Animatable) image.getDrawable();
                    animatable.start();
                }
            }
        };

        image.post(progressRunnable);
    }
}
