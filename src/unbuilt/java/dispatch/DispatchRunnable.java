/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores an opcode, a
 * target and an argument, and run() switches on the opcode, casts both objects to the types that
 * branch expects and performs one short action. Branches cover fragment work, finishing a
 * scheduled job, applying player updates and media-source timelines, forwarding events to
 * listeners, countdown-gated tasks, lazy collection fills, experiment syncing, view-hierarchy
 * completion, notification persistence, preference cleanup, feature requests, delayed
 * announcements, flushing and video frames. The opcode must match the runtime types of target and
 * argument, or run() fails with a ClassCastException.
 */
package dispatch;

import a20.l_2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import actions.ActionClickHandler;
import actions.ActionListener;

import app.survey.announcements.AnnouncementManager;

import app.lanvalin.InstabugSdk;

import app.callbacks.ApiResponseHandler;
import app.callbacks.CallbackRunnable;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.source.n_2;
import com.instabug.bug.model.d_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.survey.SurveyPlugin;

import components.LazyCollection;

import decoding.DecoderStats;

import app.events2.TertiaryEventBus;

import app.events.InstabugErrorReporter;
import events.NotificationsProcessor;

import experiments.ExperimentsSyncer;

import features.BackgroundExecutor;

import flags.FeatureFlags2;

import hierarchy.ViewHierarchyImage;

import holders.InstanceRegistry;

import inject.ValueProvider;

import io.sentry.SentryOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import logger.Logger;

import logging.InstabugLog2;

import network.NetworkRequest;

import notifications.Notification2;
import notifications.NotificationEntry;

import org.json.JSONException;
import org.webrtc.EglRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

import playback.ConcatenatedTimeline;
import playback.MediaPeriodInfo;

import preferences.PreferencesHolder;

import app.activity.state.Listener;

import storage.ExperimentsStore;

import app.survey2.TaskHandler;

import tabs.TaskRunnable;

import timeline.PlaybackTimeline;

import topics.TopicClickListener;

import work.WorkQueue;

