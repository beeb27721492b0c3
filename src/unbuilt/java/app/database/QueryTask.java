/*
 * Opens the DbManager's database and runs a query on one table with the given columns and
 * selection. Selection arguments are first converted by SelectionArg.toStringArray, which encrypts
 * the arguments not marked plain. The result is wrapped in a DecryptingCursor and returned to the
 * caller, who must close it because nothing here does; a closed database or any caught Exception
 * or OutOfMemoryError returns null after helper.reportFailure.
 */
package app.database;

import app.callback2.ValueTask;
import app.events.ErrorReporter;

import java.util.List;

public final class QueryTask implements ValueTask {
    public final DbManager helper;
    public final String table;
    public final String[] columns;
    public final String selection;
    /**
     * A raw List passed to toStringArray, which reads each element as a SelectionArg.
     */
    public final List selectionArgs;
    public final String groupBy;
    public final String having;
    public final String orderBy;

    public QueryTask(DbManager helper, String table, String[] columns, String selection, List selectionArgs) {
        this.helper = helper;
        this.table = table;
        this.columns = columns;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        // This constructor always leaves grouping, filtering by having and ordering unset, so rows
        // come back in no specified order.
        this.groupBy = null;
        this.having = null;
        this.orderBy = null;
    }

    @Override
    public final Object run() {
        helper.openDatabase();
        try {
            if (helper.isDatabaseOpen()) {
                return new DecryptingCursor(
                        helper.database.query(table, columns, selection, SelectionArg.toStringArray(selectionArgs), groupBy, having, orderBy));
            } else {
                helper.reportFailure("DB query faile");
            }
        } catch (Exception e) {
            ErrorReporter.report(e, "DB query failed: " + e.getMessage(), 0);
            helper.reportFailure("DB query faile due to: " + e.getMessage());
        } catch (OutOfMemoryError e) {
            ErrorReporter.report(e, "DB query failed: " + e.getMessage(), 0);
            helper.reportFailure("DB query faile due to: " + e.getMessage());
        }
        // A null return means no cursor was opened; callers must check for it before reading.
        return null;
    }
}
