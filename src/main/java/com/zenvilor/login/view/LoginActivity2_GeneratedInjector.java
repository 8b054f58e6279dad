/*
 * Declares the single method through which a LoginActivity2 gets its members injected.
 */
package com.zenvilor.login.view;

public interface LoginActivity2_GeneratedInjector {
  void injectLoginActivity2(LoginActivity2 loginActivity);
}
