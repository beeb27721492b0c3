/*
 * Reads and writes the Contacts table on top of SQLDelight's TransacterImpl. selectAll and count
 * each build their query through StorageUtils.safeQuery and pass it their own listener list.
 * insert and deleteAll run a statement on the driver and then call notifyQueries with the
 * selectAll and count listener lists from database.contactsQueries, so queries registered there
 * learn of every write. Both lists are CopyOnWriteArrayList, so they can be iterated while
 * listeners are added or removed.
 */
package com.lanvitia.android.data.data

import com.squareup.sqldelight.TransacterImpl
import gz.DatabaseQuery
import iz.DatabaseDriver
import java.util.concurrent.CopyOnWriteArrayList
import app.contacts.Contact2
import app.session2.StorageUtils
import z4.AppDatabase

internal class ContactsQueriesImpl(
    private val database: AppDatabase,
    private val driver: DatabaseDriver,
) : TransacterImpl(driver) {
    fun selectAll(): DatabaseQuery<Contact2> = StorageUtils.safeQuery(
        -980316507,
        selectAllListeners,
        driver,
        "selectAll",
        """
          |SELECT *
          |FROM Contacts
          |ORDER BY pop DESC
          """.trimMargin()
    ) {
        // Columns are read by position. The first two use !!, so a row with null in either of them
        // throws.
        Contact2(
            it.getString(0)!!,
            it.getString(1)!!,
            it.getString(2),
            it.getLong(3),
            it.getLong(4)
        )
    }

    fun count(): DatabaseQuery<Long> = StorageUtils.safeQuery(
        346805423,
        countListeners,
        driver,
        "count",
        """
          |SELECT COUNT(*)
          |FROM Contacts
          """.trimMargin()
    ) {
        it.getLong(0)!!
    }

    fun insert(
        hash: String,
        phone_number: String,
        name: String?,
        pop: Long?,
        in_app: Long?,
    ) {
        driver.execute(-1963150567,
            """
            |INSERT INTO Contacts(hash, phone_number, name, pop, in_app)
            |VALUES (?, ?, ?, ?, ?)
            """.trimMargin()) {
            bindString(1, hash)
            bindString(2, phone_number)
            bindString(3, name)
            // A null pop or in_app binds SQL NULL.
            bindLong(4, pop)
            bindLong(5, in_app)
        }
        // The identifier passed to notifyQueries is the same one the insert statement was executed
        // with.
        notifyQueries(-1963150567) { database.contactsQueries.selectAllListeners + database.contactsQueries.countListeners }
    }

    fun deleteAll() {
        driver.execute(348588269, """DELETE FROM Contacts""", null)
        notifyQueries(348588269) { database.contactsQueries.selectAllListeners + database.contactsQueries.countListeners }
    }

    private val selectAllListeners: MutableList<DatabaseQuery<*>>
    private val countListeners: MutableList<DatabaseQuery<*>>

  init {
    selectAllListeners = CopyOnWriteArrayList()
    countListeners = CopyOnWriteArrayList()
  }
}
