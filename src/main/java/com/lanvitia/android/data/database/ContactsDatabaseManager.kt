package com.lanvitia.android.data.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import contacts.SuggestedContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The contacts the server suggested inviting after the last contacts upload, kept on the device
 * ("suggested_contacts.db") until the next upload or a contacts delete.
 */
class ContactsDatabaseManager(context: Context) {
    private val helper = object : SQLiteOpenHelper(context, "suggested_contacts.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE suggested_contact (hashed_number TEXT PRIMARY KEY NOT NULL, name TEXT, " +
                    "photo_uri TEXT, pop INTEGER, recommended INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    fun countContacts(): Long = helper.readableDatabase.compileStatement("SELECT COUNT(*) FROM suggested_contact").simpleQueryForLong()

    /** Most popular first. */
    suspend fun getAll(): List<SuggestedContact> = withContext(Dispatchers.IO) {
        helper.readableDatabase.rawQuery(
            "SELECT hashed_number, name, photo_uri, pop, recommended FROM suggested_contact ORDER BY pop DESC", null
        ).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                SuggestedContact(it.getString(0), it.getString(1), it.getString(2), if (it.isNull(3)) null else it.getInt(3), it.getInt(4) != 0)
            }.toList()
        }
    }

    /** In one transaction; a contact already stored under the same hash is replaced. */
    fun insertAll(contacts: List<SuggestedContact>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            contacts.forEach {
                db.insertWithOnConflict("suggested_contact", null, ContentValues().apply {
                    put("hashed_number", it.hashedNumber)
                    put("name", it.name)
                    put("photo_uri", it.photoUri)
                    put("pop", it.pop)
                    put("recommended", if (it.recommended) 1 else 0)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun deleteAll() {
        helper.writableDatabase.delete("suggested_contact", null, null)
    }
}
