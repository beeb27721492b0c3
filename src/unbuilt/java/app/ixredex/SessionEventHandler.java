/*
 * Reacts to SDK core events of type "session" to mark when the app goes to the background and
 * comes back, while the REPRO_STEPS feature is ENABLED. A "finished" value records an
 * APPLICATION_BACKGROUND step and sets owner's wasInBackground. A later "started" value turns that
 * flag into a pending APPLICATION_FOREGROUND step and clears it. Other types and values are
 * ignored.
 */
package app.ixredex;

import androidx.appcompat.widget.e1_2;

import com.instabug.library.Feature;
import com.instabug.library.visualusersteps.VisualUserStep;

import java.util.Objects;

import app.core.FeatureRegistry;
import app.encryption.SdkCoreEvent;
import concurrent.BackgroundExecutor;
import events.EventConsumer;
import sessions2.FeatureConfigManager;
import sessions2.SessionConfig;

public final class SessionEventHandler implements EventConsumer {
    public final DebugLogger owner;

    public SessionEventHandler(DebugLogger dc) {
        this.owner = dc;
    }

    @Override
    public final void accept(Object obj) {
        SdkCoreEvent event = (SdkCoreEvent) obj;
        Feature.State state = Feature.State.ENABLED;
        Feature feature = Feature.REPRO_STEPS;

        if (event.type.equals("session")) {
            String value = event.value;
            // A session event with a null value throws NullPointerException here.
            Objects.requireNonNull(value);
            if (!value.equals("started")) {
                if (value.equals("finished")) {
                    Objects.requireNonNull(FeatureConfigManager.getInstance());
                    SessionConfig.getInstance();
                    // When the session config is suppressed, neither the background step nor the
                    // executor task runs.
                    if (!SessionConfig.getInstance().suppressed) {
                        DebugLogger dc = this.owner;
                        Objects.requireNonNull(dc);

                        boolean hasObserver = FeatureRegistry.getInstance().getFeatureState(feature) == state;
                        if (hasObserver) {
                            DebugLogger.getInstance().recordStep("APPLICATION_BACKGROUND", null, null);
                            dc.wasInBackground = true;
                        }
                        // Scheduled on "steps-executor" whether or not the feature is enabled, as
                        // long as the config is not suppressed.
                        BackgroundExecutor.getExecutor("steps-executor").execute(new e1_2(this, 14));
                    }
                }
            } else {
                DebugLogger dc = this.owner;
                Objects.requireNonNull(dc);
                boolean hasObserver2 = FeatureRegistry.getInstance().getFeatureState(feature) == state;
                // Because of the flag, a foreground step is built only after a background step was
                // recorded, so a repeated "started" event adds nothing.
                if (hasObserver2 && dc.wasInBackground) {
                    VisualUserStep.a_2 builder = new VisualUserStep.a_2("APPLICATION_FOREGROUND");
                    builder.d = null;
                    builder.c = null;
                    builder.g = "";
                    builder.b = false;
                    builder.i = null;
                    // The step is only stored as pendingStep here, not recorded.
                    dc.pendingStep = new VisualUserStep(builder);
                    dc.wasInBackground = false;
                }
            }
        }
    }
}
