/*
 * Validates the stored termination once: under the shared state's lock it claims the flag, loads
 * the record, and if its state is at most zero, marks it user-terminated when the relaunch came
 * soon enough.
 */
package app.terminations;

import android.content.Context;

import com.instabug.terminations.di.b_2;

import app.logging.DebugLog;
import app.model.Termination;

public final class TerminationValidator implements Runnable {

    @Override
    public final void run() {
        b_2 locator = b_2.a;
        ValidationState validationState = ((ValidationState) b_2.c.getValue());
        // Taken before locking, so time spent waiting for the lock does not widen the gap.
        long detectionTime = System.currentTimeMillis();
        synchronized ((ValidationState) validationState) {
            if (!((ValidationState) validationState).validating) {
                ((ValidationState) validationState).validating = true;

                Context context = com.instabug.library.c_2.c();
                Termination termination = context == null ? null : locator.b().e(context);
                if (termination != null && termination.state <= 0) {
                    DebugLog.debug("IBG-CR", "Validating termination " + termination.timestamp);
                    // Example: detection at 10,500 ms and timestamp 4,000 ms give 6,500 ms, logged
                    // as 6 seconds by integer division, and marked only if the locator's d().c()
                    // threshold is at least 6,500.
                    long diff = detectionTime - termination.timestamp;
                    if (diff <= locator.d().c()) {
                        DebugLog.debug("IBG-CR", "The user terminated the app then relaunched it within " + diff / 1000 + " seconds");
                        termination.markUserTerminated();
                        locator.b().a(termination);
                    }

                    Context context2 = com.instabug.library.c_2.c();
                    if (context2 != null) {
                        locator.b().d(context2);
                    }

                    if (locator.d().b()) {
                        locator.f().b();
                    }
                }
            }
        }
    }

}
