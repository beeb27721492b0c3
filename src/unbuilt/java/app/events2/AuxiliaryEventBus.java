/*
 * Keeps two independent, lazily created event buses. Each has its own subject, so events posted to
 * the primary never reach subscribers of the secondary.
 */
package app.events2;

public final class AuxiliaryEventBus extends EventBus {

    /**
     * Null until the matching getter first runs.
     */
    public static AuxiliaryEventBus primary;
    public static AuxiliaryEventBus secondary;

    synchronized public static AuxiliaryEventBus getPrimary() {
        if (primary == null) {
            primary = new AuxiliaryEventBus();
        }
        return primary;
    }

    public static AuxiliaryEventBus getSecondary() {
        if (secondary == null) {
            secondary = new AuxiliaryEventBus();
        }
        return secondary;
    }
}
