/*
 * Feeds every byte written to it into a Signature rather than to any underlying stream, so content
 * can be signed or verified through ordinary stream code; the Signature must already be
 * initialised, or update throws.
 */
package security.stream;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

public final class SignatureOutputStream extends OutputStream {

	public Signature signature;

	public SignatureOutputStream(final Signature signature) {
		this.signature = signature;
	}

	@Override
	public final void write(int b) throws IOException {
		try {
			signature.update((byte) b);
		} catch (SignatureException e) {
			// OutputStream methods may only throw IOException, so the SignatureException is
			// rethrown as one carrying just its message.
			throw new IOException(e.getMessage());
		}
	}

	@Override
	public final void write(byte[] bytes) throws IOException {
		try {
			signature.update(bytes);
		} catch (SignatureException e) 
		{
			throw new IOException(e.getMessage());
		}
	}

	@Override
	public final void write(byte[] bytes, int off, int len) throws IOException 
	{
		try {
			signature.update(bytes, off, len);
		} catch (SignatureException e) 
		{
			throw new IOException(e.getMessage());
		}
	} 
}
