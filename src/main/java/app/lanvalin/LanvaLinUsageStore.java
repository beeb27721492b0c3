package app.lanvalin;

/**
 * Stores whether the bug reporting usage is exceeded.
 */
public interface LanvaLinUsageStore {

    /** Sets the bug reporting usage, whether it's exceeded or not. */
    void setUsageExceeded(boolean isExceeded);
}
