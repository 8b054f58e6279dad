package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationEmailFragment's fields.
 */
public interface RegistrationEmailFragment_GeneratedInjector {
  void injectRegistrationEmailFragment(RegistrationEmailFragment registrationEmailFragment);
}
