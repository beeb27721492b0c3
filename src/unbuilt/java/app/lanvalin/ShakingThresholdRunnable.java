/*
 * Logs the shaking threshold and writes it into the settings store, but while the SDK state is
 * BUILDING it posts a TaskDispatcher built from this task to the main thread instead of writing.
 */
package app.lanvalin;

import app.di.FrameworkMediaDrmFactory;
import app.callback2.VoidTask;
import app.core.InstabugStateHolder;
import app.dispatch2.TaskDispatcher;

import com.instabug.library.InstabugState;

import threading.Preconditions;

import logging.InstabugLog2;

import settings.InstabugConfig;

public final class ShakingThresholdRunnable implements VoidTask {

    /**
     * Set to 350 by the only constructor, then logged and stored by run().
     */
    public final int threshold;

    public ShakingThresholdRunnable() {
        this.threshold = 350;
    }

    @Override
    public final void run() {

        InstabugLog2.debug("IBG-BR", FrameworkMediaDrmFactory.newBuilder("Setting ShakingThreshold to: ").append(this.threshold).toString());
        // retry once the SDK has finished building
        if (InstabugStateHolder.getInstance().state == InstabugState.BUILDING) {
            // The write is skipped here, so nothing reaches the store until a later run finds
            // another state.
            Preconditions.postOnMainThread(new TaskDispatcher(this, 5));
        } else {
            // Any state other than BUILDING, including a null state, falls through to this write.
            InstabugConfig.getInstance().store.setShakingThreshold(this.threshold);
        }
    }
}
