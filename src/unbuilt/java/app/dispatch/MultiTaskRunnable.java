/*
 * Packs one of several unrelated small jobs into a single Runnable. The constructor stores two
 * untyped values and an integer kind. run switches on that kind, casts the two values to the types
 * its branch needs, and does one job: rethrowing a fragment policy violation, forwarding window
 * layout, hiding a view, delivering a player message, acquiring a DRM session, swapping a video
 * surface, building a fatal-hang report, registering a preference listener, sending session
 * batches, running a task at a thread priority, sending cached events, or a video file renderer
 * call. Nothing is checked at construction, so a wrong type for a kind only shows up as a
 * ClassCastException when run executes.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.strictmode.Violation;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.i_2;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.instabug.bug.BugPlugin;
import com.instabug.fatalhangs.e;
import com.instabug.library.Feature;
import com.instabug.library.c_2;
import com.instabug.library.logging.InstabugLog;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;

import audience.AudienceSnapshot;

import text.StringBuilders;

import cache.CachedEventsQueue;
import cache.CachedEventsSender;

import app.network.callbacks2.NetworkResponseHandler;

import concurrent.BackgroundThreadFactory;

import config.FeatureConfigManager;

import fragment.lifecycle.ActivityTracker;

import coroutines.CoroutineScopes;

import app.defaults.ReportUtils;

import app.draft.ReportDraft;

import files.FeatureFlags2;

import functions.Callback;

import hangs.FatalHangComponents;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.io.File;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import keyvalue.KeyValueStore;

import logging.InstabugLog2;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.VideoFileRenderer;

import paths.AttachmentUris;
import paths.CoreManager;

import prefs.PreferencesHolder;

import requests.SessionRequestCallback;

import runtime.RuntimeChecks;

import app.network2.NetworkManagerHolder;
import app.network2.SessionSyncTask;

import app.files.FileUriWriter;

import tags.PreferenceTag;

import text.StringReplace;

import video.VideoRenderer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on two captured values.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Values 0 to 12 select a case in run; any other value, negatives included, runs the default
     * branch.
     */
    public final int kind;

    /**
     * The type this value must have depends on kind; usually it is the object the branch acts on.
     */
    public final Object target;

    /**
     * The second value for the chosen branch, cast in run to whatever type that branch expects.
     */
    public final Object argument;


    /**
     * Each branch ends with return or throw, so no case falls through into the next.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                String str = (String) target;
                Violation violation = (Violation) argument;
                // The parameter name in the null check is the captured variable name the check
                // reports if the value is null.
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                // The violation is logged and then rethrown, so the thread running this task dies
                // with it.
                throw violation;
            case 1:
                i_2.c_2 entry = (i_2.c_2) target;
                WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) argument;
                Intrinsics.checkNotNullParameter(entry, "this$0");
                Intrinsics.checkNotNullParameter(windowLayoutInfo, "$newLayoutInfo");
                // Hands the new layout to the consumer held in the entry's c field.
                entry.c.accept(windowLayoutInfo);
                return;
            case 2:
                Callback callback = (Callback) target;
                View view = (View) argument;
                Intrinsics.checkNotNullParameter(view, "$this_fadeOut");
                // The callback is optional: a null callback is skipped and the view is still
                // hidden.
                if (callback != null) {
                    callback.invoke();
                }
                ViewExtensionsKt.hide(view);
                return;
            case 3:
                ExoPlayerImplInternal playerInternal = (ExoPlayerImplInternal) target;
                PlayerMessage message = (PlayerMessage) argument;
                Objects.requireNonNull(playerInternal);
                try {
                    // deliverMessage declares a checked ExoPlaybackException, which run cannot
                    // throw, so it is logged and rethrown wrapped in a RuntimeException.
                    playerInternal.deliverMessage(message);
                    return;
                } catch (ExoPlaybackException e) {
                    CoroutineScopes.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 4:
                DefaultDrmSessionManager.d_2 drmSessionHolder = (DefaultDrmSessionManager.d_2) target;
                n_2 drmSessionRequest = (n_2) argument;
                DefaultDrmSessionManager manager = drmSessionHolder.this$0;
                // Proceeds only when the manager's p is non-zero and the holder's q is false;
                // otherwise the task does nothing.
                if (manager.p != 0 && !drmSessionHolder.q) {
                    Looper look = manager.t;
                    // Fails fast with a NullPointerException if the manager has no Looper stored.
                    Objects.requireNonNull(look);
                    // The session is stored on the holder before the holder is added to the
                    // manager's n collection.
                    drmSessionHolder.d = manager.e(look, drmSessionHolder.c, drmSessionRequest, false);
                    drmSessionHolder.this$0.n.add(drmSessionHolder);
                    return;
                }
                return;
            case 5:
                com.google.android.exoplayer2.drm.b_2.a_2 pendingEvent = (com.google.android.exoplayer2.drm.b_2.a_2) target;
                ((com.google.android.exoplayer2.drm.b_2) argument).J(pendingEvent.a, pendingEvent.b);
                return;
            case 6:
                VideoRenderer videoRenderer = (VideoRenderer) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                // The old texture and surface are read before the fields are overwritten so they
                // can still be released afterwards.
                SurfaceTexture surfaceTexture2 = videoRenderer.surfaceTexture;
                Surface surface = videoRenderer.surface;
                Surface surface2 = new Surface(surfaceTexture);
                videoRenderer.surfaceTexture = surfaceTexture;
                videoRenderer.surface = surface2;
                // Listeners get the new surface before the old one is released, so none is handed
                // the replacement only after its old surface is gone.
                for (VideoRenderer.SurfaceListener listener : videoRenderer.listeners) {
                    listener.onSurfaceChanged(surface2);
                }
                // On the first swap there is no previous texture or surface, and the null checks
                // skip the release.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                }
                return;
            case 7:
                BugPlugin.a((BugPlugin) target, (Context) argument);
                return;
            case 8:
                e fatalHangHandler = (e) target;
                com.instabug.commons.threading.a_2 threadDetailsSnapshot = (com.instabug.commons.threading.a_2) argument;
                int handlerId = e.E1;
                Intrinsics.checkNotNullParameter(fatalHangHandler, "this$0");
                Intrinsics.checkNotNullParameter(threadDetailsSnapshot, "$detailsSnapshot");
                // Without a context no draft is built, the draft stays null and nothing is
                // delivered below.
                Context context = c_2.c();
                long threshold = FeatureConfigManager.getFatalHangThreshold();
                JSONObject mainThreadData = threadDetailsSnapshot.a;
                String threadsDetails = threadDetailsSnapshot.b.toString();
                Intrinsics.checkNotNullExpressionValue(threadsDetails, "detailsSnapshot.threadsDetails.toString()");
                Intrinsics.checkNotNullParameter(mainThreadData, "mainThreadData");
                ReportDraft draft = null;
                if (context == null) {
                    InstabugLog2.logMessage("FatalHang", "Couldn't create a new instance of FatalHang due to a null context.");
                } else {
                    draft = new ReportDraft();
                    draft.id = String.valueOf(System.currentTimeMillis());
                    // For a threshold of 2000 the message becomes "The app’s main thread was
                    // unresponsive for more than 2000 milliseconds".
                    draft.message = StringReplace.replace("The app\u2019s main thread was unresponsive for more than xxx milliseconds",
                            "xxx", String.valueOf(threshold));
                    // optJSONObject gives null when "error" is missing or is not an object; then
                    // the renaming is skipped and stackTrace stays null.
                    JSONObject error = mainThreadData.optJSONObject("error");
                    // JSONObject.put declares JSONException; it is not expected for these values
                    try {
                        if (error != null) {
                            // JSONObject.put returns the same object, so on a non-null error the
                            // chained null checks always pass.
                            JSONObject withName = error.put("name", "Fatal Hang");
                            if (withName != null) {
                                JSONObject withException = withName.put("exception", Intrinsics.stringPlus("Fatal Hang: ", draft.message));
                                if (withException != null) {
                                    withException.put("message", Intrinsics.stringPlus("Fatal Hang: ", draft.message));
                                }
                            }
                        }
                        String stackTrace;
                        if (error == null) {
                            stackTrace = null;
                        } else {
                            // optString returns an empty string for a missing key, so whenever
                            // error exists the prefixed trace is written, even if empty.
                            stackTrace = error.optString("stackTrace");
                        }
                        if (stackTrace != null) {
                            // No separator is added: message M and trace "at X" become "Fatal
                            // Hang: Mat X".
                            String fullStackTrace = StringBuilders.create("Fatal Hang: ").append(draft.message).append(stackTrace).toString();
                            if (error != null) {
                                error.put("stackTrace", fullStackTrace);
                            }
                        }
                        if (error != null) {
                            mainThreadData.put("error", error);
                        }
                    } catch (JSONException putException) {
                        throw new RuntimeException(putException);
                    }
                    // Serialized only after the error edits, so the stored main-thread data
                    // carries the renamed error.
                    draft.mainThreadData = mainThreadData.toString();
                    draft.threadsData = threadsDetails;
                    FatalHangComponents components = FatalHangComponents.INSTANCE;
                    ActivityTracker activityTracker = ActivityTracker.instance;
                    Intrinsics.checkNotNullExpressionValue(activityTracker, "getInstance()");
                    // With no current activity, activityName is left unset.
                    Activity activity = activityTracker.currentActivity();
                    if (activity != null) {
                        draft.activityName = activity.getClass().getName();
                    }
                    State state = State.f(context);
                    draft.state = state;
                    Feature.State enabled = Feature.State.ENABLED;
                    // User events are added only for an unrestricted context with USER_EVENTS
                    // enabled; a JSON failure there is logged and the draft is still built.
                    if (!RuntimeChecks.isRestricted(context) && FeatureFlags2.getFeatureState(Feature.USER_EVENTS) == enabled) {
                        try {
                            state.n();
                        } catch (JSONException jsonException) {
                            InstabugLog2.logException("IBG-CR", "Got error while parsing user events logs", jsonException);
                        }
                    }
                    // Only when no settings are loaded is user info filled in here, together with
                    // user data and logs when their features are enabled.
                    if (FeatureConfigManager.getInstance().getSettings() == null) {
                        state.f2 = FeatureFlags2.getUserInfo();
                        state.l();
                        if (FeatureFlags2.getFeatureState(Feature.USER_DATA) == enabled) {
                            state.d2 = FeatureFlags2.getUserData();
                        }
                        if (FeatureFlags2.getFeatureState(Feature.INSTABUG_LOGS) == enabled) {
                            state.V1 = InstabugLog.b();
                        }
                    }
                    String phoneNumber;
                    // The phone number is used only when the feature is on and state.l2 is
                    // non-null; otherwise the no-phone variant is stored.
                    if (FeatureFlags2.isEnabled(Feature.REPORT_PHONE_NUMBER) && (phoneNumber = state.l2) != null) {
                        state.h2 = InstabugLog2.fromPhoneNumber(phoneNumber);
                    } else {
                        state.h2 = InstabugLog2.withoutPhoneNumber();
                    }
                    state.o();
                    // The settings may be null here, as the check above allows, and the snapshot
                    // is built from them either way.
                    AudienceSnapshot audienceSnapshot = ReportUtils.buildSnapshot(FeatureConfigManager.getInstance().getSettings());
                    ReportUtils.applySnapshot(draft.state, audienceSnapshot);
                    State draftState = draft.state;
                    // The state is written to a file named fatal_hang_state. The draft keeps only
                    // the returned Uri and drops the in-memory state.
                    File stateFile = CoreManager.createStateFile(context, "fatal_hang_state");
                    draft.stateUri = (Uri) new FileUriWriter(stateFile, draftState == null ? null : draftState.c()).write(context);
                    draft.state = null;
                    // Each extra attachment is copied. A copy that returns a null Uri is skipped
                    // without any log, so the draft may hold fewer attachments than the map.
                    if (FeatureFlags2.getExtraAttachments() != null) {
                        AbstractMap<Uri, String> extraAttachments = FeatureFlags2.getExtraAttachments();
                        Intrinsics.checkNotNull(extraAttachments);
                        if (extraAttachments.size() >= 1) {
                            LinkedHashMap<Uri, String> attachments = FeatureFlags2.getExtraAttachments();
                            Intrinsics.checkNotNull(attachments);
                            for (Map.Entry<Uri, String> attachmentEntry : attachments.entrySet()) {
                                Uri uri = AttachmentUris.copyAttachment(context, attachmentEntry.getKey(), attachmentEntry.getValue());
                                if (uri != null) {
                                    Attachment attachment = new Attachment();
                                    if (uri.getLastPathSegment() != null) {
                                        attachment.d = uri.getLastPathSegment();
                                    }
                                    if (uri.getPath() != null) {
                                        attachment.q = uri.getPath();
                                    }
                                    attachment.y = Attachment.Type.ATTACHMENT_FILE;
                                    draft.attachments.add(attachment);
                                }
                            }
                        }
                    }
                }
                if (draft != null) {
                    // Passes the finished draft to the handler's c function, which is the only way
                    // this branch hands the draft on.
                    fatalHangHandler.c.invoke(draft);
                    return;
                }
                return;
            case 9:
                PreferencesHolder preferencesHolder = (PreferencesHolder) target;
                SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = (SharedPreferences.OnSharedPreferenceChangeListener) argument;
                PreferenceTag preferenceTag = PreferencesHolder.TAG;
                Intrinsics.checkNotNullParameter(preferencesHolder, "this$0");
                // Registers the listener on the holder's preferences when this task runs.
                preferencesHolder.preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
                return;
            case 10:
                SessionSyncTask sessionSyncTask = (SessionSyncTask) target;
                List list = (List) argument;
                Objects.requireNonNull(sessionSyncTask);
                // Batches are handled in list order, and each one gets its own rate-limit check.
                for (SessionsBatchDTO sessionsBatchDTO : (List<SessionsBatchDTO>) list) {
                    com.instabug.library.session.a_2 sessionProvider = com.instabug.library.session.a_2.a;
                    KeyValueStore currentSession = sessionProvider.a();
                    // If there is no store, or a key is missing, the value is 0, and a 0 turns off
                    // rate limiting for this batch.
                    long requestStartedAt = currentSession == null ? 0L : currentSession.getLong("last_sessions_request_started_at");
                    KeyValueStore currentSession2 = sessionProvider.a();
                    long rateLimitedUntil = currentSession2 == null ? 0L : currentSession2.getLong("sessions_rate_limited_until");
                    long currentTimeMillis = System.currentTimeMillis();
                    // inside a rate-limit window that started with the last request
                    boolean rateLimited = requestStartedAt != 0 && rateLimitedUntil != 0 && currentTimeMillis > requestStartedAt && currentTimeMillis < rateLimitedUntil;
                    if (rateLimited) {
                        sessionSyncTask.skipSession(sessionsBatchDTO);
                    } else {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        KeyValueStore currentSession3 = sessionProvider.a();
                        if (currentSession3 != null) {
                            // The start time is written before the request, so the checks for
                            // later batches in this loop compare against it.
                            currentSession3.putLong("last_sessions_request_started_at", currentTimeMillis2);
                        }
                        List<String> iDs = SessionMapper.toIDs(sessionsBatchDTO);
                        NetworkManagerHolder networkManagerHolder = sessionSyncTask.networkHolder;
                        SessionRequestCallback sessionRequestCallback = new SessionRequestCallback(sessionSyncTask, sessionsBatchDTO, iDs);
                        Objects.requireNonNull(networkManagerHolder);
                        JSONObject json = SessionMapper.toJson(sessionsBatchDTO);
                        // The request runs on this thread, so anything its callback stores is in
                        // place before the next batch's check.
                        networkManagerHolder.networkManager.doRequestOnSameThread(1, SessionMapper.toRequest(json), new NetworkResponseHandler(sessionRequestCallback, 4));
                    }
                }
                return;
            case 11:
                BackgroundThreadFactory backgroundThreadFactory = (BackgroundThreadFactory) target;
                Runnable runnable = (Runnable) argument;
                Objects.requireNonNull(backgroundThreadFactory);
                try {
                    // The priority is set on the thread running this task, and it applies before
                    // the wrapped runnable starts.
                    android.os.Process.setThreadPriority(backgroundThreadFactory.priority);
                    runnable.run();
                    return;
                } catch (Throwable throwable) {
                    InstabugLog2.error("IBG-Core", "new thread threw an exception" + throwable);
                    return;
                }
            case 12:
                CachedEventsQueue.Entry entry2 = (CachedEventsQueue.Entry) target;
                SentryOptions sentryOptions = (SentryOptions) argument;
                try {
                    ((CachedEventsSender) entry2).send();
                    return;
                } catch (Throwable sendError) {
                    // Failures go to the logger from the given options at ERROR level and are not
                    // rethrown.
                    sentryOptions.getLogger().log(SentryLevel.ERROR, "Failed trying to send cached events.", sendError);
                    return;
                }
            default:
                // Any kind outside 0 to 12 ends up here, passing the latch to the renderer's
                // static c.
                VideoFileRenderer.c((VideoFileRenderer) target, (CountDownLatch) argument);
                return;
        }
    }

    /**
     * The parameter order (target, argument, kind) differs from the field order. The values are
     * stored without checks or copies.
     */
    public MultiTaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
