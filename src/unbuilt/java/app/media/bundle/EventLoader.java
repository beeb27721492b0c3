/*
 * Holds three untyped references plus a kind code, and each interface method casts them to its own
 * types. As a transaction it reads event rows from a cursor into a shared list. As a remote-action
 * factory it forwards to SendFile. As a listener event it picks a player callback by kind, and as
 * a hint consumer it turns off retry for a file and logs that. An instance therefore works only
 * for the method its constructor arguments were chosen for; any other call fails with
 * ClassCastException.
 */
package app.media.bundle;

import android.database.Cursor;

import com.pubnub.api.endpoints.BuilderSteps;
import com.pubnub.api.endpoints.files.SendFile;
import com.pubnub.api.endpoints.remoteaction.RemoteAction;
import com.pubnub.api.endpoints.remoteaction.RemoteActionFactory;

import io.sentry.SentryLevel;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import encoding.PayloadEncoding;
import events.EventContext;
import events.EventRecord;
import events.EventRecordBase;
import events.Payload;
import helpers.ListenerGroup;
import hinting.HintUtil;
import hints.RetryableHint;
import listeners.PlayerListener;
import monitoring.FileSender;

public final class EventLoader
        implements EventStore.Transaction,
        ListenerGroup.Event,
        RemoteActionFactory,
        HintUtil.HintConsumer {

    /**
     * Read only by invoke: 1 selects onStarted, and every other value selects onStopped.
     */
    public final int kind;
    public final Object owner;
    public final Object collected;
    public final Object context;

    public EventLoader(Object owner, Object collected, Object context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.collected = collected;
        this.context = context;
    }

    @Override
    public Object apply(final Object input) {
        final EventStore owner = (EventStore) this.owner;
        final List collected = (List) this.collected;
        final EventContext context = (EventContext) this.context;

        // Columns are read by position: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding
        // name, 5 inline bytes, 6 optional code, 7 inline flag. Changing the column order of the
        // query that feeds this cursor breaks every read below.
        Cursor cursor = (Cursor) input;
        // Fails before any row is read when the store is null, even if every row is inline and the
        // store would never be used.
        Objects.requireNonNull(owner);
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            boolean inlinePayload = cursor.getInt(7) != 0;
            final EventRecord.Builder builder = EventRecord.builder();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (inlinePayload) {
                // A null encoding column falls back to EventStore.DEFAULT_ENCODING, the same rule
                // as in the non-inline branch.
                final String encoding = cursor.getString(4);
                final Payload eventPayload =
                        new Payload(encoding == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encoding), cursor.getBlob(5));
                ((EventRecordBase.Builder) builder).payload = eventPayload;
            } else {
                // Payload bytes are stored separately in event_payloads
                final String encoding2 = cursor.getString(4);
                // Non-inline bytes come from event_payloads rows for this event id, queried in
                // sequence_num order, and BundleCodec.FACTORY_0 turns that cursor into the byte
                // array.
                final Payload eventPayload =
                        new Payload(
                                encoding2 == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encoding2),
                                (byte[])
                                        EventStore.withCursor(
                                                owner.getDatabase()
                                                        .query(
                                                                "event_payloads",
                                                                new String[] {"bytes"},
                                                                "event_id = ?",
                                                                new String[] {String.valueOf(eventId)},
                                                                null,
                                                                null,
                                                                "sequence_num"),
                                                BundleCodec.FACTORY_0));
                ((EventRecordBase.Builder) builder).payload = eventPayload;
            }

            // Checked with isNull so that a missing code stays unset on the builder instead of
            // being read as a number.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((EventRecordBase.Builder) builder).code = code;
            }
            final EventRecord event = builder.build();
            // Results leave only through the shared list, each event paired with its id and the
            // context, which is why apply returns null.
            collected.add(new CreateChannelContainerState(eventId, context, event));
        }
        return null;
    }

    @Override
    public RemoteAction create(final Object input) {
        // The input is cast to Void, so the only value callers can pass is null.
        return SendFile.b((SendFile) owner, (BuilderSteps.ChannelStep) collected, (AtomicReference) context, (Void) input);
    }

    @Override
    public void invoke(final Object input) {
        switch (kind) {
            case 1: {
                ((PlayerListener) input).onStarted();
                return;
            }
            default: {
                ((PlayerListener) input).onStopped();
                return;
            }
        }
    }

    @Override
    public void accept(final Object input) {
        final FileSender owner = (FileSender) this.owner;
        final Throwable collected = (Throwable) this.collected;
        final File context = (File) this.context;

        final RetryableHint handle = (RetryableHint) input;
        Objects.requireNonNull(owner);
        // Retry is cleared before logging, the reverse of MultiTaskFunction.accept, which sets it
        // to true.
        handle.setRetry(false);
        // Logs at INFO with the stored throwable attached and the file's absolute path filled into
        // the message.
        owner.logger.log(SentryLevel.INFO, collected, "File '%s' won't retry.", context.getAbsolutePath());
    }

}