import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred actions, chosen by the opcode, on a target and an argument. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch; 0 to 20 pick a named case, and any other value, negatives
     * included, runs the default video-frame branch.
     */
    public final int opcode;
    public final Object target;
    /**
     * Second object for the action; most branches need it non-null, while opcode 16 accepts null
     * and then does nothing.
     */
    public final Object argument;

    @Override
    public final void run() {
        int code = this.opcode;
        // These scratch values are shared across branches, but only opcodes 3, 12 and 14 read
        // them, and they rely on these starting values.
        int discontinuityFlag = 1;
        // Passed on unchanged in opcode 3 when no position change is found.
        long discontinuityPosition = -9223372036854775807L;
        List list = null;
        int index = 0;
        switch (code) {
            case 0:
                FragmentStrictMode.b_2 policy = (FragmentStrictMode.b_2) this.target;
                Violation violation = (Violation) this.argument;
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Both captured values must pass the null checks before policy.b.a() is called;
                // the violation is not otherwise used.
                policy.b.a();
                return;
            case 1:
                FragmentManager fragmentManager = (FragmentManager) this.target;
                l_2 f2 = (l_2) this.argument;
                Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
                Intrinsics.checkNotNullParameter(f2, "$f");
                try {
                    // Creates an a_2 bound to the fragment manager, lets f2.invoke act on it, then
                    // calls its v(); any exception from these steps is logged and swallowed, so
                    // this branch never throws.
                    androidx.fragment.app.a_2 it = new androidx.fragment.app.a_2(fragmentManager);
                    f2.invoke(it);
                    it.v();
                    return;
                } catch (Exception e) {
                    Logger.instance.error(e);
                    return;
                }
            case 2:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int serviceState = JobInfoSchedulerService.c;
                // Reports the job as finished with needsReschedule false, so the scheduler does
                // not retry it.
                jobService.jobFinished(jobParameters, false);
                return;
            case 3:
                k_2 exoPlayerImpl = (k_2) this.target;
                m_2.d_2 update = (m_2.d_2) this.argument;
                // Subtracts the update's count c from w; the rest of the branch runs only for the
                // update that brings w to exactly zero.
                exoPlayerImpl.w -= update.c;
                // Flag d stores e in x_2 and sets y, which later decides whether a position change
                // is checked.
                if (update.d) {
                    exoPlayerImpl.x_2 = update.e;
                    exoPlayerImpl.y = true;
                }
                if (update.f) {
                    exoPlayerImpl.z_2 = update.g;
                }
                if (exoPlayerImpl.w == 0) {
                    f0_2 mediaTimeline = update.b.timeline;
                    // When the current timeline's r() is false and the new one's r() is true, F
                    // and G reset to -1 and 0.
                    if (!exoPlayerImpl.E.timeline.r() && mediaTimeline.r()) {
                        exoPlayerImpl.F = -1;
                        exoPlayerImpl.G = 0L;
                    }
                    if (!mediaTimeline.r()) {
                        // A timeline whose r() is false is cast to ConcatenatedTimeline; H checks
                        // that its children match l in count, and each child is stored into the
                        // entry of l at the same index.
                        List asList = Arrays.asList(((ConcatenatedTimeline) mediaTimeline).timelines);
                        com.facebook.imageutils.AppHelpers.H(asList.size() == exoPlayerImpl.l.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((k_2.a_2) exoPlayerImpl.l.get(i)).b = (f0_2) asList.get(i);
                        }
                    }
                    boolean positionDiscontinuity = false;
                    if (exoPlayerImpl.y) {
                        // A change means a different period id or a requested position differing
                        // from the stored one; for example, the same period with requested 5000
                        // against stored 3000 counts as changed.
                        boolean positionChanged = !update.b.periodId.equals(exoPlayerImpl.E.periodId) || update.b.requestedPosition != exoPlayerImpl.E.position;
                        if (positionChanged) {
                            // For a timeline whose r() is true, or an ad period, the requested
                            // position is used as is; otherwise p0 converts it using the timeline.
                            if (mediaTimeline.r() || update.b.periodId.isAd()) {
                                discontinuityPosition = update.b.requestedPosition;
                            } else {
                                MediaPeriodInfo mediaPeriodInfo = update.b;
                                discontinuityPosition = exoPlayerImpl.p0(mediaTimeline, mediaPeriodInfo.periodId, mediaPeriodInfo.requestedPosition);
                            }
                        }
                        discontinuityFlag = positionChanged ? 1 : 0;
                    } else {
                        discontinuityFlag = 0;
                    }
                    // Cleared so a later zero-count update skips the position check unless d sets
                    // y again.
                    exoPlayerImpl.y = false;
                    MediaPeriodInfo playbackInfo = update.b;
                    if (discontinuityFlag != 0) {
                        positionDiscontinuity = true;
                    }
                    // Hands the new info to y0 with the discontinuity flag, x_2 and the computed
                    // position, which keeps its initial value when nothing changed.
                    exoPlayerImpl.y0(playbackInfo, 1, exoPlayerImpl.z_2, false, positionDiscontinuity, exoPlayerImpl.x_2, discontinuityPosition, -1);
                    return;
                }
                return;
            case 4:
                com.google.android.exoplayer2.audio.a_2.a_3 audioDispatcher = (com.google.android.exoplayer2.audio.a_2.a_3) this.target;
                String message = (String) this.argument;
                com.google.android.exoplayer2.audio.a_2 audioListener = audioDispatcher.b;
                int sdkLevel = ol.z.a;
                // Forwards the message to the dispatcher's listener b on whatever thread runs
                // this.
                audioListener.F(message);
                return;
            case 5:
                com.google.android.exoplayer2.audio.a_2.a_3 statsDispatcher = (com.google.android.exoplayer2.audio.a_2.a_3) this.target;
                DecoderStats stats = (DecoderStats) this.argument;
                com.google.android.exoplayer2.audio.a_2 statsListener = statsDispatcher.b;
                int sdkLevelForStats = ol.z.a;
                // Forwards the decoder stats to the same listener b, on the running thread.
                statsListener.i0(stats);
                return;
            case 6:
                TopicClickListener topicClickListener = (TopicClickListener) this.target;
                Runnable task = (Runnable) this.argument;
                // Under the lock, each call decrements pendingCount once unless closed; only the
                // call that reaches exactly zero calls finish() and runs task, and going below
                // zero fails with IllegalStateException. With pendingCount 2, the first call
                // leaves 1 and does nothing; the second reaches 0 and runs the task.
                synchronized (topicClickListener.lock) {
                    if (!topicClickListener.closed) {
                        long remaining = topicClickListener.pendingCount - 1;
                        topicClickListener.pendingCount = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                topicClickListener.fail(new IllegalStateException());
                            } else {
                                topicClickListener.finish();
                                // Errors from task go to fail: an IllegalStateException as is, any
                                // other Exception wrapped in one; the task runs while the lock is
                                // held.
                                try {
                                    task.run();
                                } catch (IllegalStateException e) {
                                    topicClickListener.fail(e);
                                } catch (Exception e) {
                                    topicClickListener.fail(new IllegalStateException(e));
                                }
                            }
                        }
                    }
                }
                return;
            case 7:
                com.google.android.exoplayer2.source.m_2 mediaSource = (com.google.android.exoplayer2.source.m_2) this.target;
                PlaybackTimeline timeline = (PlaybackTimeline) this.argument;
                // W1 takes the given timeline only when P1 is null; otherwise a FixedDuration with
                // that same large negative duration replaces it.
                mediaSource.W1 = mediaSource.P1 == null ? timeline : new PlaybackTimeline.FixedDuration(-9223372036854775807L);
                mediaSource.X1 = timeline.getDuration();
                // Length counts as unknown only when d2 is -1 and the timeline's duration equals
                // that same value; Z1 becomes 7 then, else 1.
                boolean unknownLength = mediaSource.d2 == -1 && timeline.getDuration() == -9223372036854775807L;
                mediaSource.Y1 = unknownLength;
                mediaSource.Z1 = unknownLength ? 7 : 1;
                ((n_2) mediaSource.E1).w(mediaSource.X1, timeline.isSeekable(), mediaSource.Y1);
                // A() runs only while T1 is false.
                if (!mediaSource.T1) {
                    mediaSource.A();
                    return;
                }
                return;
            case 8:
                Objects.requireNonNull((WorkQueue.Item) this.target);
                throw null;
            case 9:
                com.google.android.exoplayer2.source.hls.playlist.a_2.b_2 playlistTracker = (com.google.android.exoplayer2.source.hls.playlist.a_2.b_2) this.target;
                Uri uri = (Uri) this.argument;
                // G1 is cleared before d(uri) runs, so d sees it false.
                playlistTracker.G1 = false;
                playlistTracker.d(uri);
                return;
            case 10:
                ActionListener.Dispatcher dispatcher = (ActionListener.Dispatcher) this.target;
                ActionClickHandler actionClickHandler = (ActionClickHandler) this.argument;
                ActionListener actionListener = dispatcher.listener;
                int sdkLevelForAction = ol.z.a;
                // Delivers the click handler to the dispatcher's listener on the running thread.
                actionListener.onAction(actionClickHandler);
                return;
            case 11:
                LazyCollection lazyCollection = (LazyCollection) this.target;
                ValueProvider provider = (ValueProvider) this.argument;
                // Locking the collection keeps the values check and the add together: until values
                // exists, providers queue in pendingProviders; afterwards provider.get() is called
                // at once and its result appended.
                synchronized (lazyCollection) {
                    if (lazyCollection.values == null) {
                        lazyCollection.pendingProviders.add(provider);
                    } else {
                        lazyCollection.values.add(provider.get());
                    }
                }
                return;
            case 12:
                ExperimentsSyncer experimentsSyncer = (ExperimentsSyncer) this.target;
                String sessionId = (String) this.argument;
                Intrinsics.checkNotNullParameter(experimentsSyncer, "this$0");
                Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
                try {
                    // A null or empty result leaves list null, so nothing is saved or logged.
                    List experiments = ExperimentsStore.getInstance().getExperiments(1.0f);
                    if (experiments != null) {
                        if (!experiments.isEmpty()) {
                            list = experiments;
                        }
                        if (list != null) {
                            PreferencesHolder preferencesHolder = experimentsSyncer.settings.preferences;
                            // Syncing needs EXPERIMENTS_ENABLED true; a missing preferences holder
                            // counts as disabled and only logs the message.
                            if (preferencesHolder != null ? preferencesHolder.getBoolean("EXPERIMENTS_ENABLED", false) : false) {
                                // Taken before trimming, so the stored count is the full number
                                // even when fewer experiments are saved.
                                int size = list.size();
                                PreferencesHolder limitPreferences = experimentsSyncer.settings.preferences;
                                int limit = 1000;
                                if (limitPreferences != null) {
                                    limit = limitPreferences.getInt("EXPERIMENTS_LIMIT_PER_REQUEST", 1000);
                                }
                                // Keeps only the last limit entries; with 1500 experiments and the
                                // default limit of 1000, subList(500, 1500) is saved.
                                if (list.size() > limit) {
                                    int size2 = list.size();
                                    list = list.subList(size2 - limit, size2);
                                }
                                experimentsSyncer.cache.save(list, sessionId);
                                experimentsSyncer.metadata.setExperimentsCount(sessionId, size);
                            } else {
                                experimentsSyncer.logger.log("experiments weren't synced as Experiments seems to be disabled for your Instabug company account. Please contact support for more information.");
                            }
                        }
                    }
                } catch (Exception e) {
                    experimentsSyncer.logger.error("Failed to store experiments", e);
                    InstabugErrorReporter.report(e, "Failed to store experiments", 0);
                }
                return;
            case 13:
                com.instabug.bug.screenshot.a_2 inspector = (com.instabug.bug.screenshot.a_2) this.target;
                ViewHierarchyImage viewHierarchyImage = (ViewHierarchyImage) this.argument;
                Intrinsics.checkNotNullParameter(inspector, "this$0");
                Intrinsics.checkNotNullParameter(viewHierarchyImage, "$rootViewHierarchy");
                InstabugLog2.verbose("IBG-BR", "Activity view inspection done successfully");
                // Stores the inspected hierarchy as text on the current bug; then, if a bug is
                // still current, it sets H1 to DONE, posts COMPLETED and clears the inspector's b.
                // With no current bug, nothing changes.
                if (InstabugSdk.getInstance().currentBug != null) {
                    d_2 bug = InstabugSdk.getInstance().currentBug;
                    Intrinsics.checkNotNull(bug);
                    bug.F1 = inspector.c(viewHierarchyImage).toString();
                    if (InstabugSdk.getInstance().currentBug != null) {
                        d_2 currentBug = InstabugSdk.getInstance().currentBug;
                        Intrinsics.checkNotNull(currentBug);
                        currentBug.H1 = com.instabug.bug.model.c_2.DONE;
                        TertiaryEventBus.getSecondary().post(com.instabug.bug.screenshot.viewhierarchy.d_2.COMPLETED);
                        inspector.b = false;
                        return;
                    }
                    return;
                }
                return;
            case 14:
                NotificationsProcessor processor = (NotificationsProcessor) this.target;
                Listener listener = (Listener) this.argument;
                List<Notification2> unHandledNotifications = processor.getUnhandled();
                if (!unHandledNotifications.isEmpty()) {
                    // insertAll returns ids in order, and each notification's entries get the id
                    // at the same index before being inserted; the loop is bounded by both list
                    // sizes, so extra ids or notifications are skipped.
                    List<Long> ids = processor.database.insertAll(unHandledNotifications);
                    while (index < ids.size()) {
                        if (index < unHandledNotifications.size()) {
                            Iterator<NotificationEntry> iterator = ((ArrayList<NotificationEntry>) unHandledNotifications.get(index).entries).iterator();
                            while (iterator.hasNext()) {
                                NotificationEntry attachment = iterator.next();
                                attachment.notificationId = ids.get(index).longValue();
                                processor.database.insertEntry(attachment);
                            }
                        }
                        index++;
                    }
                }
                // non-fatals is set whether or not anything was inserted, as long as the listener
                // has an editor; apply() writes asynchronously.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) listener.editor;
                if (editor != null) {
                    editor.putBoolean("non-fatals", true).apply();
                    return;
                }
                return;
            case 15:
                PreferencesHolder holder = (PreferencesHolder) this.target;
                SharedPreferences.OnSharedPreferenceChangeListener changeListener = (SharedPreferences.OnSharedPreferenceChangeListener) this.argument;
                InstanceRegistry registry = PreferencesHolder.registry;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Removes the given change listener from the holder's SharedPreferences.
                holder.sharedPreferences.unregisterOnSharedPreferenceChangeListener(changeListener);
                return;
            case 16:
                CallbackRunnable callbackRunnable = (CallbackRunnable) this.target;
                NetworkRequest.RequestCallback requestCallback = (NetworkRequest.RequestCallback) this.argument;
                ApiResponseHandler apiResponseHandler = callbackRunnable.owner;
                Objects.requireNonNull(apiResponseHandler);
                // A null callback means no request is made; otherwise the features request is
                // built and sent under CORE, with a TaskHandler of code 14 handling the reply, and
                // a JSONException from building goes to onError.
                if (requestCallback != null) {
                    try {
                        InstabugLog2.debug("IBG-Core", "Getting enabled features for this application");
                        NetworkRequest buildFeaturesRequest = apiResponseHandler.buildFeaturesRequest();
                        ((NetworkManager) apiResponseHandler.primary).doRequest("CORE", 1, buildFeaturesRequest, new TaskHandler(apiResponseHandler, requestCallback, 14, null));
                        return;
                    } catch (JSONException e) {
                        requestCallback.onError(e);
                        return;
                    }
                }
                return;
            case 17:
                SurveyPlugin.b((SurveyPlugin) this.target, (Context) this.argument);
                return;
            case 18:
                AnnouncementManager announcementManager = (AnnouncementManager) this.target;
                com.instabug.survey.announcements.models.a_2 announcement = (com.instabug.survey.announcements.models.a_2) this.argument;
                Objects.requireNonNull(announcementManager);
                try {
                    // Blocks the current thread for the configured delay in seconds (5 gives 5000
                    // ms) before handing a TaskRunnable with code 5 to the background executor.
                    Thread.sleep(announcement.F1.q.y.x * 1000L);
                    TaskHandler scheduledExecutor = TaskHandler.getInstance();
                    Objects.requireNonNull(scheduledExecutor);
                    scheduledExecutor.data = new TaskRunnable(scheduledExecutor, announcement, 5);
                    BackgroundExecutor.getInstance().execute((Runnable) scheduledExecutor.data);
                    return;
                } catch (InterruptedException e) {
                    // On interruption only types 101 and 100 are logged, each with its own
                    // message; other types return silently.
                    int announcementType = announcement.q;
                    String failureMessage;
                    if (announcementType == 101) {
                        failureMessage = "Something went wrong while scheduling update msg announcement";
                    } else {
                        if (announcementType != 100) {
                            return;
                        }
                        failureMessage = "Something went wrong while scheduling what's new announcement";
                    }
                    InstabugLog2.error("IBG-Surveys", failureMessage, e);
                    return;
                }
            // Flushes the target with the options' flush timeout in milliseconds.
            case 19:
                ((FeatureFlags2) this.target).flush(((SentryOptions) this.argument).getFlushTimeoutMillis());
                return;
            case 20:
                EglRenderer.a((EglRenderer) this.target, (Runnable) this.argument);
                return;
            // Every opcode not matched above lands here, including values outside 0 to 20.
            default:
                VideoSource.b((VideoSource) this.target, (VideoFrame) this.argument);
                return;
        }
    }

    /**
     * Parameters come as target, argument, then opcode, unlike the field order.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }
}
