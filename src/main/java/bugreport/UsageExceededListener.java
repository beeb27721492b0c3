/*
 * Callback contract for reporting whether a usage limit was exceeded.
 */
package bugreport;

public interface UsageExceededListener {
    void setUsageExceeded(boolean usageExceeded);
}
