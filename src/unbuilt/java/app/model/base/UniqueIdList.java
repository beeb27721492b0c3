/*
 * Pairs a list and its owner with an id taken from a shared static counter.
 */
package app.model.base;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.model.owner.ListOwner;

public final class UniqueIdList<S, T extends IgnoreUnknownBase> {
    /**
     * Starts at 0, so the first list gets id 0 and the next 1; getAndIncrement is atomic, so
     * concurrent constructors never read the same value.
     */
    public static AtomicLong ID_COUNTER = new AtomicLong(0);
    public long id;

    public List<S> items;

    public ListOwner owner;

    public UniqueIdList(List list, ListOwner listOwner) {
        this.items = list;
        // Every instance takes the next id from the shared counter.
        this.id = ID_COUNTER.getAndIncrement();
        this.owner = listOwner;
    }
}
