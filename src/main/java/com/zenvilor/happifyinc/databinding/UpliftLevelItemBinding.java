/*
 * Holds direct references to the root ConstraintLayout and ten child views of the
 * uplift_level_item layout, so callers can reach them without repeated lookups. Either inflate
 * overload turns the layout resource into a view tree and passes its root to bind, and bind can
 * also be used on a tree inflated elsewhere. bind finds every required child by id, in
 * alphabetical order of the id names. It calls the private constructor only after all of them are
 * found, so an instance always has all eleven references set. If any id is absent, bind throws
 * instead of returning a partial binding.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class UpliftLevelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView upliftLevelHighscore;

  @NonNull
  public final ImageView upliftLevelImage;

  @NonNull
  public final View upliftLevelLockedBackground;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view whose id it references.
   */
  @NonNull
  public final Group upliftLevelLockedContent;

  @NonNull
  public final TextView upliftLevelLockedHintMessage;

  @NonNull
  public final TextView upliftLevelLockedName;

  @NonNull
  public final TextView upliftLevelLockedReachMessage;

  @NonNull
  public final View upliftLevelLockedScrim;

  @NonNull
  public final TextView upliftLevelName;

  @NonNull
  public final TextView upliftLevelReachMessage;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after
   * checking that no argument is null.
   */
  private UpliftLevelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView upliftLevelHighscore, @NonNull ImageView upliftLevelImage,
      @NonNull View upliftLevelLockedBackground, @NonNull Group upliftLevelLockedContent,
      @NonNull TextView upliftLevelLockedHintMessage, @NonNull TextView upliftLevelLockedName,
      @NonNull TextView upliftLevelLockedReachMessage, @NonNull View upliftLevelLockedScrim,
      @NonNull TextView upliftLevelName, @NonNull TextView upliftLevelReachMessage) {
    this.rootView = rootView;
    this.upliftLevelHighscore = upliftLevelHighscore;
    this.upliftLevelImage = upliftLevelImage;
    this.upliftLevelLockedBackground = upliftLevelLockedBackground;
    this.upliftLevelLockedContent = upliftLevelLockedContent;
    this.upliftLevelLockedHintMessage = upliftLevelLockedHintMessage;
    this.upliftLevelLockedName = upliftLevelLockedName;
    this.upliftLevelLockedReachMessage = upliftLevelLockedReachMessage;
    this.upliftLevelLockedScrim = upliftLevelLockedScrim;
    this.upliftLevelName = upliftLevelName;
    this.upliftLevelReachMessage = upliftLevelReachMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpliftLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpliftLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent's type without adding it. Adding happens only below, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.uplift_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // already sits in parent.
    return bind(root);
  }

  @NonNull
  public static UpliftLevelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for, so leaving the labelled block on the first null
    // leaves id naming that view; ids later in the order are never checked.
    missingId: {
      id = R.id.uplift_level_highscore;
      // findChildViewById searches the views under rootView and yields null when none carries the
      // id.
      TextView upliftLevelHighscore = ViewBindings.findChildViewById(rootView, id);
      if (upliftLevelHighscore == null) {
        break missingId;
      }

      id = R.id.uplift_level_image;
      ImageView upliftLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (upliftLevelImage == null) {
        break missingId;
      }

      id = R.id.uplift_level_locked_background;
      View upliftLevelLockedBackground = ViewBindings.findChildViewById(rootView, id);
      if (upliftLevelLockedBackground == null) {
        break missingId;
      }

      id = R.id.uplift_level_locked_content;
      Group upliftLevelLockedContent = ViewBindings.findChildViewById(rootView, id);
      if (upliftLevelLockedContent == null) {
        break missingId;
      }

      id = R.id.uplift_level_locked_hint_message;
      TextView upliftLevelLockedHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (upliftLevelLockedHintMessage == null) {
        break missingId;
      }

      id = R.id.uplift_level_locked_name;
      TextView upliftLevelLockedName = ViewBindings.findChildViewById(rootView, id);
      if (upliftLevelLockedName == null) {
        break missingId;
      }

      id = R.id.uplift_level_locked_reach_message;
      TextView upliftLevelLockedReachMessage = ViewBindings.findChildViewById(rootView, id);
      if (upliftLevelLockedReachMessage == null) {
        break missingId;
      }

      id = R.id.uplift_level_locked_scrim;
      View upliftLevelLockedScrim = ViewBindings.findChildViewById(rootView, id);
      if (upliftLevelLockedScrim == null) {
        break missingId;
      }

      id = R.id.uplift_level_name;
      TextView upliftLevelName = ViewBindings.findChildViewById(rootView, id);
      if (upliftLevelName == null) {
        break missingId;
      }

      id = R.id.uplift_level_reach_message;
      TextView upliftLevelReachMessage = ViewBindings.findChildViewById(rootView, id);
      if (upliftLevelReachMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after all
      // ten children were found.
      return new UpliftLevelItemBinding((ConstraintLayout) rootView, upliftLevelHighscore,
          upliftLevelImage, upliftLevelLockedBackground, upliftLevelLockedContent,
          upliftLevelLockedHintMessage, upliftLevelLockedName, upliftLevelLockedReachMessage,
          upliftLevelLockedScrim, upliftLevelName, upliftLevelReachMessage);
    }
    // Example: if the highscore text and the image are found but uplift_level_locked_background is
    // not, id still equals R.id.uplift_level_locked_background here, and the message ends in
    // id/uplift_level_locked_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
