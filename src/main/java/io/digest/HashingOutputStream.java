/*
 * Writes go nowhere but into a Bouncy Castle Digest, so writing data here hashes it without
 * keeping a copy.
 */
package io.digest;

import org.bouncycastle.crypto.Digest;

import java.io.OutputStream;

public final class HashingOutputStream extends OutputStream {

    public Digest digest;

    public HashingOutputStream(Digest digest) {
        this.digest = digest;
    }

    @Override
    public final void write(int b) {
        digest.update((byte) b);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        digest.update(b, off, len);
    }

}
