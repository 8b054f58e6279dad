package com.zenvilor.partners.model

/** The member id belongs to another account already. */
class UsedMemberIdException : Exception("The member id is used by another account")
