/*
 * Builds one user step from a fragment or dialog lifecycle event and appends it to the
 * StepRecorder's step list, doing nothing when FeatureFlags2 reports the feature as disabled. The
 * step carries the current time, the event type, the fragment name as its view hierarchy, and a
 * one-sentence description chosen by event type from the activity, fragment and visibility values
 * captured at construction.
 */
package fragment.lifecycle;

import androidx.annotation.NonNull;

import app.events.ErrorReporter;

import steps.UserStep;

import files.FeatureFlags2;

import java.util.Objects;

/**
 * Fields are fixed in the constructor, so the task describes the event as it stood when created,
 * however late run() executes.
 */
public final class UserStepTask implements Runnable {
    public final String activityName;
    public final String fragmentName;
    public final String eventType;
    public final StepRecorder tracker;
    public final String visibilityState;

    @Override
    public final void run() {
        // The flag check comes first, so with the feature disabled no step is built or stored.
        if (FeatureFlags2.isDisabled()) {
            return;
        }

        StepRecorder tracker = this.tracker;
        String eventType = this.eventType;
        // A null tracker throws NullPointerException here, before any step is built.
        Objects.requireNonNull(tracker);
        UserStep userStep = new UserStep();
        userStep.timestamp = System.currentTimeMillis();
        userStep.eventType = eventType;
        String eventType2 = this.eventType;

        String fragmentName = this.fragmentName;
        String activityName = this.activityName;
        String visibilityState = this.visibilityState;
        StringBuilder stringBuilder = new StringBuilder();
        // A null event type throws here rather than in the switch; an unrecognised type falls to
        // default and leaves the description empty.
        Objects.requireNonNull(eventType2);

        switch (eventType2) {
            // For dialogs, the activity name fills the container slot and the fragment name the dialog slot.
            case "OPEN_DIALOG":
                android.support.v4.media.a_2.y(stringBuilder, "In container ", activityName, ": dialog ", fragmentName);
                stringBuilder.append(" was displayed.");
                break;
            case "FRAGMENT_ATTACHED":
                android.support.v4.media.a_2.y(stringBuilder, "In activity ", activityName, ": fragment ", fragmentName);
                stringBuilder.append(" was attached.");
                break;
            case "FRAGMENT_DETACHED":
                android.support.v4.media.a_2.y(stringBuilder, "In activity ", activityName, ": fragment ", fragmentName);
                stringBuilder.append(" was detached.");
                break;
            case "FRAGMENT_RESUMED":
                android.support.v4.media.a_2.y(stringBuilder, "In activity ", activityName, ": fragment ", fragmentName);
                stringBuilder.append(" was resumed.");
                break;
            case "FRAGMENT_PAUSED":
                android.support.v4.media.a_2.y(stringBuilder, "In activity ", activityName, ": fragment ", fragmentName);
                stringBuilder.append(" was paused.");
                break;
            case "FRAGMENT_STARTED":
                android.support.v4.media.a_2.y(stringBuilder, "In activity ", activityName, ": fragment ", fragmentName);
                stringBuilder.append(" was started.");
                break;
            case "FRAGMENT_STOPPED":
                android.support.v4.media.a_2.y(stringBuilder, "In activity ", activityName, ": fragment ", fragmentName);
                stringBuilder.append(" was stopped.");
                break;
            case "FRAGMENT_VIEW_CREATED":
                android.support.v4.media.a_2.y(stringBuilder, "In activity ", activityName, ": fragment ", fragmentName);
                stringBuilder.append(" was created.");
                break;
            // This is the only case that uses visibilityState.
            case "FRAGMENT_VISIBILITY_CHANGED":
                android.support.v4.media.a_2.y(stringBuilder, "In activity ", activityName, ": visibility of fragment ", fragmentName);
                stringBuilder.append(" changed, ");
                // e.g. a visibilityState of visible gives a description ending in " changed,
                // visible."
                stringBuilder.append(visibilityState);
                stringBuilder.append(".");
                break;
            default:
                break;
        }

        userStep.description = stringBuilder.toString();
        // The view hierarchy slot holds the fragment name, and viewId and className are set to
        // null, so these steps carry no view identity.
        userStep.viewHierarchy = this.fragmentName;
        userStep.viewId = null;
        userStep.className = null;
        // Trimming runs before the add, so the step being added cannot be among those removed by
        // this call.
        this.tracker.trimSteps();

        // A failing add is reported and swallowed, so run() does not throw for it and that step is
        // lost.
        try {
            this.tracker.steps.add(userStep);
        } catch (Exception exception) {
            ErrorReporter.logError(exception, "Error while adding step to userTracking steps", "IBG-Core");
        }
    }

    /**
     * Argument order is tracker, event, fragment, activity, visibility; swapping the two names
     * puts each into the other's slot of the description.
     */
    public UserStepTask(@NonNull StepRecorder tracker, String eventType, String fragmentName, String activityName, String visibilityState) {
        this.tracker = tracker;
        this.eventType = eventType;
        this.fragmentName = fragmentName;
        this.activityName = activityName;
        this.visibilityState = visibilityState;
    }
}
