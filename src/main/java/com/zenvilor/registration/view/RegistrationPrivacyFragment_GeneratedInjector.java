package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationPrivacyFragment's fields.
 */
public interface RegistrationPrivacyFragment_GeneratedInjector {
  void injectRegistrationPrivacyFragment(RegistrationPrivacyFragment registrationPrivacyFragment);
}
