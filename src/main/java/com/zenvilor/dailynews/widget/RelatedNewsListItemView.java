/*
 * Shows one related news card with an image, a video badge and a title limited to the lines that
 * fit its height. setItem picks the image URL, loads it with Picasso straight into the image view,
 * and sets the title; the line limit is applied after layout.
 */
package com.zenvilor.dailynews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.dailynews.model.DailyNewsType;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.HtmlUtil;
import com.squareup.picasso.Picasso;

public class RelatedNewsListItemView extends FrameLayout {
    @BindView(R.id.daily_news_related_title)
    TextView title;
    @BindView(R.id.daily_news_related_image)
    ImageView image;
    @BindView(R.id.daily_news_related_video_icon)
    ImageView videoIcon;


    public RelatedNewsListItemView(@NonNull Context context) {
        this(context, null);
    }

    public RelatedNewsListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedNewsListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.daily_news_detail_related_item, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);

        // Resolves the theme's selectableItemBackground so the card shows touch feedback drawn
        // over its content.
        setForeground(ContextCompat.getDrawable(getContext(), AttrUtil.resolveResourceAttribute(getContext(), R.attr.selectableItemBackground)));

    }

    public void setItem(DailyNewsItem item) {
        // Non-infographic items use the full image when it is non-empty; otherwise the thumbnail
        // is used.
        final String imageUrl = item.getType() != DailyNewsType.INFOGRAPHICS
                && item.getImageUrl() != null && !item.getImageUrl().isEmpty()
                ? item.getImageUrl() : item.getThumbImageUrl();
        Picasso.get().load(imageUrl).into(image);

        if (item.getVideoUrl() != null && !item.getVideoUrl().isEmpty()) {
            videoIcon.setVisibility(VISIBLE);
        } else {
            videoIcon.setVisibility(GONE);
        }

        title.setText(HtmlUtil.htmlWithLinksToText(item.getTitle(), 0));
        // Posted because the title's height is known only after layout. The division keeps whole
        // lines: a 100 px tall title with 24 px lines gets 4 lines.
        title.post(() -> {
            title.setMaxLines(title.getHeight() / title.getLineHeight());
        });
    }

}
