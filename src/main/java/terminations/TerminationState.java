/*
 * Shared flag that the validation task locks on and sets, so validation runs once.
 */
package terminations;

public final class TerminationState {
    public boolean checked;
}
