/*
 * Builds a DRBG around a given entropy source and reports the algorithm name for the generators it
 * builds.
 */
package app.drbg;

import org.bouncycastle.crypto.prng.drbg.SP80090DRBG;

public interface DrbgFactory {
    SP80090DRBG createDrbg(EntropySource entropySource);

    String getAlgorithm();
}
