/*
 * Reacts to analytics events named session. On started it sets a foreground step as the tracker's
 * current step; on finished it tracks a background step and queues a StepsExecutorTask. The
 * tracker's inBackground flag links the two cases, so a foreground step is set only while the
 * tracker is flagged as in background. Both steps depend on the repro steps feature being enabled.
 */
package ixredex;

import com.instabug.library.Feature;
import com.instabug.library.visualusersteps.VisualUserStep;

import consumers.EventConsumer;
import events.AnalyticsEvent;
import features.FeatureFlags;
import settings.DependencyInitializer;
import settings.DependencyProvider;
import steps.StepsExecutorTask;
import threading.BackgroundExecutor;

public final class SessionStepListener implements EventConsumer {

    public final ClassifierDescriptorBase tracker;

    public SessionStepListener(ClassifierDescriptorBase tracker) {
        this.tracker = tracker;
    }

    @Override
    public void accept(Object object) {
        final AnalyticsEvent state = (AnalyticsEvent) object;
        Feature.State reproStepVar = Feature.State.ENABLED;
        Feature repro_steps = Feature.REPRO_STEPS;
        if (state.name.equals("session")) {
            switch (state.value) {
                case "started":
                    if (FeatureFlags.getInstance().getState(repro_steps) == reproStepVar) {
                        // Without this check every session start would replace the current step,
                        // not just the first one after a background.
                        if (tracker.inBackground) {
                            VisualUserStep.a_2 builder = new VisualUserStep.a_2("APPLICATION_FOREGROUND");
                            builder.d = null;
                            builder.c = null;
                            builder.g = "";
                            builder.b = false;
                            builder.i = null;
                            VisualUserStep step = new VisualUserStep(builder);
                            // The step is stored, not tracked; clearing inBackground stops a
                            // second started event from setting it again.
                            tracker.currentStep = step;
                            tracker.inBackground = false;
                        }
                    }
                    break;
                case "finished":
                    DependencyInitializer.getInstance();
                    DependencyProvider.get();
                    // When the provider reports idle the whole finished case is skipped, including
                    // the executor task below.
                    if (DependencyProvider.get().idle) {
                        break;
                    }
                    if (FeatureFlags.getInstance().getState(repro_steps) == reproStepVar) {
                        // The background step goes through the tracker singleton, while
                        // inBackground is set on the tracker field.
                        ClassifierDescriptorBase.getInstance().track("APPLICATION_BACKGROUND", null, null);
                        tracker.inBackground = true;
                    }

                    // Queued whenever the provider is not idle, even when repro steps are
                    // disabled.
                    BackgroundExecutor.getExecutor("steps-executor").execute(new StepsExecutorTask(this, 4));
                    break;
            }

        }
    }
}
