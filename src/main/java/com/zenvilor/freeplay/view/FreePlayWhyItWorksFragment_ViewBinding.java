/*
 * Looks up the four views of FreePlayWhyItWorksFragment by id, checks their types and stores them
 * on the target; each lookup fails if the layout lacks that id. unbind clears them once and throws
 * IllegalStateException on a second call.
 */
package com.zenvilor.freeplay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class FreePlayWhyItWorksFragment_ViewBinding implements Unbinder {
  private FreePlayWhyItWorksFragment target;

  @UiThread
  public FreePlayWhyItWorksFragment_ViewBinding(FreePlayWhyItWorksFragment target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.freeplay_whyitworks_icon, "field 'iconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.freeplay_whyitworks_header, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.freeplay_whyitworks_subheader, "field 'subtitleTextView'", TextView.class);
    target.whyItWorksTextView = Utils.findRequiredViewAsType(source, R.id.freeplay_whyitworks_description, "field 'whyItWorksTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FreePlayWhyItWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.iconImageView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.whyItWorksTextView = null;
  }
}
