/*
 * Holds a static, initially null slot for a BaseTracker subclass that adds nothing of its own.
 */
package app.reporting;

import tracking.BaseTracker;

public final class SessionTracker extends BaseTracker {
    public static SessionTracker instance;
}
