/*
 * Runs one of two actions chosen by kind, casting target and payload to the types that action
 * needs. Kind 0 expects an f_2 and a root ViewHierarchy. If a current bug report exists, it stores
 * the string form of inspector.b's result in E1, sets G1, posts a d_2 event and clears the flag b.
 * Any other kind hands the payload, as a TrackedEvent, to the target's c method.
 */
package app.viewhierarchy.tasks;

import com.instabug.bug.model.Bug;
import com.instabug.bug.model.c_2;
import com.instabug.bug.screenshot.f_2;
import com.instabug.bug.screenshot.viewhierarchy.d_2;

import hierarchy.ViewHierarchy;

import io.sentry.android.core.m_2;

import tracking.TrackedEvent;

import app.reporting.ReportingManager;

import logging.SdkLogger;

import events.EventBus;

public final class ViewInspectionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ViewInspectionTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Store the inspected hierarchy on the current bug and mark the inspection as done
                f_2 inspector = (f_2) this.target;
                ViewHierarchy rootViewHierarchy = (ViewHierarchy) this.payload;
                SdkLogger.logVerbose("IBG-BR", "Activity view inspection done successfully");
                // With no open report, the inspection result is dropped. No event is posted and
                // the flag b on the inspector is left as it was.
                if (ReportingManager.getInstance().currentReport != null) {
                    Bug bug = ReportingManager.getInstance().currentReport;
                    bug.E1 = inspector.b(rootViewHierarchy).toString();
                    // currentReport is read again here, so G1 is set, the event is posted and the
                    // flag b is cleared only if a report is still set at this point.
                    if (ReportingManager.getInstance().currentReport != null) {
                        Bug currentBug = ReportingManager.getInstance().currentReport;
                        currentBug.G1 = c_2.DONE;
                        EventBus.getInstance().post(d_2.COMPLETED);
                        inspector.b = false;
                    }
                }
                return;
            }
            default:
                ((m_2) this.target).c((TrackedEvent) this.payload);
                break;
        }
    }
}
