/*
 * Reads the device's contacts through the ContentResolver and returns one Contact for each person
 * who has at least one e-mail address or phone number. The results are sorted by display name
 * without regard to case. For each row of the main contacts query, it runs a second query for that
 * contact's e-mail addresses. It runs a third query for phone numbers only when the row says the
 * contact has one. Both of these queries are filtered by the contact's id. Each cursor is closed
 * by use, and a query that returns null is treated as having no rows.
 */
package com.zenvilor.invites.model

import android.content.ContentResolver
import android.provider.ContactsContract
import java.util.Locale
import javax.inject.Inject

class ContactsProviderImpl @Inject constructor(
    private val contentResolver: ContentResolver,
) : ContactsProvider {

    /**
     * SQL sort clause for the main query, ordering by display name while ignoring case, so "alice"
     * comes before "Bob"; Locale.ROOT keeps the formatting the same on every device locale.
     */
    private val order =
        String.format(Locale.ROOT, "%1\$s COLLATE NOCASE", ContactsContract.Contacts.DISPLAY_NAME)
    /**
     * Asks only for the four columns read below; the columns are looked up by name, so their order
     * here does not matter.
     */
    private val projection = arrayOf(
        ContactsContract.Contacts._ID,
        ContactsContract.Contacts.DISPLAY_NAME,
        ContactsContract.Contacts.HAS_PHONE_NUMBER,
        ContactsContract.Contacts.PHOTO_THUMBNAIL_URI
    )

    /**
     * Fills the list with apply; the list is empty when the contacts query returns null or no
     * contact qualifies.
     */
    override fun getContacts(): List<Contact> = ArrayList<Contact>().apply {

        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            projection,
            null,
            null,
            order
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // The id is read as a string because it becomes the argument for the "?"
                // placeholder in both detail queries.
                val contactId =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val contactDisplayName =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val thumbnail =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI))
                // The flag is an integer, and any value above zero counts as true; when it is
                // false the phone query is skipped entirely.
                val hasPhone =
                    cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0

                val emails = arrayListOf<String>()
                // A null projection returns every column of the e-mail rows; only DATA1, which
                // holds the address, is read.
                contentResolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                    arrayOf(contactId),
                    null
                )?.use { emailCursor ->
                    while (emailCursor.moveToNext()) {
                        val email =
                            emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1))
                        emails.add(email)
                    }
                }

                val phones = arrayListOf<String>()
                if (hasPhone) {
                    contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactId),
                        null
                    )?.use { phoneCursor ->
                        while (phoneCursor.moveToNext()) {
                            val phoneNumValue =
                                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            phones.add(phoneNumValue)
                        }
                    }
                }

                // Drops contacts that have no way to be reached, for example one with only a name
                // and a thumbnail.
                if (emails.isNotEmpty() || phones.isNotEmpty()) {
                    add(Contact(contactDisplayName, phones, emails, thumbnail))
                }
            }
        }
    }

}
