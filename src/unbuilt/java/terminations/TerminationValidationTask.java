/*
 * Runnable that checks the last recorded termination once per shared TerminationState; a loaded
 * termination with non-positive status is marked user-terminated and saved when the relaunch gap
 * is within d().c(), then follow-up calls run.
 */
package terminations;

import android.content.Context;

import com.instabug.library.c_2;
import com.instabug.terminations.di.b_2;
import logging.SdkLog;
import strings.Strings;
import terminationmodel.Termination;

public final class TerminationValidationTask implements Runnable {

    public TerminationValidationTask() {
        b_2 terminationsDependencies = b_2.a;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Termination loaded;
        b_2 terminationsDependencies = b_2.a;
        TerminationState state = (TerminationState) b_2.c.getValue();
        // Time is read before waiting on the lock, so the elapsed gap is measured from when the
        // task ran.
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (state) {
            // The last recorded termination is validated only once
            if (!state.checked) {
                // Set before any work, so later runs skip even if nothing is loaded or a call
                // throws.
                state.checked = true;
                Termination termination = null;
                Context context = c_2.c();
                if (context != null && (loaded = terminationsDependencies.b().a(context)) != null) {
                    if (!(loaded.status > 0)) {
                        termination = loaded;
                    }
                }
                if (termination != null) {
                    SdkLog.log("IBG-CR", Strings.concat("Validating termination ", termination.timestamp));
                    // Both values are milliseconds; e.g. timestamp 10000 and now 25999 give
                    // elapsed 15999, which is logged as 15 seconds by integer division and marked
                    // only if d().c() is at least 15999.
                    long elapsed = currentTimeMillis - termination.timestamp;
                    if (elapsed <= terminationsDependencies.d().c()) {
                        SdkLog.log("IBG-CR", "The user terminated the app then relaunched it within " + elapsed / 1000 + " seconds");
                        termination.markUserTerminated();
                        terminationsDependencies.b().b(termination);
                    }
                    Context appContext = c_2.c();
                    if (appContext != null) {
                        terminationsDependencies.b().d(appContext);
                    }
                    if (terminationsDependencies.d().b()) {
                        terminationsDependencies.f().b();
                    }
                }
            }
        }
    }
}
