/*
 * Makes an entropy input from a single int argument.
 */
package app.crypto.random;

public interface EntropyInputProvider {
    EntropyInput get(int i);
}
