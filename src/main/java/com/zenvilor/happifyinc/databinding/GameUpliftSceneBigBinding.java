/*
 * Binds the game_uplift_scene_big layout, whose root is a LinearLayout, and exposes nine children
 * as typed final fields. The children are two ImageViews, two LinearLayout containers and five
 * TextViews. Callers create it through an inflate overload or directly through bind on an inflated
 * view, then read the fields. bind resolves every child once, in alphabetical field order. It
 * throws at the first absent id, so a returned binding always has all nine fields set. The same
 * ids appear in the non-big scene binding, so both layouts must keep every one of them.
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
 * Holds references only and caches nothing else; each inflate call builds a fresh view tree and a
 * new binding.
 */
public final class GameUpliftSceneBigBinding implements ViewBinding {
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

  private GameUpliftSceneBigBinding(@NonNull LinearLayout rootView,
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
    // Returns the outer LinearLayout, not upliftLockedScene or upliftSceneHint, which are
    // LinearLayouts nested inside it.
    return rootView;
  }

  @NonNull
  public static GameUpliftSceneBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameUpliftSceneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root as the return value of inflate, and lets
    // addView below do the attaching. A true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.game_uplift_scene_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameUpliftSceneBigBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order: aspire icon, locked scene, desc, desc reach, desc title,
      // hint, scene icon, reach, title.
      id = R.id.uplift_aspire_icon;
      // A view found under this id but of another class makes the generic findViewById throw
      // ClassCastException, which bypasses the missing-id message.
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

      // For example, if the first five ids resolve but this one does not, the break leaves id at
      // uplift_scene_hint. The last three views are never looked up, and the message names only
      // the hint.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new GameUpliftSceneBigBinding((LinearLayout) rootView, upliftAspireIcon,
          upliftLockedScene, upliftSceneDesc, upliftSceneDescReach, upliftSceneDescTitle,
          upliftSceneHint, upliftSceneIcon, upliftSceneReach, upliftSceneTitle);
    }
    // getResourceName turns the stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
