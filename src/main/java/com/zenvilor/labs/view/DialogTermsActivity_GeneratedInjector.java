package com.zenvilor.labs.view;

/**
 * Single hook through which DialogTermsActivity receives its injected fields.
 */
public interface DialogTermsActivity_GeneratedInjector {
  void injectDialogTermsActivity(DialogTermsActivity dialogTermsActivity);
}
