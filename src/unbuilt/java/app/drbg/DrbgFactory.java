package app.drbg;

import prng.Drbg;

/**
 * Builds a DRBG over an entropy source and names its algorithm.
 */
public interface DrbgFactory {
    Drbg createDrbg(EntropySource entropySource);

    String getAlgorithm();
}
