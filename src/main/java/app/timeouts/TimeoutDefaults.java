/*
 * Exposes a single shared instance and, when the class loads, converts 15 and 10 seconds to
 * milliseconds.
 */
package app.timeouts;

import java.util.concurrent.TimeUnit;

public final class TimeoutDefaults {
    public static final TimeoutDefaults INSTANCE = new TimeoutDefaults();

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        unit.toMillis(15L);
        unit.toMillis(10L);
    }
}
