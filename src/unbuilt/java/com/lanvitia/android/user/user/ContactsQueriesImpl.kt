/*
 * Reads and writes the Contacts table through a SqlDriver. selectAll builds a Query ordered by
 * pop, highest first. insert and empty each run their statement and then call notifyQueries, which
 * marks the queries held in database.contactsQueries.queries as changed so their observers reload.
 */
package com.lanvitia.android.user.user

import com.lanvitia.android.user.Contacts
import com.lanvitia.android.user.ContactsQueries
import com.lanvitia.android.user.database.DatabaseImpl
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

internal class ContactsQueriesImpl(
    private val database: DatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), ContactsQueries {
    /**
     * Concurrent list holding the live queries that notifyQueries walks after each write.
     */
    internal val queries: MutableList<Query<*>> = CopyOnWriteArrayList()

    /**
     * The mapper reads columns by position; hash and phone_number use !! and so throw on null.
     */
    override fun selectAll(): Query<Contacts> = Query(-980316507, queries, driver, "contacts.sq",
            "selectAll", "SELECT *\nFROM Contacts\nORDER BY pop DESC") { cursor ->
        Contacts(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2),
                cursor.getLong(3)
        )
    }

    override fun insert(hash: String, phone_number: String, name: String?, pop: Long?) {
        driver.execute(-1963150567, """
        |INSERT INTO Contacts(hash, phone_number, name, pop)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
            // Bind indexes start at 1; name and pop may bind null.
            bindString(1, hash)
            bindString(2, phone_number)
            bindString(3, name)
            bindLong(4, pop)
        }
        notifyQueries(-1963150567) { database.contactsQueries.queries }
    }

    override fun empty() {
        driver.execute(348588269, """DELETE FROM Contacts""", 0, null)
        notifyQueries(348588269) { database.contactsQueries.queries }
    }
}
