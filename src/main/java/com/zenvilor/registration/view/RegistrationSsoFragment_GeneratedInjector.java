package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationSsoFragment's fields.
 */
public interface RegistrationSsoFragment_GeneratedInjector {
  void injectRegistrationSsoFragment(RegistrationSsoFragment registrationSsoFragment);
}
