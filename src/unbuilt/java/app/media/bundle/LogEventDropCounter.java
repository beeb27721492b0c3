/*
 * Adds a dropped-event count to a row keyed by log source and reason, creating the row on first
 * use. It also serves as a preference task that writes or reads a long under a key, and as a
 * listener event that resets the player. apply and run cast the same fields to different types, so
 * the constructor arguments decide which method may be called.
 */
package app.media.bundle;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import helpers.ListenerGroup;
import listeners.PlayerListener;
import prefs.PreferencesHolder;
import prefs.PreferencesWriter;
import jsonbuilder.SessionMigrator;
import app.callback2.ValueTask;

import kotlin.jvm.internal.Intrinsics;

public final class LogEventDropCounter implements EventStore.Transaction, ListenerGroup.Event, ValueTask {

    public final int kind;
    public final Object reason;
    public final Object logSource;
    public final long count;

    /**
     * Both constructors differ only in argument order. This one takes the key first; the other
     * takes the reason first and requires a String key.
     */
    public LogEventDropCounter(final Object logSource, final Object reason, final long count, final int kind) {
        this.kind = kind;
        this.logSource = logSource;
        this.reason = reason;
        this.count = count;
    }

    public LogEventDropCounter(final Object reason, final String logSource, final long count, final int kind) {
        this.kind = kind;
        this.reason = reason;
        this.logSource = logSource;
        this.count = count;
    }

    @Override
    public Object apply(Object input) {
        final String logSource = (String) this.logSource;
        final LogEventDropped.Reason reason = (LogEventDropped.Reason) this.reason;
        final long count = this.count;

        final SQLiteDatabase db = (SQLiteDatabase) input;
        String[] selectionArgs = new String[] { logSource, Integer.toString(reason.c) };
        // The SELECT 1 cursor result, cast to Boolean, tells whether a row already exists for this
        // source and reason pair.
        boolean create = !(Boolean) EventStore.withCursor(db.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", selectionArgs),
                StorageDispatcher.TYPE_2);
        if (create) {
            final ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.c);
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        } else {
            // An existing row is incremented in SQL: a stored 5 with a count of 3 becomes 8. The
            // count is a long, so it is concatenated as digits, while the source and reason stay
            // bound arguments.
            db.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + "
                            + count
                            + " WHERE log_source = ? AND reason = ?",
                    new String[] {logSource, Integer.toString(reason.c)});
        }

        return null;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 2: {
                final PreferencesWriter reason = (PreferencesWriter) this.reason;
                final String logSource = (String) this.logSource;
                final long count = this.count;
                Intrinsics.checkNotNullParameter(reason, "this$0");
                // Kind 2 puts the count under the key and returns the writer so that calls can
                // chain; nothing here commits the editor.
                reason.editor.putLong(logSource, count);
                return reason;
            }
            default: {
                final PreferencesHolder reason = (PreferencesHolder) this.reason;
                final String logSource = (String) this.logSource;
                final long count = this.count;
                final SessionMigrator migrator = PreferencesHolder.MIGRATOR;
                Intrinsics.checkNotNullParameter(reason, "this$0");
                // Every other kind reads the key and returns count when the key is absent.
                return reason.preferences.getLong(logSource, count);
            }
        }
    }

    @Override
    public void invoke(final Object input) {
        ((PlayerListener) input).onReset();
    }

}
