/*
 * Forwards writes to a wrapped stream and keeps in count the total number of bytes handed on.
 */
package app.util.support;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends FilterOutputStream {

    public long count = 0;

    public CountingOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
        // Added only after the wrapped write returns, so a write that throws leaves count
        // unchanged. The one-argument write(byte[]) inherited from FilterOutputStream also routes
        // through here.
        this.count += (long) i2;
    }

    @Override
    public final void write(int i) throws IOException {
        this.out.write(i);
        this.count++;
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }
}
