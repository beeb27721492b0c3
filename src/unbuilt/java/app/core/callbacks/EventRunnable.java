/*
 * A single Runnable type carries five unrelated jobs, chosen by the kind code given at
 * construction and applied to one untyped payload that each case casts to its own type. Kind 0
 * either calls x_2.s1 or asks the reporting presenter to prepare a report. Kind 1 passes a list to
 * ItemListProcessor, kind 2 flushes, clears and closes a session store, and kind 3 starts the
 * onboarding screen. Any other kind handles an activity resume. A payload of the wrong type for
 * its kind fails with ClassCastException when the job runs.
 */
package app.core.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.instabug.bug.view.reporting.x_2;
import com.instabug.library.c_2;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.ui.onboarding.OnboardingActivity;
import com.instabug.library.ui.onboarding.WelcomeMessage$State;

import app.reporting.Flow2;
import app.tracking.ActivityTracker;
import app.tracking.LifecycleEventLogger;
import app.tracking.ResumeState;
import app.ui.ItemListProcessor;
import bus.LifecycleEventBus;
import hooks.ActivityResumeTask;
import lifecycle.ActivityReferenceManager;
import lifecycle.CurrentActivityHolder;
import lifecycle.IgnoredActivity;
import session.SessionComponent;
import logging.DebugLog;
import mvp.Presenter;
import sessionevents.SessionTask;
import steps.StepsRecorder;
import storage.SessionStore;
import viewscan.ViewScanner;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public final class EventRunnable implements Runnable {

    /**
     * Values 0 to 3 have their own cases; every other value falls through to the resume handling.
     */
    public final int kind;
    public final Object payload;

    // general purpose constructor
    public EventRunnable(Object payload, int runnable_id) {
        this.kind = runnable_id;
        this.payload = payload;
    }

    // The first argument is not kept.
    public EventRunnable(Object source, Object payload, int runnable_id) {
        this.kind = runnable_id;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String message;
                if (Flow2.getInstance().bug != null) {
                    // At 4 or more attachments (for example 4) s1 is called instead of preparing
                    // the report; at 3 the presenter path runs.
                    if (Flow2.getInstance().bug.getAttachmentCount() >= 4) {
                        x_2.s1((x_2) payload);
                        return;
                    }

                    InstabugBaseFragment fragment = (x_2) payload;
                    Presenter presenter = fragment.c;
                    if (presenter != null) {
                        ((ReportingView) presenter).prepareReport();
                        return;
                    }
                    message = "Presenter is null";
                } else {
                    message = "Bug is null";
                }

                // Only the two failure paths reach this log; success returns early.
                DebugLog.log("IBG-BR", message);
                break;
            }
            case 1: {
                // Processing is skipped when c_2.c() returns null.
                if (c_2.c() != null) {
                    ItemListProcessor.getInstance()
                            .process(
                                    c_2.c(),
                                    (List) payload
                            );
                }
                break;
            }
            case 2: {
                // The payload must be a SessionTask whose component is a SessionComponent.
                SessionStore store = ((SessionComponent) ((SessionTask) payload).component).sessionStore;
                // The store is flushed, cleared and closed in that order before e_2.a.a(true) is
                // called.
                store.flush();
                store.clear();
                store.close();
                com.instabug.library.sessionV3.sync.e_2.a.a(true);
                break;
            }
            case 3: {
                Activity activity = ActivityTracker.INSTANCE.getCurrentActivity();
                // Nothing starts when there is no current activity or it is finishing.
                if (activity != null && !activity.isFinishing()) {
                    WelcomeMessage$State state = (WelcomeMessage$State) payload;
                    int i = OnboardingActivity.D1;
                    Intent intent = new Intent(activity, OnboardingActivity.class);
                    // The welcome state is passed under the extra key "welcome_state".
                    intent.putExtra("welcome_state", state);
                    activity.startActivity(intent);
                }
                break;
            }
            default:
                ActivityTracker activityTracker = ActivityTracker.INSTANCE;
                ActivityResumeTask activityEvent = (ActivityResumeTask) payload;
                Activity resumed = (Activity) activityEvent.target;
                // An IgnoredActivity skips logging, step recording, the RESUMED event and the
                // current-activity update, but still goes through the timing block below.
                if (!(resumed instanceof IgnoredActivity)) {
                    if (activityTracker.isLoggingEnabled()) {
                        DebugLog.log("IBG-Core", resumed.getClass().getSimpleName() + " resumed");
                        LifecycleEventLogger.getInstance().logEvent(resumed.getClass().getName(), "ACTIVITY_RESUMED");
                    }
                    if (activityTracker.isTrackingEnabled()) {
                        StepsRecorder.getInstance().record("ACTIVITY_RESUMED", resumed.getClass().getSimpleName(), resumed.getClass().getName());
                        ViewScanner viewTracker = activityTracker.viewTracker;
                        // Views are tracked only when at least one is collected.
                        List views = viewTracker.collectViews(resumed.getWindow().getDecorView());
                        if (views != null && views.size() > 0) {
                            viewTracker.track(views, resumed.getClass().getName());
                        }
                    }
                    LifecycleEventBus.getInstance().post(ActivityLifeCycleEvent.RESUMED);
                    activityTracker.updateCurrentActivity(resumed);
                    CurrentActivityHolder holder = CurrentActivityHolder.getInstance();
                    String name = resumed.getClass().getName();
                    // activityName is written while holding the holder's monitor.
                    synchronized (holder) {
                        holder.activityName = name;
                    }
                }

                // Runs only when at least 300 ms have passed since lastResumeTime: with the last
                // resume at 10000 ms, a resume at 10250 is skipped and one at 10300 runs.
                if (SystemClock.elapsedRealtime() - ((ResumeState) activityEvent.state).lastResumeTime >= 300L) {
                    String currentActivity;
                    Reference ref = ActivityReferenceManager.getInstance().activityReference;
                    Activity w;
                    if (ref != null && (w = (Activity) ref.get()) != null) {
                        currentActivity = w.getLocalClassName();
                    } else currentActivity = "";

                    // The comparison uses the previously remembered activity, because the
                    // reference is replaced only further down.
                    if (currentActivity.equalsIgnoreCase(((Activity) ((ActivityResumeTask) payload).target).getLocalClassName())) {
                        ResumeState state = (ResumeState) ((ActivityResumeTask) payload).state;
                        if (state.firstLaunch) {
                            // lastResumeTime moves only when the same activity resumes while
                            // firstLaunch is still set.
                            state.lastResumeTime = SystemClock.elapsedRealtime();
                        }
                    }
                    // remember the resumed activity
                    ActivityReferenceManager activityLifeCycleHandler = ActivityReferenceManager.getInstance();
                    Activity activity = (Activity) ((ActivityResumeTask) payload).target;
                    activityLifeCycleHandler.getClass();
                    // Replaced even for an IgnoredActivity.
                    activityLifeCycleHandler.activityReference = new WeakReference<>(activity);

                    // The first qualifying resume only clears firstLaunch; later ones call
                    // onActivityChanged unless the activity is ignored.
                    if (((ResumeState) ((ActivityResumeTask) payload).state).firstLaunch) {
                        ((ResumeState) ((ActivityResumeTask) payload).state).firstLaunch = false;
                    } else if (!(((Activity) ((ActivityResumeTask) payload).target) instanceof IgnoredActivity)) {
                        ActivityReferenceManager.getInstance().onActivityChanged();
                    }
                }
        }
    }
}
