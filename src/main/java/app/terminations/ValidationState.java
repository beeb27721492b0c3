/*
 * Holds one flag that the termination validator checks and sets while locked.
 */
package app.terminations;

public final class ValidationState {

    public boolean validating;
}
