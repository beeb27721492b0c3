/*
 * Logs and applies a shake threshold of 350 to the shared shake detector. While the SDK state is
 * BUILDING, it does not apply the value and instead schedules itself again wrapped in a
 * DelayedAction.
 */
package app.reporting;

import androidx.activity.m_2;

import com.instabug.library.InstabugState;

import core.SdkStateHolder;
import dispatch.DelayedAction;
import app.logging2.Logger;
import shake.ShakeDetectorProvider;
import threading.Task;

public final class ShakingThresholdTask implements Task {
    public final int shakingThreshold;

    @Override
    public final void run() {
        Logger.logDebug("IBG-BR", new StringBuilder("Setting ShakingThreshold to: ").append(shakingThreshold).toString());
        if (SdkStateHolder.getInstance().state == InstabugState.BUILDING) {
            // The SDK is still being built, so run this task again later
            m_2.Y(new DelayedAction(this, 3));
        } else {
            // Reached for any state other than BUILDING; the task is not scheduled again after
            // this.
            ShakeDetectorProvider.getInstance().detector.setThreshold(shakingThreshold);
        }
    }

    public ShakingThresholdTask() {
        // This is the only constructor, so every instance applies 350.
        shakingThreshold = 350;
    }
}
