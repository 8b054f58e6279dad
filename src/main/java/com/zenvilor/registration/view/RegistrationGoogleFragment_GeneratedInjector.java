package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationGoogleFragment's fields.
 */
public interface RegistrationGoogleFragment_GeneratedInjector {
  void injectRegistrationGoogleFragment(RegistrationGoogleFragment registrationGoogleFragment);
}
