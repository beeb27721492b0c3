/*
 * Runs one of several background jobs chosen by an integer type, with payload cast to the object
 * that job needs. Type 0 scans installed asset packs, syncs them with the pack service and cleans
 * stale files when the sync succeeds. Type 1 clears cached APM network logs. Type 2 starts an APM
 * session if none is running, type 3 records a trace mark, and type 4 syncs chats or falls back to
 * cached chats. Type 5 applies telemetry config, type 6 dumps caches, and every other type saves a
 * list of surveys in one transaction.
 */
package app.oblanex;

import android.content.Context;

import api.ChatApi;
import apm.ApmService;
import apm.CreateSessionTask;
import apm.UpdateSessionTask;
import app.background.AppComponents;
import background.AppHolder;
import cache.CacheFiles;
import cache.MemoryCache;
import cache.MemoryCacheRegistry;
import chat.ChatHelper;
import chat2.ChatManager;
import chatcache.CacheManager;
import chatsync.ChatSyncManager;
import chatsync.SyncCallback;
import com.instabug.apm.APMPlugin;
import com.instabug.survey.models.Survey;
import core.ContextHolder;
import database.ApmConfigListener;
import database.DatabaseManager;
import database.DatabaseWrapper;
import events.AnalyticsEvent;
import functions.EventConsumer;
import lifecycle.ChatStorage;
import instabug.internal.InstabugUtils;
import model.Session;
import session.SafeSessionTask;
import session.SessionHolder;
import session.SessionManager;
import surveys.SurveyStore;
import tasks.Task;
import telemetry.Telemetry;
import timer.SessionTimer;
import tracing.TraceSink;
import app.util.CoreUtils;
import util.TelemetryUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;

public final class DispatchTask implements Runnable {
    /**
     * 0 to 6 pick specific jobs; any other value, including negatives, runs saveSurveys.
     */
    public final int type;
    /**
     * Its runtime type must match what the chosen branch casts it to; type 5 alone accepts null.
     */
    public final Object payload;

    /**
     * Shortcut for type 1, the APM network-log clearing job.
     */
    public DispatchTask(AppHolder holder) {
        this.type = 1;
        this.payload = holder;
    }

