/*
 * Lookup table with one slot per lifecycle event; the events at positions 2 and 3 map to case
 * labels 1 and 2, and every other slot stays 0.
 */
package chat.notification;

import com.instabug.library.tracking.ActivityLifeCycleEvent;

public abstract class ActivityLifecycleEventSwitchMap {
    public static final int[] $SwitchMap$com$instabug$library$tracking$ActivityLifeCycleEvent = new int[ActivityLifeCycleEvent.values().length];

    static {
        try {
            $SwitchMap$com$instabug$library$tracking$ActivityLifeCycleEvent[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$instabug$library$tracking$ActivityLifeCycleEvent[3] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
