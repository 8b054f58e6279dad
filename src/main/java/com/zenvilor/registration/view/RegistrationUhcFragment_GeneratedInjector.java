package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationUhcFragment's fields.
 */
public interface RegistrationUhcFragment_GeneratedInjector {
  void injectRegistrationUhcFragment(RegistrationUhcFragment registrationUhcFragment);
}
