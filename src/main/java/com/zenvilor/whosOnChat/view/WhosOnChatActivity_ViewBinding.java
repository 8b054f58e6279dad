/*
 * Wires the chat activity's toolbar and web view fields to views found by id under a source view,
 * and nulls those fields again on unbind.
 */
package com.zenvilor.whosOnChat.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ZenvilorToolbar;
import com.zenvilor.happifyinc.R;

public final class WhosOnChatActivity_ViewBinding implements Unbinder {
  private WhosOnChatActivity target;

  public WhosOnChatActivity_ViewBinding(WhosOnChatActivity target) {
    // Uses the window's decor view as the search root, so both views must already be in the
    // activity's window or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public WhosOnChatActivity_ViewBinding(WhosOnChatActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ZenvilorToolbar.class);
    target.mWebViewStartChat = Utils.findRequiredViewAsType(source, R.id.webview_start_chat, "field 'mWebViewStartChat'", WebView.class);
  }

  @Override
  public void unbind() {
    WhosOnChatActivity target = this.target;
    // The target is nulled below, so a second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mWebViewStartChat = null;
  }
}
