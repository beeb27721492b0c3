/*
 * Holds a byte array as private SPHINCS key parameters, keeping its own copy.
 */
package cyvemex;

import org.bouncycastle.pqc.crypto.sphincs.SPHINCSKeyParameters;
import org.bouncycastle.util.Arrays;

public final class SensitiveBytes extends SPHINCSKeyParameters {
    public final byte[] bytes;
    public SensitiveBytes(byte[] bytes, String name){
        // true marks these parameters as private; name goes to the superclass as its tree digest
        // name.
        super(true, name);

        this.bytes = Arrays.clone(bytes);
    }

    /**
     * Returns a fresh copy on each call.
     */
    public final byte[] copyBytes() {
        return Arrays.clone(bytes);
    }
}
