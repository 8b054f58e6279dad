/*
 * Finds the activity's toolbar and web view in its layout and stores them in the activity's
 * fields. unbind sets those fields back to null. The one-argument constructor searches the
 * window's decor view, so it needs the content view to be set already. Each binding can be unbound
 * only once.
 */
package com.zenvilor.profile.view;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/** ButterKnife's view binding for HelpResourcesActivity, written by hand in the shape its processor generates. */
public class HelpResourcesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null here means the bindings were already
   * cleared.
   */
  private HelpResourcesActivity target;

  @UiThread
  public HelpResourcesActivity_ViewBinding(HelpResourcesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpResourcesActivity_ViewBinding(HelpResourcesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.resources_webview, "field 'webView'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HelpResourcesActivity target = this.target;
    // A second unbind fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
