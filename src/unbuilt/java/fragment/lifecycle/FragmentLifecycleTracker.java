/*
 * Listens to fragment lifecycle callbacks from a FragmentManager and sends each event to up to
 * three outputs through the shared ActivityTracker singleton. A user step goes to StepRecorder
 * when a live activity is held and recording is on. A debug log line is written when logging is
 * on. A LifecycleEventReporter event is sent for every fragment the tracker does not exclude.
 * Resume and pause also keep the tracker's current fragment reference and the session's current
 * fragment name up to date. View creation and detach register and drop the fragment's views in the
 * tracker's viewTracker, keyed by the fragment's class name.
 */
package fragment.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.library.tracking.FragmentLifeCycleEvent;

import app.ixredex.DebugLogger;

import files.LifecycleEventReporter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

/**
 * Every handler reads ActivityTracker.instance at call time, so that singleton must be set before
 * any fragment event arrives; otherwise requireNonNull throws inside the FragmentManager callback.
 */
public final class FragmentLifecycleTracker extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public final void onFragmentAttached(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull Context context) {
        super.onFragmentAttached(fragmentManager, fragment, context);
        ActivityTracker activityTracker = ActivityTracker.instance;
        Objects.requireNonNull(activityTracker);
        // Excluded fragments return before any recording, logging or lifecycle report, so they
        // leave no trace from this handler; the same guard opens every handler in this class.
        if (fragment == null || activityTracker.isExcluded(fragment)) {
            return;
        }
        Activity activity = null;
        // The activity is held weakly, and a step is recorded only while it is still alive,
        // because the record needs its class name; logging and reporting below do not depend on
        // it.
        if (activityTracker.activityRef != null && activityTracker.activityRef.get() != null) {
            activity = activityTracker.activityRef.get();
            if (activityTracker.isRecordingEnabled()) {
                // Arguments are the fragment class name, the activity class name and the event
                // name; the event strings match the cases UserStepTask turns into descriptions.
                StepRecorder.getInstance().record(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_ATTACHED");
            }
        }
        if (activityTracker.isLoggingEnabled()) {
            // Logs the simple and then the fully qualified class name, e.g. a fragment class
            // a.b.HomeFragment logs HomeFragment and a.b.HomeFragment.
            DebugLogger.getInstance().log("FRAGMENT_ATTACHED", fragment.getClass().getSimpleName(), fragment.getClass().getName());
        }
        LifecycleEventReporter.getInstance().report(FragmentLifeCycleEvent.ATTACHED);
    }

