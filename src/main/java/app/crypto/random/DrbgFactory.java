/*
 * Builds a deterministic random generator from an entropy input and names its algorithm.
 */
package app.crypto.random;

import org.bouncycastle.crypto.prng.drbg.SP80090DRBG;

public interface DrbgFactory {
    SP80090DRBG createDrbg(EntropyInput entropySource);

    String getAlgorithm();
}
