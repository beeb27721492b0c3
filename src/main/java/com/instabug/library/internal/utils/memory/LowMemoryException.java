/*
 * Checked exception whose message always says the device is low on memory.
 */
package com.instabug.library.internal.utils.memory;

public final class LowMemoryException extends Exception {

    public LowMemoryException() {
        super("Device is running low on memory");
    }
}
