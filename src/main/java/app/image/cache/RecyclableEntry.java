/*
 * Keeps a small free list of reusable entry objects, linked through next and guarded by poolLock,
 * so acquire hands back a released entry before it allocates a new one.
 */
package app.image.cache;

public final class RecyclableEntry {
    public static final Object poolLock = new Object();
    public static RecyclableEntry pool;

    public static int poolSize;

    public com.facebook.cache.common.CacheKey value;
    public RecyclableEntry next;

    public static RecyclableEntry acquire() {
        synchronized (poolLock) {
            if (pool != null) {
                RecyclableEntry recyclableEntry = pool;
                pool = recyclableEntry.next;
                recyclableEntry.next = null;
                poolSize--;
                return recyclableEntry;
            }
        }
        return new RecyclableEntry();
    }
    public final void release() {
        synchronized (poolLock) {
            // At most five entries are held; an entry released while the pool is full is simply
            // dropped.
            if (poolSize < 5) {
                poolSize++;
                this.next = pool;
                pool = this;
            }
        }
    }
}
