/*
 * Gives out entropy bytes and reports the entropy size it supplies.
 */
package app.crypto.random;

public interface EntropyInput {
    int entropySize();

    byte[] getEntropy();
}
