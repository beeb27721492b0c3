/*
 * Tracks the running session in a volatile snapshot, saves its entity through a lazily created
 * session store, and reacts to start, disabled and end events. onSessionEvent locks the singleton
 * and passes each event to startSession or endSession. startSession extends an existing snapshot,
 * or creates and saves a new running entity when none exists. endSession clears the snapshot and
 * saves the entity as offline with its counted time. After a new entity is created or ended, a
 * SaveExperimentsTask with the saved row id goes to the background executor.
 */
package com.instabug.library.sessionV3.manager;

import androidx.appcompat.widget.a1_2;

import com.instabug.library.model.v3Session.SessionState;
import com.instabug.library.model.v3Session.SessionUsage;
import com.instabug.library.sessionV3.di.SessionDiModule;

import durations.SessionDurationCompanion;
import entities.SessionEntityCompanion;
import logging.CoreLogger;
import scopes.CoroutineScopes;
import sessionconfig.MemoryChecker;
import sessionconfig.SessionConfigProvider;
import sessiondata.SessionAppData;
import sessiondata.SessionDeviceData;
import sessiondata.SessionDisabledEvent;
import sessiondata.SessionDuration;
import sessiondata.SessionEndEvent;
import sessiondata.SessionEntity;
import sessiondata.SessionEvent;
import sessiondata.SessionSnapshot;
import sessiondata.SessionStartEvent;
import sessiondata.SessionUserData;
import sessionstore.SessionStore;
import app.session3.SaveExperimentsTask;
import app.session3.SessionEventListener;

import java.util.UUID;
import java.util.concurrent.Executor;

import runtime.Lazy;
import runtime.Unit;

public final class SessionManager {
    /**
     * Null means no session is running; volatile lets every thread see the latest snapshot without
     * locking.
     */
    public static volatile SessionSnapshot currentSession;
    public static final SessionManager INSTANCE = new SessionManager();

    /**
     * Each dependency below is built by kotlin.a_2.a from its initializer instance, then read
     * through getValue and cast at each place it is used.
     */
    public static final Lazy sessionStoreLazy =
            kotlin.a_2.a(SessionStoreInitializer.INSTANCE);

    public static final Lazy sessionProviderLazy =
            kotlin.a_2.a(SessionProviderInitializer.INSTANCE);

    public static final Lazy memoryCheckLazy =
            kotlin.a_2.a(MemoryCheckInitializer.INSTANCE);

    public static final Lazy mainExecutorLazy =
            kotlin.a_2.a(MainExecutorInitializer.INSTANCE);

    public static final Lazy backgroundExecutorLazy =
            kotlin.a_2.a(BackgroundExecutorInitializer.INSTANCE);

    public static final Lazy cacheLazy =
            kotlin.a_2.a(CacheInitializer.INSTANCE);

    public static final Lazy operationsLazy =
            kotlin.a_2.a(OperationsInitializer.INSTANCE);

    /**
     * With runNow the task runs on the calling thread before this returns; otherwise it only runs
     * later on the main executor, so callers cannot assume the event has been handled yet.
     */
    public final void runTask(final SessionEvent sessionEvent, final boolean runNow) {
        final a1_2 task = new a1_2(sessionEvent, 12);

        if (runNow) {
            task.run();
        } else {
            final Executor mainExecutor = (Executor) mainExecutorLazy.getValue();
            mainExecutor.execute(task);
        }
    }

