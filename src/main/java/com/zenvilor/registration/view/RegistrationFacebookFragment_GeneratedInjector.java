package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationFacebookFragment's fields.
 */
public interface RegistrationFacebookFragment_GeneratedInjector {
  void injectRegistrationFacebookFragment(RegistrationFacebookFragment registrationFacebookFragment);
}
