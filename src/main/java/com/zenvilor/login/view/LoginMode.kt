package com.zenvilor.login.view

/**
 * How the login screen signs people in: partner single sign-on, a region to pick first, the full
 * choice (bottom sheet with Facebook and e-mail), or e-mail only.
 */
enum class LoginMode {
    SSO,
    REGION,
    FULL,
    EMAIL
}
