package app.text;

import app.number.NumberParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds text in one of three states. Wrapped (start >= 0): the content is buffer[start, start +
 * bufferLength). Single: the content is buf[0, position). Chunked: the full arrays in chunks come
 * first, then buf[0, position). Every chunk is stored full, so the total length is chunkedLength +
 * position.
 */
public final class CharBuffer {
    public static final char[] EMPTY_CHARS = new char[0];

    /** Current working buffer */
    public char[] buf;
    /** External buffer reference (for zero-copy wrapped strings) */
    public char[] buffer;
    /** Number of valid chars in external buffer */
    public int bufferLength;
    /** Start offset in external buffer (-1 if not wrapped) */
    public int start;
    /** Current write position */
    public int position;
    /** Completed chunks when total output exceeds internal buffer */
    public ArrayList<char[]> chunks;
    /** Total length of completed chunks */
    public int chunkedLength;
    /** True once the buffer spills to multiple chunks */
    public boolean chunked;
    /** Cached materialized string */
    public String cachedString;
    /** Cached materialized char array */
    public char[] cachedChars;
    public final ApiResponse pool;

    /**
     * The whole array counts as content because position is set to buf.length, so the first append
     * spills into a new chunk.
     */
    public CharBuffer(char[] buf) {
        this.pool = null;
        this.buf = buf;
        this.position = buf.length;
        this.start = -1;
    }

    /**
     * @param pool the ApiResponse instance
     */
    public CharBuffer(final ApiResponse pool) {
        // No working array is allocated here; buf stays null until takeBuffer, getBufferForWrite
        // or an unwrap allocates one.
        this.pool = pool;
    }

    /**
     * Returns start offset into the backing char array (0 for array-based)
     * @return start offset
     */
    public final int startOffset() {
        return start < 0 ? 0 : start;
    }

    /**
     * Appends a string to this output buffer.
     *
     * @param s the source string to append
     * @param srcStart start offset in the source string
     * @param length number of characters to append
     */
    public final void appendString(final String s, final int srcStart, final int length) {
        // Wrapped content is first copied into buf, so the append lands after it and the external
        // array is never written.
        if (start >= 0) {
            ensureCapacity(length);
        }
        // Any append drops both caches; otherwise asString and toCharArray would keep returning
        // the old text.
        cachedString = null;
        cachedChars = null;
        int available = buf.length - position;
        if (available >= length) {
            s.getChars(srcStart, srcStart + length, buf, position);
            position += length;
            return;
        }
        // Splits across chunks. For example, a 500-char buf at position 450 taking 100 chars
        // copies 50 here. startNewChunk then moves the full array into chunks and a new 750-char
        // buf takes the other 50, leaving position at 50. Position is not advanced for the partial
        // copy because startNewChunk counts the whole old array.
        int pos = srcStart;
        int remaining = length;
        if (available > 0) {
            s.getChars(pos, pos + available, buf, position);
            pos += available;
            remaining -= available;
        }
        while (true) {
            startNewChunk();
            int toCopy = Math.min(buf.length, remaining);
            s.getChars(pos, pos + toCopy, buf, 0);
            position += toCopy;
            pos += toCopy;
            remaining -= toCopy;
            if (remaining <= 0) break;
        }
    }

    /**
     * Appends a char[] to this output buffer.
     *
     * @param src the source char array to append
     * @param srcStart start offset in the source array
     * @param length number of characters to append
     */
    public final void appendChars(final char[] src, final int srcStart, final int length) {
        if (start >= 0) {
            ensureCapacity(length);
        }
        cachedString = null;
        cachedChars = null;
        int available = buf.length - position;
        if (available >= length) {
            System.arraycopy(src, srcStart, buf, position, length);
            position += length;
            return;
        }
        int pos = srcStart;
        int remaining = length;
        if (available > 0) {
            System.arraycopy(src, pos, buf, position, available);
            pos += available;
            remaining -= available;
        }
        // Same flow as appendString, copying from a char array instead.
        do {
            startNewChunk();
            int toCopy = Math.min(buf.length, remaining);
            System.arraycopy(src, pos, buf, 0, toCopy);
            position += toCopy;
            pos += toCopy;
            remaining -= toCopy;
        } while (remaining > 0);
    }

    /**
     * Allocates a new char array of at least the given size.
     * Uses ApiResponse pool if available, otherwise creates new array.
     *
     * @param minSize the minimum required size
     * @return a new char array
     */
    public final char[] allocate(final int minSize) {
        // Pooled arrays come from category 2, the same category release returns them to; without a
        // pool the minimum size is 500 chars.
        if (pool != null) {
            return pool.allocateChars(2, minSize);
        }
        return new char[Math.max(minSize, 500)];
    }

    /**
     * Release all chunks and clear state.
     */
    public final void resetChunks() {
        // Chunk arrays are dropped, not returned to the pool, and buf stays as the current array.
        // chunks is non-null whenever chunked is true.
        chunked = false;
        chunks.clear();
        chunkedLength = 0;
        position = 0;
    }

