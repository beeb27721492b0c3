/*
 * Adapts a SecureRandom into entropy inputs: get wraps the shared random and a requested bit count
 * in a RandomEntropySource. That source draws fresh bytes from the random on each getEntropy call.
 */
package app.crypto.random;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.SP800SecureRandom;

public final class SecureRandomProvider implements EntropyInputProvider {
    public final SecureRandom random;

    public static final class RandomEntropySource implements EntropyInput {
        public final int bits;
        public final SecureRandomProvider provider;

        public RandomEntropySource(SecureRandomProvider provider, int i) {
            this.provider = provider;
            this.bits = i;
        }

        @Override // app.crypto.random.EntropyInput
        public final int entropySize() {
            return this.bits;
        }

        @Override // app.crypto.random.EntropyInput
        public final byte[] getEntropy() {
            SecureRandom secureRandom = this.provider.random;
            if (!(secureRandom instanceof SP800SecureRandom)) {
                // Bits round up to whole bytes: 256 bits give 32 bytes, and 12 bits give (12 + 7)
                // / 8 = 2. A random that is not an SP800SecureRandom supplies them through
                // generateSeed.
                return secureRandom.generateSeed((this.bits + 7) / 8);
            }
            // An SP800SecureRandom instead fills the buffer from its regular output with
            // nextBytes.
            byte[] bytes = new byte[(this.bits + 7) / 8];
            secureRandom.nextBytes(bytes);
            return bytes;
        }
    }

    public SecureRandomProvider(SecureRandom secureRandom) {
        this.random = secureRandom;
    }

    @Override // app.crypto.random.EntropyInputProvider
    public final EntropyInput get(int i) {
        return new RandomEntropySource(this, i);
    }
}
