package cyvemex;

import base.ByteContainer;
import util.ByteUtils;

public final class PlainBytes extends ByteContainer {
    public final byte[] bytes;
    public PlainBytes(byte[] bytes, String name){
        super(false, name);

        // Stores its own copy, so later writes to the caller's array do not change this container.
        this.bytes = ByteUtils.copy(bytes);
    }

    /**
     * Returns a fresh copy on each call, so callers cannot alter the stored bytes through it.
     */
    public final byte[] copyBytes() {
        return ByteUtils.copy(bytes);
    }
}
