/*
 * Binds the main_activity layout to typed fields: inflate builds the view tree, and bind resolves
 * the fragment container from it. The root FrameLayout doubles as the drawer layout, so getRoot
 * and drawerLayout return the same view. Binding fails fast with a NullPointerException naming the
 * missing resource when the container id is absent.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class MainActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout drawerLayout;

  public final FrameLayout mainFragmentContainer;

  private MainActivityBinding(FrameLayout rootView, FrameLayout drawerLayout,
      FrameLayout mainFragmentContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainFragmentContainer = mainFragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout params of the XML root are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is always
    // the layout itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root view is not a FrameLayout.
   */
  public static MainActivityBinding bind(View rootView) {
    // The root view itself serves as the drawer layout.
    FrameLayout drawerLayout = (FrameLayout) rootView;

    FrameLayout mainFragmentContainer = rootView.findViewById(R.id.main_fragment_container);
    // Looks the resource name up only on failure, so the message reads as a full package:id/name.
    if (mainFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.main_fragment_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The first two arguments are the same object.
    return new MainActivityBinding((FrameLayout) rootView, drawerLayout, mainFragmentContainer);
  }
}