    /**
     * Converts to a char[] array.
     *
     * @return the char[] representation
     */
    public final char[] toCharArray() {
        // The result is cached and the same instance is returned until the next append, wrap,
        // takeBuffer or clear.
        if (cachedChars == null) {
            if (cachedString != null) {
                cachedChars = cachedString.toCharArray();
            } else if (start >= 0) {
                cachedChars = bufferLength < 1 ? EMPTY_CHARS : (start == 0 ? Arrays.copyOf(buffer, bufferLength) : Arrays.copyOfRange(buffer, start, start + bufferLength));
            } else {
                int length = length();
                if (length < 1) {
                    cachedChars = EMPTY_CHARS;
                } else {
                    cachedChars = new char[length];
                    int offset = 0;
                    if (chunks != null) {
                        for (int i = 0, n = chunks.size(); i < n; i++) {
                            char[] chunk = chunks.get(i);
                            System.arraycopy(chunk, 0, cachedChars, offset, chunk.length);
                            offset += chunk.length;
                        }
                    }
                    // Chunks are copied whole since each one is full; buf contributes only its
                    // first position chars.
                    System.arraycopy(buf, 0, cachedChars, offset, position);
                }
            }
        }
        return cachedChars;
    }

    /**
     * Converts to a BigDecimal.
     *
     * @return the BigDecimal representation
     * @throws NumberFormatException if the content is not a valid number
     */
    public final BigDecimal toBigDecimal() {
        // Parses in place where possible to avoid a copy: the cached array, the wrapped range, or
        // the single working array.
        if (cachedChars != null) {
            return NumberParser.parseBigDecimal(cachedChars, 0, cachedChars.length);
        }
        if (start >= 0 && buffer != null) {
            return NumberParser.parseBigDecimal(buffer, start, bufferLength);
        }
        if (chunkedLength == 0 && buf != null) {
            return NumberParser.parseBigDecimal(buf, 0, position);
        }
        final char[] array = toCharArray();
        return NumberParser.parseBigDecimal(array, 0, array.length);
    }

    /**
     * Parses the buffer as an integer.
     * This method avoids creating a String object for the input.
     *
     * @param negative true if the number should be negated
     * @return the parsed integer value
     */
    public final int parseInteger(final boolean negative) {
        // When negative, the first char is skipped and the parsed value is negated; "-42" parses
        // "42" and returns -42.
        if (start >= 0 && buffer != null) {
            if (negative) return -NumberParser.parseInt(buffer, start + 1, bufferLength - 1);
            return NumberParser.parseInt(buffer, start, bufferLength);
        }
        if (negative) return -NumberParser.parseInt(buf, 1, position - 1);
        return NumberParser.parseInt(buf, 0, position);
    }

    /**
     * Gets the current value as a string and caches it.
     * @return the String value
     */
    public final String asString() {
        if (cachedString == null) {
            if (cachedChars != null) {
                cachedString = new String(cachedChars);
            } else if (start >= 0) {
                cachedString = bufferLength < 1 ? "" : new String(buffer, start, bufferLength);
            } else {
                // A chunkedLength of 0 means there are no chunks, so buf alone holds the text.
                int length = chunkedLength;
                if (length == 0) {
                    cachedString = position == 0 ? "" : new String(buf, 0, position);
                } else {
                    StringBuilder sb = new StringBuilder(length + position);
                    if (chunks != null) {
                        for (int i = 0; i < chunks.size(); i++) {
                            char[] chunk = chunks.get(i);
                            sb.append(chunk, 0, chunk.length);
                        }
                    }
                    sb.append(buf, 0, position);
                    cachedString = sb.toString();
                }
            }
        }
        return cachedString;
    }

    /**
     * Takes the internal buffer for writing and resets position.
     *
     * @return the internal char buffer
     */
    public final char[] takeBuffer() {
        // Resets to an empty, unwrapped state so the caller can write into the returned array from
        // index 0 and then report the count through finishString.
        start = -1;
        position = 0;
        bufferLength = 0;
        buffer = null;
        cachedString = null;
        cachedChars = null;

        if (chunked) {
            resetChunks();
        }

        // Ensure we have a buffer
        if (buf == null) {
            buf = allocate(0);
        }
        return buf;
    }

    /**
     * Starts a new chunk when buf is full.
     * Moves current buf to chunks and allocates new buf.
     */
    public final void startNewChunk() {
        if (chunks == null) {
            chunks = new ArrayList<char[]>();
        }
        // The old array is recorded as full whatever position says; callers start a chunk only
        // once buf is full or its remainder has been filled.
        char[] old = buf;
        chunked = true;
        chunks.add(old);
        chunkedLength += old.length;
        position = 0;

        // Allocate new buf, larger each time but capped at 64K chars
        int newSize = old.length + (old.length >> 1);
        // Growth is 1.5x with a 500 floor and a 65536 cap: 500 gives 750, then 1125, and sizes
        // past 65536 stay at 65536.
        if (newSize < 500) {
            newSize = 500;
        } else {
            final int maxSize = 65536;
            if (newSize > maxSize) {
                newSize = maxSize;
            }
        }
        buf = new char[newSize];
    }

