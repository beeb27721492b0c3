/*
 * Hands out an entropy source sized by the integer it is given.
 */
package app.drbg;

public interface EntropySourceProvider {
    EntropySource get(int i);
}
