package app.array.wrappers;

import app.array.base.ArrayWrapperBase;

import util.filter.ArrayCopier;

public final class ByteArrayWrapper extends ArrayWrapperBase {
    public final byte[] values;

    public ByteArrayWrapper(byte[] bytes) {
        // Passes false to the base class. Input and output both pass through
        // ArrayCopier.copyBytes.
        super(false);
        this.values = ArrayCopier.copyBytes(bytes);
    }

    public final byte[] getValues() {
        return ArrayCopier.copyBytes(this.values);
    }
}
