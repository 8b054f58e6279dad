/*
 * Checks user-entered form values against fixed rules. Each check is a stateless static function
 * that returns false instead of throwing on null or malformed input. The regex patterns are
 * compiled once, when the object initializes, and every call shares them. The age bounds are
 * public so callers can pass them to the birth-date check.
 */
package com.zenvilor.util

import android.text.TextUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoUnit

object ValidationUtil {

    /**
     * Allows only digits, plus, parentheses, hyphen and dot, so a number typed with spaces fails;
     * isValidPhone checks length separately.
     */
    private val PHONE_PATTERN = "^[+0-9()\\-.]+$".toPattern()
    /**
     * Requires one or more dot-terminated domain labels before a final alphabetic label of at
     * least two letters.
     */
    private val EMAIL_PATTERN = "^[A-Za-z0-9._%+-]+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}$".toPattern()
    private val ZIPCODE_PATTERN = "^\\d{5}(-\\d{4})?$".toPattern()
    private val USERNAME_PATTERN = "^[A-Za-z0-9 _]{2,}$".toPattern()

    const val TEEN_MIN_AGE = 13L
    const val MIN_AGE = 16L
    const val MAX_AGE = 100L

    private const val PASSWORD_SPECIAL_CHARACTERS = "!\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~"

    // A blank value is rejected; otherwise the untrimmed value is matched
    @JvmStatic
    fun isValidEmail(email: String?): Boolean {
        return email != null && email.trim { it <= ' ' }.isNotEmpty() && EMAIL_PATTERN.matcher(email).matches()
    }

    @JvmStatic
    fun isValidPhone(phone: String): Boolean {
        // Every allowed symbol counts toward the 7 to 15 length, so formatting characters use up
        // part of that range.
        return !TextUtils.isEmpty(phone) && (phone.length in 7..15) && PHONE_PATTERN.matcher(phone).matches()
    }

    @JvmStatic
    fun isLoginValidPassword(password: String?): Boolean {
        return password != null && password.length >= 8
    }

    @JvmStatic
    fun isValidPassword(password: String?): Boolean {
        var password = password
        if (password == null) password = ""

        var hasDigits = false
        var hasUpperCase = false
        var hasLowerCase = false
        var hasSpecialCharacter = false
        // For example, Abcdefg1! sets all four flags and is nine characters long, so it passes;
        // without the ! hasSpecialCharacter stays false and it fails.
        for (i in 0 until password.length) {
            val c = password[i]
            if (Character.isDigit(c)) {
                hasDigits = true
            }
            if (Character.isUpperCase(c)) {
                hasUpperCase = true
            }
            if (Character.isLowerCase(c)) {
                hasLowerCase = true
            }
            // Only the ASCII punctuation listed in the constant counts as special, so a symbol
            // such as a currency sign sets no flag.
            if (PASSWORD_SPECIAL_CHARACTERS.contains(c)) {
                hasSpecialCharacter = true
            }
        }
        return password != null
            && password.length >= 8
            && hasDigits
            && hasUpperCase
            && hasLowerCase
            && hasSpecialCharacter
    }

    // A blank value is rejected; otherwise the untrimmed value is matched
    @JvmStatic
    fun isValidUsername(username: String?): Boolean {
        return username != null && username.trim { it <= ' ' }.isNotEmpty() && USERNAME_PATTERN.matcher(username).matches()
    }

    @JvmStatic
    fun isValidLastName(lastName: String?): Boolean {
        return !lastName.isNullOrBlank()
    }

    @JvmStatic
    fun isValidFirstName(firstName: String?): Boolean {
        return !firstName.isNullOrBlank()
    }

    @JvmStatic
    fun isValidZipCode(zipCode: String?): Boolean {
        // Accepts five digits, optionally followed by a hyphen and four more digits; surrounding
        // spaces are not trimmed, so they make the value fail.
        return zipCode != null && ZIPCODE_PATTERN.matcher(zipCode).matches()
    }

    @JvmStatic
    fun isValidBirthDate(date: String?): Boolean {
        // Uses the teen minimum of 13 with the default maximum of 100.
        return isValidBirthDate(date, TEEN_MIN_AGE)
    }

    @JvmStatic
    fun isValidBirthDate(date: String?, minAge: Long = MIN_AGE, maxAge: Long = MAX_AGE): Boolean {
        if (date != null) {
            try {
                val now = LocalDate.now()
                // Expects ISO yyyy-MM-dd text; any other format throws DateTimeParseException,
                // which is swallowed so the method returns false.
                val birthDate = LocalDate.parse(date)
                // Counts only completed years, so someone one day short of a 16th birthday is 15
                // and fails the default bound; both bounds are inclusive.
                val age = ChronoUnit.YEARS.between(birthDate, now)
                return age in minAge..maxAge
            } catch (ignored: DateTimeParseException) {
            }

        }

        return false
    }
}
