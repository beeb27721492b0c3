package app.tracking;

import java.util.ArrayList;
import app.format.FormatUtils;
import app.steps.UserTrackingStep;
import app.logging.ErrorLogger;
import app.config.ConfigGate;

/**
 * Runnable that turns one fragment or dialog lifecycle event into a UserTrackingStep and adds it
 * to the tracker's steps. It does nothing while ConfigGate reports disabled.
 */
public final class FragmentStepTask implements Runnable {
    public final String changeDetail;
    public final String eventName;
    public final String fragmentName;
    public final String activityName;
    public final ChannelMessage tracker;

    @Override // java.lang.Runnable
    public final void run() {
        if (!ConfigGate.isDisabled()) {
            ChannelMessage channelMessage = this.tracker;
            UserTrackingStep tracking = new UserTrackingStep();
            tracking.timestamp = System.currentTimeMillis();
            tracking.eventName = this.eventName;
            StringBuilder builder = new StringBuilder();
            String str = this.eventName;
            String str2 = this.fragmentName;
            String str3 = this.activityName;
            String str4 = this.changeDetail;


            // eventName must not be null, because a string switch on null throws an uncaught
            // NullPointerException. An unmatched name leaves the description empty but still adds
            // the step. With appendAll appending in order, FRAGMENT_STARTED, "Home", "Main" gives
            // "In activity Main: fragment Home was started."
            switch (str) {
                case "FRAGMENT_ATTACHED":
                    FormatUtils.appendAll(builder,"In activity ",str3,": fragment ",str2);
                    builder.append(" was attached.");
                    break;
                case "FRAGMENT_STARTED":
                    FormatUtils.appendAll(builder,"In activity ",str3,": fragment ",str2);
                    builder.append(" was started.");
                    break;
                case "FRAGMENT_VIEW_CREATED":
                    FormatUtils.appendAll(builder,"In activity ",str3,": fragment ",str2);
                    builder.append(" was created.");
                    break;
                case "FRAGMENT_RESUMED":
                    FormatUtils.appendAll(builder,"In activity ",str3,": fragment ",str2);
                    builder.append(" was resumed.");
                    break;
                case "FRAGMENT_PAUSED":
                    FormatUtils.appendAll( builder,"In activity ",str3,": fragment ",str2);
                    builder.append(" was paused.");
                    break;
                case "FRAGMENT_STOPPED":
                    FormatUtils.appendAll(builder,"In activity ",str3,": fragment ",str2);
                    builder.append(" was stopped.");
                    break;
                case "FRAGMENT_DETACHED":
                    FormatUtils.appendAll(builder,"In activity ",str3,": fragment ",str2);
                    builder.append(" was detached.");
                    break;
                case "FRAGMENT_VISIBILITY_CHANGED":
                    FormatUtils.appendAll(builder,"In activity ",str3,": visibility of fragment ",str2);
                    builder.append(" changed, ");
                    builder.append(str4);
                    builder.append(".");
                    break;
                case "OPEN_DIALOG":
                    FormatUtils.appendAll(builder,"In container ",str3,": dialog ",str2);
                    builder.append(" was displayed.");
                    break;
            }
            tracking.description = builder.toString();
            tracking.fragmentName = this.fragmentName;
            // Fragment steps carry no view, so the view fields are cleared explicitly.
            tracking.viewId = null;
            tracking.viewName = null;
            channelMessage.prepare();
            // A ClassCastException when steps is not an ArrayList, or any failure in add, is only
            // logged. The step is dropped and run still returns normally.
            try {
                ((ArrayList) channelMessage.steps).add(tracking);
            } catch (Exception e) {
                ErrorLogger.e(e, "Error while adding step to userTracking steps", "IBG-Core");
            }

        }
    }

    /**
     * str4, the visibility change, is read only for FRAGMENT_VISIBILITY_CHANGED.
     */
    public FragmentStepTask(ChannelMessage channelMessage, String str, String str2, String str3, String str4) {
        this.tracker = channelMessage;
        this.eventName = str;
        this.fragmentName = str2;
        this.activityName = str3;
        this.changeDetail = str4;
    }
}
