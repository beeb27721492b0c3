/*
 * One class implements several callback interfaces, and each method casts the stored target and
 * payload to the types it needs. The kind field chooses the branch in execute, invoke and run, so
 * a creator must pair each kind with matching objects or the casts throw ClassCastException.
 * Branches cover listener batch dispatch, upload store work, numeric token reading, experiment
 * lookup by session, preferences store creation and termination snapshots.
 */
package scheduling;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.SparseArray;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.instabug.terminations.TerminationsDetectorService;
import com.instabug.terminations.di.TerminationsDependencies;
import com.instabug.terminations.model.SnapshotFactory;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.endpoints.remoteaction.ComposableRemoteAction;
import com.pubnub.api.models.consumer.PNStatus;

import io.sentry.Scope;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;

import analytics.DismissListener;
import analytics.NavigateToSelectUsersDirection;

import app.events.InstabugErrorReporter;

import callbacks.FileHint;

import database.DatabaseConnection;

import exec.ReturnableTask;

import functions.Function2;

import hints.HintUtils;

import jsonbuilder.SessionMigrator;

import lang.Unit;

import listeners.IntFlags;
import listeners.ListenerList;

import app.logging2.Logger;

import prefs.SharedPrefsStore;

import runtime.Intrinsics;

import sessions.SessionRequestCallback;

import snapshots.StateSnapshot;

import storage.SnapshotStore;

import sync.SyncGuard;

import telemetry.FileProcessor;
import telemetry.ObjectReader;
import telemetry.TokenReader;

import transport.FeatureFlags2;

