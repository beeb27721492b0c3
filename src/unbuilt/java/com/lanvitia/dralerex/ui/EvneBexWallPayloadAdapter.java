/*
 * Holds two untyped values and implements several unrelated callback interfaces; each method casts
 * the pair to the types it needs. The Epoxy callback expects a wall fragment and a banner. The
 * scope hook expects a hub and an operation, the continuation a request tracker and an id, the
 * factory a SendFile and an AtomicReference, and the batch work a writer and an Iterable. Calling
 * a method the stored pair does not fit throws ClassCastException.
 */
package com.lanvitia.dralerex.ui;

import com.lanvitia.android.data.models.remote.response.BannerItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.pubnub.api.endpoints.files.SendFile;
import com.pubnub.api.endpoints.remoteaction.RemoteAction;
import com.pubnub.api.endpoints.remoteaction.RemoteActionFactory;
import com.pubnub.api.models.consumer.files.PNPublishFileMessageResult;

import hub.TracingHub;
import io.sentry.SentryLevel;
import persistence.BatchWriter;
import requests.RequestTracker;
import storage.Transactions;
import tracing.ScopeConsumer;
import tracing.TracedOperation;

import java.util.concurrent.atomic.AtomicReference;

public final class EvneBexWallPayloadAdapter implements com.airbnb.epoxy.q0_2, Transactions.Work, Continuation, RemoteActionFactory, ScopeConsumer {
    public final Object first;
    public final Object second;

    public EvneBexWallPayloadAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void configure(io.sentry.f_2 scope) {
        TracingHub hub = (TracingHub) this.first;
        TracedOperation transaction = (TracedOperation) this.second;
        // The null check and the hand-off happen inside one synchronized block, so no other block
        // locked on the same object interleaves between them.
        synchronized (scope.n) {
            if (scope.b == null) {
                scope.b(transaction);
            } else {
                hub.options.getLogger().c(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
            }
        }
    }

    @Override // com.airbnb.epoxy.q0_2
    public final void a(com.airbnb.epoxy.t_2 model, Object obj, int state) {
        EvneBexWallFragment this_meldaVexBanner = (EvneBexWallFragment) this.first;
        BannerItem banner = (BannerItem) this.second;
        // Only state 4 marks the banner as seen; other states do nothing.
        if (state == 4) {
            this_meldaVexBanner.getViewModel().process(new EvneBexWallViewModel.BannerSeen(banner));
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        RequestTracker requestTracker = (RequestTracker) this.first;
        String id = (String) this.second;
        // Locking on the tracker serializes this removal with other blocks synchronized on the
        // same tracker.
        synchronized (requestTracker) {
            requestTracker.inFlight.remove(id);
        }
        // Returns the incoming task unchanged, so the continuation only clears the id and passes
        // the result through.
        return task;
    }

    @Override // com.pubnub.api.endpoints.remoteaction.RemoteActionFactory
    public final RemoteAction create(Object obj) {
        // The argument must be a PNPublishFileMessageResult; it is handed to SendFile together
        // with both stored values.
        return SendFile.e((SendFile) this.first, (AtomicReference) this.second, (PNPublishFileMessageResult) obj);
    }

    @Override
    public final Object execute() {
        BatchWriter writer = (BatchWriter) this.first;
        Iterable iterable = (Iterable) this.second;
        writer.dao.insertAll(iterable);
        // No value is produced; the work is the insertion of every element of the iterable.
        return null;
    }
}