    /**
     * Allocates a new chunk when buf is full.
     */
    public final char[] newChunk() {
        // Same as startNewChunk, but returns the new array for callers that write directly.
        if (chunks == null) {
            chunks = new ArrayList<char[]>();
        }
        chunked = true;
        chunks.add(buf);
        int length = buf.length;
        chunkedLength += length;
        position = 0;

        // Allocate new buf, larger each time but capped at 64K chars
        int newSize = length + (length >> 1);
        if (newSize < 500) {
            newSize = 500;
        } else {
            final int maxSize = 65536;
            if (newSize > maxSize) {
                newSize = maxSize;
            }
        }
        return buf = new char[newSize];
    }

    /**
     * Gets the current buffer for direct writing.
     * If buffer is full, new buffer is allocated.
     *
     * @return the current buffer reference
     */
    public final char[] getBufferForWrite() {
        // Wrapped content is unwrapped first so direct writes never touch the external array; a
        // full buf rolls over into a new chunk.
        if (start >= 0) {
            ensureCapacity(1);
        } else if (buf == null) {
            buf = allocate(0);
        }
        else if (position >= buf.length) {
            startNewChunk();
        }
        return buf;
    }

    /**
     * Gets the internal char array representation.
     * If wrapped, returns the external buffer directly (no copy).
     * If cached as char[], returns it.
     * If cached as string, converts and caches.
     * If not chunked, returns the working buffer.
     * Otherwise, copies all chunks to a new array
     * @return the char array representation
     */
    public final char[] asCharArray() {
        // In the wrapped state the whole external array is returned, with content starting at
        // startOffset() and spanning length() chars. An unchunked buf may also be longer than its
        // content.
        if (start >= 0) {
            return buffer;
        }
        if (cachedChars != null) {
            return cachedChars;
        }
        if (cachedString != null) {
            return cachedChars = cachedString.toCharArray();
        }
        if (!chunked) {
            char[] buffer = buf;
            return buffer == null ? EMPTY_CHARS : buffer;
        }
        return toCharArray();
    }

    /**
     * Release resources and release buffer to pool.
     * After release(), the buffer is no longer valid.
     */
    public final void release() {
        start = -1;
        position = 0;
        bufferLength = 0;
        buffer = null;
        cachedChars = null;

        if (chunked) {
            resetChunks();
        }

        // Only pooled arrays go back to the pool; buf is nulled first so this instance no longer
        // refers to the returned array.
        if (pool != null && buf != null) {
            char[] buffer = buf;
            buf = null;
            pool.releaseChars(2, buffer);
        }
    }

    /**
     * Clears the buffer for reuse.
     */
    public final void clear() {
        start = -1;
        position = 0;
        bufferLength = 0;
        buffer = null;
        cachedString = null;
        cachedChars = null;

        if (chunked) {
            resetChunks();
        }
    }

    /**
     * Wraps an external buffer for zero-copy string extraction.
     * If wrapped content needs to be written, it is first copied to the working buffer.
     *
     * @param source the source buffer to wrap
     * @param offset the start offset in the source
     * @param length the length of content
     */
    public final void wrap(final char[] source, final int offset, final int length) {
        // No copy is made; content is read from source until an append or getBufferForWrite copies
        // it into buf.
        cachedString = null;
        cachedChars = null;
        buffer = source;
        start = offset;
        bufferLength = length;
        if (chunked) {
            resetChunks();
        }
    }

    /**
     * Finishes writing and returns the string value.
     * @param length the final number of characters written
     * @return the string representation
     */
    public final String finishString(final int length) {
        // length is the count written into buf since takeBuffer; when chunks exist, the full text
        // is rebuilt through asString.
        position = length;
        if (chunkedLength > 0) {
            return asString();
        }
        cachedString = length == 0 ? "" : new String(buf, 0, length);
        return cachedString;
    }

    public final int length() {
        // The order matches materialization: the wrapped range first, then the caches, then chunks
        // plus buf.
        if (start >= 0) {
            return bufferLength;
        }
        if (cachedChars != null) {
            return cachedChars.length;
        }
        if (cachedString != null) {
            return cachedString.length();
        }
        return chunkedLength + position;
    }

    /**
     * Copies wrapped content into the working buffer and ensures
     * it has capacity for additional chars.
     */
    public final void ensureCapacity(final int additionalLength) {
        // Leaves the wrapped state by copying the range to buf[0, length) and setting position
        // after it. For example, 10 wrapped chars plus 5 additional need 15, and buf is
        // reallocated only if it is missing or shorter.
        int length = bufferLength;

        bufferLength = 0;
        char[] buffer = this.buffer;
        this.buffer = null;
        int offset = start;
        start = -1;

        final int newCapacity = length + additionalLength;
        char[] oldBuffer = buf;
        if (oldBuffer == null || newCapacity > oldBuffer.length) {
            buf = allocate(newCapacity);
        }
        if (length > 0) {
            System.arraycopy(buffer, offset, buf, 0, length);
        }
        // Chunks are not counted after unwrapping, since wrap already reset them.
        chunkedLength = 0;
        position = length;
    }

    @Override
    public final String toString() {
        return asString();
    }
}
