/*
 * Exposes two prompt-option counts: a maximum and the current number.
 */
package galdalio;

public interface PromptOptionCounts {
    int getMaxOptions();

    int getOptionCount();
}
