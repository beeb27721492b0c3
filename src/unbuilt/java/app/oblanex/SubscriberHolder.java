/*
 * Single callback class that implements several listener interfaces, where the kind fixed at
 * construction picks what each callback does with target. Kind 3 turns accept into onError.
 * onFailure always delegates to onError, which has branches for kinds 3, 4 and 7 and sends every
 * other kind's errors to target as a RequestListener. onSuccess handles kind 7 and otherwise
 * parses an HTTP response for target. Every kind but 3 makes accept sample device state into a
 * SessionProfiler, while subscribe, get, release and lookup ignore kind and cast target as they
 * need.
 */
package app.oblanex;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import app.accessibility.DeviceInfo;
import app.attributes.UserAttributes;
import app.cache.Cache;
import app.cache.CacheManager;
import app.cache.UserAttributesStore;
import app.collections.SmallMap;
import app.concurrent.BackgroundExecutor;
import app.core.callbacks.ReportingActivityView;
import app.events.UiTask;
import app.functions.EventConsumer;
import app.handles.ReleasableHandle;
import app.listeners.EventSource;
import app.listeners.ListenerInitializer;
import app.migration.AttributesMigration;
import app.monitoring.MonitoringHub;
import app.navigation.IntentFactory;
import app.network.NetworkRequest.RequestListener;
import app.operations.Operation;
import app.pairs.ActionEntry;
import app.profiling.SessionProfiler;
import app.recording.RecordingTask;
import app.recording.ScreenRecordingHelper;
import app.recording.ScreenRecordingMonitor;
import app.reporting.ReportManager;
import app.streams.EmitterSource;
import app.streams.ResultEmitter;
import app.tasks.ValueProvider;
import app.tracking.ActivityTracker;
import com.instabug.library.internal.video.ScreenRecordingService;
import com.instabug.library.internal.video.ScreenRecordingService$d;
import com.instabug.library.model.Attachment;
import com.instabug.library.networkv2.RequestResponse;

