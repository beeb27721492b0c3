/*
 * Pairs a long with a source that is either a tracked stream or an event store. On the stream,
 * call skips that many bytes. On the store, apply counts the events older than the cutoff per
 * transport and then deletes them.
 */
package app.media.bundle;

import android.database.sqlite.SQLiteDatabase;

import app.activity.state.Listener;
import fileio.IoSpanTracker;
import fileio.TrackedInputStream;

import java.io.IOException;
import java.util.Objects;

public final class EventPurger implements EventStore.Transaction, IoSpanTracker.IoCall {
    public final Object source;
    public final long cutoffMs;

    public EventPurger(final Object source, final long cutoffMs) {
        this.source = source;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public Object call() throws IOException {
        final TrackedInputStream source = (TrackedInputStream) this.source;
        final long cutoffMs = this.cutoffMs;
        // Returns the count the delegate reports as skipped, boxed as a Long.
        return source.delegate.skip(cutoffMs);
    }

    @Override
    public Object apply(Object input) {
        final EventStore source = (EventStore) this.source;
        final long cutoffMs = this.cutoffMs;

        final SQLiteDatabase db = (SQLiteDatabase) input;
        Objects.requireNonNull(source);
        final String[] argsList = new String[] { String.valueOf(cutoffMs) };
        // Obtain counts by transport
        final String expiredEventCountsQuery =
                "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name";

        // The counts run before the delete with the same argument array, so they describe the rows
        // the delete below matches. The cursor is handed to Listener with kind 9.
        EventStore.withCursor(db.rawQuery(expiredEventCountsQuery, argsList), new Listener(source, 9));

        // Remove expired events
        final String where = "timestamp_ms < ?";
        // Strict less-than keeps an event stamped exactly at the cutoff: with a cutoff of 1000, an
        // event at 999 is deleted and one at 1000 stays. Returns the number of rows deleted.
        return db.delete("events", where, argsList);
    }
}