    @Override
    public final void onFragmentDetached(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentDetached(fragmentManager, fragment);
        ActivityTracker activityTracker = ActivityTracker.instance;
        Objects.requireNonNull(activityTracker);
        if (fragment == null || activityTracker.isExcluded(fragment)) {
            return;
        }
        Activity activity = null;
        if (activityTracker.activityRef != null && activityTracker.activityRef.get() != null) {
            activity = activityTracker.activityRef.get();
            if (activityTracker.isRecordingEnabled()) {
                StepRecorder.getInstance().record(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_DETACHED");
            }
        }
        if (activityTracker.isLoggingEnabled()) {
            DebugLogger.getInstance().log("FRAGMENT_DETACHED", fragment.getClass().getSimpleName(), fragment.getClass().getName());
        }
        // Views are dropped whether or not logging is on, even though onFragmentViewCreated tracks
        // them only when logging is on; requireNonNull throws here if viewTracker is unset.
        Objects.requireNonNull(activityTracker.viewTracker);
        // The key is the class name, the same one used when tracking, so two live instances of one
        // fragment class are passed the same key.
        activityTracker.viewTracker.untrackViews(fragment.getClass().getName());
        LifecycleEventReporter.getInstance().report(FragmentLifeCycleEvent.DETACHED);
    }

    @Override
    public final void onFragmentPaused(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentPaused(fragmentManager, fragment);
        ActivityTracker activityTracker = ActivityTracker.instance;
        Objects.requireNonNull(activityTracker);
        if (fragment == null || activityTracker.isExcluded(fragment)) {
            return;
        }
        // Clearing the current fragment first means that after a pause the tracker holds no
        // current fragment until the next resume sets one.
        activityTracker.fragmentRef = null;
        Activity activity = null;
        if (activityTracker.activityRef != null && activityTracker.activityRef.get() != null) {
            activity = activityTracker.activityRef.get();
            if (activityTracker.isRecordingEnabled()) {
                StepRecorder.getInstance().record(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_PAUSED");
            }
        }
        if (activityTracker.isLoggingEnabled()) {
            DebugLogger.getInstance().log("FRAGMENT_PAUSED", fragment.getClass().getSimpleName(), fragment.getClass().getName());
        }
        LifecycleEventReporter.getInstance().report(FragmentLifeCycleEvent.PAUSED);
    }


    @Override
    public final void onFragmentResumed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentResumed(fragmentManager, fragment);
        ActivityTracker activityTracker = ActivityTracker.instance;
        Objects.requireNonNull(activityTracker);
        if (fragment == null || activityTracker.isExcluded(fragment)) {
            return;
        }
        // Held weakly, so recording the current fragment does not keep it from being garbage
        // collected once it is gone.
        activityTracker.fragmentRef = new WeakReference<>(fragment);
        Activity activity = null;
        if (activityTracker.activityRef != null && activityTracker.activityRef.get() != null) {
            activity = activityTracker.activityRef.get();
            if (activityTracker.isRecordingEnabled()) {
                StepRecorder.getInstance().record(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_RESUMED");
            }
        }
        // Logged only while the fragment's user-visible hint is true; the step above is recorded
        // regardless of that hint.
        if (activityTracker.isLoggingEnabled() && fragment.getUserVisibleHint()) {
            String event = "FRAGMENT_RESUMED";
            // A DialogFragment is logged as DIALOG_FRAGMENT_RESUMED, while the step recorder above
            // still received FRAGMENT_RESUMED.
            if (fragment instanceof DialogFragment) {
                event = "DIALOG_FRAGMENT_RESUMED";
            }
            DebugLogger.getInstance().log(event, fragment.getClass().getSimpleName(), fragment.getClass().getName());
        }
        // The host activity is stored only after the step was recorded, so that step used the
        // activity the tracker held before this resume; a fragment with no activity leaves the
        // stored one unchanged.
        if (fragment.getActivity() != null) {
            activityTracker.setActivity(fragment.getActivity());
        }
        LifecycleEventReporter.getInstance().report(FragmentLifeCycleEvent.RESUMED);
        // Stores the fully qualified class name as the session's current fragment; pausing does
        // not clear it, so it keeps naming the last resumed fragment.
        session.SessionState.getInstance().currentFragmentName = fragment.getClass().getName();
    }

    @Override
    public final void onFragmentStarted(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentStarted(fragmentManager, fragment);
        ActivityTracker activityTracker = ActivityTracker.instance;
        Objects.requireNonNull(activityTracker);
        if (fragment == null || activityTracker.isExcluded(fragment)) {
            return;
        }
        Activity activity = null;
        if (activityTracker.activityRef != null && activityTracker.activityRef.get() != null) {
            activity = activityTracker.activityRef.get();
            if (activityTracker.isRecordingEnabled()) {
                StepRecorder.getInstance().record(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_STARTED");
            }
        }
        if (activityTracker.isLoggingEnabled()) {
            DebugLogger.getInstance().log("FRAGMENT_STARTED", fragment.getClass().getSimpleName(), fragment.getClass().getName());
        }
        LifecycleEventReporter.getInstance().report(FragmentLifeCycleEvent.STARTED);
    }

    @Override
    public final void onFragmentStopped(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentStopped(fragmentManager, fragment);
        ActivityTracker activityTracker = ActivityTracker.instance;
        Objects.requireNonNull(activityTracker);
        if (fragment == null || activityTracker.isExcluded(fragment)) {
            return;
        }
        Activity activity = null;
        if (activityTracker.activityRef != null && activityTracker.activityRef.get() != null) {
            activity = activityTracker.activityRef.get();
            if (activityTracker.isRecordingEnabled()) {
                StepRecorder.getInstance().record(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_STOPPED");
            }
        }
        if (activityTracker.isLoggingEnabled()) {
            DebugLogger.getInstance().log("FRAGMENT_STOPPED", fragment.getClass().getSimpleName(), fragment.getClass().getName());
        }
        LifecycleEventReporter.getInstance().report(FragmentLifeCycleEvent.STOPPED);
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, @NonNull Fragment fragment, @NonNull View view, Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, fragment, view, savedInstanceState);
        ActivityTracker activityTracker = ActivityTracker.instance;
        Objects.requireNonNull(activityTracker);
        if (fragment == null || activityTracker.isExcluded(fragment)) {
            return;
        }
        Activity activity = null;
        if (activityTracker.activityRef != null && activityTracker.activityRef.get() != null) {
            activity = activityTracker.activityRef.get();
            if (activityTracker.isRecordingEnabled()) {
                StepRecorder.getInstance().record(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_VIEW_CREATED");
            }
        }
        if (activityTracker.isLoggingEnabled()) {
            DebugLogger.getInstance().log("FRAGMENT_VIEW_CREATED", fragment.getClass().getSimpleName(), fragment.getClass().getName());
            // viewTracker is checked only when logging is on, because views are collected and
            // tracked only in that case.
            Objects.requireNonNull(activityTracker.viewTracker);
            View rootView;
            // The root comes from fragment.getView() rather than the view argument; when it is
            // null nothing is tracked.
            if ((rootView = fragment.getView()) != null) {
                List views = activityTracker.viewTracker.findViews(rootView);
                // A null or empty result skips tracking, so trackViews only ever receives a
                // non-empty list.
                if (!(views == null || views.size() <= 0)) {
                    activityTracker.viewTracker.trackViews(views, fragment.getClass().getName());
                }
            }
        }
        // Reported after any view tracking, and also when logging is off or no views were found.
        LifecycleEventReporter.getInstance().report(FragmentLifeCycleEvent.VIEW_CREATED);
    }
}
