package com.zenvilor.labs.view;

/**
 * Single hook through which DialogActivity receives its injected fields.
 */
public interface DialogActivity_GeneratedInjector {
  void injectDialogActivity(DialogActivity dialogActivity);
}
