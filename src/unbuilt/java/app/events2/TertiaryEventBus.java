/*
 * Keeps two independent, lazily created event buses. Each has its own subject, so events posted to
 * the primary never reach subscribers of the secondary.
 */
package app.events2;

public final class TertiaryEventBus extends EventBus {

    /**
     * Null until the matching getter first runs.
     */
    public static TertiaryEventBus primary;
    public static TertiaryEventBus secondary;

    synchronized public static TertiaryEventBus getPrimary() {
        if (primary == null) {
            primary = new TertiaryEventBus();
        }
        return primary;
    }

    public static TertiaryEventBus getSecondary() {
        if (secondary == null) {
            secondary = new TertiaryEventBus();
        }
        return secondary;
    }
}
