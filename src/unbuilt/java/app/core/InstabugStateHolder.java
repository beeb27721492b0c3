/*
 * Lazily creates one shared holder whose state starts as BUILDING; getInstance is synchronized, so
 * concurrent first calls still produce a single instance.
 */
package app.core;

import com.instabug.library.InstabugState;

import logging.InstabugLog2;

/**
 * Singleton holder of the current Instabug SDK state.
 */
public final class InstabugStateHolder {

    public static InstabugStateHolder instance;
    public InstabugState state = InstabugState.BUILDING;

    public synchronized static InstabugStateHolder getInstance() {
        if (instance == null) {
            instance = new InstabugStateHolder();
        }

        return instance;
    }

    public final void setState(InstabugState newState) {
        // A null newState throws here at name(), before the field changes, so this method never
        // stores null.
        InstabugLog2.logVerbose("IBG-Core", "Setting Instabug SDK state to " + newState.name());

        this.state = newState;
    }
}
