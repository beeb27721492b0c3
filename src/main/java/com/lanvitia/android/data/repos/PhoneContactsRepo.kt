/*
 * Reads the device's phone numbers from the contacts provider and turns each one into a
 * PhoneContact keyed by a hash of its normalized number. Reading happens only when the contacts
 * permission is granted and contactsSyncEnabled has been switched on. Otherwise fetchContacts
 * returns an empty list without touching the provider. The query runs on the IO dispatcher and
 * walks the cursor row by row.
 */
package com.lanvitia.android.data.repos

import android.app.Application
import android.database.Cursor
import android.provider.ContactsContract
import com.lanvitia.android.data.models.local.PhoneContact
import app.permissions.PermissionChecker
import mf.PhoneNumberHelper
import q4.ContactHasher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneContactsRepo(
    private val coroutineScope: CoroutineScope,
    private val application: Application,
    private val permissionsDelegate: PermissionChecker,
    private val contactHasher: ContactHasher,
) {
    /**
     * This starts off, so contacts are not read until some caller sets it to true; it is checked
     * on every fetch, not only once.
     */
    var contactsSyncEnabled = false

    suspend fun fetchContacts(): List<PhoneContact> {
        if (!permissionsDelegate.hasReadContactsPermission() || !contactsSyncEnabled) return emptyList()
        return withContext(Dispatchers.IO) {
            val contacts = mutableListOf<PhoneContact>()
            val cursor: Cursor?
            cursor = application.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                ),
                null,
                null,
                null
            )

            if (cursor != null) {
                val numberColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val normalizedNumberColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
                val nameColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val photoUriColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)

                // On an empty cursor, moveToFirst leaves it after the last row, so the loop body
                // never runs and an empty list is returned.
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val number = cursor.getString(numberColumnIndex)
                    // Fall back to normalizing the raw number when the provider has no normalized form
                    val normalizedNumber = cursor.getString(normalizedNumberColumnIndex)
                        ?: number?.let { PhoneNumberHelper.normalizePhoneNumber(application, number, true) }
                    val name = cursor.getString(nameColumnIndex)
                    val photoUri = cursor.getString(photoUriColumnIndex)
                    // Rows where neither the provider nor the helper produced a normalized number
                    // are dropped, since both the hash and the stored phone number rely on it.
                    if (normalizedNumber != null) {
                        val item = PhoneContact(
                            hash = contactHasher.hash(normalizedNumber),
                            phoneNumber = normalizedNumber,
                            profilePictureUri = photoUri,
                            name = name,
                        )
                        contacts.add(item)
                    }

                    cursor.moveToNext()
                }
                cursor.close()
            }
            contacts
        }
    }
}
