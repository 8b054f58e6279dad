package com.zenvilor.registration.view

/**
 * How a new member signs up: which registration screen RegistrationActivity opens first.
 */
enum class RegistrationMode {
    /** Email and password, or Facebook. */
    FULL,
    /** Email and password only. */
    EMAIL,
    /** Email and password for the address an invite went to. */
    INVITE,
    /** Already signed in and only onboarding is left. */
    SKIP,
    /** Partner sign-on. */
    SSO,
    /** Employee id and details first (Google and TTI spaces), then the account. */
    GOOGLE,
    /** Employee id first, then the account. */
    EMPLOYEE,
    /** Member details checked for eligibility (UHC, Tufts), then the account. */
    UHC,
    /** Partner member id checked for eligibility, then the account. */
    ID,
    /** The claim number of a mailed letter, then the account. */
    MAILPIECE
}
