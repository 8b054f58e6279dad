/*
 * Binds the game_uplift_tooltip layout. Its outer FrameLayout comes back from getRoot, and six
 * children are exposed as typed final fields. These include the tail, held as a plain View, and an
 * inner RelativeLayout held as upliftTooltipRoot. Callers get an instance from an inflate overload
 * or from bind on an existing view. bind finds each child once in fixed order and throws, naming
 * the absent id, when any is missing, so every field of a returned binding is set.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class GameUpliftTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView powerupTip;

  /**
   * Typed as plain View, so any view class carrying the tail id satisfies the lookup.
   */
  @NonNull
  public final View tail;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView upliftTooltipIcon;

  /**
   * This inner RelativeLayout is distinct from the FrameLayout returned by getRoot; both exist in
   * the same tree.
   */
  @NonNull
  public final RelativeLayout upliftTooltipRoot;

  @NonNull
  public final TextView upliftTooltipText;

  private GameUpliftTooltipBinding(@NonNull FrameLayout rootView, @NonNull TextView powerupTip,
      @NonNull View tail, @NonNull LinearLayout title, @NonNull ImageView upliftTooltipIcon,
      @NonNull RelativeLayout upliftTooltipRoot, @NonNull TextView upliftTooltipText) {
    this.rootView = rootView;
    this.powerupTip = powerupTip;
    this.tail = tail;
    this.title = title;
    this.upliftTooltipIcon = upliftTooltipIcon;
    this.upliftTooltipRoot = upliftTooltipRoot;
    this.upliftTooltipText = upliftTooltipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout, the view to attach or show, not the upliftTooltipRoot child.
    return rootView;
  }

  @NonNull
  public static GameUpliftTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameUpliftTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_uplift_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameUpliftTooltipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Order is powerup tip, tail, title, icon, inner root, text. The first absent id in this
      // order is the one reported.
      id = R.id.powerup_tip;
      TextView powerupTip = rootView.findViewById(id);
      if (powerupTip == null) {
        break missingId;
      }

      id = R.id.tail;
      View tail = rootView.findViewById(id);
      if (tail == null) {
        break missingId;
      }

      id = R.id.title;
      // title is a LinearLayout, so a view with this id of any other class throws
      // ClassCastException from findViewById instead of the missing-view error.
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uplift_tooltip_icon;
      ImageView upliftTooltipIcon = rootView.findViewById(id);
      if (upliftTooltipIcon == null) {
        break missingId;
      }

      id = R.id.uplift_tooltip_root;
      RelativeLayout upliftTooltipRoot = rootView.findViewById(id);
      if (upliftTooltipRoot == null) {
        break missingId;
      }

      id = R.id.uplift_tooltip_text;
      TextView upliftTooltipText = rootView.findViewById(id);
      if (upliftTooltipText == null) {
        break missingId;
      }

      // The outer root must be a FrameLayout for this cast, separate from the RelativeLayout child
      // found above.
      return new GameUpliftTooltipBinding((FrameLayout) rootView, powerupTip, tail, title,
          upliftTooltipIcon, upliftTooltipRoot, upliftTooltipText);
    }
    // After a break, id holds the failed lookup's id; getResourceName makes it readable for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
