/*
 * When the state holder reports ENABLED, rebuilds the button at its configured edge: it hides it,
 * clears layoutParams so showFab places it afresh, then shows it. Otherwise it reposts itself as a
 * DelayedTask to try again.
 */
package floatingbutton;

import com.instabug.library.InstabugState;

import app.core.InstabugStateHolder;
import app.tasks.DelayedTask;
import concurrent.BackgroundExecutor;

public final class ShowButtonTask implements Runnable {
    public final FloatingButtonManager owner;

    public ShowButtonTask(FloatingButtonManager controller) {
        owner = controller;
    }

    @Override
    public final void run() {
        if (InstabugStateHolder.getInstance().state == InstabugState.ENABLED) {
            owner.hideFab();
            owner.layoutParams = null;
            owner.showFab();
        } else
            BackgroundExecutor.runOnMainThread(new DelayedTask(this, 8));
    }
}
