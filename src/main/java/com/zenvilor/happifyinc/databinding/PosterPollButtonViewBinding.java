/*
 * Binds poster_poll_button_view, a LinearLayout root with an ImageView and a TextView found by id.
 * bind looks up the image and then the text, and builds the binding only if both exist. A missing
 * one makes bind throw a NullPointerException naming its id.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class PosterPollButtonViewBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind and returned by getRoot; both public fields are found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView posterPollButtonImage;

  @NonNull
  public final TextView posterPollButtonText;

  private PosterPollButtonViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView posterPollButtonImage, @NonNull TextView posterPollButtonText) {
    this.rootView = rootView;
    this.posterPollButtonImage = posterPollButtonImage;
    this.posterPollButtonText = posterPollButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterPollButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterPollButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that root stays the LinearLayout rather than
    // the parent, which bind would otherwise receive.
    View root = inflater.inflate(R.layout.poster_poll_button_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterPollButtonViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // If the image is missing, the text is never looked up, so the message reports
    // poster_poll_button_image even when both are absent.
    missingId: {
      id = R.id.poster_poll_button_image;
      ImageView posterPollButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (posterPollButtonImage == null) {
        break missingId;
      }

      id = R.id.poster_poll_button_text;
      TextView posterPollButtonText = ViewBindings.findChildViewById(rootView, id);
      if (posterPollButtonText == null) {
        break missingId;
      }

      return new PosterPollButtonViewBinding((LinearLayout) rootView, posterPollButtonImage,
          posterPollButtonText);
    }
    // getResourceName converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
