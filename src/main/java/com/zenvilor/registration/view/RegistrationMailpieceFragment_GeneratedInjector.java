package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationMailpieceFragment's fields.
 */
public interface RegistrationMailpieceFragment_GeneratedInjector {
  void injectRegistrationMailpieceFragment(RegistrationMailpieceFragment registrationMailpieceFragment);
}
