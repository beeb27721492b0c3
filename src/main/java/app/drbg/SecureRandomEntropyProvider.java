/*
 * Wraps one SecureRandom and gives out sized entropy sources that all draw from it. Each call to
 * get builds a new source that holds this provider and the requested size.
 */
package app.drbg;

import java.security.SecureRandom;

public final class SecureRandomEntropyProvider implements EntropySourceProvider {
    public final SecureRandom random;

    public SecureRandomEntropyProvider(SecureRandom secureRandom) {
        this.random = secureRandom;
    }

    @Override
    public EntropySource get(int i) {
        return new SizedEntropySource(this, i);
    }
}
