/*
 * Retention policy for user data: its rule targets the user table, keyed by uuid with last_seen as
 * the time column.
 */
package dataretention;

import com.instabug.library.internal.dataretention.DataCategory;

import storage.DatabaseManager;

public final class UserDataPolicy extends DataRetentionPolicy {

    public final String userTable = "user";
    public final String idColumn = "uuid";
    public final String lastSeenColumn = "last_seen";

    public final DataCategory category = DataCategory.USER_DATA;

    @Override
    public final RetentionRule createRule() {
        // Each call builds a new rule with a fresh database manager.
        return new RetentionRule(new DatabaseManager(5), userTable, idColumn, lastSeenColumn);
    }

    @Override
    public final DataCategory getCategory() {
        return category;
    }
}
