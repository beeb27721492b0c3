/*
 * Returns seed bytes of a fixed size taken from the provider's SecureRandom. It uses generateSeed
 * for ordinary generators and nextBytes when the generator is an SP800SecureRandom, so the same
 * size rule applies on both paths.
 */
package app.drbg;

import org.bouncycastle.crypto.prng.SP800SecureRandom;

public final class SizedEntropySource implements EntropySource {
    public final SecureRandomEntropyProvider provider;
    public final int size;

    public SizedEntropySource(SecureRandomEntropyProvider secureRandomEntropyProvider, int i) {
        this.provider = secureRandomEntropyProvider;
        this.size = i;
    }

    @Override
    public int entropySize() {
        return this.size;
    }

    @Override
    public byte[] getEntropy() {
        // entropySize() is in bits, rounded up to whole bytes here
        if (!(this.provider.random instanceof SP800SecureRandom)) {
            // For example, a size of 256 gives 32 bytes, 255 also gives 32, and 0 gives an empty
            // array.
            return this.provider.random.generateSeed((entropySize() + 7) / 8);
        }
        // An SP800SecureRandom is filled through nextBytes into a fresh array of the same rounded
        // length instead of calling generateSeed.
        byte[] bArr = new byte[((entropySize() + 7) / 8)];
        this.provider.random.nextBytes(bArr);
        return bArr;
    }
}
