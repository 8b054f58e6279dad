/*
 * Double-buffers an activity row. Each ViewSwitcher holds two children, and currentImage and
 * currentName point at the pair that the setters write. For an animated swap, the caller runs
 * changeCurrentViews to aim the setters at the hidden pair, fills that pair, then runs showNext to
 * flip each switcher to it. Without changeCurrentViews, the setters change the visible pair in
 * place and showNext leaves both switchers as they are.
 */
package com.zenvilor.home.widget;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.squareup.picasso.Picasso;

/**
 * The picture and texts of an activity row. It holds two of each in switchers, so that a swapped
 * activity is filled in behind the shown one (after changeCurrentViews) and then slides in
 * (showNext). The setters act on the current pair.
 */
public class ActivityItemDetailsView extends FrameLayout {

    @BindView(R.id.home_track_activity_item_image_switch)
    ViewSwitcher imageSwitch;
    @BindView(R.id.home_track_activity_item_image1)
    ImageView firstImage;
    @BindView(R.id.home_track_activity_item_image2)
    ImageView secondImage;
    @BindView(R.id.home_track_activity_item_switch)
    ViewSwitcher nameSwitch;
    @BindView(R.id.home_track_activity_item_name1)
    ActivityItemNameView firstName;
    @BindView(R.id.home_track_activity_item_name2)
    ActivityItemNameView secondName;

    /**
     * Set to the first pair in the constructor; after that, only changeCurrentViews moves both
     * fields, and it moves them together.
     */
    private ImageView currentImage;
    private ActivityItemNameView currentName;

    public ActivityItemDetailsView(Context context) {
        this(context, null);
    }

    public ActivityItemDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityItemDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.home_track_activity_details_view, this);
        ButterKnife.bind(this);
        currentImage = firstImage;
        currentName = firstName;
    }

    /** Makes the hidden pair the one the setters fill. */
    public void changeCurrentViews() {
        // Only the image switcher is read, so the name switcher must stay in step with it, which
        // showNext maintains. Calling this twice before showNext picks the same hidden pair,
        // because it reads the shown image and not currentImage.
        boolean firstShown = imageSwitch.getCurrentView() == firstImage;
        currentImage = firstShown ? secondImage : firstImage;
        currentName = firstShown ? secondName : firstName;
    }

    /** Shows the pair filled since changeCurrentViews. */
    public void showNext() {
        // Each switcher flips only if it is not already showing the current pair, so a second
        // showNext, or one without changeCurrentViews, changes nothing.
        if (imageSwitch.getCurrentView() != currentImage) {
            imageSwitch.showNext();
        }
        if (nameSwitch.getCurrentView() != currentName) {
            nameSwitch.showNext();
        }
    }

    public void setImageUrl(String url) {
        // Loads into the current image only; while the hidden pair is current, the shown picture
        // stays as it is until showNext.
        Picasso.get().load(url).placeholder(R.drawable.home_track_activity_placeholder).into(currentImage);
    }

    public void setColorFilter(ColorFilter filter) {
        currentImage.setColorFilter(filter);
    }

    public void setColorFilter(int color, PorterDuff.Mode mode) {
        currentImage.setColorFilter(color, mode);
    }

    public void setNameText(CharSequence text) {
        // Writes the package-private fields that ActivityItemNameView binds in its constructor.
        currentName.activityName.setText(text);
    }

    public void setNameVisibility(int visibility) {
        currentName.activityName.setVisibility(visibility);
    }

    public void setDescriptionText(CharSequence text) {
        currentName.descriptionTextView.setText(text);
    }

    public void setDescriptionVisibility(int visibility) {
        currentName.descriptionTextView.setVisibility(visibility);
    }

    public void setDescriptionColor(int color) {
        currentName.descriptionTextView.setTextColor(color);
    }

    /** Puts the drawable before the description, e.g. the premium crown. */
    public void setDescriptionDrawable(Drawable drawable) {
        // The drawable is sized to the description's text size in pixels, e.g. a 14 px text gives
        // a 14 by 14 drawable.
        int size = (int) currentName.descriptionTextView.getTextSize();
        drawable.setBounds(0, 0, size, size);
        // The start slot puts it left of the text in left-to-right layouts and right of it in
        // right-to-left ones.
        TextViewCompat.setCompoundDrawablesRelative(currentName.descriptionTextView, drawable, null, null, null);
    }

    /** Takes a drawable set before off the description. */
    public void releaseDescriptionBounds() {
        // Clears all four relative drawables, and only on the current pair; the pair not current
        // keeps whatever it had.
        TextViewCompat.setCompoundDrawablesRelative(currentName.descriptionTextView, null, null, null, null);
    }
}
