/*
 * Looks up the spinner, list and toolbar of the test-dialogs screen by id, stores them in
 * TestDialogsActivity's fields, and nulls them on unbind. Every lookup is required, so a missing
 * id or a view of another class throws during binding.
 */
package com.zenvilor.posts.activities.compass.view;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of TestDialogsActivity, in the shape ButterKnife generates.
 */
public class TestDialogsActivity_ViewBinding implements Unbinder {
  private TestDialogsActivity target;

  @UiThread
  public TestDialogsActivity_ViewBinding(final TestDialogsActivity target, View source) {
    this.target = target;

    target.loader = Utils.findRequiredViewAsType(source, R.id.test_dialogs_spinner, "field 'loader'", HYSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_dialogs_recycler, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a second unbind throw on the check.
    TestDialogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.recyclerView = null;
    target.toolbar = null;
  }
}
