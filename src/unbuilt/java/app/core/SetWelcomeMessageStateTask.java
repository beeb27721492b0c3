/*
 * Queues a CacheTask built with this task and code 11 on the background executor; the state it
 * carries is fixed at DISABLED by its initializer.
 */
package app.core;

import com.instabug.library.ui.onboarding.WelcomeMessage$State;

import app.callback2.VoidTask;
import logging.InstabugLog2;
import app.oblanex.CacheTask;
import concurrent.BackgroundExecutor;

public final class SetWelcomeMessageStateTask implements VoidTask {
    public final WelcomeMessage$State state = WelcomeMessage$State.DISABLED;

    @Override
    public final void run() {
        if (this.state == null) {
            InstabugLog2.logWarning("IBG-Core", "welcomeMessageState object passed to Instabug.setWelcomeMessageState() is null");
        } else {
            BackgroundExecutor.execute(new CacheTask(this, 11));
        }
    }
}
