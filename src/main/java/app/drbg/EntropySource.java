/*
 * Supplies seed bytes to a DRBG and reports how much entropy one call provides.
 */
package app.drbg;

public interface EntropySource {
    int entropySize();

    byte[] getEntropy();
}
