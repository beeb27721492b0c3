/*
 * Supplies two DrbgFactory implementations, one building hash-based and one building HMAC-based
 * deterministic random generators. Each holds a primitive plus fixed entropy and nonce byte
 * arrays, and names its algorithm from that primitive. getDigestName turns a hash's algorithm name
 * into the form used in those names.
 */
package app.crypto.random;

import crypto.HashFunction;
import crypto.MacFunction;

import drbg.DeterministicRandomGenerator;
import drbg.HashRandomGenerator;
import drbg.HmacRandomGenerator;

import macs.HmacFunction;

public final class DrbgUtils {

    public static final class HashDrbgProvider implements DrbgFactory {
        public final byte[] entropy;
        public final byte[] nonce;
        public final HashFunction params;

        public HashDrbgProvider(HashFunction hashFunction, byte[] entropy, byte[] nonce) {
            this.params = hashFunction;
            this.entropy = entropy;
            this.nonce = nonce;
        }

        @Override // app.crypto.random.DrbgFactory
        public final DeterministicRandomGenerator createDrbg(EntropyInput entropySource) {
            // Each call builds a new generator from the given entropy source, and the stored nonce
            // is passed before the stored entropy array.
            return new HashRandomGenerator(this.params, entropySource, this.nonce, this.entropy);
        }

        @Override // app.crypto.random.DrbgFactory
        public final String getAlgorithm() {
            // A hash named "SHA-256" yields "HASH-DRBG-SHA256".
            StringBuilder f = new StringBuilder("HASH-DRBG-");
            f.append(DrbgUtils.getDigestName(this.params));
            return f.toString();
        }
    }

    public static final class HmacDrbgProvider implements DrbgFactory {
        public final byte[] entropy;
        public final byte[] nonce;
        public final MacFunction params;

        public HmacDrbgProvider(MacFunction macFunction, byte[] entropy, byte[] nonce) {
            this.params = macFunction;
            this.entropy = entropy;
            this.nonce = nonce;
        }

        @Override // app.crypto.random.DrbgFactory
        public final DeterministicRandomGenerator createDrbg(EntropyInput entropySource) {
            return new HmacRandomGenerator(this.params, entropySource, this.nonce, this.entropy);
        }

        @Override // app.crypto.random.DrbgFactory
        public final String getAlgorithm() {
            StringBuilder f;
            String digestName;
            // Both branches use the same prefix and differ only in the suffix. An HmacFunction
            // over a hash named "SHA-512" gives "HMAC-DRBG-SHA512", while any other MAC
            // contributes its algorithm name unchanged.
            if (this.params instanceof HmacFunction) {
                f = new StringBuilder("HMAC-DRBG-");
                digestName = DrbgUtils.getDigestName(((HmacFunction) this.params).hashFunction);
            } else {
                f = new StringBuilder("HMAC-DRBG-");
                digestName = this.params.getAlgorithmName();
            }
            f.append(digestName);
            return f.toString();
        }
    }

    // Drops the first '-' from the algorithm name, except for SHA3 names
    public static String getDigestName(HashFunction hashFunction) {
        String algorithmName = hashFunction.getAlgorithmName();
        int indexOf = algorithmName.indexOf(45);
        // "SHA-256" becomes "SHA256", "A-B-C" becomes "AB-C", and "SHA3-256" stays as is. A hyphen
        // at index 0, or no hyphen at all (indexOf -1), also leaves the name unchanged.
        if (indexOf > 0 && !algorithmName.startsWith("SHA3")) {
            return algorithmName.substring(0, indexOf) + algorithmName.substring(indexOf + 1);
        }
        return algorithmName;
    }
}
