/*
 * Serves as one callback object for many unrelated interfaces, covering Branch, subscriptions,
 * Task continuations, Sentry scopes, PubNub actions, event listeners and reads. Each instance
 * captures two objects, first and second, plus an int kind. Whichever callback method is called
 * casts first and second to the types it expects. Where several bodies share one method, it
 * switches on kind to pick one. The creator must hand the object to the interface that matches its
 * kind and argument types, because a mismatch fails with ClassCastException only when the callback
 * fires.
 */
package app.clubhouse.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import bytes.ByteSource;
import bytes.Reader;

import callbacks.Subscription;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.instabug.library.annotation.ColorPickerPopUpView;
import com.pubnub.api.endpoints.files.SendFile;
import com.pubnub.api.endpoints.remoteaction.RemoteAction;
import com.pubnub.api.endpoints.remoteaction.RemoteActionFactory;
import com.pubnub.api.models.consumer.files.PNPublishFileMessageResult;

import core.Empty;

import deeplink.LinkError;

import events.EventBus;

import fallbacks.Continuations;

import io.branch.referral.Branch;
import io.sentry.SentryLevel;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;

import app.logging2.Logger;

import messaging.BroadcastProcessor;
import messaging.PendingRequests;

import monitoring.CacheStore;
import monitoring.FileQueue;
import monitoring.ScopeConsumer;
import monitoring.TracedTransaction;

import org.json.JSONObject;

import reactive.StreamEmitter;
import reactive.ValueEmitter;

import rooms.RoomRegistry;

import runtime.Checks;

import stream.Request;
import stream.Source;

import app.callback2.ValueTask;

import tracing.TransactionBinder;

import widgets.DismissListener;

public final class DispatchingCallback implements Branch.c_2, Subscription.Receiver, Continuation, ColorPickerPopUpView.c_2, ValueTask, RemoteActionFactory, EventBus.Listener, io.sentry.f_2.b_2, ScopeConsumer, Reader.ReadCall {
    // Selects which of the callback bodies below runs.
    public final int kind;
    /**
     * First captured object; its type depends on which callback method is invoked and, for shared
     * methods, on kind.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void configureScope(io.sentry.f_2 scope) {
        switch (this.kind) {
            case 13: {
                io.sentry.android.core.c_2 integration = (io.sentry.android.core.c_2) this.first;
                TracedTransaction transaction = (TracedTransaction) this.second;
                Objects.requireNonNull(integration);
                // Under scope.n, scope.a() runs only if scope.b is this exact transaction by
                // reference; a different or null value leaves the scope untouched.
                synchronized (scope.n) {
                    if (scope.b == transaction) {
                        scope.a();
                    }
                }
                return;
            }
            default: {
                TransactionBinder binder = (TransactionBinder) this.first;
                TracedTransaction transaction = (TracedTransaction) this.second;
                Objects.requireNonNull(binder);
                // The check and the bind sit in one block synchronized on scope.n. A second caller
                // here therefore sees the first transaction and logs instead of binding.
                synchronized (scope.n) {
                    if (scope.b == null) {
                        scope.b(transaction);
                    } else {
                        // The existing transaction is kept; the new one is only reported at DEBUG
                        // level, together with its name.
                        binder.options.getLogger().c(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
                    }
                }
                return;
            }
        }
    }

    /**
     * Compares by reference: scope.a() runs only when the given transaction is the very object
     * captured as first.
     */
    public final void a(TracedTransaction transaction) {
        io.sentry.l_2 tracer = (io.sentry.l_2) this.first;
        io.sentry.f_2 scope = (io.sentry.f_2) this.second;
        Objects.requireNonNull(tracer);
        if (transaction == tracer) {
            scope.a();
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 10:
                // Kinds 10 and 11 hand the captured file and the emitter received here to
                // FileQueue or CacheStore. Every other kind emits the captured request to the
                // captured subscriber.
                FileQueue.handleFile((FileQueue) this.first, (File) this.second, (ValueEmitter) obj);
                return;
            case 11:
                CacheStore.handleFile((CacheStore) this.first, (File) this.second, (ValueEmitter) obj);
                return;
            default:
                Source.Subscriber.emit((Source.Subscriber) this.first, (Request) this.second, (StreamEmitter) obj);
                return;
        }
    }

    @Override
    public final Object call() throws IOException {
        // Reads into the captured byte array; any IOException from the read propagates to whoever
        // called call.
        return ((ByteSource) this.first).input.read((byte[]) this.second);
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 4: {
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object lock = BroadcastProcessor.lock;
                // Example: on API 26 or later with a task result of 402, the task is replaced by a
                // service-bind task. Its BIND_FALLBACK continuation runs on the completing thread
                // through Runnable::run. Any other result, or an older platform, returns the
                // original task. A null result would fail when unboxed.
                return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                        ? BroadcastProcessor.bindToService(context, intent).continueWith(Runnable::run, Continuations.BIND_FALLBACK) : task;
            }
            default: {
                PendingRequests pendingRequests = (PendingRequests) this.first;
                String str = (String) this.second;
                // Removal is synchronized on pendingRequests itself. The same task is then
                // returned, so its result passes through unchanged.
                synchronized (pendingRequests) {
                    pendingRequests.requests.remove(str);
                }
                return task;
            }
        }
    }

    @Override
    public final RemoteAction create(Object obj) {
        // Delegates to SendFile.e with the captured endpoint and AtomicReference, plus the publish
        // result passed in.
        return SendFile.e((SendFile) this.first, (AtomicReference) this.second, (PNPublishFileMessageResult) obj);
    }

    public final void b(JSONObject jSONObject, LinkError error) {
        BranchDeepLinkHandler this$0 = (BranchDeepLinkHandler) this.first;
        FragmentActivity activity = (FragmentActivity) this.second;
        Checks.checkParameter(this$0, "this$0");
        Checks.checkParameter(activity, "$activity");
        // A non-null error stops here: its code and message go to Logger.tree.error, and no deep
        // link is resolved.
        if (error != null) {
            Logger.tree.error("Branch error " + error.code + " with message: " + error.message);
            return;
        }
        Object result;
        try {
            // resolveDeepLink runs on the calling thread; only the DeeplinkRunnable is posted to
            // the UI thread.
            Uri resolveDeepLink = this$0.resolveDeepLink(jSONObject);
            if (resolveDeepLink != null) {
                activity.runOnUiThread(new DeeplinkRunnable(activity, resolveDeepLink, this$0, jSONObject, 0));
                result = Empty.VALUE;
            } else {
                // When no link is resolved, result stays null and nothing is posted.
                result = null;
            }
        } catch (Throwable th) {
            // Any throwable from resolving or posting is caught and wrapped by Checks.failure, so
            // it reaches the Result.a check below instead of propagating.
            result = Checks.failure(th);
        }
        Throwable failure = Result.a(result);
        if (failure != null) {
            Logger.tree.exception(failure);
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 1 reports dismissal, kind 2 cancellation, and any other kind completion to the
            // DismissListener passed in.
            case 1:
                ((DismissListener) obj).onDismissed();
                return;
            case 2:
                ((DismissListener) obj).onCancelled();
                return;
            default:
                ((DismissListener) obj).onCompleted();
                return;
        }
    }

    @Override
    public final Object run() {
        RoomRegistry this$0 = (RoomRegistry) this.first;
        String voiceRoomName = (String) this.second;
        Checks.checkParameter(this$0, "this$0");
        // Removes the entry keyed by voiceRoomName and returns the registry itself as the call's
        // result.
        this$0.entries.remove(voiceRoomName);
        return this$0;
    }

    public DispatchingCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
