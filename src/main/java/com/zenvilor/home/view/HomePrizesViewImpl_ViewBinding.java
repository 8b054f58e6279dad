/*
 * Connects HomePrizesViewImpl to its layout. The constructor looks up each required view by id,
 * assigns the typed fields, and attaches a debouncing click listener on the root container that
 * calls onSeePrizesClick. It also reads the corner radius dimension in pixels. unbind reverses the
 * field and listener setup and may run only once.
 */
package com.zenvilor.home.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HomePrizesViewImpl_ViewBinding implements Unbinder {
  private HomePrizesViewImpl target;

  private View view7f0a03f2;

  @UiThread
  public HomePrizesViewImpl_ViewBinding(HomePrizesViewImpl target) {
    // The single-argument form searches the target view's own hierarchy for the ids.
    this(target, target);
  }

  @UiThread
  public HomePrizesViewImpl_ViewBinding(final HomePrizesViewImpl target, View source) {
    this.target = target;

    View view;
    target.heading = Utils.findRequiredViewAsType(source, R.id.home_prizes_header, "field 'heading'", TextView.class);
    target.prizeImage = Utils.findRequiredViewAsType(source, R.id.home_prizes_image, "field 'prizeImage'", ImageView.class);
    target.creditsTextView = Utils.findRequiredViewAsType(source, R.id.home_prizes_credits, "field 'creditsTextView'", TextView.class);
    target.daysLeftTextView = Utils.findRequiredViewAsType(source, R.id.home_prizes_days_left, "field 'daysLeftTextView'", TextView.class);
    target.seePrizes = Utils.findRequiredViewAsType(source, R.id.home_prizes_see_prizes, "field 'seePrizes'", TextView.class);
    // The root container gets no field on the target; it is kept here only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.home_prizes_root_container, "method 'onSeePrizesClick'");
    view7f0a03f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeePrizesClick();
      }
    });

    Context context = source.getContext();
    target.cornerRadius = context.getResources().getDimensionPixelSize(
      R.dimen.home_widget_image_corner_radius);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePrizesViewImpl target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.prizeImage = null;
    target.creditsTextView = null;
    target.daysLeftTextView = null;
    target.seePrizes = null;

    view7f0a03f2.setOnClickListener(null);
    view7f0a03f2 = null;
  }
}
