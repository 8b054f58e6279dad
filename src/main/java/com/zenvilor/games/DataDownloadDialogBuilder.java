/*
 * Creates DataDownloadDialog instances with the module name stored in an argument Bundle under
 * "module", and copies that value back into the dialog's field through injectArguments. build()
 * and newDataDownloadDialog attach the Bundle as the fragment arguments, while buildBundle returns
 * a copy of it instead.
 */
package com.zenvilor.games;

import android.os.Bundle;

public final class DataDownloadDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public DataDownloadDialogBuilder(String module) {
    mArguments.putString("module", module);
  }

  public static final void injectArguments(DataDownloadDialog mFragment) {
    Bundle args = mFragment.getArguments();
    // A missing Bundle or a missing key throws IllegalStateException. A key that is present with a
    // null value passes, and module is set to null.
    if (args == null) throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    if (!args.containsKey("module")) throw new IllegalStateException("required argument module is not set");
    mFragment.module = args.getString("module");
  }

  public static DataDownloadDialog newDataDownloadDialog(String module) {
    return new DataDownloadDialogBuilder(module).build();
  }

  public DataDownloadDialog build() {
    DataDownloadDialog mFragment = new DataDownloadDialog();
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  public Bundle buildBundle() {
    // The copy means later changes to the returned Bundle leave this builder's arguments as they
    // are.
    return new Bundle(mArguments);
  }
}