    public DispatchTask(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        // Used only as the loop index in the cache-dump branch.
        int i = 0;
        if (type == 0) {
            AssetPackManager manager = (AssetPackManager) this.payload;
            AssetPackService service = manager.dataProvider.get();
            com.google.android.play.core.assetpacks.c_2 storage = manager.packManager;
            Objects.requireNonNull(storage);
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            // An IOException from getCanonicalPath ends the whole scan. Packs gathered before it
            // are still synced, and later ones are skipped for this run.
            try {
                for (File file : (List<File>) storage.h()) {
                    String packPath = storage.u(file.getName());
                    // A pack is kept only when storage gives a path and that path has an "assets"
                    // subdirectory; otherwise it is logged or silently left out.
                    PackLocation packLocation = null;
                    if (packPath != null) {
                        File file2 = new File(packPath, "assets");
                        if (!file2.isDirectory()) {
                            com.google.android.play.core.assetpacks.c_2.c.j("Failed to find assets directory: %s", file2);
                        } else {
                            // The canonical path resolves symbolic links and relative parts, so
                            // the stored location is an absolute, normalized path.
                            String canonicalPath = file2.getCanonicalPath();
                            packLocation = new PackLocation(packPath, canonicalPath);
                        }
                    }
                    if (packLocation != null) {
                        hashMap2.put(file.getName(), packLocation);
                    }
                }
            } catch (IOException e) {
                com.google.android.play.core.assetpacks.c_2.c.j("Could not process directory while scanning installed packs: %s", e);
            }
            // Only packs with a usable location get an entry, mapping the pack name to the long
            // from storage.l.
            for (String str : (Set<String>) hashMap2.keySet()) {
                hashMap.put(str, Long.valueOf(storage.l(str)));
            }
            Task task = service.syncPacks(hashMap);
            Executor executor = manager.executorProvider.get();
            com.google.android.play.core.assetpacks.c_2 storage2 = manager.packManager;
            Objects.requireNonNull(storage2);
            // Success and failure listeners both run on the injected executor. On success,
            // StaleFileCleaner receives the service's result to decide which files to remove.
            task.addOnSuccessListener(executor, new StaleFileCleaner(storage2));
            task.addOnFailureListener(manager.executorProvider.get(), androidx.activity.m_2.D1);
        } else if (type == 1) {
            AppComponents appComponents = (AppComponents) ((AppHolder) this.payload);
            appComponents.logger.info("Clearing cached APM network logs");
            DatabaseManager databaseManager = appComponents.cache.databaseManager;
            // Each table is cleared only if its database manager exists; a null manager skips that
            // table without error.
            if (databaseManager != null) {
                DatabaseWrapper db = databaseManager.openDatabase();
                db.execSQL("delete from apm_network_log");
                synchronized (db) {
                }
            }
            DatabaseManager databaseManager2 = (DatabaseManager) appComponents.database.databaseManager;
            if (databaseManager2 != null) {
                DatabaseWrapper db2 = databaseManager2.openDatabase();
                db2.execSQL("delete from dangling_apm_network_log");
                synchronized (db2) {
                }
            }
            // The in-memory APM cache is cleared last and only if the service is present.
            ApmService apmService = appComponents.apmService;
            if (apmService != null) {
                apmService.clearCache();
            }
        } else if (type == 2) {
            // Holding APMPlugin.lock across the check and the creation stops two concurrent type 2
            // runs from both creating a session.
            synchronized (APMPlugin.lock) {
                if (((SafeSessionTask) ((SessionHolder) this.payload).task).owner.getCurrentSession() == null) {
                    Object obj = this.payload;
                    // The session is created synchronously on the storage executor, so the result
                    // is ready before it is stored as current.
                    Session created = (Session) ((SafeSessionTask) ((SessionHolder) obj).task).owner.storage.executor.runSync(new CreateSessionTask(((SafeSessionTask) ((SessionHolder) obj).task).owner.storage, ((SafeSessionTask) ((SessionHolder) obj).task).session));
                    SessionManager sessionManager = ((SafeSessionTask) ((SessionHolder) this.payload).task).owner;
                    synchronized (sessionManager) {
                        sessionManager.currentSession = created;
                    }
                    // The session is read back through the manager, and the follow-up steps run
                    // only when that read returns non-null.
                    Session currentSession = ((SafeSessionTask) ((SessionHolder) this.payload).task).owner.getCurrentSession();
                    if (currentSession != null) {
                        SessionManager sessionManager2 = ((SafeSessionTask) ((SessionHolder) this.payload).task).owner;
                        Objects.requireNonNull(sessionManager2);
                        // The timer is stopped only when the session id is exactly the string "1".
                        if ("1".equals(currentSession.id)) {
                            SessionTimer sessionTimer = sessionManager2.droppedPrefs;
                            if (sessionTimer != null) {
                                sessionTimer.stop();
                            }
                        }
                        ((SafeSessionTask) ((SessionHolder) this.payload).task).owner.enforceStoreLimit();
                        // Runs after enforceStoreLimit, passing the new session together with the
                        // result of a synchronous UpdateSessionTask for its id.
                        ChatStorage.onSessionStarted(currentSession, (Session) ((SafeSessionTask) ((SessionHolder) this.payload).task).owner.storage.executor.runSync(new UpdateSessionTask(((SafeSessionTask) ((SessionHolder) this.payload).task).owner.storage, currentSession.id)));
                    }
                } else {
                    ((SafeSessionTask) ((SessionHolder) this.payload).task).owner.logger.warn("Attempted to start session while another session is already running. Skipping..");
                }
            }
        } else if (type == 3) {
            ((TraceSink) this.payload).record(9, System.nanoTime());
        } else if (type == 4) {
            // A missing or cleared context reference means no sync can run, so the cached chats
            // are handed to the callback instead.
            if (((ChatSyncManager.SyncTask) this.payload).reference == null || ((ChatSyncManager.SyncTask) this.payload).reference.get() == null) {
                try {
                    ((ChatSyncManager.SyncTask) this.payload).outer.callback.accept(CacheManager.getCachedChats());
                } catch (Exception e) {
                    androidx.activity.result.c_2.j(e, new StringBuilder("Exception was occurred,"), "IBG-BR");
                }
            } else {
                ChatSyncManager.SyncTask syncTask = (ChatSyncManager.SyncTask) this.payload;
                ChatSyncManager syncManager = syncTask.outer;
                // Read once here; a separate get later could return null if the referent is
                // cleared in between.
                Context context = (Context) syncTask.reference.get();
                EventConsumer callback = ((ChatSyncManager.SyncTask) this.payload).outer.callback;
                Objects.requireNonNull(syncManager);
                // Offline devices skip the network call and receive cached chats, so the callback
                // is invoked in both paths.
                if (CoreUtils.isOnline()) {
                    try {
                        // Set before the request is built. A JSONException thrown while building
                        // it goes to handleSyncError with the same callback.
                        syncManager.isSyncing = true;
                        List list = ChatManager.getInstance().getCachedMessages();
                        // The cached messages taken before the call are passed to SyncCallback
                        // along with the context and callback.
                        ChatApi.getInstance().syncChats(ChatHelper.getLastSyncTime(), ChatHelper.getLastMessageId(), ChatManager.getInstance().getMessagesToSync(), new SyncCallback(syncManager, context, callback, list));
                    } catch (JSONException e) {
                        syncManager.handleSyncError(callback);
                    }
                } else {
                    InstabugUtils.logDebug("IBG-BR", "Can't sync chats because device is offline");
                    try {
                        callback.accept(CacheManager.getCachedChats());
                    } catch (Exception e) {
                        androidx.activity.result.c_2.j(e, new StringBuilder("Syncing chats got error: "), "IBG-BR");
                    }
                }
            }
        } else if (type == 5) {
            // Nothing happens, and the listener is not notified, until Telemetry.target has been
            // set.
            if (Telemetry.target != null) {
                TelemetryUtils.apply(Telemetry.target, Telemetry.getConfig());
                ApmConfigListener listener = (ApmConfigListener) this.payload;
                // Null is allowed here, so the config can be applied without anyone being told.
                if (listener != null) {
                    listener.onReady(Telemetry.target);
                }
            }
        } else if (type != 6) {
            saveSurveys();
        } else {
            InstabugUtils.logVerbose("IBG-Core", "Dumping caches");
            Reference<Context> reference = ((ContextHolder) this.payload).contextReference;
            // A missing reference or a collected context skips the whole dump, including the
            // analytics event.
            if (reference != null) {
                Context context = reference.get();
                if (context != null) {
                    ConcurrentHashMap concurrentHashMap = CacheFiles.caches;
                    // The assets memory cache is cleared only if it is registered and the registry
                    // returns it.
                    if (MemoryCacheRegistry.getInstance().contains("assets_memory_cache")) {
                        MemoryCache memoryCache = MemoryCacheRegistry.getInstance().get("assets_memory_cache");
                        if (memoryCache != null) {
                            memoryCache.clear();
                        }
                    }
                    try {
                        // listFiles returns null when the cache path is not a readable directory,
                        // and then nothing is deleted. File.delete removes only files and empty
                        // directories.
                        File[] listFiles = CacheFiles.getCacheDirectory(context).listFiles();
                        if (listFiles != null) {
                            int length = listFiles.length;
                            while (i < length) {
                                listFiles[i].delete();
                                i++;
                            }
                        }
                    } catch (Exception e) {
                        // An error during deletion is logged and does not stop the success event
                        // below from being registered.
                        InstabugUtils.logError("IBG-Core", "Error while cleaning up cache directory", e);
                    }
                    InstabugUtils.registerListener(new AnalyticsEvent("cache_dump", "cache_dumped_successfully"));
                }
            }
        }
    }

    /**
     * Treats payload as a List of Survey objects; an element of another type throws
     * ClassCastException during the loop.
     */
    private void saveSurveys() {
        List list = (List) this.payload;
        // Locking the SurveyStore class makes concurrent survey saves from this method run one
        // after another.
        synchronized (SurveyStore.class) {
            DatabaseWrapper db = DatabaseManager.getInstance().openDatabase();
            try {
                db.beginTransaction();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SurveyStore.saveSurvey(db, (Survey) it.next());
                }
                // Marked successful only after every survey has been saved, so an exception from
                // saveSurvey leaves the transaction unmarked.
                db.setTransactionSuccessful();
            } finally {
                // The finally block ends the transaction even when a save throws.
                db.endTransaction();
                synchronized (db) {
                }
            }
        }
    }
}
