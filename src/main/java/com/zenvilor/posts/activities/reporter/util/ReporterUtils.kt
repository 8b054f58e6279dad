/*
 * Helpers for the reporter screens: trimming trailing line breaks from formatted text, reading a
 * contact's display name from a picked URI, choosing which benefits list to show for an activity
 * status, and matching an activity ID against a fixed set. The functions hold no state and do not
 * call each other, apart from the private trimming step.
 */
package com.zenvilor.posts.activities.reporter.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.text.SpannableStringBuilder

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityTip

object ReporterUtils {

    /**
     * Appends a line break and then strips trailing line breaks, keeping at least two characters.
     */
    fun fixEmptyLinesAtHtml(formattedHtml: CharSequence): CharSequence {
        val text = SpannableStringBuilder(formattedHtml).append("\n")
        return removeNewLineCharacters(text)
    }

    /**
     * Recursively drops one trailing newline per call while the text is longer than two
     * characters. For example, "ab" plus two newlines (length 4) loses one newline, then the
     * other, and stops at length 2.
     */
    private fun removeNewLineCharacters(text: CharSequence): CharSequence {
        return if (text.length > 2 && text.subSequence(text.length - 1, text.length).toString() == "\n") {
            removeNewLineCharacters(text.subSequence(0, text.length - 1))
        } else text
    }

    /**
     * Returns null when the URI is null, when the query gives no cursor, or when the cursor has no
     * rows. Otherwise it returns the DISPLAY_NAME of the first row.
     */
    fun getContactName(data: Uri?, context: Context): String? {
        if (data == null) return null

        var name: String? = null

        val cursor: Cursor? = context.contentResolver.query(data, null, null, null, null)

        cursor?.let {
            if (it.moveToFirst()) {
                name = it.getString(
                    it.getColumnIndexOrThrow(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                )
            }
            it.close()
        }

        return name
    }

    /**
     * Uses the selected tip's benefits only when a tip is selected and all three of its benefit
     * fields are non-null. Otherwise it falls back to the status's own benefits list.
     */
    fun getBenefitsList(activityStatus: ActivityStatus): List<String> {
        return if (activityStatus.selectedTip() != null &&
            activityStatus.selectedTip()!!.benefit1() != null &&
            activityStatus.selectedTip()!!.benefit2() != null &&
            activityStatus.selectedTip()!!.benefit3() != null
        )
            activityStatus.selectedTip()!!.benefits()
        else
            activityStatus.benefits()
    }

    fun checkForMeditation(activityId: String): Boolean {
        // Only an exact, whole-string match counts, so an ID that merely starts with one of these
        // entries returns false.
        val meditationList = arrayOf("S-06-AUD", "S-02-AUD", "S-10-AUD", "S-13")
        return meditationList.contains(activityId)
    }
}
