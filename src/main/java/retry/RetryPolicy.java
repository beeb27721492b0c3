/*
 * Decides when the next request may be sent, based on server responses. onResponse records a
 * status code and sets nextRetryTime, and canRetry reads that schedule. Both are synchronized on
 * the instance, so failureCount and nextRetryTime change together.
 */
package retry;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class RetryPolicy {
    public static final long DAY_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public final Clock clock = DefaultClock.getInstance();
    public long nextRetryTime;
    public int failureCount;

    // 2xx, 401 and 404 reset the failure count; 429 and 5xx back off exponentially, anything else waits a day.
    public synchronized void onResponse(int statusCode) {
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            synchronized (this) {
                failureCount = 0;
            }
            return;
        }
        // Counted before the delay is computed, so the first failure already uses 2^1.
        failureCount++;
        long delay;
        synchronized (this) {
            if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                // With failureCount 3 this is 8, plus a random 0 to 999, giving 8 to 1007
                // milliseconds, capped at MAX_BACKOFF_MILLIS.
                double exponentialDelay = Math.pow(2.0, failureCount);
                Objects.requireNonNull(clock);
                delay = (long) Math.min(exponentialDelay + (long) (Math.random() * 1000.0), MAX_BACKOFF_MILLIS);
            } else {
                delay = DAY_DELAY_MILLIS;
            }
        }
        nextRetryTime = clock.currentTimeMillis() + delay;
    }

    public synchronized boolean canRetry() {
        // With no failure recorded, a retry is always allowed; otherwise only once the clock has
        // passed nextRetryTime.
        return failureCount == 0 || clock.currentTimeMillis() > nextRetryTime;
    }
}
