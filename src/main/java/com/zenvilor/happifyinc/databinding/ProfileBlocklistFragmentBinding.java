/*
 * Binds the blocklist fragment layout, whose root is a ConstraintLayout, to a TextView for the
 * empty message and a RecyclerView for the users. Both inflate paths end in bind, which requires
 * both children under the root and otherwise throws with the missing resource name. The root
 * itself is only cast, so a root of another type fails with ClassCastException.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

@SuppressWarnings("all")
public final class ProfileBlocklistFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileBlocklistEmptyMessage;

  @NonNull
  public final RecyclerView profileBlocklistUsers;

  private ProfileBlocklistFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileBlocklistEmptyMessage,
      @NonNull RecyclerView profileBlocklistUsers) {
    this.rootView = rootView;
    this.profileBlocklistEmptyMessage = profileBlocklistEmptyMessage;
    this.profileBlocklistUsers = profileBlocklistUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBlocklistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBlocklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which is what bind expects;
    // attaching happens through addView.
    View root = inflater.inflate(R.layout.profile_blocklist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBlocklistFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so when both views are absent only the empty message id is
      // reported.
      id = R.id.profile_blocklist_empty_message;
      TextView profileBlocklistEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileBlocklistEmptyMessage == null) {
        break missingId;
      }

      id = R.id.profile_blocklist_users;
      RecyclerView profileBlocklistUsers = ViewBindings.findChildViewById(rootView, id);
      if (profileBlocklistUsers == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded, so both fields are non-null.
      return new ProfileBlocklistFragmentBinding((ConstraintLayout) rootView,
          profileBlocklistEmptyMessage, profileBlocklistUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
