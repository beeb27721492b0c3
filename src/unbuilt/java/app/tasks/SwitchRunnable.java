/*
 * Runs one of sixteen small jobs on a single target object, with the job chosen by an integer type
 * code that the caller fixes at construction. Each case casts target to the class that its job
 * expects, so the type code and the target must match, or run() throws ClassCastException. The
 * jobs clear trace tables, sync chats, tick a screen-recording timer, set up a floating button's
 * gesture detector, and handle activity resumes and foreground detection. They also run SDK
 * initialization, run a wrapped Runnable with error reporting, flush sessions, and finish or
 * refresh survey and announcement screens. Case 7 reposts itself every second.
 */
package app.tasks;

import app.core.DialogActivity;
import app.core.FlushTask;
import app.core.ForegroundTracker;
import app.di.FrameworkMediaDrmFactory;
import app.di.HashCombiner;
import app.events2.ActivityLifeCycleEventBus;
import app.recording.ScreenRecorder;
import app.session.SessionStore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import announcements.AnnouncementsManager;

import cache.TracesCache;

import callbacks.IndexedCallback;

import chatapi.ChatsSyncService;

import chats.ChatsCache;

import chatsync.ChatsSyncCallback;
import chatsync.ChatsSyncManager;

import collectors.ViewHierarchyImageCollector;

import com.instabug.chat.ui.chat.p_2;
import com.instabug.library.R;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.ui.custom.InstabugViewPager;
import com.instabug.library.ui.onboarding.OnboardingActivity;
import com.instabug.library.ui.onboarding.WelcomeMessage$State;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity$b;

import config.AppContextHolder;

import database.DatabaseConnection;
import database.InitCallback;

import errors.CoroutineScopes;

import floatingbutton.FloatingButton;
import floatingbutton.VideoRecordingFab;

import fragment.lifecycle.ActivityCallbacks;
import fragment.lifecycle.ActivityResumedTask;
import fragment.lifecycle.ActivityTracker;
import fragment.lifecycle.StepRecorder;

import init.Initializer;

import listeners.ListenerOwner;
import listeners.ScreenListener;

import logging.InstabugLog2;

import prompt.PromptController;

import rx.EventConsumer;

import session.SessionState2;

import sqlite.SqliteDatabase;

import steps.ReproStepsRecorder;

import survey.helpers.SurveyHelper;

import surveyui.SurveyActivityView;

import text.SpannableTexts;

import tracking.TrackingHandler;

import trackingconfig.TrackingConfig;

import traces.TracesCleanupTask;

import users.UserManager;

import viewtracking.ViewTracker;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;

/**
 * Runs one of several small tasks on {@code target}, chosen by {@code type}.
 */
public final class SwitchRunnable implements Runnable {

    /**
     * Selects the branch in run(); 0 to 15 have their own cases and any other value falls to the
     * default branch.
     */
    public final int type;
    /**
     * Interpreted differently per type code; cases 10 and 11 accept null, while the other branches
     * dereference it.
     */
    public final Object target;

