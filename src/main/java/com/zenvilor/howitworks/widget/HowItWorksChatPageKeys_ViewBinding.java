/*
 * Looks up five views of HowItWorksChatPageKeys by id under a source view and stores them in its
 * package-private fields; unbind sets them back to null. findRequiredViewAsType throws if an id is
 * missing or has the wrong type, and its message names the field.
 */
package com.zenvilor.howitworks.widget;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/** ButterKnife's view binding for HowItWorksChatPageKeys, written by hand in the shape its processor generates. */
public class HowItWorksChatPageKeys_ViewBinding implements Unbinder {
  private HowItWorksChatPageKeys target;

  @UiThread
  public HowItWorksChatPageKeys_ViewBinding(HowItWorksChatPageKeys target) {
    // Searches inside the target itself, as for a custom view that inflated its own layout.
    this(target, target);
  }

  @UiThread
  public HowItWorksChatPageKeys_ViewBinding(HowItWorksChatPageKeys target, View source) {
    this.target = target;

    target.keyCoach = Utils.findRequiredViewAsType(source, R.id.how_it_works_key_coach, "field 'keyCoach'", HowItWorksKeyView.class);
    target.keyConnection = Utils.findRequiredViewAsType(source, R.id.how_it_works_key_connection, "field 'keyConnection'", HowItWorksKeyView.class);
    target.keyInspired = Utils.findRequiredViewAsType(source, R.id.how_it_works_key_inspired, "field 'keyInspired'", HowItWorksKeyView.class);
    target.keySkills = Utils.findRequiredViewAsType(source, R.id.how_it_works_key_skills, "field 'keySkills'", HowItWorksKeyView.class);
    target.keysContainer = Utils.findRequiredViewAsType(source, R.id.how_it_works_keys_container, "field 'keysContainer'", ViewGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HowItWorksChatPageKeys target = this.target;
    // A second unbind throws. Clearing target first means this binding no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyCoach = null;
    target.keyConnection = null;
    target.keyInspired = null;
    target.keySkills = null;
    target.keysContainer = null;
  }
}
