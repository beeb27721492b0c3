/*
 * Builds DRBGs from a chosen digest or MAC together with fixed nonce and personalization bytes.
 * Each generator is named HASH-DRBG- or HMAC-DRBG- followed by a compact digest name. Each factory
 * stores its inputs once and creates a new generator for every entropy source passed in, so the
 * same byte arrays feed every instance. digestNameWithoutHyphen supplies the name suffix for both
 * factories.
 */
package app.drbg;

import app.di.FrameworkMediaDrmFactory;

import crypto.ChecksumUpdater;
import crypto.DigestUpdater;

import macs.DigestMac;

import prng.Drbg;
import prng.HashDrbg;
import prng.HmacDrbg;

public final class DrbgAlgorithmNames {

    public static final class HashDrbgFactory implements DrbgFactory {
        public final DigestUpdater digest;
        public final byte[] nonce;
        public final byte[] personalization;

        public HashDrbgFactory(DigestUpdater digest2, byte[] bArr, byte[] bArr2) {
            this.digest = digest2;
            this.nonce = bArr;
            this.personalization = bArr2;
        }

        @Override
        public Drbg createDrbg(EntropySource entropySource) {
            // Personalization is passed before nonce here, the reverse of the order this factory's
            // constructor takes them.
            return new HashDrbg(this.digest, entropySource, this.personalization, this.nonce);
        }

        @Override
        public String getAlgorithm() {
            StringBuilder newBuilderWithString = FrameworkMediaDrmFactory.newBuilderWithString("HASH-DRBG-");
            newBuilderWithString.append(DrbgAlgorithmNames.digestNameWithoutHyphen(this.digest));
            return newBuilderWithString.toString();
        }
    }

    public static final class HmacDrbgFactory implements DrbgFactory {
        public final ChecksumUpdater digest;
        public final byte[] nonce;
        public final byte[] personalization;

        public HmacDrbgFactory(ChecksumUpdater checksumUpdater, byte[] bArr, byte[] bArr2) {
            this.digest = checksumUpdater;
            this.nonce = bArr;
            this.personalization = bArr2;
        }

        @Override
        public Drbg createDrbg(EntropySource entropySource) {
            return new HmacDrbg(this.digest, entropySource, this.personalization, this.nonce);
        }

        @Override
        public String getAlgorithm() {
            String str;
            StringBuilder newBuilderWithString;
            ChecksumUpdater checksumUpdater = this.digest;
            // For a DigestMac, the suffix comes from its inner digest with the hyphen removed. For
            // example, a DigestMac over SHA-256 is named HMAC-DRBG-SHA256. Any other MAC
            // contributes its own algorithm name unchanged.
            if (checksumUpdater instanceof DigestMac) {
                newBuilderWithString = FrameworkMediaDrmFactory.newBuilderWithString("HMAC-DRBG-");
                str = DrbgAlgorithmNames.digestNameWithoutHyphen(((DigestMac) checksumUpdater).digest);
            } else {
                newBuilderWithString = FrameworkMediaDrmFactory.newBuilderWithString("HMAC-DRBG-");
                str = checksumUpdater.getAlgorithmName();
            }
            newBuilderWithString.append(str);
            return newBuilderWithString.toString();
        }
    }

    public static String digestNameWithoutHyphen(DigestUpdater digestUpdater) {
        String algorithmName = digestUpdater.getAlgorithmName();
        // 45 is the character code of '-'.
        int indexOf = algorithmName.indexOf(45);
        // The name is returned as is when it has no hyphen, starts with one (index 0), or starts
        // with SHA3. For example, SHA-256 goes on to become SHA256, while SHA3-256 is kept
        // unchanged.
        if (indexOf <= 0 || algorithmName.startsWith("SHA3")) {
            return algorithmName;
        }
        // Only the first hyphen is dropped, so A-B-C becomes AB-C.
        return algorithmName.substring(0, indexOf) + algorithmName.substring(indexOf + 1);
    }
}
