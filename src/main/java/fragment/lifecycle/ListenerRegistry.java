/*
 * Declares how step listeners are registered and how the registry is cleared.
 */
package fragment.lifecycle;

public interface ListenerRegistry {
    void addListener(StepListener listener);
    void reset();
}