public final class CallbackAdapter implements SyncGuard.CriticalSection, ListenerList.BatchCallback,
		ListenerList.Event, ReturnableTask, PNCallback, ObjectReader.ValueReader, HintUtils.HintConsumer,
		Scope.Callback {
	/**
	 * Chooses a branch: execute treats 0 apart from every other value, invoke handles 3 to 7 and
	 * sends the rest to its default, and run handles 9, 10 and everything else.
	 */
	public final int kind;
	public final Object target;
	public final Object payload;

	@Override
	public final void onBatch(Object p0, IntFlags p1) {
		// Each flag is looked up in the collector's entries, and requireNonNull throws
		// NullPointerException on a flag without an entry before the listener is notified.
		NavigateToSelectUsersDirection collector = (NavigateToSelectUsersDirection) target;
		DismissListener listener = (DismissListener) p0;
		SparseArray<DismissListener.Entry> entries = collector.entries;
		SparseArray array = new SparseArray<>(p1.size());
		for (int i = 0; i < p1.size(); i++) {
			int flag = p1.get(i);
			DismissListener.Entry entry = entries.get(flag);
			Objects.requireNonNull(entry);
			array.append(flag, entry);
		}
		listener.onEvents();
	}

	@Override
	public final Object execute() {
		switch (kind) {
			case 0:
				// Kind 0 loads a batch for the payload job from the event store.
				return ((UploadCoordinator) target).eventStore.loadBatch((FeatureFlags2) payload);
			default:
				{
					UploadCoordinator backend = (UploadCoordinator) target;
					Map counts = (Map) payload;
					// Any other kind reads the payload as a map from string key to integer count,
					// and records that many dropped events for each entry under the INVALID_PAYLOD
					// reason. A non-Integer value throws ClassCastException.
					for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
						backend.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(),
								LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
					}
					return null;
				}
		}
	}

	@Override
	public final void invoke(Object param) {
		switch (this.kind) {
			// Every kind not listed below, such as 0 or 8, lands here.
			default:
				((DismissListener) param).onDrmSessionReleased();
				break;
			case 3:
				((DismissListener) param).onRenderedFirstFrame();
				break;
			case 4:
				((DismissListener) param).onDrmKeysLoaded();
				break;
			case 5:
				((DismissListener) param).onDrmSessionAcquired();
				((DismissListener) param).onDrmSessionStateChanged();
				break;
			case 6:
				((DismissListener) param).onDrmKeysRemoved();
				break;
			case 7:
				((DismissListener) param).onDrmKeysRestored();
				break;
		}
	}

	@Override
	public final Object read() {
		Number number;
		// Fall back through the numeric readers until one accepts the token
		try {
			// Integer is tried first, so a token this reader accepts comes back as Integer rather
			// than Long or Double.
			number = ((TokenReader) payload).nextInteger();
		} catch (Exception ex) {
			try {
				number = ((TokenReader) payload).nextLong();
			} catch (Exception ex2) {
				// nextDouble is the last resort; if it also throws, that exception leaves read.
				number = ((TokenReader) payload).nextDouble();
			}
		}
		return number;
	}

	@Override
	public final Object run() {
		switch (kind) {
			case 9:
				{
					SessionMigrator migrator = (SessionMigrator) target;
					String sessionId = (String) payload;
					Intrinsics.checkNotNullParameter(migrator, "this$0");
					Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
					SessionRequestCallback requestCallback = migrator.requestCallback;
					// Starts as an empty list, so a null cursor or a failed query leaves it empty.
					List list = EmptyList.INSTANCE;
					// A query failure is logged and reported, and not rethrown.
					try {
						// Selects the experiment_array column from apm_experiment rows whose
						// session_id equals the payload string.
						Cursor cursor = ((DatabaseConnection) requestCallback.databaseProvider).getDatabase()
								.query("apm_experiment", new String[]{"experiment_array"}, "session_id = ?",
								new String[]{sessionId});
						if (cursor != null) {
							list = requestCallback.readExperiments(cursor);
						}
					} catch (Exception e) {
						((Logger) requestCallback.logger).error("DB execution a sql failed", e);
						InstabugErrorReporter.reportError(e, "DB execution a sql failed", 0);
					}
					// Returns null, not an empty list, when no experiments were read.
					return !list.isEmpty() ? list : null;
				}
			case 10:
				{
					Context context = (Context) target;
					String name = (String) payload;
					Intrinsics.checkNotNullParameter(context, "$context");
					Intrinsics.checkNotNullParameter(name, "$name");
					// Opens the named preferences in private mode and wraps them in a
					// SharedPrefsStore unless the result is null.
					SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
					return sharedPreferences != null ? new SharedPrefsStore(sharedPreferences) : null;
				}
			default:
				{
					Context service = (TerminationsDetectorService) target;
					TerminationsDependencies dependencies = (TerminationsDependencies) payload;
					Intrinsics.checkNotNullParameter(service, "this$0");
					Intrinsics.checkNotNullParameter(dependencies, "$this_with");
					Context applicationContext = service.getApplicationContext();
					Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
					// The snapshot is stamped with the current wall-clock time, filled by the
					// factory creator from the application context, saved through the
					// dependencies' snapshot store, and then Unit.INSTANCE is returned.
					long currentTimeMillis = System.currentTimeMillis();
					Function2 creator = SnapshotFactory.creator;
					Intrinsics.checkNotNullParameter(creator, "creator");
					StateSnapshot snapshot = new StateSnapshot(currentTimeMillis);
					creator.invoke(snapshot, applicationContext);
					SnapshotStore store = dependencies.getSnapshotStore();
					Context applicationContext1 = service.getApplicationContext();
					Intrinsics.checkNotNullExpressionValue(applicationContext1, "applicationContext");
					store.save(applicationContext1, snapshot);
					return Unit.INSTANCE;
				}
		}
	}

	/**
	 * Argument order is target, payload, kind, while the fields are declared with kind first.
	 */
	public CallbackAdapter(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void accept(Object param) {
		// Passes the stored processor and file, plus the hint given here, to
		// FileProcessor.process; kind is ignored.
		FileProcessor.process((FileProcessor) target, (File) payload, (FileHint) param);
	}

	@Override
	public final void onResponse(Object o, PNStatus pnStatus) {
		// Forwards the response object and status together with the stored action and callback;
		// kind is ignored.
		ComposableRemoteAction.handleResponse((ComposableRemoteAction) target, (PNCallback) payload, o, pnStatus);
	}
}
