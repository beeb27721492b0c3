/*
 * Lazily created shared event bus that also holds a Configuration for callers to set and read.
 */
package app.events2;

import android.content.res.Configuration;

public final class ConfigurationEventBus extends EventBus {

    public static ConfigurationEventBus instance;

    public static ConfigurationEventBus getInstance() {
        if (instance == null) {
            instance = new ConfigurationEventBus();
        }
        return instance;
    }

    /**
     * Starts null; nothing in this class assigns it.
     */
    public Configuration configuration;

}
