package security.stream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

/**
 * A CipherOutputStream associates a cipher with an OutputStream.
 */
public final class CipherOutputStream extends FilterOutputStream {

	/**
	 * Shared scratch buffer for single-byte writes, so the stream must not be written from two
	 * threads at once.
	 */
	public final byte[] singleByteBuffer = new byte[1];
	public final Cipher cipher;

	/**
	 * Constructs a CipherOutputStream from an OutputStream and a
	 * Cipher.
	 */
	public CipherOutputStream(final OutputStream os, final Cipher cipher) {
		super(os);
		this.cipher = cipher;
	}

	/**
	 * Writes the specified byte to this output stream.
	 *
	 * @param b the <code>byte</code>.
	 * @throws IOException if an I/O error occurs.
	 */
	@Override
	public final void write(final int b) throws IOException {
		singleByteBuffer[0] = (byte) b;
		write(singleByteBuffer, 0, 1);
	}

	/**
	 * Writes the contents of the specified buffer to this output stream.
	 *
	 * @param buffer       The buffer to be written.
	 * @param bufferOffset The offset within the buffer.
	 * @param length       the number of bytes to write.
	 * @throws IOException if an I/O error occurs.
	 */
	@Override
	public final void write(final byte[] buffer, final int bufferOffset, final int length) throws IOException {
		// update may return null or an empty array while the cipher buffers a partial block; those
		// bytes come out in a later update or in doFinal.
		final byte[] data = cipher.update(buffer, bufferOffset, length);
		if (data != null) {
			out.write(data);
		}
	}

	/**
	 * Closes this output stream and releases any system resources associated with
	 * this stream.
	 *
	 * @throws IOException if an I/O error occurs.
	 */
	@Override
	public final void close() {
		IOException error = null;
		try {
			// doFinal must run before the underlying stream closes, or the last block and any
			// padding or tag are lost.
			final byte[] data = cipher.doFinal();
			if (data != null) {
				out.write(data);
			}
		} catch (final GeneralSecurityException e) {
			// Security failures, such as a bad tag on decryption, become
			// InvalidCipherTextIOException so callers can tell them apart from plain I/O errors.
			error = new InvalidCipherTextIOException("Error during cipher finalisation", e);
		} catch (final Exception e) {
			error = new IOException("Error closing stream: " + e);
		}
		// The wrapped stream is flushed and closed even when finalisation failed, so it is not
		// leaked.
		try {
			flush();
			out.close();
		} catch (final IOException e) {
			// An error from finalisation takes precedence over a close error
			if (error == null) {
				error = e;
			}
		}
		if (error != null) {
			// close declares no checked exception, yet the IOException still reaches the caller
			// unchanged.
			throw sneakyThrow(error);
		}
	}

	/**
	 * Flushes this stream by forcing any buffered output bytes.
	 *
	 * @throws IOException if an I/O error occurs.
	 */
	@Override
	public final void flush() {
		try {
			out.flush();
		} catch(final IOException e ) {
			throw sneakyThrow(e);
		}
	}

	// Throws a checked exception from a method that does not declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

}
