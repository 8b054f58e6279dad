/*
 * Binds the accessibility info settings layout to an object exposing thirteen views as final
 * fields: a linear list plus four numbered groups, each of a header, an item text and a message.
 * Three of the four message views are A11YTextView and the second is a plain TextView, so field
 * types differ across an otherwise regular set. inflate builds the tree from
 * R.layout.settings_a11y_info_fragment and passes its root to bind. bind requires every ID and
 * throws, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.textview.A11YTextView;
import com.zenvilor.happifyinc.R;

/**
 * Each instance is tied to one tree. Calling bind again on the same root yields a new binding that
 * refers to the same view objects.
 */
public final class SettingsA11yInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final TextView settingsA11yInfoHeader1;

  @NonNull
  public final TextView settingsA11yInfoHeader2;

  @NonNull
  public final TextView settingsA11yInfoHeader3;

  @NonNull
  public final TextView settingsA11yInfoHeader4;

  @NonNull
  public final TextView settingsA11yInfoItemText1;

  @NonNull
  public final TextView settingsA11yInfoItemText2;

  @NonNull
  public final TextView settingsA11yInfoItemText3;

  @NonNull
  public final TextView settingsA11yInfoItemText4;

  /**
   * Typed as A11YTextView, so a view of any other class under this ID makes the lookup's
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final A11YTextView settingsA11yInfoMessage1;

  /**
   * Unlike messages 1, 3 and 4, this one is a plain TextView, so code treating all four messages
   * alike can rely only on TextView methods.
   */
  @NonNull
  public final TextView settingsA11yInfoMessage2;

  @NonNull
  public final A11YTextView settingsA11yInfoMessage3;

  @NonNull
  public final A11YTextView settingsA11yInfoMessage4;

  /**
   * Private; bind is its only caller and passes each view only after that view's null check.
   */
  private SettingsA11yInfoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearList, @NonNull TextView settingsA11yInfoHeader1,
      @NonNull TextView settingsA11yInfoHeader2, @NonNull TextView settingsA11yInfoHeader3,
      @NonNull TextView settingsA11yInfoHeader4, @NonNull TextView settingsA11yInfoItemText1,
      @NonNull TextView settingsA11yInfoItemText2, @NonNull TextView settingsA11yInfoItemText3,
      @NonNull TextView settingsA11yInfoItemText4, @NonNull A11YTextView settingsA11yInfoMessage1,
      @NonNull TextView settingsA11yInfoMessage2, @NonNull A11YTextView settingsA11yInfoMessage3,
      @NonNull A11YTextView settingsA11yInfoMessage4) {
    this.rootView = rootView;
    this.linearList = linearList;
    this.settingsA11yInfoHeader1 = settingsA11yInfoHeader1;
    this.settingsA11yInfoHeader2 = settingsA11yInfoHeader2;
    this.settingsA11yInfoHeader3 = settingsA11yInfoHeader3;
    this.settingsA11yInfoHeader4 = settingsA11yInfoHeader4;
    this.settingsA11yInfoItemText1 = settingsA11yInfoItemText1;
    this.settingsA11yInfoItemText2 = settingsA11yInfoItemText2;
    this.settingsA11yInfoItemText3 = settingsA11yInfoItemText3;
    this.settingsA11yInfoItemText4 = settingsA11yInfoItemText4;
    this.settingsA11yInfoMessage1 = settingsA11yInfoMessage1;
    this.settingsA11yInfoMessage2 = settingsA11yInfoMessage2;
    this.settingsA11yInfoMessage3 = settingsA11yInfoMessage3;
    this.settingsA11yInfoMessage4 = settingsA11yInfoMessage4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static SettingsA11yInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsA11yInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching is left to the
    // addView step that follows.
    View root = inflater.inflate(R.layout.settings_a11y_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups in field order. The first is linearList, whose ID keeps its camel-case
   * name rather than the settings_a11y_info prefix the others share.
   */
  @NonNull
  public static SettingsA11yInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if settings_a11y_info_item_text3 is missing, seven views are found first:
    // linearList, four headers and two item texts. id then becomes
    // R.id.settings_a11y_info_item_text3 and the lookup returns null. The remaining five lookups
    // are skipped before the throw names that ID.
    missingId: {
      id = R.id.linearList;
      LinearLayout linearList = ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_header1;
      TextView settingsA11yInfoHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoHeader1 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_header2;
      TextView settingsA11yInfoHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoHeader2 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_header3;
      TextView settingsA11yInfoHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoHeader3 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_header4;
      TextView settingsA11yInfoHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoHeader4 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_item_text1;
      TextView settingsA11yInfoItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoItemText1 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_item_text2;
      TextView settingsA11yInfoItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoItemText2 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_item_text3;
      TextView settingsA11yInfoItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoItemText3 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_item_text4;
      TextView settingsA11yInfoItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoItemText4 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_message1;
      // If this ID exists but holds a view that is not an A11YTextView, the assignment throws
      // ClassCastException rather than taking the null branch, so the missing-view message does
      // not cover a wrong type.
      A11YTextView settingsA11yInfoMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoMessage1 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_message2;
      TextView settingsA11yInfoMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoMessage2 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_message3;
      A11YTextView settingsA11yInfoMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoMessage3 == null) {
        break missingId;
      }

      id = R.id.settings_a11y_info_message4;
      A11YTextView settingsA11yInfoMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (settingsA11yInfoMessage4 == null) {
        break missingId;
      }

      // The cast to ScrollView is the last check: a root of another type fails here even after all
      // thirteen children were found.
      return new SettingsA11yInfoFragmentBinding((ScrollView) rootView, linearList,
          settingsA11yInfoHeader1, settingsA11yInfoHeader2, settingsA11yInfoHeader3,
          settingsA11yInfoHeader4, settingsA11yInfoItemText1, settingsA11yInfoItemText2,
          settingsA11yInfoItemText3, settingsA11yInfoItemText4, settingsA11yInfoMessage1,
          settingsA11yInfoMessage2, settingsA11yInfoMessage3, settingsA11yInfoMessage4);
    }
    // id is the ID of the failed lookup, since each assignment to id comes just before its lookup
    // and the break skips all the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
