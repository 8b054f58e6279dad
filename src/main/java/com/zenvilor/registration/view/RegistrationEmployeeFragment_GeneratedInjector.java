package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationEmployeeFragment's fields.
 */
public interface RegistrationEmployeeFragment_GeneratedInjector {
  void injectRegistrationEmployeeFragment(RegistrationEmployeeFragment registrationEmployeeFragment);
}
