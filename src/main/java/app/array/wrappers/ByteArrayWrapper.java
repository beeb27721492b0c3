package app.array.wrappers;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public final class ByteArrayWrapper extends AsymmetricKeyParameter {
    public final byte[] values;

    public ByteArrayWrapper(byte[] bytes) {
        // Passes false to the base class. Input and output both pass through
        // Arrays.clone.
        super(false);
        this.values = Arrays.clone(bytes);
    }

    public final byte[] getValues() {
        return Arrays.clone(this.values);
    }
}
