package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

/**
 * Binds a DisciplinesPopup's name and description TextViews and its arrow view. The arrow is kept
 * as a plain View with no type check. unbind nulls all three fields and throws on a repeated call.
 */
public final class DisciplinesPopup_ViewBinding implements Unbinder {
  private DisciplinesPopup target;

  public DisciplinesPopup_ViewBinding(DisciplinesPopup target) {
    this(target, target);
  }

  public DisciplinesPopup_ViewBinding(DisciplinesPopup target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tracks_detail_discipline_popup_name, "field 'name'", TextView.class);
    // findRequiredView without a type still fails when the id is missing, but accepts any view
    // class.
    target.arrow = Utils.findRequiredView(source, R.id.tracks_detail_discipline_popup_arrow, "field 'arrow'");
    target.description = Utils.findRequiredViewAsType(source, R.id.tracks_detail_discipline_popup_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    DisciplinesPopup target = this.target;
    // Once target is null, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.arrow = null;
    target.description = null;
  }
}
