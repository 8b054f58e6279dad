package com.zenvilor.login.view;

/**
 * Hilt's component implements this to inject a TosAgreementActivity's fields.
 */
public interface TosAgreementActivity_GeneratedInjector {
  void injectTosAgreementActivity(TosAgreementActivity tosAgreementActivity);
}
