/*
 * Holds a header map and a process-wide counter. nextId() uses getAndIncrement on the one static
 * AtomicLong, so the first call returns 0, the next 1, and so on, with no value handed out twice
 * across threads.
 */
package app.media;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import upstream.DataSpec;

public final class IdGenerator {
    public static final AtomicLong nextId = new AtomicLong();
    public final Map<String, List<String>> headers;

    public IdGenerator(long size, DataSpec dataSpec, long length) {
        // This form always stores Collections.emptyMap(), which is immutable.
        this(Collections.emptyMap());
        Uri uri = dataSpec.uri;
    }

    public IdGenerator(Map map) {
        this.headers = map;
    }

    public static long nextId() { return nextId.getAndIncrement(); }
}
