/*
 * Performs one of several storage tasks chosen by mode from an owner and two payload objects. run
 * either executes a wrapped task behind API checks, returning a fallback on failure, or writes a
 * string set to preferences, encrypting each value while a feature is enabled. apply either runs a
 * maintenance pass over the events table or inserts one transport event: it checks the storage
 * limit, resolves or creates the context row, writes the event row, splits large payloads into
 * numbered chunk rows and adds one row per metadata entry. onResponse forwards the three fields
 * and the response to SubscriptionManager.a.
 */
package app.media.bundle;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.instabug.library.Feature;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNStatus;

import analytics.Writer;
import apiguard.ApiGuard;
import app.callback2.ValueTask;
import callbacks.RowCallback;
import crypto.Crypto;
import app.core.FeatureRegistry;
import playerutil.Listeners;
import preferences.PreferenceWriter;
import transport.EventRecord;
import transport.TransportContext;
import transportutil.PriorityMapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class EventWriter
    implements EventStore.Transaction,
    Listeners.Mapper,
    ValueTask,
    PNCallback {

    /**
     * Chooses the branch in run and apply; invoke and onResponse ignore it.
     */
    public final int mode;
    public final Object owner;
    public final Object name;
    public final Object data;

    public EventWriter(Object owner, Object name, Object data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.name = name;
        this.data = data;
    }

    @Override
    public final Object run() {
        // Mode 3 runs the wrapped task; every other mode does the preference write.
        switch (mode) {
            case 3: {
                ValueTask task = (ValueTask) owner;
                String arg = (String) name;
                Object result = data;
                // Each caught exception path returns the fallback held in data, so the caller gets
                // either the task's result or that fallback.
                try {
                    ApiGuard.beginCall();
                    ApiGuard.checkEnabled();
                    return task.run();
                } catch (com.instabug.library.apichecker.a_2 e) {
                    ApiGuard.reportDisabled(arg);
                    return result;
                } catch (com.instabug.library.apichecker.b_2 e) {
                    // The a_2 and b_2 failures are handled separately; b_2 is only logged under
                    // the IBG-Core tag with the API name.
                    Log.e("IBG-Core",
                        String.format("Instabug API {%s} was called while the SDK is disabled. To enable it, please call Instabug.enable().", arg));
                    return result;
                } catch (Exception e) {
                    ApiGuard.reportError(arg, e);
                    return result;
                }
            }
            default: {
                Set set = (Set) owner;
                PreferenceWriter writer = (PreferenceWriter) data;
                String key = (String) name;
                // Values are transformed only while the registry reports ENABLED; otherwise the
                // original set, possibly null, is stored unchanged.
                if (FeatureRegistry.instance().state() == Feature.State.ENABLED) {
                    Set<String> encoded = new LinkedHashSet<>();
                    // A null input set becomes an empty set in this branch.
                    if (set != null) {
                        for (String value : (Set<String>) set) {
                            // When transform returns null the plain value is stored in its place,
                            // and the LinkedHashSet keeps the input iteration order.
                            String encrypted = Crypto.transform(value, 1);
                            if (encrypted != null) {
                                encoded.add(encrypted);
                            } else {
                                encoded.add(value);
                            }
                        }
                    }
                    writer.editor.putStringSet(key, encoded);
                    return writer;
                }
                writer.editor.putStringSet(key, set);
                return writer;
            }
        }
    }

    @Override
    public final void invoke(Object arg) {
        Writer writer = (Writer) arg;
        writer.begin();
        writer.update();
        writer.end();
    }

    @Override
    public final Object apply(Object arg) {
        switch (mode) {
            case 0: {
                EventStore store = (EventStore) owner;
                String sql = (String) name;
                String query = (String) data;
                SQLiteDatabase db = (SQLiteDatabase) arg;
                // Runs the caller's statement, feeds the query rows to a RowCallback in mode 4,
                // and only then deletes every event with 16 or more attempts.
                db.compileStatement(sql).execute();
                EventStore.readRow(db.rawQuery(query, null), new RowCallback(store, 4));
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            default: {
                EventStore store = (EventStore) owner;
                EventRecord record = (EventRecord) name;
                TransportContext context = (TransportContext) data;
                SQLiteDatabase db = (SQLiteDatabase) arg;

                long pageSize = store.pageSize();
                // Used space is estimated as page_count times page size; at or above
                // maxStorageBytes the event is counted once as dropped with CACHE_FULL and -1 is
                // returned instead of an id.
                long pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                if (pageCount * pageSize >= store.limits.maxStorageBytes()) {
                    store.recordDropped(1L, LogEventDropped.Reason.CACHE_FULL, record.transportName());
                    return -1L;
                }

                // An existing context row is reused; otherwise one is inserted with
                // next_request_ms 0 and the mapped priority value.
                Long existingId = store.findContextId(db, context);
                long contextId;
                if (existingId != null) {
                    contextId = existingId;
                } else {
                    ContentValues ctxValues = new ContentValues();
                    ctxValues.put("backend_name", context.backendName());
                    ctxValues.put("priority", Integer.valueOf(PriorityMapper.toValue(context.priority())));
                    ctxValues.put("next_request_ms", Integer.valueOf(0));
                    if (context.extras() != null) {
                        // Extras are stored Base64-encoded with flags 0; without extras the column
                        // is left unset.
                        ctxValues.put("extras", Base64.encodeToString(context.extras(), 0));
                    }
                    contextId = db.insert("transport_contexts", null, ctxValues);
                }

                int maxChunkSize = store.limits.maxPayloadChunkSize();
                byte[] payloadBytes = record.payload().bytes;
                // A payload of up to maxChunkSize bytes inclusive stays inline; a larger one gets
                // an empty inline payload plus chunk rows.
                boolean inline = payloadBytes.length <= maxChunkSize;

                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", record.transportName());
                eventValues.put("timestamp_ms", Long.valueOf(record.timestampMs()));
                eventValues.put("uptime_ms", Long.valueOf(record.uptimeMs()));
                eventValues.put("payload_encoding", record.payload().encoding.name);
                eventValues.put("code", record.code());
                eventValues.put("num_attempts", Integer.valueOf(0));
                eventValues.put("inline", Boolean.valueOf(inline));
                eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                // The generated event id links the chunk and metadata rows, so it must exist
                // before they are inserted.
                long eventId = db.insert("events", null, eventValues);

                // Payloads that do not fit inline are stored as numbered chunks.
                if (!inline) {
                    // E.g. 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3 chunks, [0,1000),
                    // [1000,2000) and [2000,2500), numbered 1 to 3; Math.min ends the last chunk
                    // at the payload length.
                    int numChunks = (int) Math.ceil((double) payloadBytes.length / maxChunkSize);
                    for (int i = 1; i <= numChunks; i++) {
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, (i - 1) * maxChunkSize, Math.min(i * maxChunkSize, payloadBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        chunkValues.put("sequence_num", Integer.valueOf(i));
                        chunkValues.put("bytes", chunk);
                        db.insert("event_payloads", null, chunkValues);
                    }
                }

                Map<String, String> metadata = Collections.unmodifiableMap(record.metadata());
                // One event_metadata row per entry; an empty map adds none.
                for (Map.Entry<String, String> entry : metadata.entrySet()) {
                    ContentValues metaValues = new ContentValues();
                    metaValues.put("event_id", Long.valueOf(eventId));
                    metaValues.put("name", entry.getKey());
                    metaValues.put("value", entry.getValue());
                    db.insert("event_metadata", null, metaValues);
                }

                // The new event row id, as opposed to the -1 returned when storage is full.
                return eventId;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, but takes data before name and types name as
     * a String, so the two overloads differ by parameter order.
     */
    public EventWriter(Object owner, Object data, String name, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.name = name;
    }

    @Override
    public final void onResponse(Object arg, PNStatus status) {
        com.pubnub.api.managers.SubscriptionManager.a(
            (com.pubnub.api.managers.SubscriptionManager) owner,
            (com.pubnub.api.builder.dto.PubSubOperation[]) name,
            (com.pubnub.api.managers.StateManager.SubscriptionStateData) data,
            (com.pubnub.api.models.server.SubscribeEnvelope) arg,
            status
        );
    }
}
