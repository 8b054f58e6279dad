/*
 * Wraps the views of the greeting accessibility fragment layout in typed fields, so callers reach
 * each switch, header and message without repeated lookups. Callers get an instance through one of
 * the inflate methods, which build the view tree and pass it to bind. They can also call bind
 * directly on a tree inflated elsewhere. bind looks up every required child by id in a fixed order
 * and constructs the object only when all thirteen children were found. The first missing child
 * aborts with an exception naming that id, and a built instance holds only final references and
 * does no further lookups.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.textview.A11YTextView;
import com.zenvilor.common.widget.textview.LeadingDrawableTextView;
import com.zenvilor.happifyinc.R;

/**
 * Every field is non-null once construction succeeds, because bind never calls the constructor
 * while any lookup has returned null.
 */
public final class GreetingAccessibilityFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat greetingAccessibilityAnimations;

  @NonNull
  public final SwitchCompat greetingAccessibilityContrast;

  @NonNull
  public final TextView greetingAccessibilityHeader1;

  @NonNull
  public final TextView greetingAccessibilityHeader2;

  @NonNull
  public final TextView greetingAccessibilityHeader3;

  @NonNull
  public final TextView greetingAccessibilityMessage1;

  @NonNull
  public final TextView greetingAccessibilityMessage2;

  @NonNull
  public final LeadingDrawableTextView greetingAccessibilityMessage2Point1;

  @NonNull
  public final LeadingDrawableTextView greetingAccessibilityMessage2Point2;

  @NonNull
  public final LeadingDrawableTextView greetingAccessibilityMessage2Point3;

  @NonNull
  public final A11YTextView greetingAccessibilityMessage3;

  @NonNull
  public final SwitchCompat greetingAccessibilityWarnings;

  @NonNull
  public final LinearLayout linearList;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private GreetingAccessibilityFragmentBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat greetingAccessibilityAnimations,
      @NonNull SwitchCompat greetingAccessibilityContrast,
      @NonNull TextView greetingAccessibilityHeader1,
      @NonNull TextView greetingAccessibilityHeader2,
      @NonNull TextView greetingAccessibilityHeader3,
      @NonNull TextView greetingAccessibilityMessage1,
      @NonNull TextView greetingAccessibilityMessage2,
      @NonNull LeadingDrawableTextView greetingAccessibilityMessage2Point1,
      @NonNull LeadingDrawableTextView greetingAccessibilityMessage2Point2,
      @NonNull LeadingDrawableTextView greetingAccessibilityMessage2Point3,
      @NonNull A11YTextView greetingAccessibilityMessage3,
      @NonNull SwitchCompat greetingAccessibilityWarnings, @NonNull LinearLayout linearList) {
    this.rootView = rootView;
    this.greetingAccessibilityAnimations = greetingAccessibilityAnimations;
    this.greetingAccessibilityContrast = greetingAccessibilityContrast;
    this.greetingAccessibilityHeader1 = greetingAccessibilityHeader1;
    this.greetingAccessibilityHeader2 = greetingAccessibilityHeader2;
    this.greetingAccessibilityHeader3 = greetingAccessibilityHeader3;
    this.greetingAccessibilityMessage1 = greetingAccessibilityMessage1;
    this.greetingAccessibilityMessage2 = greetingAccessibilityMessage2;
    this.greetingAccessibilityMessage2Point1 = greetingAccessibilityMessage2Point1;
    this.greetingAccessibilityMessage2Point2 = greetingAccessibilityMessage2Point2;
    this.greetingAccessibilityMessage2Point3 = greetingAccessibilityMessage2Point3;
    this.greetingAccessibilityMessage3 = greetingAccessibilityMessage3;
    this.greetingAccessibilityWarnings = greetingAccessibilityWarnings;
    this.linearList = linearList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that was passed to bind, narrowed to ScrollView.
    return rootView;
  }

  @NonNull
  public static GreetingAccessibilityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingAccessibilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, but attachToRoot is
    // always false, so the returned View is the layout root rather than the parent; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.greeting_accessibility_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingAccessibilityFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message reads.
    int id;
    // Any lookup returning null leaves this labeled block early and skips the constructor; for
    // example, if greeting_accessibility_header2 is absent, the first three lookups succeed, the
    // fourth breaks out, and the exception reports header2's resource name.
    missingId: {
      id = R.id.greeting_accessibility_animations;
      // findChildViewById searches the views under rootView; the cast throws ClassCastException if
      // the view carrying this id has another type.
      SwitchCompat greetingAccessibilityAnimations = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityAnimations == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_contrast;
      SwitchCompat greetingAccessibilityContrast = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityContrast == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_header1;
      TextView greetingAccessibilityHeader1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityHeader1 == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_header2;
      TextView greetingAccessibilityHeader2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityHeader2 == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_header3;
      TextView greetingAccessibilityHeader3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityHeader3 == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_message1;
      TextView greetingAccessibilityMessage1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityMessage1 == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_message2;
      TextView greetingAccessibilityMessage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityMessage2 == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_message2_point1;
      LeadingDrawableTextView greetingAccessibilityMessage2Point1 = (LeadingDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityMessage2Point1 == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_message2_point2;
      LeadingDrawableTextView greetingAccessibilityMessage2Point2 = (LeadingDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityMessage2Point2 == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_message2_point3;
      LeadingDrawableTextView greetingAccessibilityMessage2Point3 = (LeadingDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityMessage2Point3 == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_message3;
      A11YTextView greetingAccessibilityMessage3 = (A11YTextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityMessage3 == null) {
        break missingId;
      }

      id = R.id.greeting_accessibility_warnings;
      SwitchCompat greetingAccessibilityWarnings = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (greetingAccessibilityWarnings == null) {
        break missingId;
      }

      id = R.id.linearList;
      LinearLayout linearList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast of the root to ScrollView
      // can still throw if the layout root has a different type.
      return new GreetingAccessibilityFragmentBinding((ScrollView) rootView,
          greetingAccessibilityAnimations, greetingAccessibilityContrast,
          greetingAccessibilityHeader1, greetingAccessibilityHeader2, greetingAccessibilityHeader3,
          greetingAccessibilityMessage1, greetingAccessibilityMessage2,
          greetingAccessibilityMessage2Point1, greetingAccessibilityMessage2Point2,
          greetingAccessibilityMessage2Point3, greetingAccessibilityMessage3,
          greetingAccessibilityWarnings, linearList);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message points
    // at the layout entry; it throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
