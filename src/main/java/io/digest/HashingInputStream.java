/*
 * Passes reads through to the wrapped stream and feeds each byte actually read into a Bouncy
 * Castle Digest, hashing the data as it is consumed.
 */
package io.digest;

import org.bouncycastle.crypto.Digest;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class HashingInputStream extends FilterInputStream {

    public Digest digest;

    public HashingInputStream(InputStream in, Digest digest) {
        super(in);
        this.digest = digest;
    }

    @Override
    public final int read() throws IOException {
        int b = in.read();
        if (b >= 0) {
            digest.update((byte) b);
        }
        return b;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        len = in.read(b, off, len);
        // A zero-byte read skips the update, and a -1 at end of stream is passed on unchanged.
        if (len > 0) {
            digest.update(b, off, len);
        }
        return len;
    }

}
