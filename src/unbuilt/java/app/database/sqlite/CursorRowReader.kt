/*
 * Adapts an Android Cursor to RowReader: next advances the cursor, and each getter checks isNull
 * first so a SQL NULL column comes back as a Kotlin null.
 */
package app.database.sqlite

import android.database.Cursor
import sqldriver.RowReader

class CursorRowReader(
  private val cursor: Cursor,
) : RowReader {
  override fun close() = cursor.close()

  override fun getLong(index: Int): Long? =
    if (cursor.isNull(index)) null else cursor.getLong(index)

  override fun getString(index: Int): String? =
    if (cursor.isNull(index)) null else cursor.getString(index)

  override fun next(): Boolean =
    cursor.moveToNext()
}
