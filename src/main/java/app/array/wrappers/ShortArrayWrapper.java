package app.array.wrappers;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public final class ShortArrayWrapper extends AsymmetricKeyParameter {
    public final short[] values;

    public ShortArrayWrapper(short[] shorts) {
        // Passes true to the base class, where ByteArrayWrapper passes false. Storing and reading
        // both go through Arrays.clone.
        super(true);
        this.values = Arrays.clone(shorts);
    }

    public final short[] getValues() {
        return Arrays.clone(this.values);
    }
}
