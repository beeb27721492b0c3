/*
 * Writes a given SDK state into the shared SessionConfig singleton when run, after confirming that
 * the FeatureConfigManager instance is non-null.
 */
package app.core;

import java.util.Objects;
import app.callback2.VoidTask;
import sessions2.FeatureConfigManager;
import sessions2.SessionConfig;
import settings.SdkConfig;

public final class AssignStateTask implements VoidTask {
    public final SdkConfig.State state;

    @Override
    public final void run() {
        FeatureConfigManager manager = FeatureConfigManager.getInstance();
        SdkConfig.State newState = this.state;
        Objects.requireNonNull(manager);
        // A null state is written as is; nothing here checks it.
        SessionConfig.getInstance().state = newState;
    }

    public AssignStateTask(SdkConfig.State newState) {
        this.state = newState;
    }
}
