package app.crypto.random;

import drbg.DeterministicRandomGenerator;

/**
 * Builds a DRBG around a given entropy source and reports its algorithm name.
 */
public interface DrbgFactory {
    DeterministicRandomGenerator createDrbg(EntropyInput entropySource);

    String getAlgorithm();
}
