/*
 * Lazily builds and caches shared service objects in static fields, wiring each from other getters
 * here such as getStorage, createLogger and getDatabaseManager. The caching getters are static
 * synchronized on the class, so when one getter calls another it reenters the same lock, and an
 * object held in a strong field is built at most once while that field stays set. Objects held
 * through WeakReference are rebuilt after they are collected, and the create methods return a new
 * object on every call. A getter that cannot build its object returns null and tries again on the
 * next call.
 */
package app.service;

import android.annotation.SuppressLint;
import android.content.Context;

import app.screens.ScreenListenerImpl;

import com.facebook.imagepipeline.producers.w_2;

import session.SessionManager;
import session.UploadDispatcher;

import app.events.ActivityListener;
import app.events.ScreenListener;

import app.features.FeaturesHelper;

import app.background.AppComponents;
import app.background.SinkFactory;

import app.database.DatabaseManager;

import app.executors.BackgroundExecutor;
import app.executors.NamedThreadFactory;

import app.network.NetworkState;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.media.CompositeCallback;

import app.tracking.ClockHolder;
import app.tracking.ConnectionTracker;

import app.lifecycle.ActivityListenerImpl;

import app.logging.IbgLogger;

import app.cache.ExperimentCacheHandler;

import app.metrics.MetricsStore;

import app.device.DeviceInfoHolder;
import app.device.DeviceInfoHolderImpl;
import app.device.ResponseHandler;

import app.storage.CacheFactory;
import app.storage.Storage;

import app.bus.EventBus;

import app.persistence.DatabaseHelper;

import app.prefs.PreferenceStore;

import app.delay.DelayedAction;

import app.store.SessionStore;

import app.reporting.ReportingManager;
import app.reporting.ReportingManagerImpl;

import app.serialization.Serializer;

import app.config.ConfigHolder;

import app.sdk.SdkComponents;

import app.tasks.TaskRunner;

import app.threading.ThreadingHelper;

/**
 * Static holder that creates and caches internal services.
 */
public abstract class ServiceLocator {

    /**
     * The getters fill these fields on first use. A null field means the object has not been built
     * yet or, for reportingManager, could not be built so far; appContext is read here but never
     * assigned in this class.
     */
    public static ActivityListener persistenceStore;
    public static ConnectionTracker connectionTracker;
    public static WeakReference deviceInfoRef;
    public static ClockHolder clockHolder;
    public static ScreenListener taskScheduler;
    public static ConfigHolder configHolder;
    public static Storage storage;
    public static MetricsStore metrics;
    public static EventBus eventBus;
    public static NetworkState networkState;
    public static WeakReference databaseManagerRef;
    public static DatabaseHelper databaseHelper;
    public static SdkComponents eventHandler;
    public static WeakReference appContextRef;
    public static WeakReference cacheRef;
    public static WeakReference settingsRef;
    public static PreferenceStore preferenceStore;
    public static FeaturesHelper stringStore;
    public static SessionStore sessionStore;
    public static SessionManager uploadSink;
    public static CacheFactory cacheFactory;
    public static DelayedAction cacheStore;
    public static ReportingManager reportingManager;
    public static Context appContext;
    public static Map executorMap;

    /**
     * Builds the reporting manager only when the database manager, device info holder and storage
     * are all available. Otherwise the field stays null, null is returned and the next call tries
     * again. Two separate loggers are created, one for the cache handler and one for the manager.
     */
    public static synchronized ReportingManager getUsageDataService() {
        if (reportingManager == null) {
            DatabaseManager databaseManager = getDatabaseManager();
            IbgLogger logger = createLogger();
            com.instabug.apm.cache.handler.experiment.mapping.a_2 cacheMapper =
                    new com.instabug.apm.cache.handler.experiment.mapping.a_2();
            ExperimentCacheHandler cacheHandler = (databaseManager != null) ? (new ExperimentCacheHandler(databaseManager, logger, cacheMapper)) : null;

            DeviceInfoHolder deviceInfoHolder = getDeviceInfoHolder();
            Storage fileHandlerStorage = getStorage();
            IbgLogger ibgLogger = createLogger();

            reportingManager = (cacheHandler != null
                    && deviceInfoHolder != null && fileHandlerStorage != null)
                    ? new ReportingManagerImpl(cacheHandler, deviceInfoHolder,
                    fileHandlerStorage, ibgLogger)
                    : null;

        }

        return reportingManager;

    }

    /**
     * Both storage arguments are the same cached Storage. The CompositeCallback gets its target
     * before it is passed to the response handler and the session manager.
     */
    public static synchronized UploadDispatcher getUploadDispatcher() {
        if (uploadSink == null) {
            CompositeCallback callback = new CompositeCallback(2);
            callback.target = new w_2(createLogger(), 2);
            IbgLogger logger = createLogger();
            ResponseHandler responseHandler = new ResponseHandler(callback, logger);

            uploadSink = new SessionManager(getStorage(), getStorage(), responseHandler,
                    callback, logger);
        }
        return uploadSink;
    }

    /**
     * Nothing is cached here; each call asks BackgroundExecutor for the executor named
     * sync-Executor while holding the BackgroundExecutor class lock.
     */
    public static synchronized Executor getSyncExecutor() {
        int poolSize = BackgroundExecutor.poolSize;
        Executor executor;
        synchronized (BackgroundExecutor.class) {
            executor = BackgroundExecutor.getExecutor("sync-Executor");
        }
        return executor;
    }

