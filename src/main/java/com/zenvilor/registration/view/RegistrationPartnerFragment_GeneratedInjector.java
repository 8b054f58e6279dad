package com.zenvilor.registration.view;

/**
 * Hilt's component implements this to inject a RegistrationPartnerFragment's fields.
 */
public interface RegistrationPartnerFragment_GeneratedInjector {
  void injectRegistrationPartnerFragment(RegistrationPartnerFragment registrationPartnerFragment);
}