    /**
     * Returns Unit.INSTANCE whenever a snapshot existed on entry, even if the update below was
     * skipped. Only when no snapshot exists does it create, save and return a new SessionEntity.
     */
    public final Object startSession(final SessionStartEvent sessionEvent) {
        SessionSnapshot snapshot = currentSession;
        SessionEntity updatedSession = null;
        Object session = null;
        if (snapshot != null) {
            SessionManager sessionManager = INSTANCE;
            long eventTime = sessionEvent.eventTime;
            boolean isLowMemory = ((MemoryChecker) memoryCheckLazy.getValue()).isLowMemory();
            boolean canContinue = !isLowMemory;
            // currentSession is read again because the volatile field may have changed since the
            // first read; a null here still leads to the Unit result.
            SessionSnapshot activeSession = currentSession;

            if (activeSession != null) {
                // Extending the session needs both primary-start timing and enough memory;
                // otherwise neither the snapshot nor the store is touched.
                if (!activeSession.duration.usesPrimaryStart() || !canContinue) {
                    activeSession = null;
                }
                if (activeSession != null) {
                    SessionDuration previousDuration = activeSession.duration;
                    // Keeps the original start and primary start and puts the event time in the
                    // third slot; for example (1000, 1500, -1) with event time 9000 becomes (1000,
                    // 1500, 9000).
                    SessionDuration duration = new SessionDuration(
                            previousDuration.startTime,
                            previousDuration.primaryStart,
                            eventTime
                    );

                    String id = activeSession.id;

                    // The snapshot is replaced with the same id and the new duration, not changed
                    // in place.
                    currentSession = new SessionSnapshot(duration, id);
                    final SessionEntity currentSessionEntity =
                            sessionManager.getSessionStore().getCurrent();

                    // The stored entity is updated only if the store has a current one; otherwise
                    // only the in-memory snapshot changes.
                    if (currentSessionEntity != null) {
                        SessionEntityCompanion entityCompanion = SessionEntity.Companion;
                        final SessionDiModule module = SessionDiModule.INSTANCE;
                        // the last argument is a bit mask of the fields kept from the original entity
                        updatedSession = SessionEntity.copy(
                                currentSessionEntity,
                                null,
                                null,
                                CoroutineScopes.INSTANCE.getSessionUsage(duration),
                                duration,
                                null,
                                0L,
                                null,
                                943
                        );
                        session = updatedSession;
                    }

                    if (session != null) {
                        sessionManager.getSessionStore().save(updatedSession);
                    }
                }
            }
            // Setting session here is what keeps the creation branch below from running once a
            // snapshot was seen.
            session = Unit.INSTANCE;
        }

        if (session == null) {
            final SessionDurationCompanion durationCompanion = SessionDuration.Companion;
            final SessionDiModule module = SessionDiModule.INSTANCE;
            final SessionConfigProvider configProvider = SessionConfigProvider.INSTANCE;
            final long eventTime = sessionEvent.eventTime;
            final long startTime = sessionEvent.startTime;
            SessionDuration duration;

            // The start slot that is not used is set to -1; startTime 1000 and eventTime 1500 give
            // (1000, 1500, -1) in primary-start mode and (1000, -1, 1500) otherwise.
            if (configProvider.usesPrimaryStart()) {
                duration = new SessionDuration(startTime, eventTime, -1L);
            } else {
                duration = new SessionDuration(startTime, -1L, eventTime);
            }

            // One random UUID identifies the session in both the snapshot and the stored entity.
            final String sessionId = UUID.randomUUID().toString();
            final SessionSnapshot newSnapshot = new SessionSnapshot(duration, sessionId);
            SessionManager sessionManager1 = INSTANCE;
            // The snapshot is published before the entity is saved, so other threads can see the
            // new session before the store holds it.
            currentSession = newSnapshot;

            SessionEntityCompanion entityCompanion = SessionEntity.Companion;
            final CoroutineScopes coroutineScopes = CoroutineScopes.INSTANCE;
            final SessionUserData userData = SessionUserData.Companion.create(coroutineScopes);
            final SessionAppData appData = SessionAppData.Companion.create(coroutineScopes);
            final SessionUsage usage = coroutineScopes.getSessionUsage(duration);
            final SessionDeviceData deviceData = SessionDeviceData.Companion.create(coroutineScopes);
            final SessionState state = SessionState.RUNNING;

            // Created as RUNNING with 0 counted time and -1 in the first slot; save returns the
            // row id used for experiments.
            final SessionEntity newlyCreatedSession = new SessionEntity(
                    -1L,
                    sessionId,
                    userData,
                    appData,
                    usage,
                    true,
                    duration,
                    deviceData,
                    0L,
                    state
            );

            final long rowId = sessionManager1.getSessionStore().save(newlyCreatedSession);
            final Executor backgroundExecutor = (Executor) backgroundExecutorLazy.getValue();
            // Experiments are saved off the calling thread, keyed by the row id that save
            // returned.
            backgroundExecutor.execute(new SaveExperimentsTask(rowId));
            session = newlyCreatedSession;
        }

        return session;
    }

