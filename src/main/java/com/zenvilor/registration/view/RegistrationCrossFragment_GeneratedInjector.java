package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationCrossFragment's fields.
 */
public interface RegistrationCrossFragment_GeneratedInjector {
  void injectRegistrationCrossFragment(RegistrationCrossFragment registrationCrossFragment);
}
