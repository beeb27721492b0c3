/*
 * Wraps a DER bit string, keeping its bytes and pad bits, and gives it a readable hex label.
 */
package x509.extensions;

import org.bouncycastle.asn1.DERBitString;

public final class NetscapeCertType extends DERBitString {
    public NetscapeCertType(DERBitString string) {
        super(string.getBytes(), string.getPadBits());
    }

    @Override
    public final String toString() {
        // Only the first byte is shown. Masking with 255 prints it unsigned, so byte -128 appears
        // as 0x80.
        return "NetscapeCertType: 0x" + Integer.toHexString(getBytes()[0] & 255);
    }
}
