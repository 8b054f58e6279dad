/*
 * Fills a DebugDialogFragment's view fields from a layout root and sends the two dialog buttons'
 * clicks to the fragment's handlers, then undoes all of it on unbind. The constructor looks up
 * each view by id through Utils, which throws if a required view is missing or has the wrong type.
 * It also keeps the two clicked views so their listeners can be removed later. unbind may run once
 * after construction: it nulls every bound field and detaches both listeners, and a second call
 * throws.
 */
package com.zenvilor.debug.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class DebugDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private DebugDialogFragment target;

  /**
   * Negative button view, kept only so unbind can clear its click listener.
   */
  private View view7f0a021c;

  /**
   * Positive button view, kept only so unbind can clear its click listener.
   */
  private View view7f0a021d;

  /**
   * source is the root view searched for every id. Each quoted string names the field, or the
   * field and method, in the exception thrown when a lookup fails.
   */
  public DebugDialogFragment_ViewBinding(final DebugDialogFragment target, View source) {
    this.target = target;

    // Reused local that holds each clickable view between lookup, cast and listener setup.
    View view;
    target.dataView = Utils.findRequiredViewAsType(source, R.id.debug_dialog_install_data, "field 'dataView'", TextView.class);
    target.buttonGroup = Utils.findRequiredViewAsType(source, R.id.debug_dialog_button_group, "field 'buttonGroup'", ViewGroup.class);
    target.qaRadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_qa_radiobutton, "field 'qaRadioButton'", RadioButton.class);
    target.qa2RadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_qa2_radiobutton, "field 'qa2RadioButton'", RadioButton.class);
    target.qa3RadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_qa3_radiobutton, "field 'qa3RadioButton'", RadioButton.class);
    target.qa4RadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_qa4_radiobutton, "field 'qa4RadioButton'", RadioButton.class);
    target.qa5RadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_qa5_radiobutton, "field 'qa5RadioButton'", RadioButton.class);
    target.qa6RadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_qa6_radiobutton, "field 'qa6RadioButton'", RadioButton.class);
    target.qa8RadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_qa8_radiobutton, "field 'qa8RadioButton'", RadioButton.class);
    target.qa9RadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_qa9_radiobutton, "field 'qa9RadioButton'", RadioButton.class);
    target.qa10RadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_qa10_radiobutton, "field 'qa10RadioButton'", RadioButton.class);
    target.qmsRadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_qms_radiobutton, "field 'qmsRadioButton'", RadioButton.class);
    target.stageRadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_stage_radiobutton, "field 'stageRadioButton'", RadioButton.class);
    target.b2bStageRadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_b2b_stage_radiobutton, "field 'b2bStageRadioButton'", RadioButton.class);
    target.productionRadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_production_radiobutton, "field 'productionRadioButton'", RadioButton.class);
    target.b2bRadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_b2b_radiobutton, "field 'b2bRadioButton'", RadioButton.class);
    target.b2bDrpRadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_b2b_drp_radiobutton, "field 'b2bDrpRadioButton'", RadioButton.class);
    target.b2bAsiaRadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_b2b_asia_radiobutton, "field 'b2bAsiaRadioButton'", RadioButton.class);
    target.b2bEuropeRadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_b2b_europe_radiobutton, "field 'b2bEuropeRadioButton'", RadioButton.class);
    target.customRadioButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_custom_radiobutton, "field 'customRadioButton'", RadioButton.class);
    // Looked up as a plain View first so the same instance can be both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.debug_dialog_negative_button, "field 'negativeButton' and method 'onNegativeButtonClick'");
    target.negativeButton = Utils.castView(view, R.id.debug_dialog_negative_button, "field 'negativeButton'", Button.class);
    // Stored so unbind can remove the listener set just below.
    view7f0a021c = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so one quick double tap calls the fragment handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNegativeButtonClick();
      }
    });
    // Same pattern as the negative button: look up, cast into the field, remember for unbind,
    // attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.debug_dialog_positive_button, "field 'positiveButton' and method 'onPositiveButtonClick'");
    target.positiveButton = Utils.castView(view, R.id.debug_dialog_positive_button, "field 'positiveButton'", Button.class);
    view7f0a021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPositiveButtonClick();
      }
    });
    // Bound as a field only; no click listener is attached here.
    target.showDataButton = Utils.findRequiredViewAsType(source, R.id.debug_dialog_show_install_data_button, "field 'showDataButton'", Button.class);
    target.customUrlEditText = Utils.findRequiredViewAsType(source, R.id.debug_dialog_custom_url_textview, "field 'customUrlEditText'", EditText.class);
    target.inviteEditText = Utils.findRequiredViewAsType(source, R.id.debug_dialog_invite_textview, "field 'inviteEditText'", EditText.class);
    target.mediaSourceEditText = Utils.findRequiredViewAsType(source, R.id.debug_dialog_media_source_textview, "field 'mediaSourceEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    DebugDialogFragment target = this.target;
    // Thrown on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views, so the old view hierarchy is
    // not kept alive through the fragment.
    target.dataView = null;
    target.buttonGroup = null;
    target.qaRadioButton = null;
    target.qa2RadioButton = null;
    target.qa3RadioButton = null;
    target.qa4RadioButton = null;
    target.qa5RadioButton = null;
    target.qa6RadioButton = null;
    target.qa8RadioButton = null;
    target.qa9RadioButton = null;
    target.qa10RadioButton = null;
    target.qmsRadioButton = null;
    target.stageRadioButton = null;
    target.b2bStageRadioButton = null;
    target.productionRadioButton = null;
    target.b2bRadioButton = null;
    target.b2bDrpRadioButton = null;
    target.b2bAsiaRadioButton = null;
    target.b2bEuropeRadioButton = null;
    target.customRadioButton = null;
    target.negativeButton = null;
    target.positiveButton = null;
    target.showDataButton = null;
    target.customUrlEditText = null;
    target.inviteEditText = null;
    target.mediaSourceEditText = null;

    // Listeners are removed because the anonymous listeners capture the fragment and would
    // otherwise keep it reachable from the views.
    view7f0a021c.setOnClickListener(null);
    view7f0a021c = null;
    view7f0a021d.setOnClickListener(null);
    view7f0a021d = null;
  }
}
