package com.zenvilor.partners.model

/** The partner does not know the member, or no longer covers them. */
class UserNotEligibleException : Exception("The user is not eligible")
