/*
 * Stores Contact rows in a SQLDelight database file named contacts.db and wipes them once a
 * release job completes. Reads run on the IO dispatcher; inserts run on the caller's thread.
 */
package com.lanvitia.android.shared

import android.content.Context

import app.core.data.contacts.ContactsDatabase
import app.core.data.contacts.model.Contact
import app.core.data.session.ReleaseCompletable

import com.squareup.sqldelight.android.AndroidSqliteDriver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactsDatabaseManager(
    context: Context,
    releaseCompletable: ReleaseCompletable
) {

    val driver = AndroidSqliteDriver(
        schema = ContactsDatabase.Schema,
        context = context,
        name = "contacts.db",
        callback = AndroidSqliteDriver.Callback(ContactsDatabase.Schema)
    )
    val database: ContactsDatabase = ContactsDatabase(driver)

    init {
        // Clear the stored contacts once the release job completes.
        releaseCompletable.completable.invokeOnCompletion {
            // Runs whenever the job completes, whether normally, by failure or by cancellation.
            database.contactQueries.deleteAll()
        }
    }

    suspend fun getContacts(): List<Contact> {
        return withContext(Dispatchers.IO) {
            database.contactQueries
                .all().executeAsList().map {
                    // Counts are stored as longs, and toInt keeps only the low 32 bits of values
                    // outside Int range.
                    Contact(it.id, it.name, it.phone, it.timesContacted?.toInt())
                }
        }
    }

    fun insertAll(contacts: List<Contact>) {
        // One transaction, so a failing insert rolls back the whole batch; an empty list commits
        // nothing.
        database.transaction {
            contacts.forEach {
                database.contactQueries.insert(
                    it.id,
                    it.name,
                    it.phone,
                    it.timesContacted?.toLong()
                )
            }
        }
    }
}
