/*
 * Inflates or wraps the serenity_scene_scene_item layout, one scene tile, and exposes its
 * FrameLayout root plus seven child views: thumbnail, lock icon, loading spinner, a scrim view,
 * and the hint container with its heading and message texts. Both inflate paths end in bind, which
 * looks each child up by id in a fixed order and fails on the first one missing. Instances are
 * made only through bind, so holders can rely on every field being non-null.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

/**
 * Binds serenity_scene_scene_item: one scene's thumbnail, lock, loader, and the scrim with its level hint.
 */
public final class SerenitySceneSceneItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView serenitySceneHintHeading;

  @NonNull
  public final TextView serenitySceneHintMessage;

  @NonNull
  public final LinearLayout serenitySceneItemHint;

  @NonNull
  public final HYSpinner serenitySceneItemLoader;

  @NonNull
  public final ImageView serenitySceneItemLockIcon;

  /**
   * Held as a plain View because bind asks for no particular widget type for the scrim.
   */
  @NonNull
  public final View serenitySceneItemScrim;

  @NonNull
  public final ImageView serenitySceneItemThumb;

  /**
   * Private, so bind is the only way in and every argument has already passed its null check.
   */
  private SerenitySceneSceneItemBinding(@NonNull FrameLayout rootView, @NonNull TextView serenitySceneHintHeading, @NonNull TextView serenitySceneHintMessage, @NonNull LinearLayout serenitySceneItemHint, @NonNull HYSpinner serenitySceneItemLoader, @NonNull ImageView serenitySceneItemLockIcon, @NonNull View serenitySceneItemScrim, @NonNull ImageView serenitySceneItemThumb) {
    this.rootView = rootView;
    this.serenitySceneHintHeading = serenitySceneHintHeading;
    this.serenitySceneHintMessage = serenitySceneHintMessage;
    this.serenitySceneItemHint = serenitySceneItemHint;
    this.serenitySceneItemLoader = serenitySceneItemLoader;
    this.serenitySceneItemLockIcon = serenitySceneItemLockIcon;
    this.serenitySceneItemScrim = serenitySceneItemScrim;
    this.serenitySceneItemThumb = serenitySceneItemThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerenitySceneSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerenitySceneSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.serenity_scene_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerenitySceneSceneItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss; if both the heading and the
      // loader were absent, only the heading is reported.
      id = R.id.serenity_scene_hint_heading;
      TextView serenitySceneHintHeading = rootView.findViewById(id);
      if (serenitySceneHintHeading == null) {
        break missingId;
      }

      id = R.id.serenity_scene_hint_message;
      TextView serenitySceneHintMessage = rootView.findViewById(id);
      if (serenitySceneHintMessage == null) {
        break missingId;
      }

      id = R.id.serenity_scene_item_hint;
      LinearLayout serenitySceneItemHint = rootView.findViewById(id);
      if (serenitySceneItemHint == null) {
        break missingId;
      }

      id = R.id.serenity_scene_item_loader;
      // The spinner is a project view type, found the same way; findViewById checks the root
      // itself and then its descendants.
      HYSpinner serenitySceneItemLoader = rootView.findViewById(id);
      if (serenitySceneItemLoader == null) {
        break missingId;
      }

      id = R.id.serenity_scene_item_lock_icon;
      ImageView serenitySceneItemLockIcon = rootView.findViewById(id);
      if (serenitySceneItemLockIcon == null) {
        break missingId;
      }

      id = R.id.serenity_scene_item_scrim;
      View serenitySceneItemScrim = rootView.findViewById(id);
      if (serenitySceneItemScrim == null) {
        break missingId;
      }

      id = R.id.serenity_scene_item_thumb;
      ImageView serenitySceneItemThumb = rootView.findViewById(id);
      if (serenitySceneItemThumb == null) {
        break missingId;
      }

      // All seven children are known non-null here; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new SerenitySceneSceneItemBinding((FrameLayout) rootView, serenitySceneHintHeading, serenitySceneHintMessage, serenitySceneItemHint, serenitySceneItemLoader, serenitySceneItemLockIcon, serenitySceneItemScrim, serenitySceneItemThumb);
    }
    // getResourceName turns the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
