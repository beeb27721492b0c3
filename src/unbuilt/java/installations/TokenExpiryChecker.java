/*
 * Decides whether a persisted installation's auth token is expired by comparing an end time, less
 * a one-hour margin, with the current time in seconds. A single shared checker is kept.
 */
package installations;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.reporting.ActivityModule;

public final class TokenExpiryChecker {
    /**
     * Matches exactly 39 characters: a leading A followed by 38 letters, digits, underscores or
     * hyphens.
     */
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long REFRESH_THRESHOLD_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static TokenExpiryChecker instance;
    public final ActivityModule clock;

    public TokenExpiryChecker(ActivityModule activityModule) {
        this.clock = activityModule;
    }

    public static TokenExpiryChecker getInstance() {
        if (ActivityModule.instance == null) {
            ActivityModule.instance = new ActivityModule(7);
        }
        ActivityModule activityModule = ActivityModule.instance;
        // Created once around whatever ActivityModule.instance holds at that moment; later calls
        // return this same checker.
        if (instance == null) {
            instance = new TokenExpiryChecker(activityModule);
        }
        return instance;
    }

    public final boolean isAuthTokenExpired(PersistedInstallationEntry entry) {
        // An empty entry.a() counts as expired. Otherwise, if entry.b() + entry.g() is 10000, the
        // margin leaves 6400, so expiry is reported once the current time passes 6400 seconds.
        if (TextUtils.isEmpty(entry.a())) {
            return true;
        }
        // Treated as expired once it is within the refresh threshold of its end.
        return (entry.b() + entry.g()) - REFRESH_THRESHOLD_SECONDS < getCurrentTimeSeconds();
    }

    public final long getCurrentTimeMillis() {
        this.clock.getClass();
        return System.currentTimeMillis();
    }

    public final long getCurrentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(getCurrentTimeMillis());
    }
}
