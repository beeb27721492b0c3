/*
 * Lazily created shared event bus for Instabug activity lifecycle events, used through the post
 * and subscribe methods inherited from EventBus.
 */
package app.events2;

import com.instabug.library.tracking.ActivityLifeCycleEvent;

public final class ActivityLifeCycleEventBus extends EventBus<ActivityLifeCycleEvent> {

    public static ActivityLifeCycleEventBus instance;

    /**
     * Synchronized so that concurrent first calls build a single instance.
     */
    synchronized public static ActivityLifeCycleEventBus getInstance() {
        if (instance == null) {
            instance = new ActivityLifeCycleEventBus();
        }
        return instance;
    }
}
