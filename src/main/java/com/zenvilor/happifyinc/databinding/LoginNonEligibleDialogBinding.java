/*
 * Binds the login_non_eligible_dialog layout, a ConstraintLayout root with five required
 * descendants: a CardView, two Buttons and two TextViews. Both inflate overloads end in bind. bind
 * looks up each id in order and throws at the first one that is missing, and the private
 * constructor runs only after all five have been found.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class LoginNonEligibleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name mirrors the layout id non_eligibdle_dialog_card. bind looks up that id, not
   * this name, so the id must stay spelled as in the layout.
   */
  @NonNull
  public final CardView nonEligibdleDialogCard;

  /**
   * One of two separate Button fields, each with its own id. bind requires both, so a layout with
   * only one of the buttons fails to bind.
   */
  @NonNull
  public final Button nonEligibilityBtnOk;

  @NonNull
  public final TextView nonEligibleDialogBody;

  @NonNull
  public final Button nonEligibleDialogBtn;

  @NonNull
  public final TextView nonEligibleDialogTitle;

  /**
   * Private and reached only from bind, which passes views it has already found to be non-null.
   */
  private LoginNonEligibleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView nonEligibdleDialogCard, @NonNull Button nonEligibilityBtnOk,
      @NonNull TextView nonEligibleDialogBody, @NonNull Button nonEligibleDialogBtn,
      @NonNull TextView nonEligibleDialogTitle) {
    this.rootView = rootView;
    this.nonEligibdleDialogCard = nonEligibdleDialogCard;
    this.nonEligibilityBtnOk = nonEligibilityBtnOk;
    this.nonEligibleDialogBody = nonEligibleDialogBody;
    this.nonEligibleDialogBtn = nonEligibleDialogBtn;
    this.nonEligibleDialogTitle = nonEligibleDialogTitle;
  }

  /**
   * Returns the ConstraintLayout passed to bind, not any parent it may be added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginNonEligibleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginNonEligibleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's ConstraintLayout rather than parent.
    // Attachment, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.login_non_eligible_dialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true. The root is added before bind,
      // so it stays in parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginNonEligibleDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id on the lookup that failed, so the first missing view in this order is the
    // one named.
    missingId: {
      // Example: if the card and the title are both missing, the first lookup already breaks out
      // and only non_eligibdle_dialog_card is reported.
      id = R.id.non_eligibdle_dialog_card;
      CardView nonEligibdleDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (nonEligibdleDialogCard == null) {
        break missingId;
      }

      id = R.id.non_eligibility_btn_ok;
      Button nonEligibilityBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (nonEligibilityBtnOk == null) {
        break missingId;
      }

      id = R.id.non_eligible_dialog_body;
      TextView nonEligibleDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (nonEligibleDialogBody == null) {
        break missingId;
      }

      id = R.id.non_eligible_dialog_btn;
      Button nonEligibleDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (nonEligibleDialogBtn == null) {
        break missingId;
      }

      id = R.id.non_eligible_dialog_title;
      TextView nonEligibleDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonEligibleDialogTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last. A root of another class throws ClassCastException
      // once all five lookups have passed.
      return new LoginNonEligibleDialogBinding((ConstraintLayout) rootView, nonEligibdleDialogCard,
          nonEligibilityBtnOk, nonEligibleDialogBody, nonEligibleDialogBtn, nonEligibleDialogTitle);
    }
    // getResourceName gives the package:type/entry name of the failed id. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