    /**
     * Clears the snapshot first, so a later start creates a new session. The cache listener hears
     * of the end time even when the store has no current entity.
     */
    public final void endSession(final SessionEvent sessionEvent) {
        currentSession = null;
        ((SessionEventListener) cacheLazy.getValue()).onDurationChanged(sessionEvent.eventTime);
        final SessionEntity currentSessionEntity =
                getSessionStore().getCurrent();

        if (currentSessionEntity != null) {
            SessionEntityCompanion entityCompanion = SessionEntity.Companion;
            final SessionDiModule module = SessionDiModule.INSTANCE;
            final CoroutineScopes coroutineScopes = CoroutineScopes.INSTANCE;
            final long eventTime = sessionEvent.eventTime;
            final SessionDuration duration = currentSessionEntity.duration;
            // Time is counted from whichever start the duration uses; for example primary start
            // 1500 and event time 4500 give 3000.
            final long countedTimeSpent =
                    eventTime - (duration.usesPrimaryStart() ? duration.primaryStart : duration.secondaryStart);

            // the last argument is a bit mask of the fields kept from the original entity
            final SessionEntity updatedSession =
                    SessionEntity.copy(
                            currentSessionEntity,
                            SessionUserData.Companion.create(coroutineScopes),
                            SessionAppData.Companion.create(coroutineScopes),
                            null,
                            null,
                            SessionDeviceData.Companion.create(coroutineScopes),
                            countedTimeSpent,
                            SessionState.OFFLINE,
                            115);

            // Saved as OFFLINE with freshly created user, app and device data; the returned row id
            // keys the experiments task.
            final long updatedRowId =
                    getSessionStore().save(updatedSession);

            final Executor backgroundExecutor =
                    (Executor) backgroundExecutorLazy.getValue();

            backgroundExecutor.execute(new SaveExperimentsTask(updatedRowId));
        }
    }

    /**
     * Locking the singleton keeps start and end handling from interleaving for calls made through
     * this method; events of other types are ignored.
     */
    public final void onSessionEvent(final SessionEvent sessionEvent) {
        synchronized (this) {
            if (sessionEvent instanceof SessionStartEvent) {
                INSTANCE.startSession((SessionStartEvent) sessionEvent);
            } else if (sessionEvent instanceof SessionDisabledEvent) {
                SessionManager sessionManager2 = INSTANCE;
                SessionDisabledEvent disabledEvent = (SessionDisabledEvent) sessionEvent;
                sessionManager2.logInfo("Instabug is disabled during app session, ending current session");
                sessionManager2.endSession(disabledEvent);
            } else if (sessionEvent instanceof SessionEndEvent) {
                INSTANCE.endSession(sessionEvent);
            }
        }
    }

    /**
     * Always defers to the main executor rather than running inline.
     */
    public final void enqueueEvent(final SessionEvent sessionEvent) {
        runTask(sessionEvent, false);
    }

    /**
     * Every message is logged under the fixed IBG-Core tag.
     */
    public final void logInfo(final String message) {
        CoreLogger.log("IBG-Core", message);
    }

    /**
     * The store is created on the first call through its Lazy and reused afterwards.
     */
    public final SessionStore getSessionStore() {
        return (SessionStore) sessionStoreLazy.getValue();
    }
}