    public static synchronized ActivityListener getPersistenceStore() {
        if (persistenceStore == null) {
            persistenceStore = new ActivityListenerImpl(getStorage(), ThreadingHelper.getDefault(),
                    createLogger());
        }
        return persistenceStore;
    }

    /**
     * Returns a new logger on every call, each built on the single cached Storage.
     */
    public static IbgLogger createLogger() {
        return new IbgLogger(getStorage());
    }

    public static synchronized SessionStore getSessionStore() {
        if (sessionStore == null) {
            sessionStore = new SessionStore(createSerializer(), getStorage(),
                    createLogger());
        }
        return sessionStore;
    }

    /**
     * Returns a new AppComponents on every call, typed as a SinkFactory.
     */
    public static SinkFactory createSinkFactory() {
        return new AppComponents();
    }

    /**
     * The holder is held weakly, so if it has been collected a new DeviceInfoHolderImpl replaces
     * it; callers must not rely on getting the same instance each time.
     */
    public static synchronized DeviceInfoHolder getDeviceInfoHolder() {
        if (deviceInfoRef == null || deviceInfoRef.get() == null) {
            deviceInfoRef = new WeakReference<>(new DeviceInfoHolderImpl());
        }
        return (DeviceInfoHolder) deviceInfoRef.get();
    }

    /**
     * The context and flags are used only on the first call; later calls return the cached tracker
     * and ignore their arguments.
     */
    public static synchronized ConnectionTracker getConnectionTracker(Context context, boolean z,
                                                                      boolean z2) {
        if (connectionTracker == null) {
            connectionTracker = new ConnectionTracker(context, z, z2);
        }

        return connectionTracker;
    }

    public static synchronized PreferenceStore getPreferenceStore() {
        if (preferenceStore == null) {
            preferenceStore = new PreferenceStore();
        }
        return preferenceStore;
    }

    /**
     * Keeps one single-thread pool per name, created on first request and never removed, so tasks
     * sent under the same name run one at a time, in the order submitted, from an unbounded queue.
     * For example, two calls with the same name return the same executor, while a different name
     * gets its own thread.
     */
    public static synchronized Executor getNamedExecutor(String str) {
        if (executorMap == null) {
            executorMap = new ConcurrentHashMap();
        }
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executorMap.get(str);
        if (threadPoolExecutor == null) {
            threadPoolExecutor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.MINUTES,
                    new LinkedBlockingQueue(), new NamedThreadFactory(str));
            executorMap.put(str, threadPoolExecutor);
        }
        return threadPoolExecutor;
    }

    /**
     * Built on the persistence store, so this call also creates that store if it does not exist
     * yet.
     */
    public static synchronized ScreenListener getSchedulerAdapter() {
        if (taskScheduler == null) {
            taskScheduler = new ScreenListenerImpl(getPersistenceStore());
        }
        return taskScheduler;
    }

    public static synchronized Storage getStorage() {
        if (storage == null) {
            storage = new Storage();
        }
        return storage;
    }

    public static TaskRunner createTaskRunner() {
        return new TaskRunner(createLogger(), 3);
    }

    public static synchronized EventBus getEventBus() {
        if (eventBus == null) {
            eventBus = new EventBus();
        }
        return eventBus;
    }

    public static synchronized MetricsStore getMetrics() {
        if (metrics == null) {
            metrics = new MetricsStore();
        }
        return metrics;
    }

    /**
     * The appContext field is used first when it is set. Otherwise the Context from c_2.c() is
     * returned only when c_2.g() is true, and null is returned if not; nothing is cached.
     */
    public static synchronized Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        if (com.instabug.library.c_2.g()) {
            return com.instabug.library.c_2.c();
        }
        return null;
    }

    /**
     * The database manager passed in may be null when there is no app context or the lookup
     * failed, but the helper is still created and cached.
     */
    public static synchronized DatabaseHelper getDatabaseHelper() {
        if (databaseHelper == null) {
            databaseHelper = new DatabaseHelper(ServiceLocator.getDatabaseManager(),
                    createLogger());
        }
        return databaseHelper;
    }

    @SuppressLint("RESOURCE_LEAK")
    public static synchronized DatabaseManager getDatabaseManager() {
        if (databaseManagerRef == null || databaseManagerRef.get() == null) {
            if (getAppContext() != null) {
                try {
                    databaseManagerRef = new WeakReference(DatabaseManager.getInstance());
                } catch (Exception e) {
                    createLogger().logError(
                            "Error while getting database manager: " + e.getMessage());
                    return null;
                }

            } else {
                return null;
            }
        }
        return (DatabaseManager) databaseManagerRef.get();
    }

    public static Serializer createSerializer() {
        return new Serializer(0);
    }

    public static synchronized SdkComponents getEventHandler() {
        if (eventHandler == null) {
            eventHandler = new SdkComponents(1);
        }
        return eventHandler;
    }

    public static synchronized ConfigHolder getDisplayManager() {
        if (configHolder == null) {
            configHolder = new ConfigHolder();
        }
        return configHolder;
    }
}