    public SwitchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The first argument is ignored; this behaves exactly like the two-argument constructor.
     */
    public SwitchRunnable(Object unused, Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    // Clears both trace tables and the in-memory trace cache; each store whose
                    // database is null is skipped without stopping the others.
                    TracesCleanupTask cleanupTask = (TracesCleanupTask) this.target;
                    DatabaseConnection tracesDb = (DatabaseConnection) cleanupTask.tracesStore.database;
                    if (tracesDb != null) {
                        SqliteDatabase db = tracesDb.open();
                        db.execSQL("delete from execution_traces");
                        synchronized (db) {}
                    }
                    DatabaseConnection danglingTracesDb = cleanupTask.danglingTracesStore.database;
                    if (danglingTracesDb != null) {
                        SqliteDatabase db = danglingTracesDb.open();
                        db.execSQL("delete from dangling_execution_traces");
                        synchronized (db) {}
                    }
                    TracesCache cache = cleanupTask.cache;
                    if (cache != null) {
                        cache.clear();
                    }
                    return;
                }
            case 1:
                {
                    // The sync only runs while the weak context reference still holds a Context;
                    // otherwise the callback just gets the cached unread count.
                    Reference contextRef = ((ChatsSyncManager.SyncRunnable) this.target).contextRef;
                    if (contextRef != null && contextRef.get() != null) {
                        ChatsSyncManager.SyncRunnable syncRunnable = (ChatsSyncManager.SyncRunnable) this.target;
                        ChatsSyncManager manager = syncRunnable.this$0;
                        Context context = (Context) syncRunnable.contextRef.get();
                        EventConsumer callback = ((ChatsSyncManager.SyncRunnable) this.target).this$0.callback;
                        Objects.requireNonNull(manager);
                        // When offline, no request is made and the caller still gets a value from
                        // the cache.
                        if (ViewHierarchyImageCollector.isOnline()) {
                            try {
                                // Marked as syncing before the request is issued; the
                                // ChatsSyncCallback is given the manager, context, callback and
                                // current user list for handling the response.
                                manager.isSyncing = true;
                                List users = UserManager.getInstance().getUsers();
                                ChatsSyncService.getInstance().syncChats(ChatsCache.getLastMessageTime(),
                                        ChatsCache.getMessagesCount(), UserManager.getInstance().getUuid(),
                                        new ChatsSyncCallback(manager, context, callback, users));
                            } catch (JSONException e) {
                                // A JSONException while building the request is routed to the
                                // manager's failure handler with the same callback.
                                manager.onSyncFailed(callback);
                            }
                        } else {
                            InstabugLog2.warn("IBG-BR", "Can't sync chats because device is offline");
                            try {
                                // Exceptions from the callback are caught and logged so the
                                // offline path never throws out of run().
                                callback.accept(ChatsCache.getUnreadCount());
                            } catch (Exception e) {
                                HashCombiner.logError(e, FrameworkMediaDrmFactory.newBuilder("Syncing chats got error: "), "IBG-BR");
                            }
                        }
                    } else {
                        // Same fallback as the offline path, used when the context has been
                        // collected or the reference is null.
                        try {
                            ((ChatsSyncManager.SyncRunnable) this.target).this$0.callback.accept(ChatsCache.getUnreadCount());
                        } catch (Exception e) {
                            HashCombiner.logError(e, FrameworkMediaDrmFactory.newBuilder("Exception was occurred,"), "IBG-BR");
                        }
                    }
                    return;
                }
            case 2:
                // Passes the target's activity and its c field, plus an IndexedCallback built from
                // this runnable and the code 10.
                BitmapUtils.f(((p_2) this.target).getActivity_2(), ((p_2) this.target).c, new IndexedCallback(this, 10));
                return;
            case 3:
                {
                    ScreenListener listener = ((ListenerOwner) this.target).listener;
                    // onHide is called before onRelease; both run only when a listener is set.
                    if (listener != null) {
                        listener.onHide();
                        ((ListenerOwner) this.target).listener.onRelease();
                    }
                    return;
                }
            case 4:
                {
                    TrackingHandler handler = (TrackingHandler) ((ViewTracker) this.target).handler;
                    TrackingConfig defaultConfig = TrackingHandler.DEFAULT_CONFIG;
                    // Starts the view tracker's handler; the default config read on the line above
                    // is not passed to it.
                    handler.start();
                    return;
                }
            case 5:
                {
                    Activity activity = ActivityTracker.instance.getCurrentActivity();
                    // Onboarding is launched only from a live current activity that is not
                    // finishing; otherwise the request is silently dropped.
                    if (activity != null && !activity.isFinishing()) {
                        WelcomeMessage$State state = (WelcomeMessage$State) this.target;
                        int onboardingFlag = OnboardingActivity.E1;
                        Intent intent = new Intent(activity, OnboardingActivity.class);
                        // The welcome state travels to OnboardingActivity as the "welcome_state"
                        // extra.
                        intent.putExtra("welcome_state", state);
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 6:
                ((PromptController) this.target).view.refresh();
                return;
            case 7:
                {
                    VideoRecordingFab fab = (VideoRecordingFab) this.target;
                    // Everything below, including the reschedule at the end, runs only while
                    // recording, so clearing isRecording stops the one-second loop.
                    if (fab.isRecording) {
                        long startTime = fab.startTime;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (((VideoRecordingFab) this.target).timerView != null) {
                            // For elapsed = 3,725,000 ms: hours = 1, minutes = 125,000 / 60,000 =
                            // 2, seconds = 5, giving "01:02:05"; for 125,000 ms hours is 0 and the
                            // text is "02:05".
                            int hours = (int) (elapsed / 3600000L);
                            int minutes = (int) (elapsed % 3600000L / 60000L);
                            int seconds = (int) (elapsed % 60000L / 1000L);
                            String text = hours > 0
                                    ? String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours),
                                    Integer.valueOf(minutes), Integer.valueOf(seconds))
                                    : String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(minutes),
                                    Integer.valueOf(seconds));
                            ((VideoRecordingFab) this.target).timerView.setText(text, true);
                            if (SpannableTexts.isAccessibilityEnabled()) {
                                int elapsedSeconds = TimeUtils.millisToSeconds(elapsed);
                                // announce the duration every ten seconds
                                if (elapsedSeconds != 0 && elapsedSeconds % 10 == 0) {
                                    VideoRecordingFab current = (VideoRecordingFab) this.target;
                                    if (current.timerView != null) {
                                        long startedAt = current.startTime;
                                        long durationSeconds = TimeUtils.millisToSeconds(System.currentTimeMillis() - startedAt);
                                        View view = current.timerView;
                                        // With no timer view an empty string is announced,
                                        // although the enclosing null check already requires a
                                        // view.
                                        SpannableTexts.announce(view == null ? ""
                                                : view.getContext().getResources()
                                                .getString(R.string.ibg_screen_recording_duration_for_accessibility,
                                                Long.valueOf(durationSeconds)));
                                    }
                                }
                            }
                        }
                        // Past 30 seconds, every tick reports the duration in seconds to the
                        // listener, which is cast to ScreenRecorder and so must be one.
                        if (elapsed > 30000L) {
                            VideoRecordingFab current = (VideoRecordingFab) this.target;
                            VideoRecordingFab.RecordingListener listener = current.listener;
                            long startedAt = current.startTime;
                            int durationSeconds = TimeUtils.millisToSeconds(System.currentTimeMillis() - startedAt);
                            ((ScreenRecorder) listener).onDuration(durationSeconds);
                        }
                        ((VideoRecordingFab) this.target).handler.postDelayed(this, 1000L);
                    }
                    return;
                }
            case 8:
                {
                    Context context;
                    // On API 29 (Q) and below the button's own context is used; on newer versions
                    // the tracker's context is used.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        context = ((FloatingButton) this.target).context;
                    } else {
                        context = ActivityTracker.instance.getContext();
                    }
                    // Without a context nothing is built and isGestureDetectorReady stays as it
                    // was.
                    if (context != null) {
                        try {
                            ((FloatingButton) this.target).gestureListener = ((FloatingButton) this.target).new GestureListener();
                            // isGestureDetectorReady is set last, so it becomes true only when
                            // both objects were created without an exception.
                            FloatingButton button = (FloatingButton) this.target;
                            button.gestureDetector = new GestureDetectorCompat(context, button.gestureListener);
                            ((FloatingButton) this.target).isGestureDetectorReady = true;
                        } catch (Exception e) {
                            // Falls back to a fixed message when the exception carries none.
                            InstabugLog2.error("IBG-Core",
                                    e.getMessage() != null ? e.getMessage() : "Couldn't initialize GestureDetector",
                                    e);
                        }
                    }
                    return;
                }
            case 9:
                {
                    ActivityTracker tracker = ActivityTracker.instance;
                    Activity activity = ((ActivityResumedTask) this.target).activity;
                    Objects.requireNonNull(tracker);
                    // Dialog activities are excluded from step recording, view tracking, the
                    // RESUMED event and the current-screen update, but still go through the
                    // foreground logic below.
                    if (!(activity instanceof DialogActivity)) {
                        if (tracker.isStepsTrackingEnabled()) {
                            InstabugLog2.verbose("IBG-Core", activity.getClass().getSimpleName() + " resumed");
                            StepRecorder.getInstance().addStep(activity.getClass().getName(), "ACTIVITY_RESUMED");
                        }
                        if (tracker.isViewsTrackingEnabled()) {
                            ReproStepsRecorder.getInstance().record("ACTIVITY_RESUMED", activity.getClass().getSimpleName(), activity.getClass().getName());
                            ViewTracker viewTracker = tracker.viewTracker;
                            Objects.requireNonNull(viewTracker);
                            // Searches the window's decor view; only a non-null, non-empty list is
                            // passed on for tracking.
                            List views = viewTracker.findViews(activity.getWindow().getDecorView());
                            if (views != null && ((ArrayList) views).size() > 0) {
                                viewTracker.trackViews(views, activity.getClass().getName());
                            }
                        }
                        ActivityLifeCycleEventBus.getInstance().post(ActivityLifeCycleEvent.RESUMED);
                        tracker.onResumed(activity);
                        SessionState2 sessionState = SessionState2.getInstance();
                        String name = activity.getClass().getName();
                        // Locks the session state while storing the screen name, so concurrent
                        // readers see a complete update.
                        synchronized (sessionState) {
                            sessionState.currentScreen = name;
                        }
                    }
                    // Resumes within 300 ms of the stored lastResumeTime are ignored for
                    // foreground purposes; for example, lastResumeTime 1000 and now 1200 gives 200
                    // and skips this block.
                    if (SystemClock.elapsedRealtime() - ((ActivityResumedTask) this.target).callbacks.lastResumeTime >= 300L) {
                        // Reads the previously resumed activity before it is overwritten below; a
                        // cleared or missing reference becomes "".
                        Reference lastActivityRef = ForegroundTracker.getInstance().lastActivity;
                        String localClassName;
                        Activity lastActivity;
                        if (lastActivityRef != null && (lastActivity = (Activity) lastActivityRef.get()) != null) {
                            localClassName = lastActivity.getLocalClassName();
                        } else {
                            localClassName = "";
                        }
                        // Compared case-insensitively; when the same activity resumes again while
                        // still on its first resume, only the timestamp is refreshed.
                        if (localClassName.equalsIgnoreCase(((ActivityResumedTask) this.target).activity.getLocalClassName())) {
                            ActivityCallbacks callbacks = ((ActivityResumedTask) this.target).callbacks;
                            if (callbacks.isFirstResume) {
                                callbacks.lastResumeTime = SystemClock.elapsedRealtime();
                            }
                        }
                        ForegroundTracker foregroundTracker = ForegroundTracker.getInstance();
                        Activity resumedActivity = ((ActivityResumedTask) this.target).activity;
                        Objects.requireNonNull(foregroundTracker);
                        // A weak reference, so the tracker does not keep the activity alive.
                        foregroundTracker.lastActivity = new WeakReference<>(resumedActivity);
                        ActivityResumedTask task = (ActivityResumedTask) this.target;
                        ActivityCallbacks callbacks = task.callbacks;
                        // The first resume just clears the flag without a foreground event; each
                        // later resume of a non-dialog activity reports the app as foregrounded.
                        if (callbacks.isFirstResume) {
                            callbacks.isFirstResume = false;
                        } else if (!(task.activity instanceof DialogActivity)) {
                            ForegroundTracker.getInstance().onForeground();
                        }
                    }
                    return;
                }
            case 10:
                // Initialization and the callback are both skipped when no application context has
                // been set.
                if (AppContextHolder.appContext != null) {
                    Initializer.initialize(AppContextHolder.appContext, AppContextHolder.getSettings());
                    InitCallback callback = (InitCallback) this.target;
                    // A null target is allowed and simply means no one is notified.
                    if (callback != null) {
                        callback.onInitialized(AppContextHolder.appContext);
                    }
                }
                return;
            case 11:
                // Any Throwable from the wrapped runnable is caught and reported, so it never
                // propagates out of run(); a null target does nothing.
                try {
                    Runnable runnable = (Runnable) this.target;
                    if (runnable != null) {
                        runnable.run();
                    }
                } catch (Throwable th) {
                    Throwable error = th;
                    CoroutineScopes.report(error);
                    // Only an OutOfMemoryError survives this check, so it alone is also passed to
                    // reportOutOfMemory after the general report.
                    if (!(error instanceof OutOfMemoryError)) {
                        error = null;
                    }
                    if (error != null) {
                        CoroutineScopes.reportOutOfMemory((OutOfMemoryError) error);
                    }
                }
                return;
            case 12:
                {
                    SessionStore store = ((FlushTask) this.target).component.sessionStore;
                    // prepare() is called before clear(), and the task's sessions are handed on
                    // only after the store has been cleared.
                    store.prepare();
                    store.clear();
                    com.instabug.library.sessionV3.di.a_2 sessionsModule = com.instabug.library.sessionV3.di.a_2.a;
                    com.instabug.library.sessionV3.sync.e.a.a(((FlushTask) this.target).sessions);
                    return;
                }
            case 13:
                // Target must be a List, which is passed unchanged to the announcement update.
                SurveyHelper.updateAnnouncements((List) this.target);
                return;
            case 14:
                // Reports the dismissal before finishing the hosting activity.
                AnnouncementsManager.onAnnouncementDismissed();
                ((AnnouncementActivity$b) this.target).this$0.finish();
                return;
            case 15:
                ((SurveyActivityView) this.target).finish();
                return;
            default:
                {
                    // Any unlisted type code, including negative ones, lands here; b() is called
                    // only when the pager field is non-null.
                    InstabugViewPager pager = ((com.instabug.survey.ui.survey.l_2) this.target).y;
                    if (pager != null) {
                        pager.b();
                    }
                    return;
                }
        }
    }
}
