/*
 * Binds parameters to a SqliteStatement, turning a null value into a NULL bind, and runs it
 * through the statement's delegate. It can only execute without results, because executeQuery
 * throws UnsupportedOperationException.
 */
package app.database.sqlite

import sqldriver.RowReader
import sqlite.SqliteStatement

/**
 * Wraps a SQLite statement to implement SqlStatement.
 */
class SqlStatementWrapper(
  private val statement: SqliteStatement
) : SqlStatement {

  override fun bindLong(index: Int, value: Long?) {
    when (value) {
      null -> statement.bindNull(index)
      else -> statement.bindLong(index, value)
    }
  }

  override fun bindString(index: Int, value: String?) {
    when (value) {
      null -> statement.bindNull(index)
      else -> statement.bindString(index, value)
    }
  }

  override fun close() = statement.close()
  override fun executeQuery(): RowReader = throw UnsupportedOperationException()
  override fun execute() = statement.delegate.execute()
}
