/*
 * Wraps a payload object and an integer kind, and run() casts the payload to the type that kind
 * expects and performs one short action on it, so one Runnable class can be posted for many
 * unrelated jobs. Kind 0 ends the open execution traces of the current session. Kinds 1 to 6 and 9
 * start an animation, make an accessibility announcement, update views or a screen, run a session
 * sync, or update an announcement's asset status. Kinds 7 and 8 start file cleanup or
 * storage-directory work, and every other kind is treated as a survey task that may open the
 * survey screen. The payload type must match the kind; a mismatch fails with ClassCastException
 * when run() executes, not at construction.
 */
package trace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import app.action.ActionQueue;
import app.announcements.AnnouncementWrapper;
import app.lanvalin.FileCleanupAction;
import app.core.SyncController;
import app.core.SyncEventHandler;
import app.database.DatabaseConnection;
import app.defaults.DefaultFileSource;
import app.events.InstabugErrorReporter;
import app.events.TimeDiffs;
import app.featurerequest.AddCommentPresenter;
import app.featurerequest.AddCommentView;
import app.metrics.EventRecord;
import app.metrics.SessionRecord;
import app.network2.SessionSyncTask;
import viewmodel.Action;
import app.rx.FileObservable;
import app.schedulers.SchedulerProvider;
import app.screens.Screen;
import app.screens.ScreenHost;
import app.services.ServiceLocator;
import app.sessions.DefaultSessionStoreProvider;
import app.sqlite.SqliteDatabase;
import app.state.SessionState2;
import app.storage.ExpiredFileCollector;
import app.survey2.SurveyTask;
import app.survey2.TaskHandler;
import app.surveys.SurveyManager;
import app.sync.SyncHolder;
import app.trace.TraceExistsTask;
import app.tracelogging.Logger;

import com.instabug.chat.R;
import com.instabug.chat.ui.chats.ChatsFragment;
import com.instabug.library.sessionV3.sync.SessionSyncer;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.announcements.models.Announcement;
import com.instabug.survey.common.models.SurveyEvent;
import com.instabug.survey.common.models.SurveyTarget;
import com.instabug.survey.common.models.UserInteraction;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;

import concurrent.BackgroundExecutor;

import fragment.lifecycle.ActivityTracker;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import logging.InstabugLog2;

import storage2.StorageDirSubscriber;
import app.session2.StorageUtils;

import survey.helpers.SurveyByIdCallable;
import survey.helpers.SurveyCallbacks;
import survey.util.SurveyHelper;

/**
 * Runs one of several small tasks on its payload, chosen by {@code kind}.
 */
public final class ConfigSource implements Runnable {
    /**
     * Stores the payload and the kind that run() later switches on; neither is checked here.
     */
    public ConfigSource(Object instance, int id) {
        this.kind = id;
        this.payload = instance;
    }

    /**
     * Kept untyped so any task's target can be carried; each case in run() casts it to the type it
     * needs.
     */
    public final Object payload;
    /**
     * Selects the branch of run(); 0 through 9 have their own cases and any other value falls to
     * the survey branch.
     */
    public final int kind;

