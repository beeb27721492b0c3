package x509.extensions;

import y50.s0_2;

/**
 * A string extension that only changes how it prints.
 */
public final class NetscapeRevocationUrl extends s0_2 {
    @Override
    public final String toString() {
        return "NetscapeRevocationURL: " + g();
    }

    /**
     * Copies the text of the given string into a new instance.
     */
    public NetscapeRevocationUrl(s0_2 str) {
        super(str.g());
    }
}
