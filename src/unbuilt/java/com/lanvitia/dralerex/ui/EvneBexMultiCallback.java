/*
 * Packs several unrelated callbacks into one class that keeps an integer tag and two untyped
 * values, and each interface method casts those values to the types it needs. The tag steers only
 * accept and invoke; the other methods ignore it and rely on the caller having stored matching
 * objects. The longest path, apply, loads a batch of stored events, fills it up from other
 * priorities, and attaches each event's metadata, read with one query.
 */
package com.lanvitia.dralerex.ui;

import android.database.sqlite.SQLiteDatabase;

import com.airbnb.epoxy.q0_2;
import com.lanvitia.android.data.models.remote.response.BannerItem;
import com.google.android.datatransport.Priority;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.endpoints.remoteaction.ComposableRemoteAction;
import com.pubnub.api.models.consumer.PNStatus;

import io.sentry.clientreport.DiscardReason;

import events.EventMetadata;
import events.EventQuery;
import functions.CursorCallback;
import listeners.Source;
import network.Client;
import persistence.EventRecord;
import persistence.EventRecordWithMetadata;
import persistence.EventStore;
import pipeline.Pipeline;
import player.PlayerListener;
import results.Result;
import scheduling.Provider;
import storage.ErrorDetails;
import storage.FileLoader;
import storage.FileSaver;
import synchronization.LockGuard;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class EvneBexMultiCallback implements q0_2, LockGuard.Block, EventStore.Callback, Source.Callback, PNCallback, Pipeline.Sink, Pipeline.Source {
    public final int type;
    public final Object first;
    public final Object second;

    public EvneBexMultiCallback(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        // Tag 6 hands the file and result to the saver and tag 7 to the loader. Every other tag
        // treats the pair as a network listener and error details and records a network-error
        // discard.
        switch (this.type) {
            case 6:
                FileSaver.handleResult((FileSaver) this.first, (File) this.second, (Result) obj);
                return;
            case 7:
                FileLoader.handleResult((FileLoader) this.first, (File) this.second, (Result) obj);
                return;
            default:
                Client.Listener listener = (Client.Listener) this.first;
                ErrorDetails errorDetails = (ErrorDetails) this.second;
                listener.this$0.options.getClientReportRecorder().record(DiscardReason.NETWORK_ERROR, errorDetails);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        EventQuery eventQuery = (EventQuery) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Starts with events at the query's own priority, capped at the configured batch size.
        List<EventRecord> events = eventStore.loadEvents(database, eventQuery, eventStore.config.batchSize());
        // Fills the remaining room from the other priorities in enum order. With a batch size of
        // 10 and 7 events loaded, the next priority adds at most 3.
        for (Priority priority : Priority.values()) {
            if (priority != eventQuery.getPriority()) {
                int remaining = eventStore.config.batchSize() - ((ArrayList) events).size();
                // Stops as soon as the batch is full, so the later priorities are not queried.
                if (remaining <= 0) {
                    break;
                }
                ((ArrayList) events).addAll(eventStore.loadEvents(database, eventQuery.withPriority(priority), remaining));
            }
        }
        HashMap map = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // Builds a SQL IN clause from the event ids: ids 5, 8 and 9 give event_id IN (5,8,9).
        sb.append("event_id IN (");
        for (int i = 0; i < ((ArrayList) events).size(); i++) {
            sb.append(((EventRecord) ((ArrayList) events).get(i)).getId());
            if (i < ((ArrayList) events).size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Reads the metadata rows for the whole batch in one query. The tag-4 cursor callback
        // fills the map, which the loop below reads as event id to a set of name and value rows.
        EventStore.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new CursorCallback(map, 4));
        ListIterator listIterator = ((ArrayList) events).listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            // Events with no metadata rows stay as loaded; the others are replaced in place by a
            // copy that carries the added rows.
            if (map.containsKey(Long.valueOf(eventRecord.getId()))) {
                EventMetadata.Builder builder = eventRecord.getMetadata().toBuilder();
                for (EventStore.MetadataRow metadataRow : (Set<EventStore.MetadataRow>) map.get(Long.valueOf(eventRecord.getId()))) {
                    builder.add(metadataRow.name, metadataRow.value);
                }
                listIterator.set(new EventRecordWithMetadata(eventRecord.getId(), eventRecord.getQuery(), builder.build()));
            }
        }
        return events;
    }

    @Override
    public final void invoke(Object obj) {
        // Tag 3 reports a start to the listener; every other tag reports a finish.
        switch (this.type) {
            case 3:
                ((PlayerListener) obj).onStarted();
                return;
            default:
                ((PlayerListener) obj).onFinished();
                return;
        }
    }

    @Override
    public final void a(com.airbnb.epoxy.t_2 model, Object obj, int i) {
        EvneBexWallFragment evneBexWallFragment = (EvneBexWallFragment) this.first;
        BannerItem bannerItem = (BannerItem) this.second;
        // Dispatches the banner-shown action only for state 4.
        if (i == 4) {
            evneBexWallFragment.getViewModel().dispatch(new EvneBexWallViewModel.OnShowBanner(bannerItem));
        }
    }

    @Override
    public final void onResponse(Object obj, PNStatus pNStatus) {
        // Passes the response and status, together with the stored action and callback, to a
        // static handler on ComposableRemoteAction.
        ComposableRemoteAction.a((ComposableRemoteAction) this.first, (PNCallback) this.second, obj, pNStatus);
    }

    @Override
    public final Object execute() {
        Provider provider = (Provider) this.first;
        EventQuery eventQuery = (EventQuery) this.second;
        // Delegates to the provider's store, running loadAll with the stored query.
        return provider.store.loadAll(eventQuery);
    }
}
