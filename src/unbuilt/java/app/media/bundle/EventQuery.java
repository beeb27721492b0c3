/*
 * Bundles an owner and an argument behind several single-method interfaces, each casting them to
 * the types it needs; only invoke branches on mode. call reads one byte from a stream, apply
 * checks whether any event row exists for a transport context, accept delegates a file write to
 * FileStore, and run tests whether a preference key is present.
 */
package app.media.bundle;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import analytics.Writer;
import app.callback2.ValueTask;
import filestore.FileStore;
import files.FileResult;
import mediasource.MediaPeriodInfo;
import playerutil.Listeners;
import preferences.PreferencesHolder;
import shared.Handle;
import streams.Listener;
import streams.Source;
import tasks.Callbacks;
import trackselection.TrackSet;
import transport.TransportContext;
import video.Block;

public final class EventQuery
    implements EventStore.Transaction,
    Listeners.Mapper,
    ValueTask,
    Callbacks.Callback,
    Listener.Handler {

    /**
     * Read only by invoke.
     */
    public final int mode;
    public final Object owner;
    public final Object argument;

    public EventQuery(Object owner, Object argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException {
        Source source = (Source) owner;
        AtomicInteger holder = (AtomicInteger) argument;
        // Stores the byte, or -1 at end of stream, in the shared holder and returns 1 when a byte
        // was read and 0 otherwise.
        int b = source.stream.read();
        holder.set(b);
        return b != -1 ? 1 : 0;
    }

    @Override
    public final void invoke(Object arg) {
        switch (this.mode) {
            case 1: {
                MediaPeriodInfo info = (MediaPeriodInfo) owner;
                TrackSet trackSet = (TrackSet) argument;
                com.google.android.exoplayer2.x.b_2 listener = (com.google.android.exoplayer2.x.b_2) arg;
                int constant = com.google.android.exoplayer2.k_2.H;
                // Passes the period's trackGroups together with the captured TrackSet to the
                // listener.
                listener.S(info.trackGroups, trackSet);
                return;
            }
            case 2: {
                Block block = (Block) argument;
                Writer writer = (Writer) arg;
                writer.prepare();
                int size = block.size;
                writer.commit();
                return;
            }
            case 3:
                ((Writer) arg).reset();
                return;
            // Any mode other than 1, 2 or 3, including 0, flushes the writer.
            default:
                ((Writer) arg).flush();
                return;
        }
    }

    @Override
    public final Object apply(Object arg) {
        EventStore store = (EventStore) owner;
        TransportContext context = (TransportContext) argument;
        Long contextId = store.findContextId((SQLiteDatabase) arg, context);
        // With no context row there can be no events for it, so the events query is skipped.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first matching row, and readRow hands the cursor to
        // CURSOR_ADVANCER, which produces the Boolean returned.
        return (Boolean) EventStore.readRow(
            store.database().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                new String[]{contextId.toString()}),
            MultiTaskFunction.CURSOR_ADVANCER);
    }

    @Override
    public final void accept(Object arg) {
        FileStore store = (FileStore) owner;
        File file = (File) argument;
        FileResult result = (FileResult) arg;
        FileStore.write(store, file, result);
    }

    @Override
    public final Object run() {
        PreferencesHolder holder = (PreferencesHolder) owner;
        String key = (String) argument;
        Handle handle = PreferencesHolder.HANDLE;
        // True only when the holder's names collection contains the key.
        return Boolean.valueOf(holder.names.contains(key));
    }
}
