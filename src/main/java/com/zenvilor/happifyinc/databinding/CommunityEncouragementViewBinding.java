/*
 * Gives typed access to the community_encouragement_view layout, a ConstraintLayout root with a
 * DelayedButton and two TextViews. Creation runs inflate, then an optional addView to a parent,
 * then bind; bind may also be called alone on a view inflated elsewhere. bind looks up the three
 * ids in order. It either returns a holder referencing all of them or throws a
 * NullPointerException naming the first missing one.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class CommunityEncouragementViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DelayedButton communityEncouragementButton;

  @NonNull
  public final TextView encouragementPrivateProfile;

  @NonNull
  public final TextView headerTextView;

  private CommunityEncouragementViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DelayedButton communityEncouragementButton,
      @NonNull TextView encouragementPrivateProfile, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.communityEncouragementButton = communityEncouragementButton;
    this.encouragementPrivateProfile = encouragementPrivateProfile;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityEncouragementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEncouragementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root itself comes back for bind. The parent,
    // when given, only shapes layout params.
    View root = inflater.inflate(R.layout.community_encouragement_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEncouragementViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if the button exists but encouragement_private_profile does not, the break
    // leaves id at that second id and headerTextView is never looked up.
    missingId: {
      id = R.id.community_encouragement_button;
      DelayedButton communityEncouragementButton = ViewBindings.findChildViewById(rootView, id);
      if (communityEncouragementButton == null) {
        break missingId;
      }

      id = R.id.encouragement_private_profile;
      TextView encouragementPrivateProfile = ViewBindings.findChildViewById(rootView, id);
      if (encouragementPrivateProfile == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException after all lookups have passed.
      return new CommunityEncouragementViewBinding((ConstraintLayout) rootView,
          communityEncouragementButton, encouragementPrivateProfile, headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
