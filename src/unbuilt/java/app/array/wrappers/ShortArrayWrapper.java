package app.array.wrappers;

import app.array.base.ArrayWrapperBase;

import util.filter.ArrayCopier;

public final class ShortArrayWrapper extends ArrayWrapperBase {
    public final short[] values;

    public ShortArrayWrapper(short[] shorts) {
        // Passes true to the base class, where ByteArrayWrapper passes false. Storing and reading
        // both go through ArrayCopier.
        super(true);
        this.values = ArrayCopier.copyShorts(shorts);
    }

    public final short[] getValues() {
        return ArrayCopier.copyShorts(this.values);
    }
}
