/*
 * Provides a frame that inflates a photo image and an upload button into itself and forwards
 * picture calls to the image. All three constructors share init, so the children exist however the
 * view is created. Click listeners set on this view are attached to the inner button rather than
 * to the frame, and the getters expose the button and the image's bitmap.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.community.widget.SolidImageView;
import com.zenvilor.happifyinc.R;

public class UploadPhotoView extends FrameLayout {

    @BindView(R.id.upload_photo_poster_image)
    SolidImageView image;
    @BindView(R.id.upload_photo_poster_button)
    Button button;

    public UploadPhotoView(Context context) {
        super(context);
        init();
    }

    public UploadPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UploadPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this as root attaches the layout's children here, which
     * ButterKnife.bind(this) then searches; binding before inflating would find neither view.
     */
    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(R.layout.poster_view_upload_photo, this);
        ButterKnife.bind(this);
    }

    /**
     * Returned as a plain View, for callers that need the button itself, for example to place or
     * describe it.
     */
    public View getButtonView() {
        return button;
    }

    /**
     * The picture is set first and the binding flag second, both on the same image.
     */
    public void setPicture(Uri uri, boolean binding) {
        this.setPicture(uri);
        image.setBinding(binding);
    }
    public void setPicture(Uri uri) {
        this.image.setPicture(uri);
    }

    public void setPicture(Bitmap b) {
        image.setPicture(b);
    }

    public void setPicture(String url) {
        image.setPicture(url);
    }

    /**
     * Returns whatever the image currently holds, whichever setPicture overload supplied it.
     */
    public Bitmap getBitmap() {return image.getBitmap(); }

    /**
     * Redirects View's listener to the button, so only taps on the button reach l and the frame
     * itself gets no listener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        button.setOnClickListener(l);
    }

    public void setContentDescription(String contentDescription) {
        super.setContentDescription(contentDescription);
    }
}
