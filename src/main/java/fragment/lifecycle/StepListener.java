/*
 * Callback that is invoked once a step has completed.
 */
package fragment.lifecycle;

public interface StepListener {
    void onDone();
}
