/*
 * Wraps the invite_activity layout in an object whose fields give typed access to six named child
 * views. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * looks each view up by id and either returns an instance or throws, naming the first id it could
 * not find. The root must be a ConstraintLayout, because bind casts it.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.happifyinc.R;

public final class InviteActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inviteAuthorInput;

  @NonNull
  public final CustomTextInputLayout inviteAuthorInputLayout;

  @NonNull
  public final TextInputEditText inviteEmailInput;

  @NonNull
  public final CustomTextInputLayout inviteEmailInputLayout;

  @NonNull
  public final ProgressIndicator inviteProgressIndicator;

  @NonNull
  public final Button inviteSubmitEmailButton;

  /**
   * Private, so the only way in is bind, which reaches this call only after every lookup has
   * returned non-null; the NonNull fields therefore hold for every instance.
   */
  private InviteActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inviteAuthorInput,
      @NonNull CustomTextInputLayout inviteAuthorInputLayout,
      @NonNull TextInputEditText inviteEmailInput,
      @NonNull CustomTextInputLayout inviteEmailInputLayout,
      @NonNull ProgressIndicator inviteProgressIndicator,
      @NonNull Button inviteSubmitEmailButton) {
    this.rootView = rootView;
    this.inviteAuthorInput = inviteAuthorInput;
    this.inviteAuthorInputLayout = inviteAuthorInputLayout;
    this.inviteEmailInput = inviteEmailInput;
    this.inviteEmailInputLayout = inviteEmailInputLayout;
    this.inviteProgressIndicator = inviteProgressIndicator;
    this.inviteSubmitEmailButton = inviteSubmitEmailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the right type.
    // Attaching is left to the explicit addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id left at the failing resource. If invite_email_input is
    // absent, the first two lookups succeed, the third breaks, and the last three are never tried.
    missingId: {
      id = R.id.invite_author_input;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException rather than taking the missing-view path.
      TextInputEditText inviteAuthorInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteAuthorInput == null) {
        break missingId;
      }

      id = R.id.invite_author_input_layout;
      CustomTextInputLayout inviteAuthorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteAuthorInputLayout == null) {
        break missingId;
      }

      id = R.id.invite_email_input;
      TextInputEditText inviteEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmailInput == null) {
        break missingId;
      }

      id = R.id.invite_email_input_layout;
      CustomTextInputLayout inviteEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.invite_progress_indicator;
      ProgressIndicator inviteProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (inviteProgressIndicator == null) {
        break missingId;
      }

      id = R.id.invite_submit_email_button;
      Button inviteSubmitEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteSubmitEmailButton == null) {
        break missingId;
      }

      // Arguments are positional and two pairs share a type, so reordering them compiles but swaps
      // the author and email fields.
      return new InviteActivityBinding((ConstraintLayout) rootView, inviteAuthorInput,
          inviteAuthorInputLayout, inviteEmailInput, inviteEmailInputLayout, inviteProgressIndicator,
          inviteSubmitEmailButton);
    }
    // The name is resolved only on failure, so the success path pays nothing for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
