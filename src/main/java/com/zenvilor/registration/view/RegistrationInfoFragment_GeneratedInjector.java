package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationInfoFragment's fields.
 */
public interface RegistrationInfoFragment_GeneratedInjector {
  void injectRegistrationInfoFragment(RegistrationInfoFragment registrationInfoFragment);
}
