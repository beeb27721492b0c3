/*
 * Immutable value holding an auth token, its lifetime in seconds, and its creation time in epoch
 * seconds.
 */
package installations;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AuthTokenResult {
    public abstract String getAuthToken();

    public abstract long getExpiresInSecs();

    public abstract long getTokenCreationEpochSecs();
}
