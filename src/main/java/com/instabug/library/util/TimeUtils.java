package com.instabug.library.util;

/**
 * The bug reporter SDK's clock: wall-clock time in milliseconds.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
