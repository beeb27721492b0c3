/*
 * A SqlBinder statement that can also be executed, queried for rows and closed.
 */
package app.database.sqlite

import sqldriver.RowReader
import sqldriver.SqlBinder

interface SqlStatement : SqlBinder {
  fun execute()
  fun close()
  fun executeQuery(): RowReader
}
