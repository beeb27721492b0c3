/*
 * One class implements transport, IO, scope, listener and store callbacks, and each method casts
 * the stored target and payload to its own types. Only invoke reads kind, and the other methods
 * rely on the constructor getting the matching pair. It covers recording a lost envelope on a hint
 * type mismatch, writing bytes to a channel, binding a transaction to a Sentry scope, listener
 * notifications, send-result handling and recording success for stored events.
 */
package scheduling;

import io.sentry.Scope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.clientreport.DiscardReason;

import java.io.IOException;

import analytics.DismissListener;

import app.defaults.EmptySerializers;

import callbacks.ResultHint;

import hints.HintUtils;

import http.AsyncTransport;
import http.SendOutcome;

import ioutil.ChannelWriter;
import ioutil.IoRunner;

import listeners.ListenerList;

import sync.SyncGuard;

import telemetry.EventEnvelope;
import telemetry.NavigateToSelectGameDirection;
import telemetry.ScopeConsumer;

public final class DispatchAdapter
    implements SyncGuard.CriticalSection, ListenerList.Event, ScopeConsumer, IoRunner.IoCall,
    HintUtils.HintConsumer, HintUtils.MismatchCallback {
  public final int kind;
  public final Object target;
  public final Object payload;

  @Override
  public final void onMismatch(Object hint, Class type) {
    AsyncTransport.EnvelopeSender sender = (AsyncTransport.EnvelopeSender) target;
    EventEnvelope envelope = (EventEnvelope) payload;
    // Logs the type mismatch, then records the envelope as lost with NETWORK_ERROR in the client
    // reports.
    EmptySerializers.logNotInstanceOf(type, hint, sender.this$0.options.getLogger());
    sender.this$0.options.getClientReportRecorder().recordLostEnvelope(DiscardReason.NETWORK_ERROR, envelope);
  }

  @Override
  public final Object call() throws IOException {
    ChannelWriter writer = (ChannelWriter) target;
    byte[] array = (byte[]) payload;
    writer.out.write(array);
    // The whole array is written in one call, and its length is returned boxed as Integer, so 16
    // bytes return 16.
    return array.length;
  }

  @Override
  public final void onScope(Scope scope) {
    ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) target;
    NavigateToSelectGameDirection transaction = (NavigateToSelectGameDirection) payload;
    // Checking and setting happen under the scope's transaction lock, so two callers can't both
    // see null and both bind.
    synchronized (scope.transactionLock) {
      if (scope.transaction == null) {
        scope.setTransaction(transaction);
      } else {
        SentryOptions sentryOptions = integration.options;
        if (sentryOptions != null) {
          sentryOptions.getLogger()
              .log(SentryLevel.DEBUG,
                  "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                  transaction.getName());
        }
      }
    }
  }

  @Override
  public final void invoke(Object param) {
    switch (this.kind) {
      // Any kind other than 1 or 2, such as 0, reports the player as released.
      default:
        ((DismissListener) param).onPlayerReleased();
        break;
      case 1:
        final DismissListener dismissListener = (DismissListener) param;
        // Kind 1 sends both loading notifications, in this order.
        dismissListener.onLoadingChanged();
        dismissListener.onIsLoadingChanged();
        break;
      case 2:
        ((DismissListener) param).onSeekStarted();
        break;
    }
  }

  public DispatchAdapter(Object target, Object payload, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void accept(final Object param) {
    AsyncTransport.EnvelopeSender.handleResult((AsyncTransport.EnvelopeSender) target, (SendOutcome) payload,
        (ResultHint) param);
  }

  @Override
  public final Object execute() {
    UploadCoordinator backend = (UploadCoordinator) target;
    // The payload must be an Iterable of stored events.
    backend.eventStore.recordSuccess((Iterable) payload);
    return null;
  }
}
