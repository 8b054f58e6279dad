/*
 * Binds the smiles layout, whose root is a LinearLayout, to three required descendants: a
 * FrameLayout container, a TextView and a RecyclerView. Both inflate overloads inflate the layout
 * and pass the root to bind, which can also be called on an existing tree. bind checks the ids in
 * a fixed order and returns a binding only when all three exist, otherwise it throws naming the
 * first one missing.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class PosterViewSmilesBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout posterSmilesContainer;

  @NonNull
  public final TextView posterSmilesError;

  @NonNull
  public final RecyclerView posterSmilesList;

  private PosterViewSmilesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout posterSmilesContainer, @NonNull TextView posterSmilesError,
      @NonNull RecyclerView posterSmilesList) {
    this.rootView = rootView;
    this.posterSmilesContainer = posterSmilesContainer;
    this.posterSmilesError = posterSmilesError;
    this.posterSmilesList = posterSmilesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterViewSmilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterViewSmilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment follows below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.poster_view_smiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterViewSmilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labeled block to the throw, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.poster_smiles_container;
      FrameLayout posterSmilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterSmilesContainer == null) {
        break missingId;
      }

      id = R.id.poster_smiles_error;
      TextView posterSmilesError = ViewBindings.findChildViewById(rootView, id);
      if (posterSmilesError == null) {
        break missingId;
      }

      // Checked last: when the container and the error text exist but this list does not, id is
      // R.id.poster_smiles_list at the break and the message names the list.
      id = R.id.poster_smiles_list;
      RecyclerView posterSmilesList = ViewBindings.findChildViewById(rootView, id);
      if (posterSmilesList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another type throws ClassCastException
      // here.
      return new PosterViewSmilesBinding((LinearLayout) rootView, posterSmilesContainer,
          posterSmilesError, posterSmilesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
