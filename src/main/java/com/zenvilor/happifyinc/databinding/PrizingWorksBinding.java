/*
 * Binds R.layout.prizing_works, exposing a loader and four text views found by id under a
 * RelativeLayout root. inflate produces the tree and calls bind. bind checks the five ids in
 * order, throws naming the first one absent, and otherwise builds the binding through the private
 * constructor.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.HYTextView;

/**
 * A view binding class for the layout file prizing_works.xml.
 */
public final class PrizingWorksBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the top element of prizing_works.xml must
   * be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HYSpinner prizeworksLoader;

  @NonNull
  public final HYTextView txt2PrizingWorks;

  @NonNull
  public final HYTextView txt3PrizingWorks;

  @NonNull
  public final HYTextView txt4PrizingWorks;

  @NonNull
  public final HYTextView txt5PrizingWorks;

  private PrizingWorksBinding(@NonNull RelativeLayout rootView,
      @NonNull HYSpinner prizeworksLoader, @NonNull HYTextView txt2PrizingWorks,
      @NonNull HYTextView txt3PrizingWorks, @NonNull HYTextView txt4PrizingWorks,
      @NonNull HYTextView txt5PrizingWorks) {
    this.rootView = rootView;
    this.prizeworksLoader = prizeworksLoader;
    this.txt2PrizingWorks = txt2PrizingWorks;
    this.txt3PrizingWorks = txt3PrizingWorks;
    this.txt4PrizingWorks = txt4PrizingWorks;
    this.txt5PrizingWorks = txt5PrizingWorks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizingWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizingWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below does the attaching; a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.prizing_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizingWorksBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only descendants of rootView are searched. A break skips the remaining lookups and leaves id
    // holding the failing one, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.prizeworks_loader;
      HYSpinner prizeworksLoader = ViewBindings.findChildViewById(rootView, id);
      if (prizeworksLoader == null) {
        break missingId;
      }

      id = R.id.txt2_prizing_works;
      HYTextView txt2PrizingWorks = ViewBindings.findChildViewById(rootView, id);
      if (txt2PrizingWorks == null) {
        break missingId;
      }

      id = R.id.txt3_prizing_works;
      HYTextView txt3PrizingWorks = ViewBindings.findChildViewById(rootView, id);
      if (txt3PrizingWorks == null) {
        break missingId;
      }

      id = R.id.txt4_prizing_works;
      HYTextView txt4PrizingWorks = ViewBindings.findChildViewById(rootView, id);
      if (txt4PrizingWorks == null) {
        break missingId;
      }

      id = R.id.txt5_prizing_works;
      HYTextView txt5PrizingWorks = ViewBindings.findChildViewById(rootView, id);
      if (txt5PrizingWorks == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a non-RelativeLayout root then fails with
      // ClassCastException at this cast.
      return new PrizingWorksBinding((RelativeLayout) rootView, prizeworksLoader, txt2PrizingWorks,
          txt3PrizingWorks, txt4PrizingWorks, txt5PrizingWorks);
    }
    // getResourceName yields the package:type/entry form of the missing id, which the message
    // below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
