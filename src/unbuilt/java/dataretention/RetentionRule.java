/*
 * Immutable description of the database table a retention rule targets, naming its id column and
 * its timestamp column alongside a database manager.
 */
package dataretention;

import storage.DatabaseManager;

public final class RetentionRule {
    public final DatabaseManager type;
    public final String table;
    public final String idColumn;
    public final String timeColumn;

    public RetentionRule(DatabaseManager type, String table, String idColumn, String timeColumn) {
        this.type = type;
        this.table = table;
        this.idColumn = idColumn;
        this.timeColumn = timeColumn;
    }
}
