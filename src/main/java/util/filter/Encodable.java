/*
 * Supplies an object's encoded byte form; encoding may fail with IOException.
 */
package util.filter;

import java.io.IOException;

public interface Encodable {
    byte[] getEncoded()
        throws IOException;
}
