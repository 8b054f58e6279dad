package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationActivity's fields.
 */
public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
