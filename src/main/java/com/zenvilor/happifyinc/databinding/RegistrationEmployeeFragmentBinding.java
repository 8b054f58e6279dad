/*
 * Binds a ScrollView screen whose only exposed child is an included layout with the ID id_group.
 * That child is exposed as a nested RegistrationEmployeeIdLayoutBinding rather than as a view.
 * bind finds the included root, hands it to RegistrationEmployeeIdLayoutBinding.bind, and wraps
 * the result. Callers reach the form's fields through idGroup.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

/** Typed references to the views of registration_employee_fragment, rooted in a ScrollView. */
@SuppressWarnings("all")
public final class RegistrationEmployeeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RegistrationEmployeeIdLayoutBinding idGroup;

  private RegistrationEmployeeFragmentBinding(@NonNull ScrollView rootView, @NonNull RegistrationEmployeeIdLayoutBinding idGroup) {
    this.rootView = rootView;
    this.idGroup = idGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the value passed to bind is the ScrollView root. Attaching
    // happens only in addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.registration_employee_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationEmployeeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_group;
      // The include's root is found as a plain View. Its type is checked by the nested bind.
      View idGroup = ViewBindings.findChildViewById(rootView, id);
      if (idGroup == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and looks up eleven children. A missing
      // one throws from there with the inner ID, not id_group, and this method does not catch it.
      RegistrationEmployeeIdLayoutBinding binding_idGroup = RegistrationEmployeeIdLayoutBinding.bind(idGroup);

      // The cast to ScrollView happens last. A root of another type throws ClassCastException
      // after the nested bind has already succeeded.
      return new RegistrationEmployeeFragmentBinding((ScrollView) rootView, binding_idGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
