package com.zenvilor.home.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.squareup.picasso.Picasso;

/**
 * The small picture of a completed activity, shown in a row while the completed section is
 * collapsed.
 */
public class ThumbnailItemView extends FrameLayout {

    @BindView(R.id.home_track_thumbnail)
    ImageView thumbnail;

    public ThumbnailItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_track_thumbnail_item, this);
        ButterKnife.bind(this);
    }

    /** A null or empty url leaves the placeholder. */
    public void setItem(ActivityItem item) {
        String url = item.imageUrl();
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(thumbnail);
        } else {
            Picasso.get().cancelRequest(thumbnail);
            thumbnail.setImageResource(R.drawable.home_track_activity_placeholder);
        }
        setContentDescription(item.name());
    }
}