import instabug.internal.InstabugUtils;
import io.sentry.SentryOptions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback; the behaviour of each callback method is selected by {@link #kind}.
 */
public final class SubscriberHolder implements ValueProvider, EventConsumer, Operation.Callback, EmitterSource, RequestListener {

    /**
     * Set lazily by getInstance and built with kind 2, so it gets no SmallMap.
     */
    public static SubscriberHolder instance;
    /**
     * Fixed per object and read by every switch below. A callback arriving for a kind that has no
     * case takes the default branch and casts target to that branch's type.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind and on which method reads it; each reader casts it, so a
     * mismatched object fails with ClassCastException.
     */
    public Object target;

    /**
     * Attaches the Uri only when both it and a current report exist, but opens the IntentFactory
     * activity whenever a current activity is tracked, even when the Uri is null.
     */
    public static void shareVideo(final SubscriberHolder screenRecorderVideo, Uri shareArg) {
        if (shareArg != null && ReportManager.getInstance().currentReport != null) {
            ReportManager.getInstance().currentReport.addAttachment(shareArg, Attachment.Type.EXTRA_VIDEO, false);
        }
        Activity currentActivity = ActivityTracker.INSTANCE.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(IntentFactory.create(currentActivity.getApplicationContext()));
        }
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 3:
                onError((Throwable) object);
                return;
            default:
                // For any kind other than 3, the value must be a Long tick count and target a
                // SessionProfiler, or these casts throw.
                Long value = (Long) object;
                SessionProfiler profiler = (SessionProfiler) target;
                long ticks = value;
                // The context is fetched once per tick. When it is null, each sample that needs it
                // is skipped with its own log line, but the storage sample is still added.
                Context context = com.instabug.library.c_2.c();
                // Battery, orientation and network are sampled less often than memory.
                if (ticks % 2000 == 0) {
                    // Example: tick 4000 adds battery, orientation, network, memory and storage
                    // samples, while tick 4500 adds only memory and storage.
                    if (context != null) {
                        int batteryLevel = DeviceInfo.getBatteryLevel(context);
                        // The charging flag passed below is true for every state string except
                        // exactly "Unplugged".
                        String batteryState = DeviceInfo.getBatteryState(context);
                        ((com.instabug.library.sessionprofiler.model.timeline.e_2) profiler.timeline).c.add(new com.instabug.library.sessionprofiler.model.timeline.a_2(batteryLevel, !"Unplugged".equals(batteryState)));
                    } else {
                        InstabugUtils.logError("IBG-Core", "could attach battery state (Null app context)");
                    }
                    if (context != null) {
                        // Every orientation but landscape, including undefined, is reported as
                        // portrait.
                        String screenOrientation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
                        ((com.instabug.library.sessionprofiler.model.timeline.e_2) profiler.timeline).q.add(new com.instabug.library.sessionprofiler.model.timeline.d_2(screenOrientation));
                    } else {
                        InstabugUtils.logError("IBG-Core", "could attach screen orientation (Null app context)");
                    }
                    if (context != null) {
                        // Fields stay unset unless a branch below assigns them, and the object is
                        // added to the timeline either way.
                        com.instabug.library.sessionprofiler.model.timeline.b_2 networkState = new com.instabug.library.sessionprofiler.model.timeline.b_2();
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        if (connectivityManager != null) {
                            // API 29 and above read the capabilities of the active network; older
                            // versions use NetworkInfo instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                // Transport 0 is cellular, 1 is Wi-Fi.
                                if (networkCapabilities == null) {
                                    networkState.d = "no_connection";
                                } else if (networkCapabilities.hasTransport(0)) {
                                    networkState.d = "Cellular";
                                } else if (networkCapabilities.hasTransport(1)) {
                                    networkState.d = "WiFi";
                                } else {
                                    networkState.d = "no_connection";
                                }
                            } else {
                                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                if (activeNetworkInfo != null) {
                                    // Other types, such as ethernet, assign neither field.
                                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                                        networkState.d = "WiFi";
                                        // Only the pre-29 path records a name: the Wi-Fi name
                                        // here, the carrier name in the mobile branch.
                                        networkState.q = DeviceInfo.getWifiName(context);
                                    } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                                        networkState.q = DeviceInfo.getCarrierName(context);
                                        // For mobile networks the subtype name, not a fixed label,
                                        // becomes the type.
                                        networkState.d = activeNetworkInfo.getSubtypeName();
                                    }
                                } else {
                                    networkState.d = "no_connection";
                                }
                            }
                        } else {
                            // A missing ConnectivityManager records "no_connection", the same as
                            // having no active network.
                            networkState.d = "no_connection";
                        }
                        ((com.instabug.library.sessionprofiler.model.timeline.e_2) profiler.timeline).d.add(networkState);
                    } else {
                        InstabugUtils.logError("IBG-Core", "could attach network state (Null app context)");
                    }
                }
                // Memory is sampled on every tick, unlike the block guarded by the modulo above.
                if (context != null) {
                    ((com.instabug.library.sessionprofiler.model.timeline.e_2) profiler.timeline).x.add(new com.instabug.library.sessionprofiler.model.timeline.c_2(DeviceInfo.getUsedMemory(context), DeviceInfo.getTotalMemory(context)));
                } else {
                    InstabugUtils.logError("IBG-Core", "could attach used memory (Null app context)");
                }
                ((com.instabug.library.sessionprofiler.model.timeline.e_2) profiler.timeline).y.add(new com.instabug.library.sessionprofiler.model.timeline.c_2(DeviceInfo.getStorageUsage()));
                ((com.instabug.library.sessionprofiler.model.timeline.e_2) profiler.timeline).a(1.0f);
                return;
        }
    }

    @Override
    public final void subscribe(ResultEmitter emitter) {
        // Emits nothing and never completes the emitter when the migration's weak reference is
        // missing or already cleared.
        if (((AttributesMigration) target).reference != null && ((AttributesMigration) target).reference.get() != null) {
            ((AttributesMigration) target).getClass();
            // Every stored attribute is copied into UserAttributes before the caches below are
            // cleared; a null map skips the copy.
            HashMap<String, String> getCustomAttributes = UserAttributesStore.getAll();
            if (getCustomAttributes != null) {
                for (Map.Entry<String, String> entry : getCustomAttributes.entrySet()) {
                    UserAttributes.set(entry.getKey(), entry.getValue());
                }
            }
            // The memory cache is only cleared, while the disk cache below is cleared and then
            // deleted.
            Cache memoryCache = CacheManager.getInstance().getCache("user_attributes_memory_cache");
            if (memoryCache != null) {
                CacheManager.getInstance().clearCache(memoryCache.id);
            }
            Cache diskCache = CacheManager.getInstance().getCache("user_attributes_disk_cache");
            if (diskCache != null) {
                CacheManager.getInstance().clearCache(diskCache.id);
                CacheManager.getInstance().deleteCache(diskCache);
            }
            // The migration object itself is the single emitted value, followed by completion.
            emitter.emit((AttributesMigration) target);
            emitter.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 3:
                // Calls E on the target, then A with the view from its weak reference; that view
                // may already be null and is passed as is.
                com.instabug.bug.view.reporting.c_2.E((com.instabug.bug.view.reporting.c_2) target);
                WeakReference viewReference = (WeakReference) ((com.instabug.bug.view.reporting.c_2) target).d;
                if (viewReference != null) {
                    ReportingActivityView reportingActivityView = (ReportingActivityView) viewReference.get();
                    com.instabug.bug.view.reporting.c_2.A((com.instabug.bug.view.reporting.c_2) target, reportingActivityView);
                    return;
                }
                return;
            case 4:
                // target is an ActionEntry whose owner holds the service and whose action selects
                // the step below.
                ActionEntry actionEntry = (ActionEntry) target;
                ScreenRecordingService capture = ((com.instabug.library.internal.video.c_2) actionEntry.owner).c;
                // With no recording object, the service leaves the foreground, removing its
                // notification, and stops itself.
                if (capture.q == null) {
                    capture.stopForeground(true);
                    ((com.instabug.library.internal.video.c_2) ((ActionEntry) target).owner).c.stopSelf();
                    return;
                }
                // The action's ordinal selects case 1, 2 or 3; any other mapping returns without
                // doing anything.
                switch (ScreenRecordingService$d.$SwitchMap$com$instabug$library$internal$video$ScreenRecordingService$Action[((ScreenRecordingService.Action) actionEntry.action).ordinal()]) {
                    case 1:
                        ((com.instabug.library.internal.video.c_2) ((ActionEntry) target).owner).c.q.b();
                        return;
                    case 2:
                        ((com.instabug.library.internal.video.c_2) ((ActionEntry) target).owner).c.q.d();
                        return;
                    case 3:
                        com.instabug.library.internal.video.e_2 screenRecording = ((com.instabug.library.internal.video.c_2) ((ActionEntry) target).owner).c.q;
                        ListenerInitializer.getInstance().getClass();
                        EventSource.prepare();
                        // The task is submitted while holding the recording object's monitor.
                        synchronized (screenRecording) {
                            BackgroundExecutor.execute(new RecordingTask(screenRecording));
                        }
                        return;
                }
                return;
            case 7:
                // Kind 7 only logs the error.
                androidx.activity.result.c_2.k(th, new StringBuilder("Submitting announcement got error: "), "IBG-Surveys");
                return;
            default:
                // Kinds without a case, including 8 from the RequestListener constructor, log the
                // error and then pass it to target's onFailure.
                androidx.activity.result.c_2.k(th, new StringBuilder("resolving the country info got eror: "), "IBG-Surveys");
                ((RequestListener) target).onFailure(th);
                return;
        }
    }

    public final void release() {
        // Disposes target only when it is a handle that is not yet disposed. Then, in every case,
        // marks the shared helper inactive and detaches its monitor's callback.
        if (((ReleasableHandle) target) != null && !((ReleasableHandle) target).isDisposed()) {
            ((ReleasableHandle) target).dispose();
        }
        ScreenRecordingHelper screenRecordingHelper = ScreenRecordingHelper.getInstance();
        screenRecordingHelper.active = false;
        ScreenRecordingMonitor screenRecordingMonitor = screenRecordingHelper.monitor;
        if (screenRecordingMonitor != null) {
            screenRecordingMonitor.callback = null;
        }
    }

    @Override
    public final void onFailure(Object object) {
        // Both branches delegate, so the per-kind handling lives in onError, and the object must
        // be a Throwable.
        switch (this.kind) {
            case 7:
                onError((Throwable) object);
                return;
            default:
                onError((Throwable) object);
                return;
        }
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public final void onUpdate(long j) {
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.kind) {
            case 7:
                // The submitted Boolean is not consulted. The announcement is marked SYNCED, the
                // collection from f() is cleared, and a UiTask built from the announcement and 3
                // is queued.
                Boolean isAnnouncementSubmissionSucceeded = (Boolean) object;
                ((com.instabug.survey.announcements.models.a_2) target).E1.K1 = com.instabug.survey.common.models.f_2.SYNCED;
                ((com.instabug.survey.announcements.models.a_2) target).f().clear();
                BackgroundExecutor.enqueue(new UiTask((com.instabug.survey.announcements.models.a_2) target, 3));
                return;
            default:
                RequestResponse requestResponse = (RequestResponse) object;
                InstabugUtils.logDebug("IBG-Surveys", "Resolving the country info finished, Response code: " + requestResponse.getResponseCode());
                try {
                    // Example: code 200 with body "{}" delivers that object, 200 with a null body
                    // delivers an empty JSONObject, and 404 delivers a Throwable whose message
                    // ends with 404.
                    if (requestResponse.getResponseCode() == 200) {
                        if (requestResponse.getResponseBody() != null) {
                            ((RequestListener) target).onSuccess(new JSONObject((String) requestResponse.getResponseBody()));
                        } else {
                            ((RequestListener) target).onSuccess(new JSONObject());
                        }
                    } else {
                        ((RequestListener) target).onFailure(new Throwable("resolving the country info got error with response code:" + requestResponse.getResponseCode()));
                    }
                    return;
                } catch (JSONException e) {
                    // A body that is not valid JSON ends up here and reaches target as the same
                    // failure message a non-200 code produces.
                    InstabugUtils.logError("IBG-Surveys", "Resolving the country info  failed, Response code: " + requestResponse.getResponseCode());
                    ((RequestListener) target).onFailure(new Throwable("resolving the country info got error with response code:" + requestResponse.getResponseCode()));
                    return;
                }
        }
    }

    /**
     * No start handling is needed.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final Object get() {
        // target must be both a ValueProvider and a SourceProvider; its provided value is wrapped
        // before it is returned.
        return ProvidedValues.wrap(((SourceProvider) ((ValueProvider) target)).provide());
    }

    /**
     * Kind 8 has no case of its own, so onError, onFailure and onSuccess take their default paths
     * and forward to this listener.
     */
    public SubscriberHolder(RequestListener listener) {
        this.kind = 8;
        target = listener;
    }

    public SubscriberHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind except 2 starts with an empty SmallMap as target, which lookup reads as a Map.
     */
    public SubscriberHolder(int kind) {
        this.kind = kind;
        if (kind != 2) {
            target = new SmallMap();
        }
    }

    public SubscriberHolder(SentryOptions sentryOptions) {
        // No switch here has a case for 9, so this object's callbacks take the default branches.
        this.kind = 9;
        this.target = sentryOptions;
    }

    public SubscriberHolder(MonitoringHub monitoringHub) {
        // Like kind 9, kind 10 reaches only default branches.
        this.kind = 10;
        this.target = monitoringHub;
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static SubscriberHolder getInstance() {
        if (instance == null) {
            instance = new SubscriberHolder(2);
        }
        return instance;
    }

    /** Returns the stored value for the key if it has the default's type, else the default. */
    public final Object lookup(String key, Object defaultValue) {
        Object result;
        // Example: a stored Integer 5 with default 0 returns 5, but with default "0" it returns
        // "0". A null default always comes back, since isInstance(null) is false.
        Object stored = ((Map) target).get(key);
        if (stored == null || !stored.getClass().isInstance(defaultValue)) {
            result = defaultValue;
        } else {
            result = stored;
        }
        return result;
    }
}
