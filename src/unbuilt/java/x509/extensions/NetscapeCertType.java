package x509.extensions;

import y50.m0_2;

/**
 * Wraps an existing bit string, keeping its bytes and its second field as given.
 */
public final class NetscapeCertType extends m0_2 {
    public NetscapeCertType(m0_2 string) {
        super(string.z(), string.d);
    }

    @Override
    public final String toString() {
        // Shows only the first byte, masked to 0-255, so 0x81 prints as "81"; an empty bit string
        // throws here.
        return "NetscapeCertType: 0x" + Integer.toHexString(this.c[0] & 255);
    }
}
