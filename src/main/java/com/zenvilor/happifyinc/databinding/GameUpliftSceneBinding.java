/*
 * Binds the game_uplift_scene layout, a LinearLayout root holding nine required children, to typed
 * final fields. The ids and types match the big scene binding one for one, so code that fills one
 * variant's fields works on the other. The path is inflate, then bind. bind looks up each child
 * once in fixed order and returns a binding only when all nine are present. Otherwise it throws,
 * naming the first absent id.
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

import com.zenvilor.happifyinc.R;

/**
 * Carries no state beyond the ten view references set once in the private constructor. New
 * instances come only from bind.
 */
public final class GameUpliftSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView upliftAspireIcon;

  @NonNull
  public final LinearLayout upliftLockedScene;

  @NonNull
  public final TextView upliftSceneDesc;

  @NonNull
  public final TextView upliftSceneDescReach;

  @NonNull
  public final TextView upliftSceneDescTitle;

  @NonNull
  public final LinearLayout upliftSceneHint;

  @NonNull
  public final ImageView upliftSceneIcon;

  @NonNull
  public final TextView upliftSceneReach;

  @NonNull
  public final TextView upliftSceneTitle;

  private GameUpliftSceneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView upliftAspireIcon, @NonNull LinearLayout upliftLockedScene,
      @NonNull TextView upliftSceneDesc, @NonNull TextView upliftSceneDescReach,
      @NonNull TextView upliftSceneDescTitle, @NonNull LinearLayout upliftSceneHint,
      @NonNull ImageView upliftSceneIcon, @NonNull TextView upliftSceneReach,
      @NonNull TextView upliftSceneTitle) {
    this.rootView = rootView;
    this.upliftAspireIcon = upliftAspireIcon;
    this.upliftLockedScene = upliftLockedScene;
    this.upliftSceneDesc = upliftSceneDesc;
    this.upliftSceneDescReach = upliftSceneDescReach;
    this.upliftSceneDescTitle = upliftSceneDescTitle;
    this.upliftSceneHint = upliftSceneHint;
    this.upliftSceneIcon = upliftSceneIcon;
    this.upliftSceneReach = upliftSceneReach;
    this.upliftSceneTitle = upliftSceneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the outer LinearLayout, which is what a caller adds to a container or sets as content.
    return rootView;
  }

  @NonNull
  public static GameUpliftSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameUpliftSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters during inflation. It receives the
    // view only when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.game_uplift_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameUpliftSceneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.uplift_aspire_icon;
      // Each lookup is cast to its declared type; a same-id view of a different class throws
      // ClassCastException rather than the missing-view exception.
      ImageView upliftAspireIcon = rootView.findViewById(id);
      if (upliftAspireIcon == null) {
        break missingId;
      }

      id = R.id.uplift_locked_scene;
      LinearLayout upliftLockedScene = rootView.findViewById(id);
      if (upliftLockedScene == null) {
        break missingId;
      }

      id = R.id.uplift_scene_desc;
      TextView upliftSceneDesc = rootView.findViewById(id);
      if (upliftSceneDesc == null) {
        break missingId;
      }

      id = R.id.uplift_scene_desc_reach;
      TextView upliftSceneDescReach = rootView.findViewById(id);
      if (upliftSceneDescReach == null) {
        break missingId;
      }

      id = R.id.uplift_scene_desc_title;
      TextView upliftSceneDescTitle = rootView.findViewById(id);
      if (upliftSceneDescTitle == null) {
        break missingId;
      }

      // Order matters for the report: if both the hint and the title are missing, the hint is
      // found missing first and only it appears in the message.
      id = R.id.uplift_scene_hint;
      LinearLayout upliftSceneHint = rootView.findViewById(id);
      if (upliftSceneHint == null) {
        break missingId;
      }

      id = R.id.uplift_scene_icon;
      ImageView upliftSceneIcon = rootView.findViewById(id);
      if (upliftSceneIcon == null) {
        break missingId;
      }

      id = R.id.uplift_scene_reach;
      TextView upliftSceneReach = rootView.findViewById(id);
      if (upliftSceneReach == null) {
        break missingId;
      }

      id = R.id.uplift_scene_title;
      TextView upliftSceneTitle = rootView.findViewById(id);
      if (upliftSceneTitle == null) {
        break missingId;
      }

      // All nine children are non-null here. The root itself must be a LinearLayout for this cast
      // to succeed.
      return new GameUpliftSceneBinding((LinearLayout) rootView, upliftAspireIcon,
          upliftLockedScene, upliftSceneDesc, upliftSceneDescReach, upliftSceneDescTitle,
          upliftSceneHint, upliftSceneIcon, upliftSceneReach, upliftSceneTitle);
    }
    // Runs only after a break; getResourceName expands the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
