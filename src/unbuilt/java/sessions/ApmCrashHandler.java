/*
 * Crash handler that closes out the APM session and then hands the crash to the previous default
 * handler. The default handler, settings store and command runner are all captured in field
 * initializers when the object is constructed.
 */
package sessions;

import app.services.ServiceLocator;
import logging.InstabugLog2;
import sessions2.FeatureConfigManager;
import settings.ApmConfig;

public final class ApmCrashHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();
    public ApmConfig apmConfig = ServiceLocator.getSettingsStore();
    /**
     * Cast to SessionStoreManager on a crash, so any other implementation would throw there.
     */
    public SessionStoreProvider sessionHandler = ServiceLocator.getCommandRunner();

    @Override
    public final void uncaughtException(Thread thread, Throwable th2) {
        // When APM is disabled, the crash goes straight to the chained handler.
        if (this.apmConfig.isEnabled()) {
            FeatureConfigManager.getInstance().endSession();
            InstabugLog2.log("IBG-APM", "ending APM session");
            ((SessionStoreManager) this.sessionHandler).deleteSessions(1);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // Without a previous default handler, the crash is not passed on.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th2);
        }
    }
}
