/*
 * Keeps none of the written bytes and instead feeds each one into a Bouncy Castle Mac, so writing
 * data to this stream computes its MAC without storing the data.
 */
package io.digest;

import org.bouncycastle.crypto.Mac;

import java.io.OutputStream;

public final class ChecksumOutputStream extends OutputStream {

    public Mac checksum;

    public ChecksumOutputStream(Mac checksum) {
        this.checksum = checksum;
    }

    @Override
    public final void write(int b) {
        checksum.update((byte) b);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        checksum.update(b, off, len);
    }

}
