/*
 * Serves several unrelated roles in one class, chosen by the kind number and the type held in
 * target. As a Consumer it reacts to SDK or session state changes by stopping, sleeping or waking
 * plugins, flushing logs and syncing sessions. As an upload listener it finishes chat sync or
 * crash attachment uploads. As a TaskScheduler it wraps a single-thread scheduled executor, and as
 * a header filter it checks header parameters against a set. Each method casts target to the type
 * its role expects, so calling a method that belongs to another kind throws ClassCastException.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.instabug.bug.BugPlugin;
import com.instabug.library.InstabugState;
import com.instabug.library.model.session.SessionState;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.BitmapUtils;
import com.nimbusds.jose.Header;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import actions.DebounceAction;
import actions.FeaturesFetchTask;
import by.SyncTask;
import cache.CrashStateCleaner;
import cache.SurveyCache;
import chatcache.ChatCache;
import chatevents.ChatSyncEvent;
import chatevents.EventQueue;
import common.SdkUtils;
import concurrency.TaskScheduler;
import core.SessionCache;
import core.SessionController;
import device.DeviceUtils;
import di.DependencyProvider;
import eventbus.EventBus;
import events.StateEvent;
import functions.Consumer;
import is.SessionHandler;
import logging.FlushLogsTask;
import logging.LogWriter;
import network.NetworkRequest;
import plugins.Plugin;
import plugins.PluginRegistry;
import prefs.PreferencesStore;
import providers.SurveyCacheHolder;
import reporting.CrashSync;
import sessions.SessionInfo;
import settings.SettingsManager;
import settings.UserManager;
import shared.DelegateRunnable;
import sharing.ShareDialogData;
import sharing.ShareDialogHandler;
import sync.SyncConfigParser;
import sync.SyncConfiguration;
import tasks.LogWriterTask;
import threading.BackgroundExecutor;
import uploads.AttachmentUploader;
import chat2.ChatManager;

public final class MultiTaskHandler
        implements Consumer,
        NetworkRequest.RequestListener,
        BitmapUtils.a_2,
        TaskScheduler {
    /**
     * Held statically; only getInstance below assigns instance, and primaryInstance is not set
     * anywhere here.
     */
    public static MultiTaskHandler primaryInstance;
    public static MultiTaskHandler instance;
    public int kind;
    public Object target;

    public MultiTaskHandler(int i) {
        this.kind = i;
        // kind 9 holds a header parameter set, kind 10 a scheduled executor, other kinds a network manager
        if (i != 9) {
            if (i != 10) {
                this.target = new NetworkManager();
                return;
            }
            this.target = Executors.newSingleThreadScheduledExecutor();
            return;
        }
        this.target = Collections.emptySet();
    }

    /**
     * Created lazily on first call with kind 8, which the constructor maps to a network manager
     * target.
     */
    public static MultiTaskHandler getInstance() {
        if (instance == null) {
            instance = new MultiTaskHandler(8);
        }
        return instance;
    }

    /**
     * Used when the target is built elsewhere, such as a chat model for kind 3 or a crash model
     * for the upload callbacks.
     */
    public MultiTaskHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 2 receives SDK states; only DISABLED acts, turning off the bug plugin if
            // registered, posting a StateEvent and stopping the session.
            case 2:
                obj = (InstabugState) obj;
                if (obj == InstabugState.DISABLED) {
                    obj = (BugPlugin) PluginRegistry.getPlugin(BugPlugin.class);
                    if (obj != null) {
                        ((Plugin) obj).setState(0);
                    }
                    EventBus.getInstance().post(new StateEvent(3, null));
                    ((SessionHandler) this.target).stopSession();
                    return;
                }
                return;
            // Every kind other than 2 treats the value as a session state with a SessionController
            // target.
            default:
                obj = (SessionState) obj;
                if (obj.equals(SessionState.FINISH)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A failing log flush is caught and logged so the remaining finish steps still
                    // run.
                    try {
                        if (SdkUtils.logWriter != null) {
                            LogWriter logWriter = SdkUtils.logWriter;
                            logWriter.executor.execute(new FlushLogsTask(logWriter, currentTimeMillis));
                        }
                    } catch (Exception e) {
                        Log.e("IBG-Core", e.getMessage(), e);
                    }
                    // Work is handed to the background executor only when no plugin is active.
                    if (!PluginRegistry.hasActivePlugins()) {
                        BackgroundExecutor.execute(new DelegateRunnable((SessionController) this.target, 6));
                    }
                    SessionController sessionController = (SessionController) this.target;
                    if (sessionController.getState() == InstabugState.DISABLED) {
                        sessionController.sync();
                    }
                    // The plugin list is walked under the registry lock so it cannot change while
                    // each plugin is put to sleep, and the session cache is cleared in the same
                    // step.
                    synchronized (PluginRegistry.lock) {
                        if (PluginRegistry.isReady("sleep()")) {
                            for (Plugin plugin : (ArrayList<Plugin>) PluginRegistry.plugins) {
                                plugin.sleepIfPossible();
                            }
                            SessionCache.cached = null;
                        }
                    }
                } else if (obj.equals(SessionState.START)) {
                    // Sync settings come from the stored JSON preference; when either the settings
                    // manager or its preferences are absent, an empty JSON object is parsed
                    // instead.
                    SettingsManager settingsManager = DependencyProvider.getSettingsManager();
                    SyncConfiguration syncConfiguration;
                    if (settingsManager != null) {
                        PreferencesStore preferences = SettingsManager.getInstance().preferences;
                        syncConfiguration = SyncConfigParser.parse(preferences != null
                                ? preferences.getString("ib_sessions_sync_configurations", "{}")
                                : "{}");
                    } else {
                        syncConfiguration = SyncConfigParser.parse("{}");
                    }
                    SessionController sessionController = (SessionController) this.target;
                    sessionController.syncSettings.configuration = syncConfiguration;
                    Context context = sessionController.getContext();
                    // The context is read back through a weak reference, and when it is gone the
                    // version code falls back to -1.
                    Reference reference = new WeakReference<>(context);
                    String deviceIdentifier = DeviceUtils.getDeviceIdentifier();
                    Context referencedContext = (Context) reference.get();
                    long versionCode = referencedContext != null ? DeviceUtils.getVersionCode(referencedContext) : -1L;
                    String userId = UserManager.getInstance().getUserId();
                    String sessionUserId = userId != null ? userId : null;
                    SessionInfo sessionInfo = new SessionInfo(sessionUserId, deviceIdentifier, "11.5.0", versionCode);
                    // Session info is written to the log writer off-thread; any exception is
                    // logged so session start continues.
                    try {
                        if (SdkUtils.logWriter != null) {
                            LogWriter logWriter = SdkUtils.logWriter;
                            logWriter.executor.execute(new LogWriterTask(logWriter, sessionInfo, 2));
                        }
                    } catch (Exception e) {
                        Log.e("IBG-Core", e.getMessage(), e);
                    }
                    sessionController.debouncer.debounce(new DebounceAction(this, 5));
                    SurveyCache ofAuthorizedUser = SurveyCacheHolder.getInstance();
                    if (ofAuthorizedUser != null) {
                        ofAuthorizedUser.flush();
                    }
                    // The session is prepared before sync runs, and a SyncTask is then queued on
                    // the background executor.
                    sessionController.prepareSession();
                    sessionController.sync();
                    SessionController sessionController2 = (SessionController) this.target;
                    BackgroundExecutor.execute(new SyncTask(sessionController2));
                    // Mirrors the finish path: each plugin is woken under the registry lock once
                    // the registry reports ready.
                    synchronized (PluginRegistry.lock) {
                        if (PluginRegistry.isReady("wake()")) {
                            for (Plugin plugin : (ArrayList<Plugin>) PluginRegistry.plugins) {
                                plugin.wakeIfPossible();
                            }
                        }
                    }
                }
                // Runs after every session state for these kinds, not only START or FINISH; it
                // fetches plan features on the background executor when a live context is still
                // referenced.
                SessionController controller = (SessionController) this.target;
                Reference contextReference = controller.contextReference;
                if (contextReference != null) {
                    Context context = (Context) contextReference.get();
                    if (context != null) {
                        BackgroundExecutor.execute(new FeaturesFetchTask(controller, context, 3));
                    } else {
                        SdkUtils.logError("IBG-Core", "Couldn't fetch plan features because Context was null.");
                    }
                }
                return;
        }
    }

    /**
     * Replaces the header parameter set with an empty one, after which isAllowedHeader accepts
     * only "b64" among listed parameters.
     */
    public final void clearTasks() {
        this.target = Collections.emptySet();
    }

    public MultiTaskHandler(SessionHandler sessionHandler) {
        this.kind = 2;
        this.target = sessionHandler;
    }

    /**
     * Screenshot failures are only logged, never rethrown.
     */
    @Override
    public final void b(Throwable th) {
        SdkUtils.logError(
                "IBG-Core", new StringBuilder("Error while saving screenshot").append(th).toString());
    }

    /**
     * A header with no parameter set passes; otherwise each entry must be "b64" or in the target
     * set, e.g. {"b64","exp"} against an empty set fails on "exp".
     */
    public final boolean isAllowedHeader(Header header) {
        Set set = header.x;
        if (set == null) {
            return true;
        }
        for (Object next : set) {
            if (!Collections.singleton("b64").contains(next)) {
                if (!Collections.unmodifiableSet((Set) this.target).contains(next)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Forwards a received attachment URI to the share dialog's listener, doing nothing when none
     * is registered.
     */
    @Override
    public final void g(Uri uri) {
        ShareDialogData.AttachmentListener attachmentListener =
                ((ShareDialogHandler) this.target).attachmentListener;
        if (attachmentListener != null) {
            attachmentListener.onAttachmentReceived(uri);
        }
    }

    /**
     * Every task is delayed by a fixed 30000 ms, i.e. 30 seconds, on the kind 10 executor.
     */
    @Override
    public final Future scheduleDelayed(Runnable runnable) {
        return ((ScheduledExecutorService) this.target)
                .schedule(runnable, (long) 30000, TimeUnit.MILLISECONDS);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return ((ScheduledExecutorService) this.target).submit(runnable);
    }

    /**
     * Locking on the executor keeps two callers from shutting it down at once; it waits up to j
     * ms, then forces shutdownNow if tasks remain.
     */
    @Override
    public final void shutdownExecutor(long j) {
        synchronized (((ScheduledExecutorService) this.target)) {
            if (!((ScheduledExecutorService) this.target).isShutdown()) {
                ((ScheduledExecutorService) this.target).shutdown();
                try {
                    if (!((ScheduledExecutorService) this.target).awaitTermination(j, TimeUnit.MILLISECONDS)) {
                        ((ScheduledExecutorService) this.target).shutdownNow();
                    }
                } catch (InterruptedException unused) {
                    ((ScheduledExecutorService) this.target).shutdownNow();
                    // The interrupt flag is restored so callers up the stack still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void onUploadError(Object obj) {
        switch (this.kind) {
            // Kind 3 logs the failure with the chat's id field; all other kinds log a generic
            // crash attachment error.
            case 3:
                Throwable th = (Throwable) obj;
                SdkUtils.logException("IBG-BR",
                        new StringBuilder("Something went wrong while triggering offline chat with id: ")
                                .append(((com.instabug.chat.model.d_2) this.target).d)
                                .toString(),
                        th);
                return;
            default:
                SdkUtils.logError("IBG-CR", "Something went wrong while uploading crash attachments");
                return;
        }
    }

    @Override
    public final void onUploadSuccess(Object obj) {
        switch (kind) {
            // For kind 3 the value is the synced chat id; a null id leaves the local chat
            // untouched.
            case 3:
                String str = (String) obj;
                if (str != null) {
                    // The old id is captured before b(str) runs, so the event, the cache eviction
                    // and the log use the previous key while the put reads field d afresh.
                    String str2 = ((com.instabug.chat.model.d_2) this.target).d;
                    EventQueue.getInstance().post(new ChatSyncEvent(str2, str));
                    SdkUtils.logVerbose("IBG-BR", "Updating local chat with id: " + str2 + ", with synced chat with id: " + str);
                    ((com.instabug.chat.model.d_2) this.target).b(str);
                    ((com.instabug.chat.model.d_2) this.target)
                            .y = com.instabug.chat.model.b_2.LOGS_READY_TO_BE_UPLOADED;
                    ChatCache ofAuthorizedUser = ChatManager.getChatCache();
                    if (ofAuthorizedUser != null) {
                        ofAuthorizedUser.evict(str2);
                        ofAuthorizedUser.put(((com.instabug.chat.model.d_2) this.target).d, (com.instabug.chat.model.d_2) this.target);
                    }
                    ChatManager.syncChats();
                    AttachmentUploader.upload((com.instabug.chat.model.d_2) this.target);
                    return;
                }
                return;
            // The other kinds ignore the Boolean value; the crash state file is deleted only when
            // an application context is available, and crash sync is reset either way.
            default:
                Boolean bool = (Boolean) obj;
                SdkUtils.logDebug("IBG-CR", "Crash attachments uploaded successfully");
                Context c = com.instabug.library.c_2.c();
                if (c != null) {
                    CrashStateCleaner.deleteState(c, (com.instabug.crash.models.a_2) this.target);
                } else {
                    SdkUtils.logVerbose("IBG-CR", new StringBuilder("unable to delete state file for crash with id: ")
                            .append(((com.instabug.crash.models.a_2) this.target).c)
                            .append("due to null context reference").toString());
                }
                CrashSync.reset();
                return;
        }
    }
}
