/*
 * Passes reads through to the wrapped stream and feeds each byte actually read into a Bouncy
 * Castle Mac.
 */
package io.digest;

import org.bouncycastle.crypto.Mac;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ChecksumInputStream extends FilterInputStream {

    public Mac checksum;

    public ChecksumInputStream(InputStream in, Mac checksum) {
        super(in);
        this.checksum = checksum;
    }

    @Override
    public final int read() throws IOException {
        int b = in.read();
        // End of stream (-1) is not fed.
        if (b >= 0) {
            checksum.update((byte) b);
        }
        return b;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // The count really read replaces len, so only the filled bytes reach the Mac.
        len = in.read(b, off, len);
        if (len >= 0) {
            checksum.update(b, off, len);
        }
        return len;
    }

}
