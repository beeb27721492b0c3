/*
 * Runs an EnableRunnable only after ApiChecker.checkBuilt succeeds, and turns failures into log
 * entries under the name Instabug.enable.
 */
package app.core;

import common.ApiChecker;
import lifecycle.EnableRunnable;

public final class EnableTask implements Runnable {
    @Override
    public final void run() {
        EnableRunnable action = new EnableRunnable(this);
        try {
            // If this throws a_2, the runnable never runs; throwables that are not Exceptions
            // still propagate.
            ApiChecker.checkBuilt();
            action.run();
        } catch (com.instabug.library.apichecker.a_2 unused) {
            ApiChecker.logNotBuilt("Instabug.enable");
        } catch (Exception e2) {
            ApiChecker.logException("Instabug.enable", e2);
        }
    }
}
