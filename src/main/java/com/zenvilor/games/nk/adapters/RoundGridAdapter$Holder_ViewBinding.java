/*
 * Connects a RoundGridAdapter.Holder to its inflated stage cell. The constructor looks up the
 * label, the stage background and the three star views by id and stores them in the holder's
 * fields. unbind clears those fields and drops the target, so a second call throws.
 */
package com.zenvilor.games.nk.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.textview.OutlineTextView;
import com.zenvilor.games.utils.ImageScaled;
import com.zenvilor.happifyinc.R;

public class RoundGridAdapter$Holder_ViewBinding implements Unbinder {
  private RoundGridAdapter.Holder target;

  public RoundGridAdapter$Holder_ViewBinding(RoundGridAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted text names the holder field in the error raised when
    // that id is absent from the cell.
    target.tv = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'tv'", OutlineTextView.class);
    target.imgStage = Utils.findRequiredView(source, R.id.img_stage, "field 'imgStage'");
    target.imgStar1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'imgStar1'", ImageScaled.class);
    target.imgStar2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'imgStar2'", ImageScaled.class);
    target.imgStar3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'imgStar3'", ImageScaled.class);
  }

  @Override
  public void unbind() {
    RoundGridAdapter.Holder target = this.target;
    // target is set to null after the first unbind, which makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.imgStage = null;
    target.imgStar1 = null;
    target.imgStar2 = null;
    target.imgStar3 = null;
  }
}