    @Override
    public final void run() {
        // Each case ends with break, so exactly one action runs per call.
        switch (kind) {
            case 0:
                {
                    // Acts only when a current session exists; with none, kind 0 does nothing.
                    SessionRecord session = ((DefaultSessionStoreProvider) ServiceLocator.getCommandRunner()).getCurrentSession();
                    if (session != null) {
                        TraceCleaner cleaner = (TraceCleaner) payload;
                        String sessionId = session.id;
                        SessionState2 executionStore = cleaner.executionStore;
                        DatabaseConnection connection = (DatabaseConnection) executionStore.connection;
                        // Stays null when there is no connection or the query throws, and the loop
                        // below is then skipped.
                        ArrayList<EventRecord> records = null;
                        if (connection != null) {
                            SqliteDatabase database = connection.getDatabase();
                            String[] selectionArgs = {sessionId};
                            Cursor cursor = null;
                            try {
                                // Selects only the rows of this session by binding its id as the
                                // query parameter rather than putting it into the SQL text.
                                cursor = database.query("execution_traces", null, "session_id = ?", selectionArgs);
                                records = executionStore.readTraces(database, cursor);
                                // waits until no other thread holds the database lock
                                synchronized (database) {}
                            } catch (Exception e) {
                                ((Logger) executionStore.logger).error("DB execution a sql failed: " + e.getMessage(), e);
                                // The failure is logged and reported but not rethrown, so run()
                                // carries on with records still null.
                                InstabugErrorReporter.report(e, "DB execution a sql failed: " + e.getMessage(), 0);
                            } finally {
                                // The cursor is closed in finally whether reading succeeded or
                                // failed.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                        if (records != null) {
                            for (EventRecord record : records) {
                                // traces that never ended have a duration of -1
                                if (record.duration == -1L) {
                                    TraceCleaner owner = (TraceCleaner) payload;
                                    long traceId = record.id;
                                    // Time since the trace started; for example, a start of 1000
                                    // ms and a current time of 4500 ms gives 3500.
                                    long elapsed = System.currentTimeMillis() - record.startTime;
                                    // Holds the cleaner's lock so the existence check and the
                                    // endTrace call are not interleaved with other code that
                                    // synchronizes on the same cleaner.
                                    synchronized (owner) {
                                        SessionState2 store = owner.executionStore;
                                        // The result of running a TraceExistsTask for this id
                                        // decides which store ends the trace. In either store, the
                                        // last argument is true when no session is current at that
                                        // moment.
                                        if ((Boolean) ((com.airbnb.epoxy.a_2) store.taskExecutor)
                                                .t(new TraceExistsTask(store, traceId), Boolean.FALSE)) {
                                            owner.executionStore.endTrace(traceId, elapsed,
                                                    ((DefaultSessionStoreProvider) owner.config).getCurrentSession() == null);
                                        } else {
                                            owner.danglingStore.endTrace(traceId, elapsed,
                                                    ((DefaultSessionStoreProvider) owner.config).getCurrentSession() == null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            case 1:
                // Starts the frame animation of the drawable passed as payload.
                AnimationDrawable drawable = (AnimationDrawable) payload;
                drawable.start();
                break;
            case 2:
                {
                    final ChatsFragment loader = (ChatsFragment) payload;
                    // The announcement is made only while the fragment has a view; otherwise
                    // nothing happens.
                    if (loader.getView() != null) {
                        loader.getView().announceForAccessibility(loader.getLocalizedString(R.string.ibg_chats_conversations_screen_content_description));
                    }


                    break;
                }
            case 3:
                final AddCommentPresenter presenter = ((AddCommentPresenter) payload);
                AddCommentView view = presenter.view;
                // Nothing happens when the presenter has no view attached.
                if (view != null) {
                    view.dismiss();
                    presenter.view.showSuccess();
                }

                break;
            case 4:
                TaskHandler handler = (TaskHandler) payload;
                // Only when the host has a screen set, that screen is hidden and then shown
                // through the same host field.
                Screen screen = ((ScreenHost) handler.extra).screen;
                if (screen != null) {
                    screen.hide();
                    ((ScreenHost) handler.extra).screen.show();
                }
                break;
            case 5:
                SyncEventHandler hndlr = (SyncEventHandler) payload;
                // Runs the sync task's prepare, start and finish steps in that order, then calls
                // the session syncer with true.
                SessionSyncTask sss = ((SyncController) hndlr.target).sessionSyncTask;
                sss.prepare();
                sss.start();
                sss.finish();
                SessionSyncer.INSTANCE.sync(true);


                break;
            case 6:
                // This is an unchecked cast, so the payload must map views to visibility values; a
                // null or empty map is skipped.
                HashMap<View, Integer> viewVisibilityMap = (HashMap) payload;
                if (viewVisibilityMap != null && !viewVisibilityMap.isEmpty()) {
                    for (Map.Entry<View, Integer> entry : viewVisibilityMap.entrySet()) {
                        // Each view receives the visibility value stored for it.
                        entry.getKey().setVisibility(entry.getValue());
                    }
                }
                break;
            case 7:

                final SyncHolder holder = (SyncHolder) payload;

                // Fails with NullPointerException when the holder has no controller, before any
                // cleanup is queued.
                Objects.requireNonNull((SyncController) holder.controller);
                ActionQueue queue = ActionQueue.createDefault();
                // The cleanup action is built on an expired-file collector with an empty array of
                // further actions, added to the queue as a background action, and the queue is
                // then flushed.
                FileCleanupAction action = new FileCleanupAction(ExpiredFileCollector.create(), new Action[0]);
                queue.addBackgroundAction(action);
                queue.flush();

                break;
            case 8:
                Context handlr = (Context) payload;
                // The payload context locates the storage directory that the file source is built
                // on.
                File directory = StorageUtils.getStorageDir(handlr);
                DefaultFileSource client = new DefaultFileSource(directory);
                FileObservable observable = new FileObservable(client);
                // The observable is passed through RxJavaPlugins.onAssembly, then combined with
                // the background scheduler and a StorageDirSubscriber that holds this runnable.
                RxJavaPlugins.onAssembly(observable)
                        .o(SchedulerProvider.background())
                        .l(new StorageDirSubscriber(this));
                break;
            case 9:

                final AnnouncementWrapper wrapper = (AnnouncementWrapper) payload;
                final Announcement announcement = (Announcement) wrapper.announcement;
                // Updates the asset status of the wrapped announcement, looked up by its id.
                SurveyHelper.updateAssetsStatus(announcement.id, 2);


                break;
            default:
                // Any kind below 0 or above 9 lands here, so the payload must be a SurveyTask.
                final SurveyTask task = (SurveyTask) payload;
                final TaskHandler instance = task.owner;
                final long surveyId = task.survey.id;
                Objects.requireNonNull(instance);
                // Looks the survey up again by id through the background executor; this fetched
                // copy, not task.survey, decides whether it may be shown.
                final Survey survey = (Survey) BackgroundExecutor.getInstance().execute(new SurveyByIdCallable(surveyId));
                boolean success;
                if (survey != null) {
                    UserInteraction interaction = survey.userInteraction;
                    SurveyTarget target = interaction.target;
                    int frequencyType = target.frequency.type;
                    boolean alwaysShown = frequencyType == 2;
                    boolean notAnswered = !interaction.answered;
                    boolean repeating = frequencyType != 1;
                    boolean intervalPassed = TimeDiffs.daysSince(interaction.lastShownAt) >= target.frequency.getInterval();
                    // Any one condition is enough. For example, an answered survey with frequency
                    // type 1 whose interval has passed is shown only if canShowAgain returns true,
                    // because repeating is false for type 1.
                    success = alwaysShown || notAnswered || (repeating && intervalPassed) || survey.canShowAgain();
                } else {
                    // A survey that the lookup does not find is never shown.
                    success = false;
                }

                if (success) {
                    final Activity activity = ActivityTracker.instance.getCurrentActivity();


                    // Both a current activity and a survey manager are required; without either,
                    // an eligible survey is skipped without a log entry.
                    if (activity != null && SurveyManager.getInstance() != null) {
                        SurveyManager.getInstance().show();
                        SurveyCallbacks.postAfterShowingSurveyCallback();

                        // Shuffles at most once, and only a randomized survey with at least one
                        // question that has not been shuffled yet.
                        if (task.survey.isRandomized() && task.survey.getQuestions() != null
                                && task.survey.getQuestions().size() > 0
                                && !task.survey.isShuffled()
                        ) {
                            task.survey.shuffle();
                        }

                        Objects.requireNonNull(task.owner);
                        final Survey shown = task.survey;
                        // Records the showing on the task's own survey object: the time in
                        // seconds, the show count, and a SHOW event whose index is the
                        // pre-incremented counter, so an eventIndex of 4 becomes 5 and the event
                        // carries 5.
                        shown.userInteraction.lastShownAt = TimeUtils.currentTimeSeconds();
                        UserInteraction shownInteraction = shown.userInteraction;
                        shownInteraction.showCount++;
                        SurveyEvent event = new SurveyEvent(SurveyEvent.EventType.SHOW,
                                shownInteraction.lastShownAt, ++shownInteraction.eventIndex);
                        shownInteraction.target.events.add(event);

                        // The survey travels as an intent extra, and the zero arguments below turn
                        // off the transition animations.
                        final Intent intent = new Intent(activity, SurveyActivity.class);
                        intent.putExtra("survey", task.survey);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(0, 0);
                    }
                } else {
                    // Logged under the handler's class name when the survey was not found or is
                    // not eligible.
                    InstabugLog2.debug(TaskHandler.class.getSimpleName(),
                            "this survey " + ((SurveyTask) payload).survey.id + " is answered and outdated");
                }
                break;

        }

    }

    /**
     * Behaves like the two-argument constructor; the first argument is discarded.
     */
    public ConfigSource(Object ignored, Object instance, int id) {
        this.kind = id;
        this.payload = instance;
    }

}
